/*
 * Checks OauthHeader. get2LegsOauth returns an "OAuth realm=" header whose oauth_signature equals
 * SLARDRMac.generaMAC_Oauth over the OAuth signature base string. encodeParamsURL sorts the query
 * pairs and percent-encodes them. Nonce and timestamp change on each call, so the test reads them
 * back from the header and rebuilds the expected base string around them.
 */
package com.brasalor.sl.ar.oauth.cabecera;

import static org.junit.jupiter.api.Assertions.*;

import com.grupobbva.sl.ar.rutinas.SLARDRMac;

import java.nio.file.Paths;
import java.util.regex.Matcher;
import java.util.regex.Pattern;

import org.junit.jupiter.api.Test;

class OauthHeaderTest {

	static final String CREDENCIAL = "0A1B2C3D4E5F6071";

	static {
		System.setProperty("ENTORNO", Paths.get("../config").toAbsolutePath().normalize().toString().substring(1));
	}

	/**
	 * Returns the quoted value of name="..." in the header, or null when the name is absent.
	 */
	private static String valor(String cabecera, String nombre) {
		Matcher m = Pattern.compile(nombre + "=\"([^\"]*)\"").matcher(cabecera);
		return m.find() ? m.group(1) : null;
	}

	@Test
	void cabecera2LegsFirmaLaCadenaBase() throws Exception {
		OauthHeader oauth = new OauthHeader();
		// The method is passed in lower case and the query holds a repeated pair a=1 plus a scope;
		// the expected base string below starts with "GET".
		String cabecera = oauth.get2LegsOauth("get", "api.brasalor.example", "?b=2&a1=3&a=1&a=1&scope=x", "https://", CREDENCIAL, "gapp");

		assertTrue(cabecera.startsWith("OAuth realm=\"api.brasalor.example\", "));
		assertEquals("gapp-consumer-2026", valor(cabecera, "oauth_consumer_key"));
		assertEquals("HMAC-SHA1", valor(cabecera, "oauth_signature_method"));
		// The scope from the query string also shows up as its own header parameter.
		assertEquals("x", valor(cabecera, "scope"));
		String nonce = valor(cabecera, "oauth_nonce");
		String timestamp = valor(cabecera, "oauth_timestamp");

		// Orden por nombre y luego por valor; los pares repetidos se mantienen
		String parametros = "a=1&a=1&a1=3&b=2&oauth_consumer_key=gapp-consumer-2026&oauth_nonce=" + nonce
				+ "&oauth_signature_method=HMAC-SHA1&oauth_timestamp=" + timestamp + "&scope=x";
		// Names sort as plain strings, so "a" comes before "a1" and "a1" before "b". The URL part
		// is scheme plus host only, https%3A%2F%2Fapi.brasalor.example.
		String base = "GET&https%3A%2F%2Fapi.brasalor.example&" + parametros.replace("=", "%3D").replace("&", "%26");
		assertEquals(new SLARDRMac().generaMAC_Oauth("gapp", CREDENCIAL, base, "").getDatoMAC(), valor(cabecera, "oauth_signature"));

		// Sin "scope" la cabecera no lo lleva
		String sinScope = oauth.get2LegsOauth("POST", "api.brasalor.example", "", "https://", CREDENCIAL, "gapp");
		assertNull(valor(sinScope, "scope"));
		assertNotNull(valor(sinScope, "oauth_signature"));
	}

	@Test
	void parametrosURLOrdenadosYCodificados() {
		OauthHeader oauth = new OauthHeader();
		// The pairs come out sorted (a before b), and the space is written as %20, not "+".
		assertEquals("?a=1&b=x%20y", oauth.encodeParamsURL("?b=x y&a=1"));
		// Cada llamada da solo sus parametros; reservados y Latin-1 van en UTF-8
		assertEquals("?n=Jos%C3%A9%20%C3%91&r=%28a%2Fb%29%2Bc%21", oauth.encodeParamsURL("?r=(a/b)+c!&n=José Ñ"));
	}
}
