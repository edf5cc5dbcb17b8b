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
@XmlType(name = "", propOrder = { "codRetorno", "mensajeRetorno", "respuestaRetorno" })
@XmlRootElement(name = "validarCredencialesResponse")
public class ValidarCredencialesResponse {

	// The fields are bound directly through field access, so the setters below are never called
	// when JAXB reads a reply.
	@XmlElement(required = true)
	protected String codRetorno;
	@XmlElement(required = true)
	protected String mensajeRetorno;
	// A reply missing any of these elements still unmarshals. The missing field is simply null,
	// despite required being set.
	@XmlElement(required = true)
	protected String respuestaRetorno;

	/**
	 * Gets the value of the codRetorno property.
	 * 
	 * @return possible object is {@link String }
	 * 
	 */
	public String getCodRetorno() {
		return codRetorno;
	}

	/**
	 * Sets the value of the codRetorno property.
	 * 
	 * @param value allowed object is {@link String }
	 * 
	 */
	public void setCodRetorno(String value) {
		this.codRetorno = value;
	}

	/**
	 * Gets the value of the mensajeRetorno property.
	 * 
	 * @return possible object is {@link String }
	 * 
	 */
	public String getMensajeRetorno() {
		return mensajeRetorno;
	}

	/**
	 * Sets the value of the mensajeRetorno property.
	 * 
	 * @param value allowed object is {@link String }
	 * 
	 */
	public void setMensajeRetorno(String value) {
		this.mensajeRetorno = value;
	}

	/**
	 * Gets the value of the respuestaRetorno property.
	 * 
	 * @return possible object is {@link String }
	 * 
	 */
	public String getRespuestaRetorno() {
		return respuestaRetorno;
	}

	/**
	 * Sets the value of the respuestaRetorno property.
	 * 
	 * @param value allowed object is {@link String }
	 * 
	 */
	public void setRespuestaRetorno(String value) {
		this.respuestaRetorno = value;
	}

}
