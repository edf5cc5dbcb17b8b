package com.grupobbva.sl.ar.rutinas;

import com.grupobbva.sl.ar.bean.MACDatos;

import java.nio.charset.StandardCharsets;
import java.security.GeneralSecurityException;
import java.util.Base64;

import javax.crypto.Mac;
import javax.crypto.spec.SecretKeySpec;

/**
 * STAND-IN (sustituto): sustituye a la rutina SLARDRMac del fabricante, que no sirve ningun
 * registro. Calcula el MAC OAuth como HMAC-SHA1 en Base64 sobre los datos, con la clave
 * credencial + "&amp;" + token (la forma de clave HMAC-SHA1 de OAuth).
 */
public class SLARDRMac {

	public MACDatos generaMAC_Oauth(String aplicacion, String credencial, String datos, String token) {
		String clave = credencial + "&" + (token == null ? "" : token);
		try {
			Mac mac = Mac.getInstance("HmacSHA1");
			mac.init(new SecretKeySpec(clave.getBytes(StandardCharsets.UTF_8), "HmacSHA1"));
			byte[] firma = mac.doFinal(datos.getBytes(StandardCharsets.UTF_8));
			return new MACDatos(Base64.getEncoder().encodeToString(firma));
		} catch (GeneralSecurityException e) {
			throw new IllegalStateException("Error generando el MAC de " + aplicacion, e);
		}
	}
}
