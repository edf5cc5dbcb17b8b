package com.brasalor.sl.nl.credenciales;

import com.grupobbva.sl.ar.utilidades.UtilConversiones;
import com.brasalor.sl.nl.seguridad.KeyObj;
import com.brasalor.sl.nl.seguridad.SlnlKeyManager;

import java.io.BufferedReader;
import java.io.FileInputStream;
import java.io.FileNotFoundException;
import java.io.IOException;
import java.security.SecureRandom;
import java.util.Properties;

import javax.servlet.http.HttpServletRequest;

public class SlnlGestionCredenciales {
	private String 	authorization;		// Contiene el valor enviado en el parámetro HTTP 'authorization'
	private  String iv_user;			// Contiene el valor enviado en el parámetro HTTP 'iv-user'
	private  String iv_groups;			// Contiene el valor enviado en el parámetro HTTP 'iv-groups'
	private String	iv_creds;
	private String 	iv_contrase;		// Contiene el valor enviado en el parámetro HTTP 'iv-contrase'
	
	private byte [] aleatorio1 = null;					// Variable que contiene la clave aleatoria 1
	private byte [] aleatorio2 = null;					// Variable que contiene la clave aleatoria 2
	private byte [] componente3 = null;					// Variable que contiene el valor de la password 
														// ofuscada

	private Properties configuracion = null;			// Contiene la configuración general de la librería
	private Properties ptk_cfg = null;					// Contiene la configuración de SLNL_Credenciales

	private int checkWebSeal;
	private UtilConversiones util = null;
	
	private String mensaje;
	private int retorno;
	private int tipoAutenticacion;
	
	private String entorno = "";				//entorno en el que se despliega el sistema
	
	private boolean enviaCabeceras = true;		// Control del tipo de inicializacion del customer.
												// Si true se utiliza el metodo de cabeceras HTTP, si false no se usa
		
