/*
 * Writes a configuration file of its own under target, loads it with
 * SlnlExternalizacion.setCfg_path, and checks the trace level, the properties, the applications,
 * the module log and the &%ENTORNO&% mark. No ENTORNO property is set in this class, so the mark
 * becomes empty. A second load of a missing file, forced by resetting the private static
 * refreshTime through reflection, must leave the earlier values in place. The second test captures
 * System.out while VersionSlnl.main runs.
 */
package com.brasalor.sl.nl.credenciales;

import static org.junit.jupiter.api.Assertions.*;

import java.io.ByteArrayOutputStream;
import java.io.PrintStream;
import java.lang.reflect.Field;
import java.nio.file.Files;
import java.nio.file.Path;
import java.nio.file.Paths;

import org.junit.jupiter.api.Test;

class SlnlExternalizacionTest {

	@Test
	void cargaOtroFicheroDeConfiguracion() throws Exception {
		// Unlike the other tests, the leading character is kept, because these paths are written
		// as they are into otro.cfg.
		String entorno = Paths.get("../config").toAbsolutePath().normalize().toString();
		Path dir = Files.createDirectories(Paths.get("target/cfg-prueba").toAbsolutePath());
		Path cfg = dir.resolve("otro.cfg");
		Files.write(cfg, ("traceLevel=2\n"
				+ "log4jpath=" + entorno + "/slar/online/multipais/multicanal/cfg/entorno/custodio_l4j.properties\n"
				+ "custodioLogPath=" + dir + "\n"
				+ "ptk_config=" + entorno + "/slar/online/multipais/multicanal/cfg/entorno/ptk_config.cfg\n"
				+ "checkAuth2_webseal=0\n"
				+ "ruta=&%ENTORNO&%/x\n").getBytes());

		SlnlExternalizacion.setCfg_path(cfg.toString());

		assertEquals(2, SlnlExternalizacion.getTraceLevel());
		assertEquals("0", SlnlExternalizacion.getConfiguracion().getProperty("checkAuth2_webseal"));
		// APPKS does not appear in otro.cfg, yet the applications still hold it after the load.
		assertEquals("appks,keystore,2", SlnlExternalizacion.getConfiguracionApps().getProperty("APPKS"));
		// The log file SlarCustodio.log is created in the folder named by custodioLogPath.
		String log = new String(Files.readAllBytes(dir.resolve("SlarCustodio.log")), "UTF-8");
		assertTrue(log.contains("---- Version del modulo Custodio: 12.8.1 ----"));
		// Sin la propiedad ENTORNO la marca queda vacia
		assertEquals("/x", SlnlExternalizacion.getConfiguracion().getProperty("ruta"));

		// Una recarga (otra hora) que falla conserva la configuracion anterior
		Field hora = SlnlExternalizacion.class.getDeclaredField("refreshTime");
		hora.setAccessible(true);
		// The field is static, so the target is null; -1 makes the next setCfg_path attempt a
		// reload instead of keeping the loaded configuration as current.
		hora.setInt(null, -1);
		SlnlExternalizacion.setCfg_path(dir.resolve("no-existe.cfg").toString());
		assertEquals("0", SlnlExternalizacion.getConfiguracion().getProperty("checkAuth2_webseal"));
	}

	@Test
	void versionSeImprime() {
		ByteArrayOutputStream salida = new ByteArrayOutputStream();
		PrintStream original = System.out;
		System.setOut(new PrintStream(salida));
		try {
			VersionSlnl.main(new String[0]);
		} finally {
			// System.out is restored in finally, so a failing main cannot leave output captured
			// for later tests.
			System.setOut(original);
		}
		assertTrue(salida.toString().contains("Version del Modulo Custodio: 12.8.1"));
	}
}
