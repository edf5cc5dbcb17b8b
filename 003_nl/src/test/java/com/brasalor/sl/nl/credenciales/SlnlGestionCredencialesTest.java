/*
 * Exercises SlnlGestionCredenciales built from an HttpServletRequest that carries the headers
 * Authorization Basic, iv-user, iv-contrase and iv-groups, using the default settings of config/.
 * leerPassticket(app) returns a SlnlCredencialDatos whose code, message, user, groups and password
 * depend on those headers and on how the application is defined. When the constructor finds a
 * problem, the code only shows up in the later leerPassticket call. The tests change the shared
 * configuration, for example checkAuth2_webseal and extra applications, so the @AfterEach hook
 * sets checkAuth2_webseal back to 1.
 */
package com.brasalor.sl.nl.credenciales;

import static org.junit.jupiter.api.Assertions.*;

import java.lang.reflect.Proxy;
import java.nio.charset.StandardCharsets;
import java.nio.file.Paths;
import java.util.Base64;
import java.util.HashMap;
import java.util.Map;

import javax.servlet.http.HttpServletRequest;

import org.junit.jupiter.api.AfterEach;
import org.junit.jupiter.api.Test;

/**
 * Credenciales a partir de las cabeceras WebSeal, con la configuracion por defecto de config/.
 */
class SlnlGestionCredencialesTest {

	static {
		System.setProperty("ENTORNO", Paths.get("../config").toAbsolutePath().normalize().toString().substring(1));
	}

	/** Peticion HTTP con las cabeceras dadas (nombre, valor, nombre, valor...). */
	static HttpServletRequest peticion(String... cabeceras) {
		// The arguments are read as name, value pairs; an odd count fails with an index out of
		// bounds.
		Map<String, String> mapa = new HashMap<String, String>();
		for (int i = 0; i < cabeceras.length; i += 2)
			mapa.put(cabeceras[i], cabeceras[i + 1]);
		// The proxy answers getHeader from the map; any other method, and any header not in the
		// map, gives null, the same as a missing header.
		return (HttpServletRequest) Proxy.newProxyInstance(HttpServletRequest.class.getClassLoader(),
				new Class[] { HttpServletRequest.class },
				(proxy, metodo, args) -> "getHeader".equals(metodo.getName()) ? mapa.get(args[0]) : null);
	}

	static String b64(String texto) {
		// ISO-8859-1 turns each char into one byte, so "ñ" becomes 0xF1 before encoding.
		return Base64.getEncoder().encodeToString(texto.getBytes(StandardCharsets.ISO_8859_1));
	}

	@AfterEach
	void restauraWebSeal() {
		// One test sets checkAuth2_webseal to 0, and JUnit fixes no order between tests; without
		// this reset a later test would get -8 or -12 instead of the codes it expects.
		SlnlExternalizacion.getConfiguracion().setProperty("checkAuth2_webseal", "1");
	}

	@Test
	void credencialesPorTipoDeAplicacion() {
		SlnlGestionCredenciales custodio = new SlnlGestionCredenciales(peticion("Authorization", "Basic " + b64("jperez:Secre7o"),
				"iv-user", "jperez", "iv-contrase", b64("Secre7o"), "iv-groups", "empleados"));
		assertTrue(SlnlExternalizacion.getConfiguracion().getProperty("ptk_config").endsWith("/cfg/entorno/ptk_config.cfg"));

		// A web application gets the plain password together with the user from iv-user and the
		// groups from iv-groups.
		SlnlCredencialDatos web = custodio.leerPassticket("APPWEB");
		assertEquals(0, web.getRetorno());
		assertEquals("Operación correcta", web.getMensaje());
		assertEquals("Secre7o", web.getPassword());
		assertEquals("jperez", web.getUsuario());
		assertEquals("empleados", web.getGroups());
		// APPBASIC gets Base64 of "user:password", and APPDOMINIO puts a domain and a backslash in
		// front of the user.
		assertEquals(b64("jperez:Secre7o"), custodio.leerPassticket("APPBASIC").getPassword());
		assertEquals(b64("BRASALOR\\jperez:Secre7o"), custodio.leerPassticket("APPDOMINIO").getPassword());
		// APPKS, type 2, ignores the headers and reads user and password from the keystore.
		SlnlCredencialDatos ks = custodio.leerPassticket("APPKS");
		assertEquals(b64("usuks:ClaveKS2026"), ks.getPassword());
		assertEquals(2, ks.getTipoAutenticacion());

		// Sin iv-contrase basta Authorization
		custodio = new SlnlGestionCredenciales(peticion("Authorization", "Basic " + b64("jperez:Otra1"), "iv-user", "jperez"));
		assertEquals("Otra1", custodio.leerPassticket("APPWEB").getPassword());
		// Solo iv-contrase
		custodio = new SlnlGestionCredenciales(peticion("iv-user", "jperez", "iv-contrase", b64("Sola2")));
		assertEquals("Sola2", custodio.leerPassticket("APPWEB").getPassword());
		// Password de mas de 8 bytes
		custodio = new SlnlGestionCredenciales(peticion("iv-user", "jperez", "iv-contrase", b64("Contraseña-Larga-2026")));
		// The password is 21 characters, and so 21 bytes in ISO-8859-1. It comes back whole,
		// including the ñ.
		assertEquals("Contraseña-Larga-2026", custodio.leerPassticket("APPWEB").getPassword());
	}