	/**
	 * Constructor de la clase sin envio de cabeceras HTTP
	 */
	public SlnlGestionCredenciales()
	{
		
		util = new UtilConversiones();
		
		SlnlLog.log(SlnlGestionCredenciales.class.getName(), "No se envian cabeceras HTTP. Iniciando constructor del modulo custodio... ", 3);
				
		enviaCabeceras = false;
	
		SlnlExternalizacion.refreshCfg();
		this.entorno = System.getProperty("ENTORNO");					
		
		
		configuracion = SlnlExternalizacion.getConfiguracion();			
		this.ptk_cfg = SlnlExternalizacion.getConfiguracionApps();
		
		// Se lee la propiedad que identifica si se ha de hacer o no check de las cabeceras de IBM WebSeal
		checkWebSeal = Integer.parseInt(configuracion.getProperty("checkAuth2_webseal", "0"));
		
		retorno = 0;
		
		
		SlnlLog.log(SlnlGestionCredenciales.class.getName(), "Finalizando constructor sin parametros del modulo custodio sin enviar cabeceras HTTP", 3);
	}

	
	/**
	 * Constructor de la clase
	 * 
	 * @param request  Parámetro HTTP 'Request' proporcionado por la clase implementadora
	 */
	public SlnlGestionCredenciales(HttpServletRequest request) 
	{
			
		util = new UtilConversiones();
		
		if(request != null)		
		{
									
			SlnlLog.log(SlnlGestionCredenciales.class.getName(), "[" + request.getHeader("iv-user") + "] " + "Iniciando constructor del modulo custodio... ", 3);
		
			SlnlExternalizacion.refreshCfg();
			this.entorno = System.getProperty("ENTORNO");
			
			configuracion = SlnlExternalizacion.getConfiguracion();
			this.ptk_cfg = SlnlExternalizacion.getConfiguracionApps();		
			
			// Se lee la propiedad que identifica si se ha de hacer o no check de las cabeceras de IBM WebSeal
			checkWebSeal = Integer.parseInt(configuracion.getProperty("checkAuth2_webseal", "1"));
			
			// Se obtienen del request los parametros correspondientes a los nombres de las variables con sus valores
			// HTTP-HEADERS propagadas por el SSO WebSeal
			iv_user = request.getHeader("iv-user");
			
			if(checkWebSeal == 1)							
			{
				authorization = request.getHeader("Authorization");
				iv_contrase = request.getHeader("iv-contrase");				
				iv_groups = request.getHeader("iv-groups");
					
																		
				if(authorization != null && !authorization.equals(""))
					authorization = authorization.trim();
				
				if(iv_user != null && !iv_user.equals(""))
					iv_user = iv_user.trim();
				
				if(iv_contrase != null && !iv_contrase.equals(""))
					iv_contrase = iv_contrase.trim();
				
				if(iv_groups != null && !iv_groups.equals(""))
					iv_groups = iv_groups.trim();
					
				String authMostrar = "";
				authMostrar = authorization;
					
				if(authorization != null && !authorization.equals(""))
				{
					if(authorization.length() > 17 && authorization.substring(0, 5).equals("Basic"))
					{
						SlnlLog.log(SlnlGestionCredenciales.class.getName(), "[" + iv_user + "] " + "Authorization: " + authMostrar.substring(0, 17), 5);
					}
				}
					
				else
				{
					SlnlLog.log(SlnlGestionCredenciales.class.getName(), "[" + iv_user + "] " + "Authorization: " + authorization, 5);
				}
			
								
				SlnlLog.log(SlnlGestionCredenciales.class.getName(), "[" + iv_user + "] " + "iv-user: " + iv_user, 5);
				
	
				if(iv_contrase != null)
					SlnlLog.log(SlnlGestionCredenciales.class.getName(), "[" + iv_user + "] " + "iv-contrase:" + "********", 6);
				
				else
					SlnlLog.log(SlnlGestionCredenciales.class.getName(), "[" + iv_user + "] " + "iv-contrase: " + iv_contrase, 6);
				
	
				String authorizStr = "";
				String[] arrAuthorization = null;
				String contraseStr = "";
			
				// Si los datos recibidos en el parametro HTTP 'authorization' son validos se entra
				if(authorization != null && !authorization.equals(""))
				{
					String [] authorArr = authorization.split(" +");
				
					// Se eliminan las partes enviadas antes del usuario y password autenticado
					if(authorArr.length > 1)
						authorization = authorArr[1];
					
					else
						authorization = authorArr[0];
				
					// Se decodifica el valor en Base64
					try
					{
						authorizStr = util.byteToString(util.Base64Decode(authorization));
						
						SlnlLog.log(SlnlGestionCredenciales.class.getName(), "[" + iv_user + "] " + "Authorization: " + "********", 6);					
					}
				
					catch(Exception e)
					{
						System.out.println(e.toString());
						
						retorno = -9;
						mensaje = generaMensaje(retorno);	
					}
									
					// Se separa el usuario de la password recibida en 'authorization'
					arrAuthorization = authorizStr.split(":", 2);
					
					// Sin ":" no hay usuario y password
					if(arrAuthorization.length < 2)
					{
						retorno = -9;
						mensaje = generaMensaje(retorno);
					}
				}
			
				// Se decodifica la password recibida del HTTP-HEADER 'iv-contrase'
				if(iv_contrase != null && !iv_contrase.equalsIgnoreCase("NOT_FOUND"))
				{
					try
					{					
						contraseStr = util.byteToString(util.Base64Decode(iv_contrase));
					}
					
					catch(Exception e)
					{
						System.out.println("Error en Base64");
						
						retorno = -9;
						mensaje = generaMensaje(retorno);
					}
				}
			
				SlnlCredencialDatos credencialDatos = null;
				
				if(retorno != -9)
				{			
					// Se verifica que se haya recibido el usuario en la cabecera 'iv-user'
					if(iv_user != null && !iv_user.equals(""))
					{
						if(arrAuthorization != null && contraseStr != null && !contraseStr.equals(""))
						{
							SlnlLog.log(SlnlGestionCredenciales.class.getName(), "[" + iv_user + "] " + "authorization e iv-user tienen datos ", 4);
							
							// Se comprueba que el usuario recibido en 'authorization' coincida con el recibido 
							// en 'iv-user'
							if(arrAuthorization[0].equals(iv_user))
							{
								SlnlLog.log(SlnlGestionCredenciales.class.getName(), "[" + iv_user + "] " + "validamos usuario", 5);
								
								// Se comprueba que la password recibida en 'authorization' coincida con la 
								// recibida en 'iv-contrase'
								if(!arrAuthorization[1].equals(contraseStr))
								{
									SlnlLog.log(SlnlGestionCredenciales.class.getName(), "[" + iv_user + "] " + "validamos password", 5);
									
									retorno = -3;
									mensaje = generaMensaje(retorno);
								}
									
								else 
								{									
									SlnlLog.log(SlnlGestionCredenciales.class.getName(), "[" + iv_user + "] " + "Guardamos password", 5);
																		
									guardarPassword(arrAuthorization[1]);
										
									retorno = 0;
									mensaje = generaMensaje(retorno);
								}
							}
						
							else 
							{
								SlnlLog.log(SlnlGestionCredenciales.class.getName(), "[" + iv_user + "] " + "iv-user no coincide con el usuario de authorization", 1);
								
								retorno = -2;
								mensaje = generaMensaje(retorno);
							}
						
						}
					
						// Se entra si el contenido del parámetro HTTP 'authorization' está informado, y el del HTTP 'iv-contrase' no
						else if(arrAuthorization != null)
						{
							SlnlLog.log(SlnlGestionCredenciales.class.getName(), "[" + iv_user + "] " + "Authorization tiene datos pero iv-contrase no", 4);
						
							// Se valida que el usuario recibido en 'authorization' coincida con el usuario
							// de sesión de la aplicación
							if(arrAuthorization[0].equals(iv_user.trim()))
							{					
								SlnlLog.log(SlnlGestionCredenciales.class.getName(), "[" + iv_user + "] " + "Guardamos password", 5);
															
								guardarPassword(arrAuthorization[1]);
								
								retorno = 0;	
								mensaje = generaMensaje(retorno);
							}
							
							// El usuario recibido en 'authorization' no coincide con el usuario de sesión de la
							// aplicación
							else 
							{
								SlnlLog.log(SlnlGestionCredenciales.class.getName(), "[" + iv_user + "] " + "iv-user no coincide con el usuario de authorization", 1);
								
								retorno = -2;
								mensaje = generaMensaje(retorno);
							}
						}
					
						// El parámetro HTTP 'authorization' ha llegado vacío o no existe
						else if(contraseStr != null && !contraseStr.equals(""))
						{
							SlnlLog.log(SlnlGestionCredenciales.class.getName(), "[" + iv_user + "] " + "iv-contrase tiene datos pero Authorization no", 4);
							
							// Se guarda la password recibida en el HTTP-HEADER 'iv-contrase'
							SlnlLog.log(SlnlGestionCredenciales.class.getName(), "[" + iv_user + "] " + "Guardamos password", 5);
																
							guardarPassword(contraseStr);
							
							retorno = 0;
							mensaje = generaMensaje(retorno);
						}
					
						// Ninguno de los parámetros 'authorization' ni 'iv-contrase' traen password
						else
						{
							SlnlLog.log(SlnlGestionCredenciales.class.getName(), "[" + iv_user + "] " + "iv-contrase y Authorization no estan informados.", 1);
							
							retorno = -1;
							mensaje = generaMensaje(retorno);
						}
					}
				
					else
					{
						SlnlLog.log(SlnlGestionCredenciales.class.getName(), "[" + iv_user + "] " + "iv-user no viene informado." , 1);
						
						retorno = -2;
						mensaje = generaMensaje(retorno);
					}
				}
				
				if(retorno == 0)
				{
					SlnlLog.log(SlnlGestionCredenciales.class.getName(), "[" + iv_user + "] " + "Retorno = " + retorno , 4);
					SlnlLog.log(SlnlGestionCredenciales.class.getName(), "[" + iv_user + "] " + "Mensaje = " + mensaje , 5);
				}
				
				SlnlLog.log(SlnlGestionCredenciales.class.getName(), "[" + iv_user + "] " + "Finalizando constructor del modulo custodio...", 3);
			}
			
			else
			{
				if(iv_user != null && !iv_user.trim().equals(""))
				{				
					retorno = 0;
					
					SlnlLog.log(SlnlGestionCredenciales.class.getName(), "Finalizando constructor del modulo custodio sin lectura de cabeceras WebSeal", 3);
				}
				
				else
				{
					retorno = -12;
					mensaje = generaMensaje(retorno);
					
					SlnlLog.log(SlnlGestionCredenciales.class.getName(), mensaje, 3);
				}	
			}						
								
	
		}
		
		else
		{
			retorno = -11;
			mensaje = generaMensaje(retorno);
			SlnlLog.log(SlnlGestionCredenciales.class.getName(), mensaje, 1);
		}
	}

	
	/**
	 * Método que devuelve los mensajes asociados a cada código de retorno
	 * 
	 * @param 	retorno		Código de retorno del que se quiere obtener el mensaje
	 * 
	 * @return	mensaje		Mensaje informativo del estado en que se encuentra el proceso
	 */
	private String generaMensaje(int retorno)
	{
		String mensaje = "";
		
		switch(retorno)
		{			
			case 0:
				mensaje = "Operación correcta";
				break;
			
			case	-1:
				mensaje = "Datos en cabecera erróneos";
				break;
				
			case	-2:
				mensaje = "Datos de usuario incoherentes";
				break;
			
			case	-3:
				mensaje = "Datos de password incoherentes";
				break;
			
			case	-4:
				mensaje = "La aplicacion solicitada no se encuentra definida en el fichero de configuracion";
				break;
			
			case	-5:
				mensaje = "Datos de autenticacion de la aplicacion mal definidos en el fichero de configuracion";
				break;
			
			case 	-6:
				mensaje = "Tipo de autenticacion invalido. Los valores permitidos son {0,1,2}";
				break;	
			
			case	-7:
				mensaje = "Valor de parámetro 'checkAuth2_webseal' erróneo. Los valores permitidos son {0,1}";
			
				break;
				
			case 	-8:
				mensaje = "El tipo de autenticación debe ser sólo el tipo 2 cuando 'checkAuth2_webseal=0'";
				break;
				
			case	-9:
				mensaje = "Constructor de clase no se inició correctamente";
				break;
			
			case	-10:
				mensaje = "Los datos de acceso al Keystore no se encuentran definidos en el fichero de configuración";
				break;
			
			case	-11:
				mensaje = "Error, el parametro 'request' no puede ser 'null'";
				break;
				
			case	-12:
				mensaje = "El parametro 'iv-user' es vacio o no existe";
				break;
			
			case	-13:
				mensaje = "No se encontro clave asociada al alias";
				break;				
		}
		
		return mensaje;
		
	}
	
