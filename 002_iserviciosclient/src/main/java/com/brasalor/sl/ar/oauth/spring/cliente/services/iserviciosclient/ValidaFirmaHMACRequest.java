package com.brasalor.sl.ar.oauth.spring.cliente.services.iserviciosclient;

import javax.xml.bind.annotation.XmlAccessType;
import javax.xml.bind.annotation.XmlAccessorType;
import javax.xml.bind.annotation.XmlElement;
import javax.xml.bind.annotation.XmlRootElement;
import javax.xml.bind.annotation.XmlType;

/**
 * <p>
 * Java class for anonymous complex type.
 */
@XmlAccessorType(XmlAccessType.FIELD)
@XmlType(name = "", propOrder = { "origen", "credencial", "firma", "password", "datos" })
@XmlRootElement(name = "validaFirmaHMACRequest")
public class ValidaFirmaHMACRequest {

	// With field access, JAXB reads and writes these fields directly. The getters and setters are
	// never used for XML, so logic added to them does not run during marshalling or unmarshalling.
	@XmlElement(required = true)
	protected String origen;
	// propOrder names these fields and fixes the element order as origen, credencial, firma,
	// password, datos. Renaming a field without updating propOrder makes JAXB context creation
	// fail.
	@XmlElement(required = true)
	protected String credencial;
	@XmlElement(required = true)
	protected String firma;
	// required only marks the element as mandatory in the schema. A null value here is left out of
	// the XML when marshalling, not rejected.
	@XmlElement(required = true)
	protected String password;
	@XmlElement(required = true)
	protected String datos;

	/**
	 * Gets the value of the origen property.
	 * 
	 * @return possible object is {@link String }
	 * 
	 */
	public String getOrigen() {
		return origen;
	}

	/**
	 * Sets the value of the origen property.
	 * 
	 * @param value allowed object is {@link String }
	 * 
	 */
	public void setOrigen(String value) {
		this.origen = value;
	}

	/**
	 * Gets the value of the credencial property.
	 * 
	 * @return possible object is {@link String }
	 * 
	 */
	public String getCredencial() {
		return credencial;
	}

	/**
	 * Sets the value of the credencial property.
	 * 
	 * @param value allowed object is {@link String }
	 * 
	 */
	public void setCredencial(String value) {
		this.credencial = value;
	}

	/**
	 * Gets the value of the firma property.
	 * 
	 * @return possible object is {@link String }
	 * 
	 */
	public String getFirma() {
		return firma;
	}

	/**
	 * Sets the value of the firma property.
	 * 
	 * @param value allowed object is {@link String }
	 * 
	 */
	public void setFirma(String value) {
		this.firma = value;
	}

	/**
	 * Gets the value of the password property.
	 * 
	 * @return possible object is {@link String }
	 * 
	 */
	public String getPassword() {
		return password;
	}

	/**
	 * Sets the value of the password property.
	 * 
	 * @param value allowed object is {@link String }
	 * 
	 */
	public void setPassword(String value) {
		this.password = value;
	}

	/**
	 * Gets the value of the datos property.
	 * 
	 * @return possible object is {@link String }
	 * 
	 */
	public String getDatos() {
		return datos;
	}

	/**
	 * Sets the value of the datos property.
	 * 
	 * @param value allowed object is {@link String }
	 * 
	 */
	public void setDatos(String value) {
		this.datos = value;
	}

}
