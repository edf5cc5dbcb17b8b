package com.brasalor.sl.ar.oauth;

import com.brasalor.sl.ar.oauth.credenciales.OauthConstantes;
import com.brasalor.sl.ar.oauth.credenciales.OauthExternalizacion;
import com.brasalor.sl.ar.oauth.log.OauthLogger;
import com.brasalor.sl.ar.oauth.spring.cliente.services.iserviciosclient.GetUserContactRequest;
import com.brasalor.sl.ar.oauth.spring.cliente.services.iserviciosclient.GetUserContactResponse;
import com.brasalor.sl.ar.oauth.spring.cliente.services.iserviciosclient.IServicios;
import com.brasalor.sl.ar.oauth.spring.cliente.services.iserviciosclient.IServicios_Service;

import java.net.MalformedURLException;
import java.net.URL;

import javax.xml.namespace.QName;

public class UsuarioOAUTHSpring {
  private String contact;
  private String idRetorno = OauthConstantes.ID_OK;
  private String descripcionRetorno = OauthConstantes.OK;

	/**
	 * This must match the namespace and service name declared in the WSDL. Otherwise creating
	 * IServicios_Service fails and the call ends as -99.
	 */
	private final static QName SERVICE_NAME = new QName("http://www.sign.services.org/IServicios/","IServicios");
  
  /**
   * Obtiene el contacto del usuario invocando "getUserContact"
   * en el servicio cuyo wsdl está configurado en "WSDL_WSOAUTH_URL".
   * 
   * @param app Aplicación de origen.
   * @param usuario Identificador del usuario.
   * 
   * Si funciona, idRetorno y descripcionRetorno toman los valores
   * devueltos por el servicio.
   * Si falla, idRetorno es "-99" y descripcionRetorno "Error genérico".
   */
  public void getContacto(String app, String usuario) {
    try {
      OauthLogger.log(UsuarioOAUTHSpring.class.getName(),"Obteniendo usuario",OauthConstantes.LOG_INFO);
            
      // si la URL es erronea queda en null
      URL wsdlLocation = null; 
      // A null property value also raises MalformedURLException here.
      try {
          wsdlLocation = new URL(OauthExternalizacion.getConfiguracion().getProperty("WSDL_WSOAUTH_URL"));
      } catch (MalformedURLException e) {
          // The bad URL is only logged. Execution continues, and the null wsdlLocation is
          // passed unchanged to IServicios_Service.
          OauthLogger.log(UsuarioOAUTHSpring.class.getName(),"URL del wsdl erronea: " + e.getMessage(),OauthConstantes.LOG_ERROR);
      }
      
      
      // A new service and port are created on every call to getContacto.
      IServicios_Service ss = new IServicios_Service(wsdlLocation,SERVICE_NAME);      
      IServicios port = ss.getIServiciosSOAP();

      //seteo los valores de entrada
      GetUserContactRequest in = new GetUserContactRequest();
      in.setOrigen(app);
      in.setIdUsuario(usuario);
      // The LDAP path is always sent empty.
      in.setRutaLdap("");
      
      //declaro el objeto respuesta.
      GetUserContactResponse respuesta;

      // invoco al ws
      OauthLogger.log(UsuarioOAUTHSpring.class.getName(),"Invocando al WS de getUserContact...",OauthConstantes.LOG_INFO);
      // The user identifier is written into the log message at level 2.
      OauthLogger.log(UsuarioOAUTHSpring.class.getName(),"Obteniendo mail del usuario: " + usuario,OauthConstantes.LOG_INFO);
      
            
            // Any fault or communication error from the remote call is an Exception and ends in
            // the outer catch as -99. A null response fails on the next line before any field is
            // set.
            respuesta = port.getUserContact(in);
            
            
            // seteo de datos
    setContact(respuesta.getEmail());
    // The result code and text are copied from the service response without mapping.
    setIdRetorno(respuesta.getCodRetorno());
    setDescripcionRetorno(respuesta.getMensajeRetorno());
      
      // This is logged only when the call and all three setters completed.
      OauthLogger.log(UsuarioOAUTHSpring.class.getName(),"Finalizada invocacion al WS de getUserContact...  ", OauthConstantes.LOG_INFO);

    } catch (Exception e) {
        // e.getMessage() may be null, which is appended as the text "null".
        OauthLogger.log(UsuarioOAUTHSpring.class.getName(),"Exepcion al obtener usuario : " + e.getMessage(), OauthConstantes.LOG_ERROR);

        // contact keeps its previous value on failure, so check idRetorno before reading it.
        setIdRetorno(OauthConstantes.ID_ERROR_GENERICO);
        setDescripcionRetorno(OauthConstantes.ERROR_GEN);

    }
  }


  /**
   * devuelve el valor privado de contact.
   */

  public String getContact() {
	  return contact;
  }

  /**
   * asigna el valor privado de contact.
   * @param contact contacto del usuario.
 */

  public void setContact(String contact) {
    this.contact = contact;
  }

  /**
   * Permite obtener la propiedad "descripcionRetorno" del objeto
   * @return La propiedad "descripcionRetorno".
   */
 public String getDescripcionRetorno() {
  return descripcionRetorno;
}
/**
   * Permite modificar la propiedad "descripcionRetorno" del objeto
   */
public void setDescripcionRetorno(String descripcionRetorno) {
  this.descripcionRetorno = descripcionRetorno;
}

 /**
   * Permite obtener la propiedad "idRetorno" del objeto
   * @return La propiedad "idRetorno".
   */
public String getIdRetorno() {
  return idRetorno;
}
/**
   * Permite modificar la propiedad "idRetorno" del objeto
   */
public void setIdRetorno(String idRetorno) {
  this.idRetorno = idRetorno;
}
}