	/**
	 * Método que retorna la contraseña de composición mediante el paso de parámetros proporcionados por el protocolo HTTP
	 * 
	 * @param aplicacion	Variable en la que se especifica la aplicación o servicio de destino al que se quiere acceder
	 * @return SlnlCredencialDatos	Devuelve una instancia de la clase 'SlnlCredencialDatos'
	 */
	public SlnlCredencialDatos leerPassticket(String aplicacion)	  
	{
				
		SlnlCredencialDatos credencialDatos = null;
		String separador = "";
		String [] arrData = null;
		String password = null;
		String usuario = "";			 
				
	
		String datoFormateado = "";
		int local_ret = retorno;			 	
		String local_msg = mensaje;
			
		String rutaKeystore = "";
		String rutaPassKeystore = "";
		
		BufferedReader bufferPassKeyStore = null;
		String passKeyStore = "";
		
		if(!enviaCabeceras)
		{
			SlnlLog.log(SlnlGestionCredenciales.class.getName(), "No se envian cabeceras HTTP. Iniciando lectura de credenciales...", 3);
			
			SlnlLog.log(SlnlGestionCredenciales.class.getName(), "Aplicacion: " + aplicacion, 3);
		
			if(retorno == 0)
			{
				if(aplicacion != null && !aplicacion.trim().equals(""))
				{				
					// Se obtiene el separador utilizado en el fichero de configuración (ptk_config)
					separador = configuracion.getProperty("separador", ",");
				
					if(ptk_cfg.getProperty(aplicacion) != null)
					{
						// Se procesan los datos de autenticación para la aplicación especificada
						arrData = ptk_cfg.getProperty(aplicacion).split(separador);
						
						// Se compreuban que los datos proporcionados en el fichero de configuración son correctos
						if(arrData != null && (arrData.length > 2 && !arrData[2].equals("")))
						{																				
							// Se tienen en cuenta los valores de autenticación {0,1,2} que puedan haber sido definidos
							// en el fichero de configuración para la aplicación especificada
							tipoAutenticacion = Integer.parseInt(arrData[2]);
						
							if(tipoAutenticacion == 2)
							{
								// se lee el fichero con las credenciales encriptadas
								try					
								{
									SlnlLog.log(SlnlGestionCredenciales.class.getName(), "Se procede a abrir el KeyStore:" + rutaKeystore, 3);
									
															
									KeyObj ko = SlnlKeyManager.getClave(aplicacion);
									
									SlnlLog.log(SlnlGestionCredenciales.class.getName(), "KeyObj obtenido correctamente para la aplicación \"" + aplicacion + "\"", 3);
						
									// Buscamos el usuario en el fichero de configuración
									if(arrData.length == 4 && !arrData[3].trim().equals(""))
										datoFormateado = util.Base64Encode(util.stringToByte(arrData[3] + "\\" + ko.getUser() + ":" + new String(ko.getKey().getEncoded())));
									
									// El usuario lo toma del KeyStore
									else
										datoFormateado = util.Base64Encode(util.stringToByte(ko.getUser() + ":" + new String(ko.getKey().getEncoded())));							
									
									usuario = null;
									password = datoFormateado;
								}
							
								// Error 	desencriptando el fichero
								// Error 	abriendo el fichero
								catch(IOException e)
								{
									SlnlLog.log(SlnlGestionCredenciales.class.getName(), "Error lectura de fichero con password del KeyStore" + e.getMessage(), 3);
									local_ret = -13;			 	
								}
							
								catch(Exception e)
								{
									SlnlLog.log(SlnlGestionCredenciales.class.getName(), "Error carga Keys en KeyStore. " + e.getMessage(), 3);
									local_ret = -13;			 	
								}
							}
							
							else 
								local_ret = -6;			 	
						}
						
						else 
							local_ret = -5;			 	
					}
					
					else 
						local_ret = -4;
				}
				
				else 
					local_ret = -4;
			
			}

			
			local_msg = generaMensaje(local_ret);
				
			
			password = datoFormateado;
			
			if(password == null || password.equals(""))
				SlnlLog.log(SlnlGestionCredenciales.class.getName(), "Custodio sin envio de cabeceras HTTP" + " [" + aplicacion + "]" + " Password sin datos", 1);	
			
			else								
				SlnlLog.log(SlnlGestionCredenciales.class.getName(), "Custodio sin envio de cabeceras HTTP" + " [" + aplicacion + "]" + " Password con datos", 4);
			

			SlnlLog.log(SlnlGestionCredenciales.class.getName(), "Custodio sin envio de cabeceras HTTP" + " [" + aplicacion + "]" + " Password: " + "********", 6);


			if(local_ret == 0)
			{
				SlnlLog.log(SlnlGestionCredenciales.class.getName(), "Custodio sin envio de cabeceras HTTP" + " [" + aplicacion + "]" + " Retorno = " + local_ret , 1);
				SlnlLog.log(SlnlGestionCredenciales.class.getName(), "Custodio sin envio de cabeceras HTTP" + " [" + aplicacion + "]" + " Mensaje = " + local_msg , 1);
			}

			SlnlLog.log(SlnlGestionCredenciales.class.getName(), "Custodio sin envio de cabeceras HTTP" + " [" + aplicacion + "]" + " Finalizando lectura de credenciales...", 3);
			
			
			// 	Si el retorno no es correcto no se devuelve password
			if (local_ret != 0)
			{
				password = null;
			}
		

			credencialDatos = new SlnlCredencialDatos(usuario, password, local_ret, local_msg, tipoAutenticacion, iv_groups);
			

			return credencialDatos;
		}
		
		else
		{
			// Se imprimen los datos proporcionados por los parámetros del protocolo HTTP
			SlnlLog.log(SlnlGestionCredenciales.class.getName(), "[" + iv_user + "] " + "Iniciando lectura de credenciales...", 3);
			
			SlnlLog.log(SlnlGestionCredenciales.class.getName(), "[" + iv_user + "] " + "Aplicacion:" + aplicacion, 3);
			
			usuario = iv_user;
	
			/************************************************Comprobaciones****************************************************/
			
			// Se compreuban que en las cabeceras HTTP se han recibido datos correctos
			if(retorno == 0)
			{
				if(aplicacion != null && !aplicacion.trim().equals(""))
				{				
					// Se obtiene el separador utilizado en el fichero de configuración (ptk_config)
					separador = configuracion.getProperty("separador", ",");
				
					if(ptk_cfg.getProperty(aplicacion) != null)
					{
						// Se procesan los datos de autenticación para la aplicación especificada
						arrData = ptk_cfg.getProperty(aplicacion).split(separador);
						
						// Se compreuban que los datos proporcionados en el fichero de configuración son correctos
						if(arrData != null && (arrData.length > 2 && !arrData[2].equals("")))
						{																				
							// Se tienen en cuenta los valores de autenticación {0,1,2} que puedan haber sido definidos
							// en el fichero de configuración para la aplicación especificada
							tipoAutenticacion = Integer.parseInt(arrData[2]);
						
							if(tipoAutenticacion == 0)
							{
								if(checkWebSeal == 1)
				        			
									datoFormateado = recuperarPassword();
								
				        		else
				        			local_ret = -8;
							}
					
				        	else if(tipoAutenticacion == 1)
				        	{
				        		if(checkWebSeal == 1)
				        		{
									// Buscamos el usuario en el fichero de configuración
									if(arrData.length > 3 && !arrData[3].trim().equals(""))
										datoFormateado = util.Base64Encode(util.stringToByte(arrData[3] + "\\" + usuario + ":" + recuperarPassword()));
									
									// El usuario lo toma del request HTTP
									else
										datoFormateado = util.Base64Encode(util.stringToByte(usuario + ":" + recuperarPassword()));								
				        		}
				        		
				        		else
				        			local_ret = -8;
				        	}
				        	
				        	else if(tipoAutenticacion == 2)
				        	{				        		
				        		if((rutaKeystore != null)&(rutaPassKeystore != null)) // & fuerza a que se evaluen las dos expresiones 
														
								// se lee el fichero con las credenciales encriptadas
								try					
								{
									SlnlLog.log(SlnlGestionCredenciales.class.getName(), "Se procede a abrir el KeyStore:" + rutaKeystore, 3);
									
									KeyObj ko = SlnlKeyManager.getClave(aplicacion); 
									
									SlnlLog.log(SlnlGestionCredenciales.class.getName(), "KeyObj obtenido correctamente para la aplicación \"" + aplicacion + "\"", 3);
						
									// Buscamos el usuario en el fichero de configuración
									if(arrData.length == 4 && !arrData[3].trim().equals(""))
										datoFormateado = util.Base64Encode(util.stringToByte(arrData[3] + "\\" + ko.getUser() + ":" + new String(ko.getKey().getEncoded())));
									
									// El usuario lo toma del KeyStore
									else
										datoFormateado = util.Base64Encode(util.stringToByte(ko.getUser() + ":" + new String(ko.getKey().getEncoded())));							
				        			
									usuario = util.Base64Encode(util.stringToByte(usuario));								
									password = datoFormateado;
								}
								
								// Error 	desencriptando el fichero
								// Error 	abriendo el fichero
								catch(IOException e)
								{
									SlnlLog.log(SlnlGestionCredenciales.class.getName(), "Error lectura de fichero con password del KeyStore" + e.getMessage(), 3);
									local_ret = -13;			 	
								}
							
								catch(Exception e)
								{
									SlnlLog.log(SlnlGestionCredenciales.class.getName(), "Error carga Keys en KeyStore. " + e.getMessage(), 3);
									local_ret = -13;			 	
								}
				        		
					        	else 
		        				{
		        					local_ret = -10;
		        				}
				        	}
								
							else 
								local_ret = -6;			 	
						}
						
						else 
							local_ret = -5;			 	
					}
					else 
						local_ret = -4;
				}
				else 
					local_ret = -4;
			}
		
			local_msg = generaMensaje(local_ret);
			
			password = datoFormateado;
			
			if (usuario == null)
			{
				usuario = "";
			}
			
			if(password == null || password.equals(""))
				SlnlLog.log(SlnlGestionCredenciales.class.getName(), "[" + iv_user + "] " + "Password sin datos", 1);	
			
			else								
				SlnlLog.log(SlnlGestionCredenciales.class.getName(), "[" + iv_user + "] " + "Password con datos", 4);
			

			SlnlLog.log(SlnlGestionCredenciales.class.getName(), "[" + iv_user + "] " + "Password: " + "********", 6);


			if(local_ret == 0)
			{
				SlnlLog.log(SlnlGestionCredenciales.class.getName(), "[" + iv_user + "] " + "Retorno = " + local_ret , 1);
				SlnlLog.log(SlnlGestionCredenciales.class.getName(), "[" + iv_user + "] " + "Mensaje = " + local_msg , 1);
			}


			SlnlLog.log(SlnlGestionCredenciales.class.getName(), "[" + iv_user + "] " + "Finalizando lectura de credenciales...", 3);
			
			
			// 	Si el retorno no es correcto no se devuelve password
			if (local_ret != 0)
			{
				password = null;
			}
		

			credencialDatos = new SlnlCredencialDatos(usuario, password, local_ret, local_msg, tipoAutenticacion, iv_groups);
			

			return credencialDatos;
		}
	}
		
