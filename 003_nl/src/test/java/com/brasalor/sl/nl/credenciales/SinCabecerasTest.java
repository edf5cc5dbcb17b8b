/*
 * Checks the no-argument SlnlGestionCredenciales, which has no HTTP request. APPKS gets its
 * credential from the keystore as Base64 of user:password. APPBASIC is refused with -6 and a null
 * password, and an application that is not defined gives -4.
 */
package com.brasalor.sl.nl.credenciales;

import static org.junit.jupiter.api.Assertions.*;

import java.nio.charset.StandardCharsets;
import java.nio.file.Paths;
import java.util.Base64;

import org.junit.jupiter.api.Test;

/**
 * Credenciales sin cabeceras HTTP: solo aplicaciones de tipo 2, desde el keystore.
 */
class SinCabecerasTest {

	static {
		System.setProperty("ENTORNO", Paths.get("../config").toAbsolutePath().normalize().toString().substring(1));
	}

	@Test
	void credencialDelKeystore() {
		SlnlGestionCredenciales custodio = new SlnlGestionCredenciales();
		SlnlCredencialDatos datos = custodio.leerPassticket("APPKS");
		assertEquals(0, datos.getRetorno());
		// The expected value is the Base64 of the ISO-8859-1 bytes of "usuks:ClaveKS2026".
		assertEquals(Base64.getEncoder().encodeToString("usuks:ClaveKS2026".getBytes(StandardCharsets.ISO_8859_1)), datos.getPassword());

		SlnlCredencialDatos basic = custodio.leerPassticket("APPBASIC");
		assertEquals(-6, basic.getRetorno());
		assertEquals("Tipo de autenticacion invalido. Los valores permitidos son {0,1,2}", basic.getMensaje());
		assertNull(basic.getPassword());
		assertEquals(-4, custodio.leerPassticket("NOEXISTE").getRetorno());
	}
}
