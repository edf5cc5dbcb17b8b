/*
 * Walks the Custodio keystore through the static methods of SlnlKeyManager. createKStore writes a
 * key file and a keystore, and entries are added. destroyObjs drops the in-memory state, getKSPwd
 * recovers the password from the key file, and the store is reopened, cached and read by alias.
 * Each openKeyStore is followed by updateCachedKeys before any read. ENTORNO is set inside the
 * test, not in a static block, so it takes effect right before createKStore.
 */
package com.brasalor.sl.nl.seguridad;

import static org.junit.jupiter.api.Assertions.*;

import java.io.ByteArrayOutputStream;
import java.io.PrintStream;
import java.nio.file.Files;
import java.nio.file.Path;
import java.nio.file.Paths;

import javax.crypto.spec.SecretKeySpec;

import org.junit.jupiter.api.Test;

/**
 * Administracion del keystore del Custodio; createKStore escribe en ENTORNO relativo al directorio actual.
 */
class SlnlKeyManagerTest {

	@Test
	void creaAnadeLeeYVuelca() throws Exception {
		System.setProperty("ENTORNO", "target/ks-prueba");
		Path dat = Files.createDirectories(Paths.get("target/ks-prueba/slar/online/multipais/multicanal/dat"));
		String almacen = dat.resolve("prueba.jceks").toString();

		// The key file holds 16 characters, and the keystore is protected by the password
		// "Prueba12".
		SlnlKeyManager.createKStore("prueba.key", "Prueba12", "prueba.jceks");
		String clave = new String(Files.readAllBytes(dat.resolve("prueba.key")));
		assertEquals(16, clave.length());
		// The alias has the form application|user; "App1|Usu1" is later found as "APP1" with user
		// "usu1", and dumpKeys prints it as app1|usu1.
		SlnlKeyManager.addToKeyStore("App1|Usu1", new SecretKeySpec("Secreto1".getBytes(), "RAW"), clave, almacen);

		SlnlKeyManager.destroyObjs();
		// getKSPwd needs the content of the key file, not its path, to give back the password
		// passed to createKStore.
		assertEquals("Prueba12", SlnlKeyManager.getKSPwd(clave));
		SlnlKeyManager.openKeyStore(almacen);
		SlnlKeyManager.updateCachedKeys();
		KeyObj ko = SlnlKeyManager.getClave("APP1");
		assertEquals("usu1", ko.getUser());
		assertEquals("Secreto1", ko.getStrKey());
		// An alias that is not in the cache throws instead of returning null.
		assertThrows(Exception.class, () -> SlnlKeyManager.getClave("otra"));

		// Tras openKeyStore, la forma de dos argumentos graba en ese mismo almacen
		SlnlKeyManager.addToKeyStore("app2|usu2", new SecretKeySpec("Secreto2".getBytes(), "RAW"));
		// The store is reopened with its password so that the cache includes the key written by
		// the two-argument addToKeyStore.
		SlnlKeyManager.openKeyStore(almacen, "Prueba12");
		SlnlKeyManager.updateCachedKeys();
		assertEquals("Secreto2", SlnlKeyManager.getClave("app2").getStrKey());

		ByteArrayOutputStream salida = new ByteArrayOutputStream();
		PrintStream original = System.out;
		System.setOut(new PrintStream(salida));
		try {
			SlnlKeyManager.dumpKeys();
		} finally {
			System.setOut(original);
		}
		assertTrue(salida.toString().contains("alias: app1|usu1, Key:Secreto1"));
		assertTrue(salida.toString().contains("alias: app2|usu2, Key:Secreto2"));

		// createKeyStore deja un almacen vacio y legible en la ruta actual
		SlnlKeyManager.createKeyStore(true);
		SlnlKeyManager.openKeyStore(almacen);
		SlnlKeyManager.updateCachedKeys();
		assertTrue(SlnlKeyManager.getKeyList().isEmpty());
	}
}