	/**
	* Genera un valor aleatorio de 64 bits
	*
	* @return		El vector aleatorio generado
	*/
	private byte [] getAleatorio()
	{
		//Generación de un aleatorio en bloques de un byte
		SecureRandom sr = new SecureRandom();
		byte [] buffer = new byte[8];
		sr.nextBytes(buffer);
		//Retorna el aleatorio
		return buffer;
	}

	/**
	 * Método que guarda la contraseña del usuario de forma que queda "ofuscada en memoria" trocándose los componentes 
	 * necesarios para su posterior composición mediante una tripla clave.
	 * 
	 * @param password	Valor de la contraseña que el usuario proporciona
	 */
	private void guardarPassword(String password)
	{
		byte [] tmp;
		
		//generamos 2 aleatorios
		aleatorio1 = getAleatorio();
		aleatorio2 = getAleatorio();

		tmp = doXOR(completaBytes(util.stringToByte(password)), aleatorio1);
				
		//Guardado de los componentes 
		componente3 = doXOR(tmp, aleatorio2);				
	}


	/**
	 * Método que recuperar la contraseña del usuario cuando se requiere su composición.
	 * 
	 * @return password Valor de la contraseña completada que devuelve la constante preparada lista para la transacción.
	 */
	private String recuperarPassword()
	{
		//Aleatorios
		byte [] tmp;
		byte [] tmp2;

		tmp = doXOR(aleatorio2, componente3);
		tmp2 = doXOR(tmp, aleatorio1);
				
		return util.byteToString(quitaBytes(tmp2));
	}


