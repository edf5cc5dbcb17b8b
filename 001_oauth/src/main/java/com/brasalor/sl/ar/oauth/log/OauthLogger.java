/*
 * Sends a message to log4j only when the trace level is above zero and covers the message level.
 * For example, level 2 logs ERROR and INFO but not DEBUG.
 */
package com.brasalor.sl.ar.oauth.log;

import com.brasalor.sl.ar.oauth.credenciales.OauthExternalizacion;

import org.apache.log4j.Logger;

public class OauthLogger {

	public static void log(String aClassName, String message, int level){
		if (OauthExternalizacion.getTraceLevel() > 0 && level <= OauthExternalizacion.getTraceLevel()){
			String msg = (message != null) ? message : " ";
			String mensajedic = "Traza: ";
			// Every message goes out at log4j debug level, whatever its trace level.
			Logger.getLogger(aClassName).debug(mensajedic + " " + msg);
		}
	}

}
