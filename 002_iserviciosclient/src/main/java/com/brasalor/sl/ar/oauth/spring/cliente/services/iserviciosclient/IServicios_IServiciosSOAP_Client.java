/*
 * Command-line driver that builds a proxy for the IServicios port and invokes its eight operations
 * one after another, printing each response. It first picks the WSDL location. If the first
 * argument names an existing file, that file's URL is used. If the argument is any other non-empty
 * string, it is parsed as a URL. With no argument, the driver keeps the default from
 * IServicios_Service. It then creates the service with SERVICE_NAME, gets the port once, and
 * reuses that one proxy for every call.
 */
package com.brasalor.sl.ar.oauth.spring.cliente.services.iserviciosclient;

import java.io.File;
import java.net.MalformedURLException;
import java.net.URL;

import javax.xml.namespace.QName;

public final class IServicios_IServiciosSOAP_Client {

    /**
     * This value must equal the service name in the WSDL. It has the same namespace and local part
     * as IServicios_Service.SERVICE.
     */
    private static final QName SERVICE_NAME = new QName("http://www.sign.services.org/IServicios/", "IServicios");

    /**
     * The constructor is private, so the class is used only through its static main.
     */
    private IServicios_IServiciosSOAP_Client() {
    }

    public static void main(String args[]) throws java.lang.Exception {
        URL wsdlURL = IServicios_Service.WSDL_LOCATION;
        // A missing, null or empty first argument leaves wsdlURL at the default and skips the
        // parsing below.
        if (args.length > 0 && args[0] != null && !"".equals(args[0])) {
            File wsdlFile = new File(args[0]);
            try {
                // An existing file takes priority. For example, a relative path to a WSDL in the
                // working directory becomes a file: URL through toURI().
                if (wsdlFile.exists()) {
                    wsdlURL = wsdlFile.toURI().toURL();
                } else {
                    // Any argument that is not an existing file is handed to the URL constructor.
                    // It throws MalformedURLException when the string has no known protocol.
                    wsdlURL = new URL(args[0]);
                }
            } catch (MalformedURLException e) {
              // A malformed URL is printed and ends the run, instead of falling back to the default WSDL.
              e.printStackTrace();
              System.exit(1);
            }
        }
        
        IServicios_Service ss = new IServicios_Service(wsdlURL, SERVICE_NAME);
        // Every operation below goes through this one proxy. Because main declares throws
        // Exception, a failure in any call ends main there. The remaining calls are skipped and
        // the exit(0) at the end is not reached.
        IServicios port = ss.getIServiciosSOAP();  
        
        {
        System.out.println("Invoking validarFirma...");
        // Each block follows the same steps. It prints a label, passes the request variable
        // exactly as it was initialised, and prints the response through string concatenation.
        // That concatenation shows the object's toString, or "null" when no response object is
        // returned.
        com.brasalor.sl.ar.oauth.spring.cliente.services.iserviciosclient.ValidarFirmaRequest _validarFirma_parameters = null;
        com.brasalor.sl.ar.oauth.spring.cliente.services.iserviciosclient.ValidarFirmaResponse _validarFirma__return = port.validarFirma(_validarFirma_parameters);
        System.out.println("validarFirma.result=" + _validarFirma__return);


        }
        {
        System.out.println("Invoking firmaGenerico...");
        com.brasalor.sl.ar.oauth.spring.cliente.services.iserviciosclient.FirmaGenericoRequest _firmaGenerico_parameters = null;
        com.brasalor.sl.ar.oauth.spring.cliente.services.iserviciosclient.FirmaGenericoResponse _firmaGenerico__return = port.firmaGenerico(_firmaGenerico_parameters);
        System.out.println("firmaGenerico.result=" + _firmaGenerico__return);


        }
        {
        System.out.println("Invoking firmaHMAC...");
        com.brasalor.sl.ar.oauth.spring.cliente.services.iserviciosclient.FirmaHMACRequest _firmaHMAC_parameters = null;
        com.brasalor.sl.ar.oauth.spring.cliente.services.iserviciosclient.FirmaHMACResponse _firmaHMAC__return = port.firmaHMAC(_firmaHMAC_parameters);
        System.out.println("firmaHMAC.result=" + _firmaHMAC__return);


        }
        {
        System.out.println("Invoking firmaLargaPdf...");
        com.brasalor.sl.ar.oauth.spring.cliente.services.iserviciosclient.FirmaLargaPdfRequest _firmaLargaPdf_parameters = null;
        com.brasalor.sl.ar.oauth.spring.cliente.services.iserviciosclient.FirmaLargaPdfResponse _firmaLargaPdf__return = port.firmaLargaPdf(_firmaLargaPdf_parameters);
        System.out.println("firmaLargaPdf.result=" + _firmaLargaPdf__return);


        }
        {
        System.out.println("Invoking validarCredenciales...");
        com.brasalor.sl.ar.oauth.spring.cliente.services.iserviciosclient.ValidarCredencialesRequest _validarCredenciales_parameters = null;
        com.brasalor.sl.ar.oauth.spring.cliente.services.iserviciosclient.ValidarCredencialesResponse _validarCredenciales__return = port.validarCredenciales(_validarCredenciales_parameters);
        System.out.println("validarCredenciales.result=" + _validarCredenciales__return);


        }
        {
        System.out.println("Invoking validaFirmaHMAC...");
        com.brasalor.sl.ar.oauth.spring.cliente.services.iserviciosclient.ValidaFirmaHMACRequest _validaFirmaHMAC_parameters = null;
        com.brasalor.sl.ar.oauth.spring.cliente.services.iserviciosclient.ValidaFirmaHMACResponse _validaFirmaHMAC__return = port.validaFirmaHMAC(_validaFirmaHMAC_parameters);
        System.out.println("validaFirmaHMAC.result=" + _validaFirmaHMAC__return);


        }
        {
        System.out.println("Invoking doService...");
        com.brasalor.sl.ar.oauth.spring.cliente.services.iserviciosclient.DoServiceRequest _doService_parameters = null;
        com.brasalor.sl.ar.oauth.spring.cliente.services.iserviciosclient.DoServiceResponse _doService__return = port.doService(_doService_parameters);
        System.out.println("doService.result=" + _doService__return);


        }
        {
        System.out.println("Invoking getUserContact...");
        com.brasalor.sl.ar.oauth.spring.cliente.services.iserviciosclient.GetUserContactRequest _getUserContact_parameters = null;
        com.brasalor.sl.ar.oauth.spring.cliente.services.iserviciosclient.GetUserContactResponse _getUserContact__return = port.getUserContact(_getUserContact_parameters);
        System.out.println("getUserContact.result=" + _getUserContact__return);


        }

        // Ends the JVM with status 0 once the last call returns, even if other threads are still
        // running.
        System.exit(0);
    }

}
