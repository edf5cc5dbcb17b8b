/*
 * JAX-WS Service subclass that locates the IServicios WSDL service and hands out typed proxies for
 * its IServiciosSOAP port.
 */
package com.brasalor.sl.ar.oauth.spring.cliente.services.iserviciosclient;

import java.net.URL;

import javax.xml.namespace.QName;
import javax.xml.ws.Service;
import javax.xml.ws.WebEndpoint;
import javax.xml.ws.WebServiceClient;
import javax.xml.ws.WebServiceFeature;

@WebServiceClient(name = "IServicios", 
                  wsdlLocation = "./src/main/resources/META-INF/wsdl/IServicios.wsdl",
                  targetNamespace = "http://www.sign.services.org/IServicios/") 
public class IServicios_Service extends Service {

    /**
     * This field is null. The no-argument constructor and the client driver's default both pass it
     * on as the WSDL location.
     */
    public final static URL WSDL_LOCATION = null;

    public final static QName SERVICE = new QName("http://www.sign.services.org/IServicios/", "IServicios");
    /**
     * This is the port QName looked up in the WSDL. It must match the port's name there.
     */
    public final static QName IServiciosSOAP = new QName("http://www.sign.services.org/IServicios/", "IServiciosSOAP");

    public IServicios_Service(URL wsdlLocation) {
        super(wsdlLocation, SERVICE);
    }

    public IServicios_Service(URL wsdlLocation, QName serviceName) {
        super(wsdlLocation, serviceName);
    }

    public IServicios_Service() {
        super(WSDL_LOCATION, SERVICE);
    }

    /**
     *
     * @return
     *     returns IServicios
     */
    @WebEndpoint(name = "IServiciosSOAP")
    public IServicios getIServiciosSOAP() {
        // Returns a proxy that implements IServicios. Each method call on that proxy becomes one
        // SOAP exchange.
        return super.getPort(IServiciosSOAP, IServicios.class);
    }

    /**
     * 
     * @param features
     *     A list of {@link javax.xml.ws.WebServiceFeature} to configure on the proxy.  Supported features not in the <code>features</code> parameter will have their default values.
     * @return
     *     returns IServicios
     */
    @WebEndpoint(name = "IServiciosSOAP")
    public IServicios getIServiciosSOAP(WebServiceFeature... features) {
        // Works like the overload above, but configures the given features on the returned proxy.
        return super.getPort(IServiciosSOAP, IServicios.class, features);
    }

}
