/*
 * Loads and periodically reloads the module's configuration into static Properties shared by the
 * whole JVM. Loading takes two steps. sustVar reads the main file, whose path and values get
 * &%ENTORNO&% replaced by changeVar. That file's FICH_CONF entry then names a second file, which
 * becomes configuracionApps. The same pass sets the trace level read by OauthLogger and configures
 * log4j. The static initializer runs the first load, and callers run refreshCfg to pick up
 * changes.
 */
package com.brasalor.sl.ar.oauth.credenciales;

import com.brasalor.sl.ar.oauth.log.OauthLogger;

import java.io.FileInputStream;
import java.io.FileNotFoundException;
import java.io.IOException;
import java.io.InputStream;
import java.util.Calendar;
import java.util.Enumeration;
import java.util.Properties;

import org.apache.log4j.PropertyConfigurator;

public class OauthExternalizacion {
	/**
	 * Main configuration from sustVar; configuracionApps holds the raw contents of the file named
	 * by its FICH_CONF key.
	 */
	private static Properties configuracion = null;
	private static Properties configuracionApps = null;
	/**
	 * The clock hour of the last load; -1 makes the first refreshCfg call load.
	 */
	private static int refreshTime = -1;
	private static int traceLevel = 0;
	private static String entorno = null;

	static {
		refreshCfg();
	}

	/**
	 * Reloads at most once per clock hour: a call in the same hour as the last load does nothing.
	 * Nothing is loaded while the ENTORNO system property is unset.
	 */
	public static void refreshCfg() {
		int hour = Calendar.getInstance().get(java.util.Calendar.HOUR_OF_DAY);
		String ent = System.getProperty("ENTORNO");
		if ( hour != refreshTime && ent != null )
		{
			refreshTime = hour;

			loadCfg();
			OauthLogger.log(OauthExternalizacion.class.getName(), "NIVEL DE TRAZAS: " + traceLevel, OauthConstantes.LOG_INFO);
		}
	}

	/**
	 * Overrides the ENTORNO system property for changeVar and reloads at once, without the hour
	 * check.
	 */
	public static void setEntorno(String ent) {
		entorno = ent;
		loadCfg();
	}

	private static void loadCfg()  {
		FileInputStream file = null;

		try {
			// Si la recarga falla se conserva la configuracion anterior
			if (configuracion == null)
				configuracion = new Properties();
			// If sustVar throws, this assignment never happens and the previous main configuration
			// and trace level stay in effect.
			configuracion = OauthExternalizacion.sustVar("");
			// A missing traceLevel key defaults to 2 (LOG_INFO).
			traceLevel = Integer.parseInt( configuracion.getProperty(OauthConstantes.TRACE_LEVEL , "2") );

			// configuracionApps is replaced only after this file opens, so a missing second file
			// leaves the old one in place.
			file = new FileInputStream(configuracion.getProperty("FICH_CONF"));
			configuracionApps = new Properties();
			configuracionApps.load(file);

			loadL4JConfiguration();

			OauthLogger.log(OauthExternalizacion.class.getName(), "Cargando la configuracion del Modulo OAUTH, version<" + OauthVersion.getVersion() + ">", OauthConstantes.LOG_INFO);
			OauthLogger.log(OauthExternalizacion.class.getName(), "Cargado fichero de configuracion " + configuracion.getProperty("FICH_CONF"), OauthConstantes.LOG_INFO);
		}
		catch (FileNotFoundException e){
			OauthLogger.log(OauthExternalizacion.class.getName(), "Error Fichero no encontrado " + e.getMessage(), OauthConstantes.LOG_ERROR);
		}
		catch (IOException e){
			OauthLogger.log(OauthExternalizacion.class.getName(), "Error Cargando fichero " + e.getMessage(), OauthConstantes.LOG_ERROR);
		}
		finally {
			try { if (file != null) file.close(); } catch (IOException e) { }
		}
	}

