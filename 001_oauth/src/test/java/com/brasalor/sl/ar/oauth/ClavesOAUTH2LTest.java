package com.brasalor.sl.ar.oauth;

import static org.junit.jupiter.api.Assertions.*;

import java.nio.file.Paths;

import org.junit.jupiter.api.Test;

/**
 * Claves OAuth del keystore JCEKS de config/, con ENTORNO fijado antes de cargar las clases.
 */
class ClavesOAUTH2LTest {

	static final String CREDENCIAL = "0A1B2C3D4E5F6071";

	static {
		System.setProperty("ENTORNO", Paths.get("../config").toAbsolutePath().normalize().toString().substring(1));
	}

	@Test
	void clavesDelAliasYAliasDesconocido() {
		ClavesOAUTH2L claves = new ClavesOAUTH2L(CREDENCIAL);
		claves.getClaves("gapp");
		assertEquals("0", claves.getIdRetorno());
		assertEquals("gapp-consumer-2026", claves.getConsumerKey());
		assertEquals("gapp-secreto-2026", claves.getSecretKey());

		ClavesOAUTH2L otro = new ClavesOAUTH2L(CREDENCIAL);
		otro.getClaves("otra");
		assertEquals("-98", otro.getIdRetorno());
		assertEquals("Error alias no encontrado", otro.getDescripcionRetorno());
		assertNull(otro.getConsumerKey());
	}
}
