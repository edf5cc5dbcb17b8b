/*
 * Exposes the module's fixed version string through getVersion, which setCfg_path logs, and prints
 * it when run from main.
 */
package com.brasalor.sl.nl.credenciales;

public class VersionSlnl {
	private static final String _Version= "12.8.1";

			// Version Modulo Custodio

	public static final String getVersion()
	{
		return _Version;
	}
	
	
	/**
	 * Run on its own, it prints a banner line and the version to standard output.
	 */
	public static void main(String[] args) {
		System.out.println("---------------- SEGURIDAD LOGICA: Modulo Custodio de credenciales ----------------");
		
		/** Version Modulo Custodio **/
		System.out.println("Version del Modulo Custodio: " + getVersion());
	}
	
}