	private static void loadL4JConfiguration()
	{
		try{
			String entorno = System.getProperty(OauthConstantes.ENTORNO);
			// This local variable hides the entorno field, so an environment set by setEntorno is
			// not used here; "pr" is the fallback.
			if (entorno==null) entorno="pr";

			String logConfigPath = configuracion.getProperty(OauthConstantes.LOG4J_CONFIGFILE_PATH);
			if (logConfigPath == null || logConfigPath.trim().equals("")){
				logConfigPath = "/" + entorno + "/slar/online/multipais/multicanal/cfg/entorno/slarOAUTH_l4j.properties";
			}

			InputStream is = new FileInputStream(logConfigPath);
			Properties cfgl4j = new Properties();
			try { cfgl4j.load(is); } finally { is.close(); }
			String logFilePath = configuracion.getProperty(OauthConstantes.LOG_FILE_PATH);

			// The log file path always comes from the main configuration and overrides the file
			// setting of the appender in the log4j properties.
			cfgl4j.setProperty("log4j.appender.SLAROAUTH_APPENDER.file", logFilePath);

			PropertyConfigurator.configure(cfgl4j);
		}
		catch (FileNotFoundException e){
			System.out.println("Error en carga de L4j. Fichero no encontrado " + e.getMessage());
		}
		catch (IOException e){
			System.out.println("Error en carga de L4j: " + e.getMessage());
		}
		catch (Exception e){
			System.out.println("Error en carga de L4j: " + e.getMessage());
		}
	}

	public static Properties getConfiguracion() {
		return configuracion;
	}

	public static Properties getConfiguracionApps() {
		return configuracionApps;
	}

	/**
	 * An empty or null file name means the FICH_CONF template with ENTORNO substituted; any other
	 * name is opened as given.
	 */
	public static Properties sustVar(String file) throws IOException{
		Properties configuracionApp = new Properties();
		FileInputStream fileInpt = null;

		if (file != null && ! file.equals("")){
			fileInpt = new FileInputStream(file);
			OauthLogger.log(OauthExternalizacion.class.getName(), "Cargando properties con sustVar del fichero " + file, OauthConstantes.LOG_DEBUG);
		}
		else{
			fileInpt = new FileInputStream(OauthExternalizacion.changeVar(OauthConstantes.FICH_CONF));
			OauthLogger.log(OauthExternalizacion.class.getName(), "Cargando properties con sustVar del fichero " + OauthConstantes.FICH_CONF, OauthConstantes.LOG_DEBUG);
		}

		try { configuracionApp.load(fileInpt); } finally { fileInpt.close(); }
		// Every value is passed through changeVar, so &%ENTORNO&% inside values is resolved as
		// well as in the path.
		for (Enumeration app = configuracionApp.keys() ; app.hasMoreElements() ;){
			String keyApp = (String)app.nextElement();
			String valueApp = configuracionApp.getProperty(keyApp);
			configuracionApp.setProperty(keyApp,  changeVar(valueApp));
		}
		return configuracionApp;
	}


	/**
	 * Sustituye las variables existentes en los properties.
	 * @param property , cadena a sustituir.
	 * @return , cadena sustituida.
	 * @throws IOException 
	 */
	private static String changeVar(String property) throws IOException{
		// Only ENTORNO can be resolved, and unknown or unset variables become empty. Example:
		// "a&%ENTORNO&%b" with ENTORNO "de" gives posInicio 1, posFin 10 and varFich "ENTORNO", so
		// the result is "a"+"de"+"b" = "adeb".
		int posInicio = property.indexOf(OauthConstantes.CTE_COMUN_INICIO );
		// Start and end markers are the same "&%", so the end search begins one character after
		// the start to avoid finding the start again.
		int posFin = property.indexOf(OauthConstantes.CTE_COMUN_FIN, posInicio + 1 );
		while ( posInicio != -1 && posFin != -1){
			Properties configuracion = new Properties();
			if (entorno == null)
				configuracion.setProperty(OauthConstantes.ENTORNO, System.getProperty(OauthConstantes.ENTORNO, ""));
			else
				configuracion.setProperty(OauthConstantes.ENTORNO, entorno);
			String varFich = property.substring(posInicio + OauthConstantes.CTE_COMUN_INICIO.length(), posFin);
			String varPropiedad = configuracion.getProperty(varFich);
			if (varPropiedad == null)
				varPropiedad = "";
			// The text between the markers is cut out and replaced, then scanning restarts from
			// the beginning of the new string.
			property = property.substring(0, posInicio) + varPropiedad + property.substring( posInicio + OauthConstantes.CTE_COMUN_INICIO.length() + varFich.length() + OauthConstantes.CTE_COMUN_FIN.length() );
			posInicio = property.indexOf(OauthConstantes.CTE_COMUN_INICIO );
			// When no start marker remains, posInicio is -1 and the loop ends; the stale posFin is
			// not used.
			if (posInicio != -1)
				posFin = property.indexOf(OauthConstantes.CTE_COMUN_FIN, posInicio + 1);
		}
		return property;
	}

	public static int getTraceLevel() {
		return traceLevel;
	}

	public static String getEntorno() {
		return entorno;
	}

}
