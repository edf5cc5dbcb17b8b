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
 *         &lt;element name="origen" type="{http://www.w3.org/2001/XMLSchema}string"/>
 *         &lt;element name="idUsuario" type="{http://www.w3.org/2001/XMLSchema}string"/>
 *         &lt;element name="rutaLdap" type="{http://www.w3.org/2001/XMLSchema}string"/>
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
    "origen",
    "idUsuario",
    "rutaLdap"
})
@XmlRootElement(name = "getUserContactRequest")
public class GetUserContactRequest {

    // propOrder fixes the wire order as origen, idUsuario, rutaLdap. Renaming a field requires the
    // matching propOrder entry to change too.
    @XmlElement(required = true)
    protected String origen;
    // Sent as given, with no trimming or format check in this class.
    @XmlElement(required = true)
    protected String idUsuario;
    // rutaLdap is passed through unchanged. This class performs no escaping or validation of the
    // path.
    @XmlElement(required = true)
    protected String rutaLdap;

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
     * Obtém o valor da propriedade idUsuario.
     * 
     * @return
     *     possible object is
     *     {@link String }
     *     
     */
    public String getIdUsuario() {
        return idUsuario;
    }

    /**
     * Define o valor da propriedade idUsuario.
     * 
     * @param value
     *     allowed object is
     *     {@link String }
     *     
     */
    public void setIdUsuario(String value) {
        this.idUsuario = value;
    }

    /**
     * Obtém o valor da propriedade rutaLdap.
     * 
     * @return
     *     possible object is
     *     {@link String }
     *     
     */
    public String getRutaLdap() {
        // required=true is not enforced when marshalling without a schema. A null value is omitted
        // from the request.
        return rutaLdap;
    }

    /**
     * Define o valor da propriedade rutaLdap.
     * 
     * @param value
     *     allowed object is
     *     {@link String }
     *     
     */
    public void setRutaLdap(String value) {
        this.rutaLdap = value;
    }

}
