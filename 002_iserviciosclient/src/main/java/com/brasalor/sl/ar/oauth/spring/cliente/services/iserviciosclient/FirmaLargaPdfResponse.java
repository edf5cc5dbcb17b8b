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
@XmlRootElement(name = "firmaLargaPdfResponse")
public class FirmaLargaPdfResponse {

    // Bound to the root element firmaLargaPdfResponse. The three fields have the same names and
    // order as the other Firma responses, but the classes are not interchangeable when
    // unmarshalling.
    @XmlElement(required = true)
    protected String codRetorno;
    @XmlElement(required = true)
    protected String mensajeRetorno;
    // Any element missing from the reply leaves its field null. JAXB does not fail on it, so
    // callers must handle null from every getter.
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
        // The return code is a string, so equality checks against code values are textual.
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
