package com.brasalor.sl.nl.credenciales;

public class SlnlConstantes {
	
	/**
	 * changeVar swaps the &%ENTORNO&% marker for the ENTORNO system property, or for nothing when it
	 * is not set.
	 */
	public static final String FICH_CONF = "/&%ENTORNO&%/slar/online/multipais/multicanal/cfg/entorno/custodio_config.cfg";	
	/**
	 * The start and end markers are the same text, so the end is searched from one past the start.
	 */
	public static final String CTE_COMUN_INICIO = "&%";
	public static final String CTE_COMUN_FIN = "&%";
	
	public static final String ENTORNO = "ENTORNO";
	public static final String TRACE_LEVEL = "traceLevel";
	public static final String KEYSTORE_PATH = "keystore_path";
	public static final String KEYSTORE_PASS = "keystore_pass";
	public static final String LOGPATH = "custodioLogPath";
	public static final String CHECK_WEBSEAL = "checkAuth2_webseal";
}
