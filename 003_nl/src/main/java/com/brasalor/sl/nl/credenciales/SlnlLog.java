package com.brasalor.sl.nl.credenciales;

import org.apache.log4j.Logger;

public class SlnlLog {
	
	/**
	 * Metodo:	log ()
	 * Funcion:	Escribe una traza en el log del modulo Custodio
	 * @param aClassName Clase que produce la traza
	 * @param message cadena a tracear
	 * @param nivel nivel de la traza
	 */
	public static void log(String aClassName, String message, int nivel)
	{
		String msg="";
				
		// A level of 0 or below disables all output; otherwise only messages with nivel up to
		// traceLevel are written, always at INFO.
		if ((SlnlExternalizacion.getTraceLevel() > 0) && (nivel <= SlnlExternalizacion.getTraceLevel())) {

			// Un mensaje nulo se sustituye por un espacio
				msg = message != null ? message : " ";
				Logger  logger = Logger.getLogger(aClassName);
				
					logger.info(msg);

		}		
	}	
}
