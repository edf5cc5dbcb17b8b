/*
 * Holds the module version string used in load logs, and a main method that prints it.
 */
package com.brasalor.sl.ar.oauth.credenciales;

public class OauthVersion
{
	private static final String _Version = "12.11.2";

	public final static String getVersion()
	{
		return _Version;
	}

	public static void main (String[] ar)
	{
		System.out.println("---------------- SEGURIDAD LOGICA BBVA: SLAROauth ----------------");
		System.out.println("Version de SlarOauth:" + getVersion());
	}

}
