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
@XmlRootElement(name = "validaFirmaHMACResponse")
public class ValidaFirmaHMACResponse {

	// Unmarshalling fills these fields directly, in the propOrder sequence codRetorno,
	// mensajeRetorno, respuestaRetorno. No setter is called on the way in.
	@XmlElement(required = true)
	protected String codRetorno;
	@XmlElement(required = true)
	protected String mensajeRetorno;
	// required does not make JAXB reject a reply that lacks this element. The field then stays
	// null, so callers check it before use.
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
