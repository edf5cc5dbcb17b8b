package com.brasalor.sl.ar.oauth.seguridad;

import com.brasalor.sl.ar.oauth.ClavesOAUTH2L;
import com.brasalor.sl.ar.oauth.credenciales.OauthConstantes;
import com.brasalor.sl.ar.oauth.credenciales.OauthExternalizacion;
import com.brasalor.sl.ar.oauth.log.OauthLogger;

import java.io.BufferedReader;
import java.io.File;
import java.io.FileInputStream;
import java.io.FileReader;
import java.security.Key;
import java.security.KeyStore;
import java.util.Enumeration;
import java.util.HashMap;
import java.util.Map;
import java.util.StringTokenizer;

/**
 * Loads the keystore once, when the class initialises, and serves OAuth key pairs from an
 * in-memory cache keyed by application id.
 */
public class OauthKeyManager {
  
  private static final String CK = "ck";
  /**
   * Read before the static block runs because it is declared earlier. getKSPwd XORs the keystore
   * password file against it.
   */
  private static final String HARD_KEY = OauthExternalizacion.getConfiguracion().getProperty("HARD_KEY");
  /**
	 * Almacenamiento real del keyStore
	 */
	private static KeyStore realKeyStore=null;

	/**
	 * Password del keyStore 
	 */
	private static String ksPassword=null;

	/**
	 * String datos con la ruta de acceso al fichero Keystore
	 */
	private static String ksPath=null;

	/**
	 * Listado de claves en cache ( aljacenadas en memoria )
	 */
	private static Map keyList=null;
  private static String digits;
  
	/**
	 * Inicializar el keyStore guardado en java 
	 * rutaKeyStore y passwordKeyStore se obtendran del properties de configuracion
	 */
	static {
    try {
    	OauthLogger.log(ClavesOAUTH2L.class.getName(),"Inicializando la cache de claves",OauthConstantes.LOG_INFO);
      initializeKeyList();
    }
    catch (Exception e) {
    	OauthLogger.log(ClavesOAUTH2L.class.getName(),"Error al inicializar la cache de claves " + e.getMessage(),OauthConstantes.LOG_ERROR);
    }
    // toHex depends on this, and it is only set after the cache has been initialised.
    digits = "0123456789ABCDEF";
  }

  /**
   * Inicializa la cache de claves; las rutas del keystore y de su
   * password se leen del properties de configuracion
   */
  public static void initializeKeyList() throws Exception {
    String rutaKeystore = OauthExternalizacion.getConfiguracion().getProperty("keystore_path");
    String rutaPassKeystore = OauthExternalizacion.getConfiguracion().getProperty("keystore_pass");
    /** Rutas a Keystore **/
    OauthLogger.log(ClavesOAUTH2L.class.getName(),"RutaKeystore " + rutaKeystore,OauthConstantes.LOG_DEBUG);
    OauthLogger.log(ClavesOAUTH2L.class.getName(),"RutaPassKeystore " + rutaPassKeystore,OauthConstantes.LOG_DEBUG);
    BufferedReader bufferPassKeyStore = new BufferedReader(
        new FileReader(new File(rutaPassKeystore)));
    // An empty file yields null here. getKSPwd then fails and logs it as a missing key file.
    String passKeyStore = bufferPassKeyStore.readLine();
    bufferPassKeyStore.close();
    // This must run before openKeyStore, which reads the stored ksPassword.
    getKSPwd(passKeyStore);
    openKeyStore(rutaKeystore);
    updateCachedKeys();
  }
  
  
  /**
   * Obtencion de la clave del keystore: XOR del valor hexadecimal leido
   * con la HARD_KEY.
   * @param password valor hexadecimal leido del fichero de clave
   * @return la password del keystore
   */
  public static String getKSPwd(String password) throws Exception{
    String resultado = null;
    try {
    	OauthLogger.log(ClavesOAUTH2L.class.getName(),"Obteniendo KSPwd",OauthConstantes.LOG_INFO); 
    	// The file holds the password as hex text. For example, "4142" becomes the bytes {0x41,
    	// 0x42} before the XOR.
    	byte[] btpwdFile = password.getBytes();
      byte[] btpwdHrd = toByteArray(HARD_KEY);
      // The loop runs over the HARD_KEY length, so the file must decode to at least that many
      // bytes. The result has exactly the HARD_KEY length.
      byte[] rsltXor =  doXOR(toByteArray(new String(btpwdFile)),btpwdHrd,8);
      resultado = new String(rsltXor); 
    }
    catch (Exception e) {
    	OauthLogger.log(ClavesOAUTH2L.class.getName(),"Exception No se encontro el fichero de clave " + e.getMessage(),OauthConstantes.LOG_ERROR);
      throw e;
    }
    ksPassword = resultado;
    return resultado;
  }

