/*
 * Keeps the module's configuration in static state. refreshCfg reloads at most once per change in
 * the hour of day. loadCfg reads the main file through sustVar, which substitutes &%NAME&%
 * markers, then sets traceLevel, reconfigures log4j and loads the file named by ptk_config into
 * configuracionApps. setCfg_path selects the main file before triggering a refresh.
 */
package com.brasalor.sl.nl.credenciales;

import java.io.File;
import java.io.FileInputStream;
import java.io.FileNotFoundException;
import java.io.IOException;
import java.io.InputStream;
import java.net.InetAddress;
import java.util.Calendar;
import java.util.Enumeration;
import java.util.Properties;

import org.apache.log4j.PropertyConfigurator;

public class SlnlExternalizacion {

	// Objeto Configuracion
	private static Properties		configuracion = null;

	/**
	 * Filled from the file named by the ptk_config key; if that file cannot be opened, the earlier
	 * object is kept.
	 */
	private static Properties		configuracionApps = null;
	// Tiempo de recarga
	private static int			refreshTime = -1;
	/**
	 * Starts at 0, so SlnlLog writes nothing until the first load sets a level.
	 */
	private static int			traceLevel=0;
	private static String cfg_path=null;
	

	/**
	 * refreshTime starts at -1, so the first call always loads. A load at 09:15 skips calls until
	 * 09:59 and reloads at 10:00; a next call at 09:xx on a later day finds the same hour and
	 * skips.
	 */
	public static void refreshCfg() {
		int time = Calendar.getInstance().get(Calendar.HOUR_OF_DAY);

		if (time != refreshTime) {
			refreshTime = time;
			loadCfg();
			
			SlnlLog.log(SlnlExternalizacion.class.getName(),"NIVEL DE TRAZAS: " + traceLevel, 1);
		}
	}

	private static void loadCfg() {
		FileInputStream file = null;
		try {
			// Si la recarga falla se conserva la configuracion anterior
			if (configuracion == null)
				configuracion= new Properties();
			
				 // An empty path makes sustVar read cfg_path, or FICH_CONF with ENTORNO substituted when none was set.
				 configuracion=sustVar("");
				// traceLevel is set before loadlogs and the log call below, so those already use
				// the new level; a missing key gives 4.
				traceLevel = Integer.parseInt(configuracion.getProperty(SlnlConstantes.TRACE_LEVEL,"4"));
				loadlogs(configuracion);
				SlnlLog.log(SlnlExternalizacion.class.getName(),"Cargando la configuracion del modulo custodio. " , 1);
				file = new FileInputStream(configuracion.getProperty("ptk_config"));
		

			// A fresh object on each load makes keys removed from the file disappear instead of
			// lingering.
			configuracionApps = new Properties();
			configuracionApps.load(file);

		} catch (FileNotFoundException e) {
			SlnlLog.log(SlnlExternalizacion.class.getName(),"Error: Fichero no encontrado." + e.getMessage() , 1);
		} catch (IOException e) {
			SlnlLog.log(SlnlExternalizacion.class.getName(),"Error Cargando fichero." + e.getMessage() , 1);
		} finally {
			try { if (file != null) file.close(); } catch (IOException e) { }
		}
	}
	
	
	/**
	 * Only acts when the log4jpath file exists; the SLAR_APPENDER file is forced to
	 * custodioLogPath plus "/SlarCustodio.log", e.g. /logs gives /logs/SlarCustodio.log. Any
	 * exception, including a missing log4jpath key, is only printed to standard output.
	 */
	public static void loadlogs(Properties configuracion)
	{
		Properties l4j=new Properties();
		try{
			File file= new File(configuracion.getProperty("log4jpath"));
			if(file.exists())
			{
			InputStream is= new FileInputStream(configuracion.getProperty("log4jpath")); 
			try { l4j.load(is); } finally { is.close(); }
			
						l4j.setProperty("log4j.appender.SLAR_APPENDER.file", configuracion.getProperty(SlnlConstantes.LOGPATH)+"/SlarCustodio.log");
			startL4j(l4j);
			}
			
		}
		catch(Exception e)
		{
		
		System.out.println("Error"+e.getMessage());	
		}
	}
	
public static void startL4j(Properties l4j)
{
	PropertyConfigurator.configure(l4j);
	
}

