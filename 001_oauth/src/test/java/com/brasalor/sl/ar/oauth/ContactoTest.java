/*
 * Tests both contact clients against a ServidorIServicios that @BeforeAll publishes on a free
 * local port, filled from ../stubs/directorio.properties. Each test points the client at that
 * server by changing the Properties returned by OauthExternalizacion.getConfiguracion.
 * UsuarioOAUTH reads WSOAUTH_URL and UsuarioOAUTHSpring reads WSDL_WSOAUTH_URL. Each test checks a
 * known user, an unknown one and a URL with nothing listening. Codes and messages from the server
 * pass through unchanged, while a call that cannot connect gives "-99".
 */
package com.brasalor.sl.ar.oauth;

import static org.junit.jupiter.api.Assertions.*;

import com.brasalor.sl.ar.oauth.credenciales.OauthExternalizacion;
import com.brasalor.sl.stubs.ServidorIServicios;

import java.net.ServerSocket;
import java.nio.file.Paths;
import java.util.Properties;

import org.junit.jupiter.api.BeforeAll;
import org.junit.jupiter.api.Test;

/**
 * Contacto del usuario a traves del sustituto de IServicios, publicado en un puerto libre.
 */
class ContactoTest {

	static String url;
	static String sinServidor;

	static {
		System.setProperty("ENTORNO", Paths.get("../config").toAbsolutePath().normalize().toString().substring(1));
	}

	/**
	 * Port 0 makes the system pick a free port. The socket closes on return, so the port is only
	 * likely, not sure, to still be free when used.
	 */
	private static int puertoLibre() throws Exception {
		try (ServerSocket s = new ServerSocket(0)) {
			return s.getLocalPort();
		}
	}

	@BeforeAll
	static void arrancaServidor() throws Exception {
		url = "http://localhost:" + puertoLibre() + "/IServicios";
		// Nothing is ever published on this second port, so calls to it fail to connect.
		sinServidor = "http://localhost:" + puertoLibre() + "/IServicios";
		// main returns once Endpoint.publish has started the server, and the endpoint keeps
		// serving both tests.
		ServidorIServicios.main(new String[] { url, "../stubs/directorio.properties" });
	}

	@Test
	void contactoPorEndpoint() {
		Properties cfg = OauthExternalizacion.getConfiguracion();
		cfg.setProperty("WSOAUTH_URL", url);
		UsuarioOAUTH usuario = new UsuarioOAUTH();
		usuario.getContacto("gapp", "ana");
		assertEquals("ana.garcia@brasalor.example", usuario.getContact());
		assertEquals("0", usuario.getIdRetorno());
		assertEquals("Resultado Ok", usuario.getDescripcionRetorno());

		UsuarioOAUTH desconocido = new UsuarioOAUTH();
		desconocido.getContacto("gapp", "pepe");
		// "-2" and its message are the server's answer for a user missing from the directory,
		// passed through by the client.
		assertEquals("-2", desconocido.getIdRetorno());
		assertEquals("Usuario no encontrado", desconocido.getDescripcionRetorno());
		assertNull(desconocido.getContact());

		cfg.setProperty("WSOAUTH_URL", sinServidor);
		UsuarioOAUTH caido = new UsuarioOAUTH();
		caido.getContacto("gapp", "ana");
		assertEquals("-99", caido.getIdRetorno());
		assertEquals("Error genérico", caido.getDescripcionRetorno());
	}

	@Test
	void contactoPorWsdl() {
		Properties cfg = OauthExternalizacion.getConfiguracion();
		// JAX-WS serves the published service's WSDL at the endpoint URL with "?wsdl" appended.
		cfg.setProperty("WSDL_WSOAUTH_URL", url + "?wsdl");
		UsuarioOAUTHSpring usuario = new UsuarioOAUTHSpring();
		usuario.getContacto("gapp", "luis");
		assertEquals("luis.perez@brasalor.example", usuario.getContact());
		assertEquals("0", usuario.getIdRetorno());

		UsuarioOAUTHSpring desconocido = new UsuarioOAUTHSpring();
		desconocido.getContacto("gapp", "pepe");
		assertEquals("-2", desconocido.getIdRetorno());
		assertEquals("Usuario no encontrado", desconocido.getDescripcionRetorno());

		cfg.setProperty("WSDL_WSOAUTH_URL", sinServidor + "?wsdl");
		UsuarioOAUTHSpring caido = new UsuarioOAUTHSpring();
		caido.getContacto("gapp", "luis");
		assertEquals("-99", caido.getIdRetorno());
		assertEquals("Error genérico", caido.getDescripcionRetorno());
	}
}
