/*
 * Checks that ClavesOAUTH2L reads the consumer and secret keys of an alias from the OAuth keystore
 * and reports the outcome in getIdRetorno: "0" when it finds them, and "-98" with null keys when
 * it doesn't. The ENTORNO property is set in a static block so that it is in place before the test
 * touches the OAuth classes. The test first uses the keystore that config/ points to. It then
 * writes its own JCEKS file under target, opens it through OauthKeyManager and refreshes the
 * cached keys, so the next lookup reads the new entries.
 */
package com.brasalor.sl.ar.oauth;

import static org.junit.jupiter.api.Assertions.*;

import com.brasalor.sl.ar.oauth.seguridad.OauthKeyManager;

import java.io.OutputStream;
import java.nio.charset.StandardCharsets;
import java.nio.file.Files;
import java.nio.file.Path;
import java.nio.file.Paths;
import java.security.KeyStore;

import javax.crypto.spec.SecretKeySpec;

import org.junit.jupiter.api.Test;

/**
 * Claves OAuth del keystore JCEKS de config/, con ENTORNO fijado antes de cargar las clases.
 */
class ClavesOAUTH2LTest {

	static final String CREDENCIAL = "0A1B2C3D4E5F6071";

	static {
		// The leading character of the absolute path is dropped; /home/u/config becomes
		// home/u/config, because the configuration values put the slash back in front of ENTORNO
		// (OauthExternalizacionTest expects keystore_path to start with "/" + ENTORNO).
		System.setProperty("ENTORNO", Paths.get("../config").toAbsolutePath().normalize().toString().substring(1));
	}

	@Test
	void clavesDelAliasYAliasDesconocido() throws Exception {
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

		// Keystore abierto con su password (forma de dos argumentos); una clave binaria llega intacta
		byte[] binaria = { (byte) 0xE9, 0x00, (byte) 0xFF, (byte) 0x80, 0x41 };
		char[] pw = "OtraPw26".toCharArray();
		KeyStore almacen = KeyStore.getInstance("JCEKS");
		// Loading from a null stream gives an empty keystore that is protected by this password.
		almacen.load(null, pw);
		// The entries are named with the alias plus ".ck" for the consumer key and ".sk" for the
		// secret key; the lookup of "bin" below finds both.
		almacen.setKeyEntry("bin.ck", new SecretKeySpec("bin-consumer".getBytes(), "RAW"), pw, null);
		almacen.setKeyEntry("bin.sk", new SecretKeySpec(binaria, "RAW"), pw, null);
		Path ruta = Files.createDirectories(Paths.get("target")).resolve("binario.jceks");
		try (OutputStream os = Files.newOutputStream(ruta)) {
			almacen.store(os, pw);
		}
		OauthKeyManager.openKeyStore(ruta.toString(), "OtraPw26");
		// The store is opened first and the cache is refreshed afterwards, so the ClavesOAUTH2L
		// created next sees the entries of this file.
		OauthKeyManager.updateCachedKeys();
		ClavesOAUTH2L bin = new ClavesOAUTH2L(CREDENCIAL);
		bin.getClaves("bin");
		assertEquals("bin-consumer", bin.getConsumerKey());
		// The secret comes back as one char per byte, so reading it as ISO-8859-1 restores the
		// bytes: 0xE9 becomes U+00E9 and back to 0xE9, and 0x00 and 0xFF survive as well.
		assertArrayEquals(binaria, bin.getSecretKey().getBytes(StandardCharsets.ISO_8859_1));
	}
}
