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
@XmlType(name = "", propOrder = { "origen", "credencial", "usuario", "password" })
@XmlRootElement(name = "validarCredencialesRequest")
public class ValidarCredencialesRequest {

	// The element order on the wire is origen, credencial, usuario, password, taken from propOrder
	// rather than from the declaration order. Both must name the same fields, or context creation
	// fails.
	@XmlElement(required = true)
	protected String origen;
	@XmlElement(required = true)
	protected String credencial;
	@XmlElement(required = true)
	protected String usuario;
	// Like the other fields, password is marshalled as ordinary element text. A null value drops
	// the element from the request instead of raising an error.
	@XmlElement(required = true)
	protected String password;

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
	 * Gets the value of the usuario property.
	 * 
	 * @return possible object is {@link String }
	 * 
	 */
	public String getUsuario() {
		return usuario;
	}

	/**
	 * Sets the value of the usuario property.
	 * 
	 * @param value allowed object is {@link String }
	 * 
	 */
	public void setUsuario(String value) {
		this.usuario = value;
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

}
