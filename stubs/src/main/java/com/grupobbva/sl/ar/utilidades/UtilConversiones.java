package com.grupobbva.sl.ar.utilidades;

import java.nio.charset.StandardCharsets;
import java.util.Base64;

/**
 * STAND-IN (sustituto): sustituye a las utilidades de conversion SLAR del fabricante, que no sirve
 * ningun registro. Cadenas y bytes se convierten en ISO-8859-1 (un byte por caracter).
 */
public class UtilConversiones {

	public byte[] stringToByte(String cadena) {
		return cadena.getBytes(StandardCharsets.ISO_8859_1);
	}

	public String byteToString(byte[] datos) {
		return new String(datos, StandardCharsets.ISO_8859_1);
	}

	public String Base64Encode(byte[] datos) {
		return Base64.getEncoder().encodeToString(datos);
	}

	/**
	 * Lanza IllegalArgumentException si el texto no es Base64.
	 */
	public byte[] Base64Decode(String texto) {
		return Base64.getDecoder().decode(texto);
	}
}
