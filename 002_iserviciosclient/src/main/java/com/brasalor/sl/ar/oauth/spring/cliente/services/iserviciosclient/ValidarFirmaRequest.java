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
@XmlType(name = "", propOrder = { "credencial", "documentoFirmadoOFirmaB64", "origen", "documentoB64" })
@XmlRootElement(name = "validarFirmaRequest")
public class ValidarFirmaRequest {

	// Unlike the other requests, credencial comes before origen here. propOrder fixes this order
	// on the wire, so keep it when moving fields.
	@XmlElement(required = true)
	protected String credencial;
	// The fields are plain Strings. Any encoding of the document content is applied by the caller
	// before setting them, since this class neither checks nor converts it.
	@XmlElement(required = true)
	protected String documentoFirmadoOFirmaB64;
	@XmlElement(required = true)
	protected String origen;
	// required affects only the schema; a null value here is omitted from the marshalled request
	// without any error.
	@XmlElement(required = true)
	protected String documentoB64;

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
	 * Gets the value of the documentoFirmadoOFirmaB64 property.
	 * 
	 * @return possible object is {@link String }
	 * 
	 */
	public String getDocumentoFirmadoOFirmaB64() {
		return documentoFirmadoOFirmaB64;
	}

	/**
	 * Sets the value of the documentoFirmadoOFirmaB64 property.
	 * 
	 * @param value allowed object is {@link String }
	 * 
	 */
	public void setDocumentoFirmadoOFirmaB64(String value) {
		this.documentoFirmadoOFirmaB64 = value;
	}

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
	 * Gets the value of the documentoB64 property.
	 * 
	 * @return possible object is {@link String }
	 * 
	 */
	public String getDocumentoB64() {
		return documentoB64;
	}

	/**
	 * Sets the value of the documentoB64 property.
	 * 
	 * @param value allowed object is {@link String }
	 * 
	 */
	public void setDocumentoB64(String value) {
		this.documentoB64 = value;
	}

}
