package com.brasalor.sl.ar.oauth.spring.cliente.services.iserviciosclient;

import javax.xml.bind.annotation.XmlAccessType;
import javax.xml.bind.annotation.XmlAccessorType;
import javax.xml.bind.annotation.XmlElement;
import javax.xml.bind.annotation.XmlRootElement;
import javax.xml.bind.annotation.XmlType;

/**
 * <p>Classe Java de anonymous complex type.
 * 
 * <p>O seguinte fragmento do esquema especifica o conteúdo que esta classe espera.
 * 
 * <pre>
 * <complexType>
 *   &lt;complexContent>
 *     &lt;restriction base="{http://www.w3.org/2001/XMLSchema}anyType">
 *       &lt;sequence>
 *         &lt;element name="codRetorno" type="{http://www.w3.org/2001/XMLSchema}string"/>
 *         &lt;element name="mensajeRetorno" type="{http://www.w3.org/2001/XMLSchema}string"/>
 *         &lt;element name="respuestaRetorno" type="{http://www.w3.org/2001/XMLSchema}string"/>
 *       &lt;/sequence>
 *     &lt;/restriction>
 *   &lt;/complexContent>
 * &lt;/complexType>
 * </pre>
 * 
 * 
 */
@XmlAccessorType(XmlAccessType.FIELD)
@XmlType(name = "", propOrder = {
    "codRetorno",
    "mensajeRetorno",
    "respuestaRetorno"
})
@XmlRootElement(name = "firmaHMACResponse")
public class FirmaHMACResponse {

    // Bound to the root element firmaHMACResponse. The fields match the other Firma responses, but
    // each class only unmarshals its own element name.
    @XmlElement(required = true)
    protected String codRetorno;
    @XmlElement(required = true)
    protected String mensajeRetorno;
    // A missing element in the reply leaves the matching field null instead of raising an error,
    // so callers check each value before use.
    @XmlElement(required = true)
    protected String respuestaRetorno;

    /**
     * Obtém o valor da propriedade codRetorno.
     * 
     * @return
     *     possible object is
     *     {@link String }
     *     
     */
    public String getCodRetorno() {
        // The return code is held as text, so comparisons against expected codes must be string
        // comparisons.
        return codRetorno;
    }

    /**
     * Define o valor da propriedade codRetorno.
     * 
     * @param value
     *     allowed object is
     *     {@link String }
     *     
     */
    public void setCodRetorno(String value) {
        this.codRetorno = value;
    }

    /**
     * Obtém o valor da propriedade mensajeRetorno.
     * 
     * @return
     *     possible object is
     *     {@link String }
     *     
     */
    public String getMensajeRetorno() {
        // mensajeRetorno and respuestaRetorno are independent; one can be present while the other
        // is null.
        return mensajeRetorno;
    }

    /**
     * Define o valor da propriedade mensajeRetorno.
     * 
     * @param value
     *     allowed object is
     *     {@link String }
     *     
     */
    public void setMensajeRetorno(String value) {
        this.mensajeRetorno = value;
    }

    /**
     * Obtém o valor da propriedade respuestaRetorno.
     * 
     * @return
     *     possible object is
     *     {@link String }
     *     
     */
    public String getRespuestaRetorno() {
        return respuestaRetorno;
    }

    /**
     * Define o valor da propriedade respuestaRetorno.
     * 
     * @param value
     *     allowed object is
     *     {@link String }
     *     
     */
    public void setRespuestaRetorno(String value) {
        this.respuestaRetorno = value;
    }

}
