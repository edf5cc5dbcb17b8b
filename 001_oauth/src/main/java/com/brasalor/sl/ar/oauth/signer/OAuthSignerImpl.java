package com.brasalor.sl.ar.oauth.signer;

import com.google.gdata.client.authn.oauth.OAuthException;
import com.google.gdata.client.authn.oauth.OAuthParameters;
import com.google.gdata.client.authn.oauth.OAuthSigner;
import com.grupobbva.sl.ar.bean.MACDatos;
import com.grupobbva.sl.ar.rutinas.SLARDRMac;

/**
 * Clase que implementa la firma de peticiones cuando se solicitan permisos sobre un recurso protegido por token
 * 
 */
public class OAuthSignerImpl implements OAuthSigner {

	/**
	 * Aplicación
	 */
	private String application;
	/**
	 * Credenciales
	 */
	private String credentials;

	/**
	 * Constructor
	 * @param application Aplicación
	 * @param credentials Credenciales
	 */
	public OAuthSignerImpl(String application, String credentials) {
		this.application = application;
		this.credentials = credentials;
	}

	/**
	 * Obtiene la firma para la petición
	 *
	 * @param baseString Cadena base a firmar
	 * @param oAuthParameters Parámetros OAuth (no se usan)
	 * @return Firma MAC generada
	 * @throws OAuthException
	 */
	public String getSignature(String baseString, OAuthParameters oAuthParameters) throws OAuthException {
		// A new MAC routine is created on every call, so this class keeps no state between
		// signatures.
		SLARDRMac mac = new SLARDRMac();
		// The signature depends only on the application, the credentials and the base string;
		// oAuthParameters is never read.
		MACDatos datos = mac.generaMAC_Oauth(application, credentials, baseString, "");
		String mac64 = datos.getDatoMAC();
		return mac64;
	}

	/**
	 * Obtiene el método de firma
	 *
	 * @return Método de firma utilizado
	 */
	public String getSignatureMethod() {
		// This name is fixed and is not taken from the MAC routine, so it must be kept in step
		// with getSignature by hand.
		return "HMAC-SHA1";
	}
}
