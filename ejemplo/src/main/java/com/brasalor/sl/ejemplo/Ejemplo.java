/*
 * Command-line run through the library using one alias, OauthConstantes.ALIAS_OAUTH2L, and one
 * credential. It prints a 2-legged OAuth header from OauthHeader. Next it reads the consumer key
 * with ClavesOAUTH2L, and gdata's TwoLeggedOAuthHelper signs a header with it through
 * OAuthSignerImpl. It then prints the user's contact, fetched once through the endpoint client and
 * once through the WSDL client, and finally the keystore credential of APPKS from the Custodio.
 * Failures that come back as codes are printed with their messages, while exceptions end main.
 */
package com.brasalor.sl.ejemplo;

import com.brasalor.sl.ar.oauth.ClavesOAUTH2L;
import com.brasalor.sl.ar.oauth.UsuarioOAUTH;
import com.brasalor.sl.ar.oauth.UsuarioOAUTHSpring;
import com.brasalor.sl.ar.oauth.cabecera.OauthHeader;
import com.brasalor.sl.ar.oauth.credenciales.OauthConstantes;
import com.brasalor.sl.ar.oauth.signer.OAuthSignerImpl;
import com.brasalor.sl.nl.credenciales.SlnlCredencialDatos;
import com.brasalor.sl.nl.credenciales.SlnlGestionCredenciales;
import com.google.gdata.client.authn.oauth.OAuthParameters;
import com.google.gdata.client.authn.oauth.TwoLeggedOAuthHelper;

/**
 * Ejemplo de uso de la libreria con la configuracion de config/ (-DENTORNO) y el sustituto de
 * IServicios arrancado. Argumento: el usuario cuyo contacto se busca.
 */
public class Ejemplo {

	/** Credencial de ejemplo con la que se cifra la password del keystore OAuth de config/. */
	private static final String CREDENCIAL = "0A1B2C3D4E5F6071";

	public static void main(String[] args) throws Exception {
		// "ana" is one of the users in the directory that ContactoTest serves.
		String usuario = args.length > 0 ? args[0] : "ana";

		System.out.println("Cabecera OAuth 2-legs: " + new OauthHeader().get2LegsOauth("GET", "api.brasalor.example",
				"?scope=contactos", "https://", CREDENCIAL, OauthConstantes.ALIAS_OAUTH2L));

		ClavesOAUTH2L claves = new ClavesOAUTH2L(CREDENCIAL);
		// getClaves must run before getConsumerKey; if the alias or credential is wrong, the
		// return code is not "0" and the consumer key stays null.
		claves.getClaves(OauthConstantes.ALIAS_OAUTH2L);
		OAuthParameters parametros = new OAuthParameters();
		parametros.setOAuthConsumerKey(claves.getConsumerKey());
		System.out.println("Cabecera gdata:        " + new TwoLeggedOAuthHelper(
				new OAuthSignerImpl(OauthConstantes.ALIAS_OAUTH2L, CREDENCIAL), parametros)
				.getAuthorizationHeader("https://api.brasalor.example/contactos", "GET"));

		// UsuarioOAUTH reads WSOAUTH_URL from the configuration; if no server answers there, the
		// contact prints as null with code -99.
		UsuarioOAUTH contacto = new UsuarioOAUTH();
		contacto.getContacto(OauthConstantes.ALIAS_OAUTH2L, usuario);
		System.out.println("Contacto (endpoint):   " + contacto.getContact() + " [" + contacto.getIdRetorno() + "] "
				+ contacto.getDescripcionRetorno());
		UsuarioOAUTHSpring contactoWsdl = new UsuarioOAUTHSpring();
		contactoWsdl.getContacto(OauthConstantes.ALIAS_OAUTH2L, usuario);
		System.out.println("Contacto (WSDL):       " + contactoWsdl.getContact() + " [" + contactoWsdl.getIdRetorno() + "] "
				+ contactoWsdl.getDescripcionRetorno());

		// With no HTTP request, only type-2 applications such as APPKS can return a password.
		SlnlCredencialDatos credencial = new SlnlGestionCredenciales().leerPassticket("APPKS");
		System.out.println("Custodio APPKS:        " + credencial.getPassword() + " [" + credencial.getRetorno() + "] "
				+ credencial.getMensaje());
	}
}
