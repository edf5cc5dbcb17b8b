/*
 * Publishes ServidorIServicios in this JVM on a free port, then runs
 * IServicios_IServiciosSOAP_Client in a child JVM against that server's WSDL URL. It passes only
 * if the child exits with 0 and its output shows every operation followed by its result line.
 */
package com.brasalor.sl.ar.oauth.spring.cliente.services.iserviciosclient;

import static org.junit.jupiter.api.Assertions.*;

import com.brasalor.sl.stubs.ServidorIServicios;

import java.io.ByteArrayOutputStream;
import java.io.InputStream;
import java.net.ServerSocket;
import java.nio.file.Paths;

import org.junit.jupiter.api.Test;

/**
 * El cliente de linea de comandos invoca las 8 operaciones contra el sustituto de IServicios.
 * Se ejecuta en otro proceso porque termina con System.exit.
 */
class IServicios_IServiciosSOAP_ClientTest {

	@Test
	void invocaLasOchoOperaciones() throws Exception {
		int puerto;
		// Port 0 makes the OS choose a free port; the socket is closed again so the server can
		// bind that port.
		try (ServerSocket s = new ServerSocket(0)) {
			puerto = s.getLocalPort();
		}
		String url = "http://localhost:" + puerto + "/IServicios";
		ServidorIServicios.main(new String[] { url, "directorio.properties" });

		// The child uses this JVM's java binary and classpath, and stderr is merged so one stream
		// is read to its end before waitFor.
		Process p = new ProcessBuilder(Paths.get(System.getProperty("java.home"), "bin", "java").toString(),
				"-cp", System.getProperty("java.class.path"),
				IServicios_IServiciosSOAP_Client.class.getName(), url + "?wsdl").redirectErrorStream(true).start();
		ByteArrayOutputStream salida = new ByteArrayOutputStream();
		try (InputStream is = p.getInputStream()) {
			is.transferTo(salida);
		}
		// The captured output is the failure message, so a non-zero exit shows the child's text.
		assertEquals(0, p.waitFor(), salida.toString());
		String texto = salida.toString();
		for (String op : new String[] { "validarFirma", "firmaGenerico", "firmaHMAC", "firmaLargaPdf",
				"validarCredenciales", "validaFirmaHMAC", "doService", "getUserContact" }) {
			assertTrue(texto.contains("Invoking " + op + "...\n" + op + ".result=com.brasalor."), texto);
		}
	}
}
