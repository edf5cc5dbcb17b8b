package com.brasalor.sl.ar.oauth;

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
  private String idRetorno = "0";
  private String descripcionRetorno = "Resultado Ok";

  static Class classRef;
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

      Class logRef = classRef;

      if(logRef == null) {

        try {

          logRef = Class.forName("com.brasalor.sl.ar.oauth.UsuarioOAUTHSpring");

        } catch(ClassNotFoundException ex) {

          // NoClassDefFoundError is an Error and escapes the outer catch (Exception). It reaches
          // the caller rather than setting -99.
          throw new NoClassDefFoundError(ex.getMessage());

                }

        classRef = logRef;

            }

            OauthLogger.log(logRef.getName(),"Obteniendo usuario",2);
            
            
      // si la URL es erronea queda en null
      URL wsdlLocation = null; 
      // A null property value also raises MalformedURLException here.
      try {
          wsdlLocation = new URL(OauthExternalizacion.getConfiguracion().getProperty("WSDL_WSOAUTH_URL"));
      } catch (MalformedURLException e) {
          Class logRef2 = classRef;
          
          if(logRef2 == null) {
          
              try {
          
                  logRef2 = Class.forName("com.brasalor.sl.ar.oauth.UsuarioOAUTHSpring");
          
              } catch(ClassNotFoundException ex) {
          
                  throw new NoClassDefFoundError(ex.getMessage());
          
              }
          
              classRef = logRef2;
          
          }
          
                      
                  // The bad URL is only logged. Execution continues, and the null wsdlLocation is
                  // passed unchanged to IServicios_Service.
                  OauthLogger.log(logRef2.getName(),"URL del wsdl erronea: " + e.getMessage(),1);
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
      GetUserContactResponse respuesta = new GetUserContactResponse();

      // invoco al ws
      
            Class logRef3 = classRef;
          
            // classRef is already set at this point, so this lookup and the ones after it reuse
            // the cached Class.
            if(logRef3 == null) {
          
                try {
          
                    logRef3 = Class.forName("com.brasalor.sl.ar.oauth.UsuarioOAUTHSpring");
          
                } catch(ClassNotFoundException ex) {
          
                    throw new NoClassDefFoundError(ex.getMessage());
          
                }
          
              classRef = logRef3;
          
            }
          
                OauthLogger.log(logRef3.getName(),"Invocando al WS de getUserContact...",2);
                
                Class logRef4 = classRef;
                
                if(logRef4 == null) {
                
                    try {
                
                        logRef4 = Class.forName("com.brasalor.sl.ar.oauth.UsuarioOAUTHSpring");
                
                    } catch(ClassNotFoundException ex) {
                
                        throw new NoClassDefFoundError(ex.getMessage());
                
                    }
                
                  classRef = logRef4;
                
                }
                
                    // The user identifier is written into the log message at level 2.
                    OauthLogger.log(logRef4.getName(),"Obteniendo mail del usuario: " + usuario,2);
      
            
            // Any fault or communication error from the remote call is an Exception and ends in
            // the outer catch as -99. A null response fails on the next line before any field is
            // set.
            respuesta = port.getUserContact(in);
            
            
            // seteo de datos
    setContact(respuesta.getEmail());
    // The result code and text are copied from the service response without mapping.
    setIdRetorno(respuesta.getCodRetorno());
    setDescripcionRetorno(respuesta.getMensajeRetorno());
      
      Class logRef5 = classRef;
      
        if(logRef5 == null) {
      
            try {
      
                logRef5 = Class.forName("com.brasalor.sl.ar.oauth.UsuarioOAUTHSpring");
      
            } catch(ClassNotFoundException ex) {
      
                throw new NoClassDefFoundError(ex.getMessage());
      
            }
      
          classRef = logRef5;
      
        }
      
            // This is logged only when the call and all three setters completed.
            OauthLogger.log(logRef5.getName(),"Finalizada invocacion al WS de getUserContact...  ", 2);

    } catch (Exception e) {

      Class logRef = classRef;

      if(logRef == null) {


        try {


          logRef = Class.forName("com.brasalor.sl.ar.oauth.UsuarioOAUTHSpring");

        } catch(ClassNotFoundException ex) {


          throw new NoClassDefFoundError(ex.getMessage());


        }

        classRef = logRef;

      }


        // e.getMessage() may be null, which is appended as the text "null".
        OauthLogger.log(logRef.getName(),"Exepcion al obtener usuario : " + e.getMessage(), 1);

        // contact keeps its previous value on failure, so check idRetorno before reading it.
        setIdRetorno("-99");
        setDescripcionRetorno("Error genérico");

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