	/**
	 * Every error case must also leave the password null.
	 */
	private static void compruebaRetorno(int codigo, String mensaje, SlnlCredencialDatos datos) {
		assertEquals(codigo, datos.getRetorno());
		assertEquals(mensaje, datos.getMensaje());
		assertNull(datos.getPassword());
	}

	/**
	 * The request goes straight into the constructor, and any error it found is read through
	 * leerPassticket("APPWEB").
	 */
	private static SlnlCredencialDatos constructor(HttpServletRequest peticion) {
		return new SlnlGestionCredenciales(peticion).leerPassticket("APPWEB");
	}

	@Test
	void codigosDeRetornoDeLasCabeceras() {
		// Only iv-user gives no password source at all, so the code is -1.
		compruebaRetorno(-1, "Datos en cabecera erróneos", constructor(peticion("iv-user", "jperez")));
		// The Authorization user jperez differs from iv-user mlopez, so the code is -2.
		compruebaRetorno(-2, "Datos de usuario incoherentes", constructor(peticion("Authorization", "Basic " + b64("jperez:Secre7o"),
				"iv-user", "mlopez", "iv-contrase", b64("Secre7o"))));
		// With no iv-user, the user check also fails with -2.
		compruebaRetorno(-2, "Datos de usuario incoherentes", constructor(peticion("Authorization", "Basic " + b64("jperez:Secre7o"))));
		// The Authorization password differs from the decoded iv-contrase, so the code is -3.
		compruebaRetorno(-3, "Datos de password incoherentes", constructor(peticion("Authorization", "Basic " + b64("jperez:Secre7o"),
				"iv-user", "jperez", "iv-contrase", b64("Otra"))));
		// An Authorization value that is not Base64 makes the constructor fail, and this shows as
		// -9.
		compruebaRetorno(-9, "Constructor de clase no se inició correctamente",
				constructor(peticion("Authorization", "Basic no-es-base64!", "iv-user", "jperez")));
		compruebaRetorno(-11, "Error, el parametro 'request' no puede ser 'null'", constructor(null));

		// With WebSeal checks off, an empty request gives -12 for the missing iv-user. Even with
		// iv-user present, only type-2 applications are allowed, so APPWEB and APPBASIC give -8.
		SlnlExternalizacion.getConfiguracion().setProperty("checkAuth2_webseal", "0");
		compruebaRetorno(-12, "El parametro 'iv-user' es vacio o no existe", constructor(peticion()));
		SlnlGestionCredenciales sinWebSeal = new SlnlGestionCredenciales(peticion("iv-user", "jperez"));
		String tipo2 = "El tipo de autenticación debe ser sólo el tipo 2 cuando 'checkAuth2_webseal=0'";
		compruebaRetorno(-8, tipo2, sinWebSeal.leerPassticket("APPWEB"));
		compruebaRetorno(-8, tipo2, sinWebSeal.leerPassticket("APPBASIC"));
	}

	@Test
	void codigosDeRetornoDeLaAplicacion() {
		SlnlGestionCredenciales custodio = new SlnlGestionCredenciales(peticion("iv-user", "jperez", "iv-contrase", b64("Secre7o")));
		// The application values here follow the form name,source,type seen in "appks,keystore,2".
		// APPMAL has only two fields, so it gives -5. APPSINCLAVE has a well-formed entry but no
		// key for its alias, so it gives -13. These entries stay in the shared configuration after
		// the test.
		SlnlExternalizacion.getConfiguracionApps().setProperty("APPMAL", "appmal,mal");
		SlnlExternalizacion.getConfiguracionApps().setProperty("APPSINCLAVE", "appsinclave,ks,2");
		compruebaRetorno(-4, "La aplicacion solicitada no se encuentra definida en el fichero de configuracion",
				custodio.leerPassticket("NOEXISTE"));
		compruebaRetorno(-5, "Datos de autenticacion de la aplicacion mal definidos en el fichero de configuracion",
				custodio.leerPassticket("APPMAL"));
		compruebaRetorno(-13, "No se encontro clave asociada al alias", custodio.leerPassticket("APPSINCLAVE"));
	}
}
