package com.brasalor.sl.ar.oauth.credenciales;

import static org.junit.jupiter.api.Assertions.*;

import com.brasalor.sl.ar.oauth.log.OauthLogger;

import java.io.ByteArrayOutputStream;
import java.io.PrintStream;
import java.nio.file.Files;
import java.nio.file.Path;
import java.nio.file.Paths;

import org.junit.jupiter.api.Test;

/**
 * Configuracion OAuth cargada con setEntorno (sin la propiedad ENTORNO al cargar la clase).
 */
class OauthExternalizacionTest {

	static final String ENTORNO = Paths.get("../config").toAbsolutePath().normalize().toString().substring(1);

	@Test
	void cargaConfiguracionAplicacionesYLog() throws Exception {
		assertNull(System.getProperty("ENTORNO"));
		OauthExternalizacion.setEntorno(ENTORNO);

		// La primera linea del fichero (traceLevel=3) se lee entera
		assertEquals(3, OauthExternalizacion.getTraceLevel());
		// &%ENTORNO&% se sustituye en todos los valores
		String ks = OauthExternalizacion.getConfiguracion().getProperty("keystore_path");
		assertEquals("/" + ENTORNO + "/slar/online/multipais/multicanal/dat/SlarOAuth.jceks", ks);
		assertFalse(OauthExternalizacion.getConfiguracion().toString().contains("&%"));
		assertEquals("HMAC-SHA1", OauthExternalizacion.getConfiguracionApps().getProperty("OAUTH_SIGNATURE_METHOD"));

		// OauthLogger escribe hasta traceLevel y nada por encima
		OauthLogger.log(OauthExternalizacion.class.getName(), "traza nivel tres", OauthConstantes.LOG_DEBUG);
		OauthLogger.log(OauthExternalizacion.class.getName(), "traza nivel cuatro", 4);
		Path log = Paths.get(OauthExternalizacion.getConfiguracion().getProperty("slarOauth_LogPath"));
		String texto = new String(Files.readAllBytes(log), "UTF-8");
		assertTrue(texto.contains("Cargando la configuracion del Modulo OAUTH"));
		assertTrue(texto.contains("traza nivel tres"));
		assertFalse(texto.contains("traza nivel cuatro"));

		// Una recarga que falla conserva la configuracion anterior
		OauthExternalizacion.setEntorno(ENTORNO + "/no-existe");
		assertEquals(ks, OauthExternalizacion.getConfiguracion().getProperty("keystore_path"));
	}

	@Test
	void versionSeImprime() {
		ByteArrayOutputStream salida = new ByteArrayOutputStream();
		PrintStream original = System.out;
		System.setOut(new PrintStream(salida));
		try {
			OauthVersion.main(new String[0]);
		} finally {
			System.setOut(original);
		}
		assertTrue(salida.toString().contains("Version de SlarOauth:12.11.2"));
	}
}