  /**
   * Abre el KeyStore JCEKS de la ruta indicada con la password
   * obtenida previamente
   * @param kPath
   */
  public static void openKeyStore(String kPath) throws Exception {
	  OauthLogger.log(ClavesOAUTH2L.class.getName(),"Abriendo KeyStore",OauthConstantes.LOG_INFO);
	  File ks = new File(kPath);
	  ksPath = kPath;
	  OauthLogger.log(ClavesOAUTH2L.class.getName(),"Ruta al fichero " + kPath,OauthConstantes.LOG_DEBUG);
	  try{
		  realKeyStore = KeyStore.getInstance("JCEKS");
		  // A null ksPassword fails here, so getKSPwd must have succeeded first.
		  try (FileInputStream fichero = new FileInputStream(ks)) {
			  realKeyStore.load(fichero,getKsPassword().toCharArray());
		  }
	  }
	  catch (Exception e){
		  OauthLogger.log(ClavesOAUTH2L.class.getName(),"Exception abriendo KeyStore " + e.getMessage(),OauthConstantes.LOG_ERROR);
		  throw e;
	  }
  }
  
  /**
   * Actualizamos la cache en memoria con las claves del KeyStore
   */
  public static void updateCachedKeys()
  {
	  OauthLogger.log(ClavesOAUTH2L.class.getName(),"Actualizando cache desde KeyStore",OauthConstantes.LOG_INFO);
	  // Inicializado de la lista de claves 
	  keyList = new HashMap();

	  
	  KeyStore ks = null;
	  String alias = "";
	  
	  try{
		  // getRealKeyStore never throws. A null keystore instead fails at aliases() and is logged
		  // by the catch below.
		  ks = getRealKeyStore();
	  }
	  catch (Exception e){
		  OauthLogger.log(ClavesOAUTH2L.class.getName(),"No hay claves o keyStore",OauthConstantes.LOG_INFO);
		  return;
	  } 
	  
	  try{
		  OauthLogger.log(ClavesOAUTH2L.class.getName(),"Obteniendo elementos del keystore",OauthConstantes.LOG_DEBUG);
		  Enumeration e = ks.aliases();
		  while(e.hasMoreElements()){
			  alias = (String)e.nextElement();
			  Key ksKey = getKeyFromKeyStore(alias);
			  KeyObj key = new KeyObj(ksKey,alias);

			  OauthLogger.log(ClavesOAUTH2L.class.getName(),"Alias " + alias,OauthConstantes.LOG_DEBUG);
			  //lista de claves
			  ClavesOAUTH2L o = new ClavesOAUTH2L();

			  // alias con formato <id>.<tipo>; tipo "ck" es consumer key, el resto secret key
			  StringTokenizer st = new StringTokenizer(alias,".");
			  String id = st.nextToken();
			  // The consumer and secret entries of one id may come in any order. Both are merged
			  // into the same object.
			  if (keyList.get(id) != null)
				  o = (ClavesOAUTH2L)keyList.get(id);
			  else
				  o.setAlias(id);
			  String csCk = st.nextToken();
			  if (CK.equals(csCk))
				  o.setConsumerKey(key.getStrKey());
			  else
				  o.setSecretKey(key.getStrKey());
			  keyList.put(id,o);
		  }
	  }
	  catch (Exception e){
		  OauthLogger.log(ClavesOAUTH2L.class.getName(),"No se ha podido actualizar la cache de claves " + e.getMessage(),OauthConstantes.LOG_ERROR);
	  } 
	  OauthLogger.log(ClavesOAUTH2L.class.getName(),"Caché actualizada desde el KeyStore con " + keyList.size() + " keys.",OauthConstantes.LOG_INFO);
  }
  
