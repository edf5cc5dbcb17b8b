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
@XmlRootElement(name = "firmaGenericoResponse")
public class FirmaGenericoResponse {

    // This has the same three-field shape as the other Firma responses, but it is bound to its own
    // root element, firmaGenericoResponse. An XML reply for one operation therefore does not
    // unmarshal as another operation's response type.
    @XmlElement(required = true)
    protected String codRetorno;
    @XmlElement(required = true)
    protected String mensajeRetorno;
    // If the reply leaves an element out, JAXB leaves the matching field null rather than failing,
    // so each getter may return null.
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
        // The return code is a string, so any check against a code value is a text comparison, not
        // a numeric one.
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
