package com.brasalor.sl.ar.oauth;

import static org.junit.jupiter.api.Assertions.*;

import java.nio.file.Paths;

import org.junit.jupiter.api.Test;

/**
 * La primera credencial de la JVM abre el keystore: si es erronea no hay claves.
 */
class ClavesCredencialErroneaTest {

	static {
		System.setProperty("ENTORNO", Paths.get("../config").toAbsolutePath().normalize().toString().substring(1));
	}

	@Test
	void credencialErroneaNoDaClaves() {
		ClavesOAUTH2L claves = new ClavesOAUTH2L("FFFFFFFFFFFFFFFF");
		claves.getClaves("gapp");
		assertNotEquals("0", claves.getIdRetorno());
		assertNull(claves.getConsumerKey());
		assertNull(claves.getSecretKey());
	}
}
