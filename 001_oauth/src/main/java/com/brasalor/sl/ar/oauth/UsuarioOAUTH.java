package com.brasalor.sl.ar.oauth;

import com.brasalor.sl.ar.oauth.credenciales.OauthConstantes;
import com.brasalor.sl.ar.oauth.credenciales.OauthExternalizacion;
import com.brasalor.sl.ar.oauth.log.OauthLogger;
import com.brasalor.sl.servicios.WrapperServicios;

import com.brasalor.sl.ar.oauth.spring.cliente.services.iserviciosclient.GetUserContactResponse;

public class UsuarioOAUTH {
	  private String contact;
	   private String idRetorno = OauthConstantes.ID_OK;
	  private String descripcionRetorno = OauthConstantes.OK;

	  
	  /**
	   * Obtiene el contacto del usuario invocando "getUserContact"
	   * en el endpoint configurado en "WSOAUTH_URL".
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
	      OauthLogger.log(UsuarioOAUTH.class.getName(),"Obteniendo usuario",OauthConstantes.LOG_INFO);
	      OauthLogger.log(UsuarioOAUTH.class.getName(),"Usuario",OauthConstantes.LOG_DEBUG);

	      // The endpoint is read from configuration on every call, not kept in the object.
	      String endpoint = OauthExternalizacion
				.getConfiguracion()
				.getProperty("WSOAUTH_URL");
	      
	      WrapperServicios wS =
	        new WrapperServicios(endpoint);

	      // The third argument is always an empty string.
	      GetUserContactResponse respuesta =
	        wS.getUserContact(app, usuario, "");

	      // A null response throws NullPointerException here and is reported as -99. The result
	      // code and text are the service's own values, passed through unchanged.
	      setContact(respuesta.getEmail());
	      setIdRetorno(respuesta.getCodRetorno());
	      setDescripcionRetorno(respuesta.getMensajeRetorno());

	    } catch (Exception e) {
	        OauthLogger.log(UsuarioOAUTH.class.getName(),"Exepcion al obtener usuario " ,OauthConstantes.LOG_ERROR);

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
