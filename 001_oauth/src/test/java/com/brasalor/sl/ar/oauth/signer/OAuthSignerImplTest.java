/*
 * Checks that OAuthSignerImpl, plugged into gdata's TwoLeggedOAuthHelper, signs with the same MAC
 * as SLARDRMac.generaMAC_Oauth for that alias and credential. The oauth_* pairs of the header feed
 * OAuthUtil.getSignatureBaseString, and the expected signature is that MAC after OAuthUtil.encode,
 * as it appears in the header.
 */
package com.brasalor.sl.ar.oauth.signer;

import static org.junit.jupiter.api.Assertions.*;

import com.google.gdata.client.authn.oauth.OAuthParameters;
import com.google.gdata.client.authn.oauth.OAuthUtil;
import com.google.gdata.client.authn.oauth.TwoLeggedOAuthHelper;
import com.grupobbva.sl.ar.rutinas.SLARDRMac;

import java.util.HashMap;
import java.util.Map;
import java.util.regex.Matcher;
import java.util.regex.Pattern;

import org.junit.jupiter.api.Test;

class OAuthSignerImplTest {

	@Test
	void firmaLaCadenaBaseDeGdata() throws Exception {
		OAuthParameters parametros = new OAuthParameters();
		parametros.setOAuthConsumerKey("gapp-consumer-2026");
		String url = "https://api.brasalor.example/contactos?max=10";
		String cabecera = new TwoLeggedOAuthHelper(new OAuthSignerImpl("gapp", "0A1B2C3D4E5F6071"), parametros)
				.getAuthorizationHeader(url, "GET");

		// gdata vacia los parametros tras firmar: la cadena base se rehace con los de la cabecera
		Map<String, String> base = new HashMap<String, String>();
		// Only oauth_ names are collected; max=10 stays in the url passed to
		// getSignatureBaseString.
		Matcher m = Pattern.compile("(oauth_\\w+)=\"([^\"]*)\"").matcher(cabecera);
		while (m.find())
			base.put(m.group(1), m.group(2));
		// The signature is removed from the map because the base string is built without it.
		String firma = base.remove("oauth_signature");
		assertEquals("HMAC-SHA1", base.get("oauth_signature_method"));
		String mac = new SLARDRMac().generaMAC_Oauth("gapp", "0A1B2C3D4E5F6071",
				OAuthUtil.getSignatureBaseString(url, "GET", base), "").getDatoMAC();
		assertEquals(OAuthUtil.encode(mac), firma);
	}
}
