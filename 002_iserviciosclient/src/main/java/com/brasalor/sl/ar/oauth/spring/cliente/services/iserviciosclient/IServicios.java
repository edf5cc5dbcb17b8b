/*
 * Declares the SOAP contract for eight operations, each of which takes one request bean and
 * returns one response bean. A JAX-WS runtime turns this interface into a proxy. Each call
 * marshals the request object through JAXB as the single body element named in its @WebParam and
 * sends it with the SOAPAction given in @WebMethod. It then unmarshals the body element named in
 * @WebResult into the return type. The interface keeps no state between calls and needs no call
 * order.
 */
package com.brasalor.sl.ar.oauth.spring.cliente.services.iserviciosclient;

import javax.jws.WebMethod;
import javax.jws.WebParam;
import javax.jws.WebResult;
import javax.jws.WebService;
import javax.jws.soap.SOAPBinding;
import javax.xml.bind.annotation.XmlSeeAlso;

@WebService(targetNamespace = "http://www.sign.services.org/IServicios/", name = "IServicios")
@XmlSeeAlso({
    // @XmlSeeAlso adds ObjectFactory, and with it the classes that factory references, to the JAXB
    // context built for this port. This lets the request and response beans be bound when they are
    // marshalled and unmarshalled.
    ObjectFactory.class
})
@SOAPBinding(parameterStyle = SOAPBinding.ParameterStyle.BARE)
public interface IServicios {

    /**
     * 
     * @param parameters
     * @return
     *     returns ValidarFirmaResponse
     */
    @WebMethod(action = "http://www.sign.services.org/IServicios/validarFirma")
    @WebResult(name = "validarFirmaResponse", targetNamespace = "http://www.sign.services.org/IServicios/", partName = "parameters")
    public ValidarFirmaResponse validarFirma(
        @WebParam(partName = "parameters", name = "validarFirmaRequest", targetNamespace = "http://www.sign.services.org/IServicios/")
        ValidarFirmaRequest parameters);

    /**
     * 
     * @param parameters
     * @return
     *     returns FirmaGenericoResponse
     */
    @WebMethod(action = "http://www.sign.services.org/IServicios/firmaGenerico")
    @WebResult(name = "firmaGenericoResponse", targetNamespace = "http://www.sign.services.org/IServicios/", partName = "parameters")
    public FirmaGenericoResponse firmaGenerico(
        @WebParam(partName = "parameters", name = "firmaGenericoRequest", targetNamespace = "http://www.sign.services.org/IServicios/")
        FirmaGenericoRequest parameters);

    /**
     * 
     * @param parameters
     * @return
     *     returns FirmaHMACResponse
     */
    @WebMethod(action = "http://www.sign.services.org/IServicios/firmaHMAC")
    @WebResult(name = "firmaHMACResponse", targetNamespace = "http://www.sign.services.org/IServicios/", partName = "parameters")
    public FirmaHMACResponse firmaHMAC(
        @WebParam(partName = "parameters", name = "firmaHMACRequest", targetNamespace = "http://www.sign.services.org/IServicios/")
        FirmaHMACRequest parameters);

    /**
     * 
     * @param parameters
     * @return
     *     returns FirmaLargaPdfResponse
     */
    @WebMethod(action = "http://www.sign.services.org/IServicios/firmaLargaPdf")
    @WebResult(name = "firmaLargaPdfResponse", targetNamespace = "http://www.sign.services.org/IServicios/", partName = "parameters")
    public FirmaLargaPdfResponse firmaLargaPdf(
        @WebParam(partName = "parameters", name = "firmaLargaPdfRequest", targetNamespace = "http://www.sign.services.org/IServicios/")
        FirmaLargaPdfRequest parameters);

    /**
     * 
     * @param parameters
     * @return
     *     returns ValidarCredencialesResponse
     */
    @WebMethod(action = "http://www.sign.services.org/IServicios/validarCredenciales")
    @WebResult(name = "validarCredencialesResponse", targetNamespace = "http://www.sign.services.org/IServicios/", partName = "parameters")
    public ValidarCredencialesResponse validarCredenciales(
        @WebParam(partName = "parameters", name = "validarCredencialesRequest", targetNamespace = "http://www.sign.services.org/IServicios/")
        ValidarCredencialesRequest parameters);

    /**
     * 
     * @param parameters
     * @return
     *     returns ValidaFirmaHMACResponse
     */
    @WebMethod(action = "http://www.sign.services.org/IServicios/validaFirmaHMAC")
    @WebResult(name = "validaFirmaHMACResponse", targetNamespace = "http://www.sign.services.org/IServicios/", partName = "parameters")
    public ValidaFirmaHMACResponse validaFirmaHMAC(
        @WebParam(partName = "parameters", name = "validaFirmaHMACRequest", targetNamespace = "http://www.sign.services.org/IServicios/")
        ValidaFirmaHMACRequest parameters);

    /**
     * 
     * @param parameters
     * @return
     *     returns DoServiceResponse
     */
    @WebMethod(action = "http://www.sign.services.org/IServicios/doService")
    @WebResult(name = "doServiceResponse", targetNamespace = "http://www.sign.services.org/IServicios/", partName = "parameters")
    public DoServiceResponse doService(
        @WebParam(partName = "parameters", name = "doServiceRequest", targetNamespace = "http://www.sign.services.org/IServicios/")
        DoServiceRequest parameters);

    /**
     * 
     * @param parameters
     * @return
     *     returns GetUserContactResponse
     */
    @WebMethod(action = "http://www.sign.services.org/IServicios/getUserContact")
    @WebResult(name = "getUserContactResponse", targetNamespace = "http://www.sign.services.org/IServicios/", partName = "parameters")
    public GetUserContactResponse getUserContact(
        @WebParam(partName = "parameters", name = "getUserContactRequest", targetNamespace = "http://www.sign.services.org/IServicios/")
        GetUserContactRequest parameters);

}