	public static Properties getConfiguracion() {
		return configuracion;
	}
	
	public static Properties getConfiguracionApps() {
		return configuracionApps;
	}
	
	/**
	 * A non-empty path wins, then cfg_path, then FICH_CONF; after loading, every value is passed
	 * through changeVar, so markers inside values are replaced too.
	 */
	public static Properties sustVar(String path) throws IOException
	{
		Properties configuracionApp = new Properties();
		FileInputStream fileInpt=null;
		
		if(path != null && !path.equals(""))
		{
			fileInpt = new FileInputStream(path);	
		}else if(cfg_path==null)
		{
			fileInpt = new FileInputStream(changeVar(SlnlConstantes.FICH_CONF));
		}else
		{
			fileInpt = new FileInputStream(cfg_path);
		}
		
		try { configuracionApp.load(fileInpt); } finally { fileInpt.close(); }
		Enumeration app=configuracionApp.keys();
		while (app.hasMoreElements())
		{
			String keyApp=(String)app.nextElement();
			String valueApp=configuracionApp.getProperty(keyApp);
			
			configuracionApp.setProperty(keyApp, changeVar(valueApp));
		}
		
		
		return configuracionApp;
	}
	
	/**
	 * Each &%NAME&% pair is replaced; only ENTORNO has a value, so other names (and ENTORNO when it is
	 * not set) become empty. A lone marker is left unchanged.
	 */
	private static String changeVar(String urlApp) throws IOException
	{
		String maqName = InetAddress.getLocalHost().getHostName();
		int posInicio = urlApp.indexOf(SlnlConstantes.CTE_COMUN_INICIO);
		int posFin = urlApp.indexOf(SlnlConstantes.CTE_COMUN_FIN, posInicio + 1);
		
		while ((posInicio != -1) && (posFin != -1)) 
		{
			Properties configuracion = new Properties();
			 
			configuracion.setProperty(SlnlConstantes.ENTORNO, System.getProperty(SlnlConstantes.ENTORNO, ""));
			
			String varFich = urlApp.substring(posInicio+SlnlConstantes.CTE_COMUN_INICIO.length(), posFin);							  			
			String varPropiedad = configuracion.getProperty(varFich);
			
			if (varPropiedad == null)
			{
				varPropiedad = "";
			}
			
			// For "/&%ENTORNO&%/slar" with ENTORNO=des, posInicio=1 and posFin=10, so varFich is
			// "ENTORNO". The cut resumes at 1+2+7+2=12, giving "/des/slar".
			urlApp = urlApp.substring(0, posInicio) + varPropiedad + urlApp.substring(posInicio+(SlnlConstantes.CTE_COMUN_INICIO.length() + varFich.length() + SlnlConstantes.CTE_COMUN_FIN.length()));
			// The search restarts from the beginning of the rebuilt string, so a marker pair
			// produced by a substituted value is also replaced.
			posInicio = urlApp.indexOf(SlnlConstantes.CTE_COMUN_INICIO);
			
			// When no start marker remains, posFin keeps its old value, but the loop still ends
			// because posInicio is -1.
			if (posInicio != -1)
			{
				posFin = urlApp.indexOf(SlnlConstantes.CTE_COMUN_FIN, posInicio + 1);
			}
			
			
		}
		
		return urlApp;
	}
	/**
	 * Metodo:	getTraceLevel ()
	 * Funcion:	Devuelve el nivel de trazas de la aplicacion
	 *
	 * @return
	 */
	public static int getTraceLevel () {

		return traceLevel;
	}

	/**
	 * refreshCfg reloads only if the hour has changed since the last load, so a path set in the
	 * same hour as an earlier load is not read until the hour changes.
	 */
	public static void setCfg_path(String iv_cfg_path) {
		SlnlExternalizacion.cfg_path = iv_cfg_path;
		refreshCfg();
		SlnlLog.log(SlnlExternalizacion.class.getName(),"---- Version del modulo Custodio: " + VersionSlnl.getVersion() + " ---- ", 1);
	}
	
}
