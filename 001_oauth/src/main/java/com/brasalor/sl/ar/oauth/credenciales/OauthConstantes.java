/*
 * Shared constants for the OAuth module: configuration keys and the config file path template,
 * OAuth 1.0 parameter names and defaults, trace levels and result codes. Its path template is
 * resolved by OauthExternalizacion, and its trace levels are compared by OauthLogger.
 */
package com.brasalor.sl.ar.oauth.credenciales;

public class OauthConstantes {


	/**
	 * The &%ENTORNO&% placeholder is replaced by OauthExternalizacion.changeVar with the
	 * environment name, so "de" would give "/de/slar/online/...".
	 */
	public static final String FICH_CONF = "/&%ENTORNO&%/slar/online/multipais/multicanal/cfg/entorno/SlarOAuth.cfg";
	public static final String ENDPOINT = "WSOAUTH_URL";
	public static final String WSDL_URL = "WSDL_WSOAUTH_URL";
	public static final String CTE_COMUN_INICIO = "&%";
	public static final String CTE_COMUN_FIN = "&%";
	public static final String SEPARADOR_PETICION = "?&";

	public static final String ENTORNO = "ENTORNO";
	public static final String KEYSTORE_PATH = "keystore_path";
	public static final String KEYSTORE_PASS = "keystore_pass";
	public static final String TRACE_LEVEL = "traceLevel";
	public static final String LOG4J_CONFIGFILE_PATH = "slarOauth_log4jpath";
	public static final String LOG_FILE_PATH =  "slarOauth_LogPath";
	public static final String ALIAS_OAUTH2L = "gapp";

	public static final String HTTP = "http";
	public static final String HTTPS = "https";
	public static final String FTP = "ftp";
	
	public static final int OAUTH_NONCE_SIZE = 8;

	public static final String OAUTH_DEFAULT_VERSION = "1.0";
	public static final String SIGNATURE_METHOD = "HMAC-SHA1";

	public static final String OAUTH_VERSION = "oauth_version";
	public static final String OAUTH_CONSUMER_KEY = "oauth_consumer_key";
	public static final String OAUTH_NONCE = "oauth_nonce";
	public static final String OAUTH_SIGNATURE_METHOD = "oauth_signature_method";
	public static final String OAUTH_TIMESTAMP = "oauth_timestamp";
	public static final String OAUTH_TOKEN = "oauth_token";
	public static final String OAUTH_VERIFIER = "oauth_verifier";
	public static final String OAUTH_CALLBACK = "oauth_callback";
	public static final String OAUTH_SIGNATURE = "oauth_signature";
	public static final String OAUTH_REALM = "realm";
	public static final String OAUTH_HEADER_INI = "OAuth ";
	public static final String OAUTH_SCOPE = "scope";

	// Niveles de traza
	public static final int LOG_OFF = 0;
	/**
	 * Trace levels rise with detail, and a message is logged only when its level is at or below
	 * the configured level; LOG_OFF silences everything.
	 */
	public static final int LOG_ERROR = 1;
	public static final int LOG_INFO = 2;
	public static final int LOG_DEBUG = 3;

	// Códigos de salida
	public final static String OK = "Resultado Ok";
	/**
	 * Result codes come in pairs: an identifier and its matching text (ID_OK with OK, -99 with
	 * ERROR_GEN, -98 with ERROR_ALIAS_404).
	 */
	public final static String ID_OK = "0";
	public final static String ID_ERROR_GENERICO = "-99";
	public final static String ERROR_GEN = "Error genérico";
	public final static String ID_ALIAS_404 = "-98";
	public final static String ERROR_ALIAS_404 = "Error alias no encontrado";
	
}
