package com.brasalor.sl.ar.oauth;

import com.brasalor.sl.ar.oauth.credenciales.OauthConstantes;
import com.brasalor.sl.ar.oauth.credenciales.OauthExternalizacion;
import com.brasalor.sl.ar.oauth.log.OauthLogger;
import com.brasalor.sl.ar.oauth.seguridad.OauthKeyManager;

/**
 * Acceso a las claves OAUTH almacenadas bajo un alias.
 */
public class ClavesOAUTH2L {
  private String alias;
  private String consumerKey;
  private String secretKey;
  private String idRetorno = OauthConstantes.ID_OK;
  private String descripcionRetorno = OauthConstantes.OK;

  public ClavesOAUTH2L() {
  }
  
  /** 
  * Copia todas las propiedades del objeto recibido en este objeto.
  */
	public void setClavesOAUTH2L(ClavesOAUTH2L copia){
	   // All five fields are replaced, including idRetorno and descripcionRetorno, so after
	   // getClaves the result code comes from the copied object. A null argument throws
	   // NullPointerException before any field changes.
	   alias =copia.alias;
	   consumerKey=copia.consumerKey;
   	   descripcionRetorno=copia.descripcionRetorno;
   	   idRetorno=copia.idRetorno;
	   secretKey=copia.secretKey;	     
	}
  /**
   * Constructor que registra la credencial con la cual se accede a la clave.
   * @param credencial Credencial con la cual se accede a la clave.
   */
  public ClavesOAUTH2L(final String credencial){
    // The credential is stored in the configuration from OauthExternalizacion, not in this object.
    // This constructor sets no instance field.
    OauthExternalizacion.getConfiguracion()
        .setProperty("HARD_KEY", credencial);
  }


  /**
   * Método que obtiene los datos de la clave almacenada con el alias
   * pasado por parámetro.
   * @param alias El alias de la clave requerida.
   */
  public void getClaves(String alias) {
    try {
      // Se registra la obtencion de la clave.
      OauthLogger.log(ClavesOAUTH2L.class.getName(),
                    "Obteniendo claves", OauthConstantes.LOG_INFO);

      // Se registra la obtencion de la clave.
      OauthLogger.log(ClavesOAUTH2L.class.getName(),
                    "Alias", OauthConstantes.LOG_DEBUG);

    
     // The alias argument is only passed to getClave. The alias field ends up with whatever the
     // returned object holds. A null return fails inside the copy and lands in the catch.
     setClavesOAUTH2L(OauthKeyManager.getClave(alias));
     
    } catch (Exception e) {
      // Se registra el error al obtener la clave.
      OauthLogger.log(ClavesOAUTH2L.class.getName(),
                    "Exepcion al obtener claves " , OauthConstantes.LOG_ERROR);
      // Only the result code and text change here. alias and both keys keep their previous values.
      setIdRetorno(OauthConstantes.ID_ALIAS_404);
      setDescripcionRetorno(OauthConstantes.ERROR_ALIAS_404);
       
    } 
  }

  /**
   * Permite obtener la propiedad "consumerKey" del objeto
   * @return La propiedad "consumerKey".
   */
  public String getConsumerKey() {
    return consumerKey;
  }

  /**
   * Permite obtener la propiedad "secretKey" del objeto
   * @return La propiedad "secretKey".
   */
  public String getSecretKey() {
    return secretKey;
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
/**
   * Permite modificar la propiedad "consumerKey" del objeto
   */
public void setConsumerKey(String consumerKey) {
    this.consumerKey = consumerKey;
  }  
/**
   * Permite modificar la propiedad "secretKey" del objeto
   */
public void setSecretKey(String secretKey) {
  this.secretKey = secretKey;
}
/**
   * Permite obtener la propiedad "alias" del objeto
   * @return La propiedad "alias".
   */
public String getAlias() {
  return alias;
}
/**
   * Permite modificar la propiedad "alias" del objeto
   */
public void setAlias(String alias) {
  this.alias = alias;
}  

/**
 * Permite obtener todas las propiedades del objeto.
 * @return El valor del objeto incluyendo todas sus propiedades.
 */
public String toString() {
  // Each value is appended directly after its label with no separator. For example, alias "a1" and
  // consumerKey "k" give "alias a1consumerKey k...".
  StringBuffer tmp = new StringBuffer(512);
  tmp.append("alias ").append(alias);
  tmp.append("consumerKey ").append(consumerKey);
  tmp.append("secretKey ").append(secretKey);
  tmp.append("idRetorno ").append(idRetorno);
  tmp.append("descripcionRetorno ").append(descripcionRetorno);
 return tmp.toString();
}
}
