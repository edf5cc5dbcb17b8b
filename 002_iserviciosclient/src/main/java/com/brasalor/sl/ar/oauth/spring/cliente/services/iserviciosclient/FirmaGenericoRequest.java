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
 *         &lt;element name="credencial" type="{http://www.w3.org/2001/XMLSchema}string"/>
 *         &lt;element name="documentoB64" type="{http://www.w3.org/2001/XMLSchema}string"/>
 *         &lt;element name="origen" type="{http://www.w3.org/2001/XMLSchema}string"/>
 *         &lt;element name="nodoAFirmar" type="{http://www.w3.org/2001/XMLSchema}string"/>
 *         &lt;element name="nodoPadre" type="{http://www.w3.org/2001/XMLSchema}string"/>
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
    "credencial",
    "documentoB64",
    "origen",
    "nodoAFirmar",
    "nodoPadre"
})
@XmlRootElement(name = "firmaGenericoRequest")
public class FirmaGenericoRequest {

    // propOrder fixes the wire order as credencial, documentoB64, origen, nodoAFirmar, nodoPadre.
    // Field declaration order does not affect the XML, but renaming a field requires the matching
    // propOrder entry to change too.
    @XmlElement(required = true)
    protected String credencial;
    // Typed as a plain string, so JAXB passes the text through unchanged and applies no binary
    // encoding. The caller supplies the exact text to send.
    @XmlElement(required = true)
    protected String documentoB64;
    // required=true is not checked when marshalling without a schema. A null value is omitted from
    // the request rather than rejected here.
    @XmlElement(required = true)
    protected String origen;
    // nodoAFirmar and nodoPadre are plain strings, and nothing in this class checks their content
    // or format.
    @XmlElement(required = true)
    protected String nodoAFirmar;
    @XmlElement(required = true)
    protected String nodoPadre;

    /**
     * Obtém o valor da propriedade credencial.
     * 
     * @return
     *     possible object is
     *     {@link String }
     *     
     */
    public String getCredencial() {
        return credencial;
    }

    /**
     * Define o valor da propriedade credencial.
     * 
     * @param value
     *     allowed object is
     *     {@link String }
     *     
     */
    public void setCredencial(String value) {
        this.credencial = value;
    }

    /**
     * Obtém o valor da propriedade documentoB64.
     * 
     * @return
     *     possible object is
     *     {@link String }
     *     
     */
    public String getDocumentoB64() {
        return documentoB64;
    }

    /**
     * Define o valor da propriedade documentoB64.
     * 
     * @param value
     *     allowed object is
     *     {@link String }
     *     
     */
    public void setDocumentoB64(String value) {
        // Stores the reference as given, with no trimming or validation.
        this.documentoB64 = value;
    }

    /**
     * Obtém o valor da propriedade origen.
     * 
     * @return
     *     possible object is
     *     {@link String }
     *     
     */
    public String getOrigen() {
        return origen;
    }

    /**
     * Define o valor da propriedade origen.
     * 
     * @param value
     *     allowed object is
     *     {@link String }
     *     
     */
    public void setOrigen(String value) {
        this.origen = value;
    }

    /**
     * Obtém o valor da propriedade nodoAFirmar.
     * 
     * @return
     *     possible object is
     *     {@link String }
     *     
     */
    public String getNodoAFirmar() {
        return nodoAFirmar;
    }

    /**
     * Define o valor da propriedade nodoAFirmar.
     * 
     * @param value
     *     allowed object is
     *     {@link String }
     *     
     */
    public void setNodoAFirmar(String value) {
        this.nodoAFirmar = value;
    }

    /**
     * Obtém o valor da propriedade nodoPadre.
     * 
     * @return
     *     possible object is
     *     {@link String }
     *     
     */
    public String getNodoPadre() {
        return nodoPadre;
    }

    /**
     * Define o valor da propriedade nodoPadre.
     * 
     * @param value
     *     allowed object is
     *     {@link String }
     *     
     */
    public void setNodoPadre(String value) {
        this.nodoPadre = value;
    }

}