	/**
	 * Función que realiza una enmascaramiento de bits sobre las cadenas proporcionadas
	 * 
	 * @param entrada	Bloque de bytes de entrada sobre los que se aplicara el enmascaramiento
	 * @param clave		Bloque de bytes que se utiliza como máscara de la password sobre el algoritmo
	 * @return resultado
	 */
	private byte[] doXOR(byte[] entrada, byte[] clave)
	{
		byte[] resultado = new byte[Math.max(entrada.length, clave.length)];

		// Un bloque de 8 bytes se aplica a cada bloque de la entrada
		for(int i = 0; i < resultado.length; i++)
		{
			resultado[i] = (byte) (entrada[i % entrada.length] ^ clave[i % clave.length]);
		}

		return resultado;
	}
	
	
	/**
	 * Método que quita del bloque de bytes de entrada las posiciones que no sean significativas y así optimizar su tamaño.
	 * 
	 * @param datos		Bloque de bytes al que se le quieren eliminar las posiciones {0x00} del sufijo
	 * @return byte[]	Retorna el bloque de bytes "limpiado" de posiciones no significativas
	 */
	private byte[] quitaBytes(byte[] datos)
	{
		int contador = datos.length - 1;
		int length = 0;
		while((contador >= 0) && (datos[contador--] == 0))
		{
			length++;
		}

		byte[] tmp = new byte[datos.length - length];
		System.arraycopy(datos, 0, tmp, 0, datos.length - length);

		return tmp;
	}