  /**
   * Abre el KeyStore JCEKS de la ruta indicada con la password pasada
   * @param kPath
   * @param ksPassword
   */
  public static void openKeyStore(String kPath,String ksPassword) throws Exception {
	  OauthLogger.log(ClavesOAUTH2L.class.getName(),"Abriendo KeyStore "+kPath,OauthConstantes.LOG_INFO);
	  File ks = new File(kPath);
	  ksPath = kPath;
	  try{
		  realKeyStore = KeyStore.getInstance("JCEKS");
		  try (FileInputStream fichero = new FileInputStream(ks)) {
			  realKeyStore.load(fichero, ksPassword.toCharArray());
		  }
		  // Se guarda para leer despues cada entrada (getKeyFromKeyStore)
		  OauthKeyManager.ksPassword = ksPassword;
	  }
	  catch (Exception e){
		  OauthLogger.log(ClavesOAUTH2L.class.getName(),"Exception abriendo KeyStore "+e.getMessage(),OauthConstantes.LOG_ERROR);
		  throw e;
	  }
  }
  /**
   * Get de un Key guardada en el fichero
   * @param alias
   * @return
   */
  private static Key getKeyFromKeyStore(String alias) {
	  Key ret = null;
	  try{
		  // Every entry must be protected with the same password as the keystore. On failure this
		  // returns null.
		  ret = getRealKeyStore().getKey(alias,getKsPassword().toCharArray());
	  }
	  catch ( Exception e){
		  OauthLogger.log(ClavesOAUTH2L.class.getName(),"No se ha podido obtener la clave (" + alias + ") del KeyStore " + e.getMessage(),OauthConstantes.LOG_ERROR);
	  } 

	  return ret;
  }
	  /**
	   * Obtener Clave desde Cache 
	   * @param alias
	   * @return
	   */
	  public static ClavesOAUTH2L getClave(String alias){
	    ClavesOAUTH2L claves = new ClavesOAUTH2L();
	    claves.setIdRetorno(OauthConstantes.ID_OK);
	    claves.setDescripcionRetorno(OauthConstantes.OK);
	    
	    try{
	    	OauthLogger.log(ClavesOAUTH2L.class.getName(),"Obteniendo claves del alias " + alias,OauthConstantes.LOG_INFO);
	    	// When the alias is found, the cached object itself is returned, without the "0"
	    	// return code set above. Changes made by callers affect the cache.
	    	claves = (ClavesOAUTH2L)keyList.get(alias);
	    	if (claves == null){
	    		OauthLogger.log(ClavesOAUTH2L.class.getName(),"Alias " + alias + " no encontrado",OauthConstantes.LOG_INFO);
	    		claves = new ClavesOAUTH2L();
	    		claves.setIdRetorno(OauthConstantes.ID_ALIAS_404);
	    		claves.setDescripcionRetorno(OauthConstantes.ERROR_ALIAS_404);
	    	}
	    }
	    catch (Exception e) {
	    	OauthLogger.log(ClavesOAUTH2L.class.getName(),"Exception en la obtencion de clave (" + alias + ") "+e.getMessage(),OauthConstantes.LOG_ERROR);
	      claves.setIdRetorno(OauthConstantes.ID_ERROR_GENERICO);
	      claves.setDescripcionRetorno(OauthConstantes.ERROR_GEN);
	    }
		return claves;
	  }
  
	/**
	 * Devuelve el KeyStore cargado; registra en el log si aun
	 * no esta inicializado
	 */
	private static KeyStore getRealKeyStore(){
			
		if (realKeyStore==null) {
			OauthLogger.log(ClavesOAUTH2L.class.getName(),"No existe KeyStore",OauthConstantes.LOG_INFO);
		}
		return realKeyStore;
	}
	  
	private static String getKsPassword() {
		return ksPassword;
	}
	/**
	 * @return the ksPath
	 */
	public static String getKsPath() {
		return ksPath;
	}
	
  /**
   * Maps each byte to the char 0-255. For example, (byte)0xE9 becomes U+00E9. The length must not
   * exceed bytes.length.
   */
  public static String toString(byte[] bytes, int length) {
    char[] chars = new char[length];
    for (int i = 0; i != chars.length; i++)
      chars[i] = (char) (bytes[i] & 0xff);
    return new String(chars);
  }

  
  private static byte[] doXOR(byte[] data_b, byte[] key_b, int longitud) {
      byte[] vResultado_b = new byte[longitud];
      for(int i=0;i<key_b.length;i++) {
          vResultado_b[i] = (byte)(data_b[i]^key_b[i]);
      }
      return vResultado_b;
  }

  
  /**
   * Produces upper-case hex, two digits per byte. For example, {0x0A, (byte)0xFF} gives "0AFF".
   */
  public static String toHex(byte[] data, int length) {
    StringBuffer buf = new StringBuffer();
    for (int i = 0; i != length; i++) {
      int v = data[i] & 0xff;
      buf.append(digits.charAt(v >> 4));
      buf.append(digits.charAt(v & 0xf));
    }
    return buf.toString();
  }
  
  public static final String hexToString(String hex) { 
    // With an odd length, the last hex digit is ignored.
    byte[] bytes = new byte[hex.length() / 2]; 
    for (int i = 0; i < bytes.length; i++) { 
      bytes[i] =  (byte) Integer.parseInt(hex.substring(2 * i, 2 * i + 2), 16); 
    } 
    return new String(bytes); 
  }
  
  
  public static byte[] toByteArray(String _hexa) {
    // Both cases are accepted. For example, "1aFF" gives {0x1A, (byte)0xFF}. With an odd length,
    // the last digit is dropped.
    _hexa = _hexa.toLowerCase();
    byte[] _vector = new byte[_hexa.length() / 2];
    int j = 0;
    for (int i = 0; i < _vector.length; i++) {
      _vector[i] = (byte) ((Character.digit(_hexa.charAt(j++), 16) << 4) | (Character.digit(_hexa.charAt(j++), 16)));
    }
    return _vector;
  }



  
  /**
   * The loaded keystore is kept. getClave returns -99 until initializeKeyList runs again.
   */
  public static void destroyObjs() {
    keyList = null;
    ksPassword = null;
  }
  
public static Map getKeyList() {
		return keyList;
	}
}