	/**
	 * Función que ajusta una cadena a los bloques de bytes que manipula el algoritmo interno.
	 * 
	 * @param datos	Bloque de bytes de entrada sobre el que se quiere realizar la repoblación
	 * @return tmp	Bloque de bytes tratado y repoblado
	 */
	private byte[] completaBytes(byte[] datos)
	{
		// Bloques de 8 bytes rellenados con ceros por la derecha
		byte[] tmp = new byte[Math.max(8, (datos.length + 7) / 8 * 8)];
		System.arraycopy(datos, 0, tmp, 0, datos.length);
		return tmp;
	}
	
	private void loadCfg()
	{
		entorno = System.getProperty("ENTORNO");
				
		FileInputStream file = null;		// Fichero de configuración
		
		try
		{
			
			configuracion = new Properties();
			
			configuracion =  SlnlExternalizacion.sustVar("");
			
			// Se carga el fichero de configuración, en función de cada entorno
			file = new FileInputStream(configuracion.getProperty("ptk_config"));
						
			ptk_cfg = new Properties();
			ptk_cfg.load(file);
			
			file.close();
		}
		
		catch(FileNotFoundException e)
		{
			SlnlLog.log(SlnlGestionCredenciales.class.getName(), "[" + iv_user + "] " + "Error: Fichero no encontrado." + e.getMessage(), 1);	
		}
		
		catch(IOException e)
		{
			SlnlLog.log(SlnlGestionCredenciales.class.getName(), "[" + iv_user + "] " + "Error Cargando fichero." + e.getMessage(), 1);	
		}
		
	}
	
}
