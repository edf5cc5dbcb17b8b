/*
 * Holds a user, password, numeric return code with its message, an authentication type and a
 * groups string; the constructor is package-private, so only classes in this package can build
 * one.
 */
package com.brasalor.sl.nl.credenciales;

import java.io.Serializable;

public class SlnlCredencialDatos implements Serializable {

	
	private String		usuario;
	private String		password;
	private int			retorno;
	private String		mensaje;
	private int			tipoAutenticacion;
	private String		groups;
	
	
	SlnlCredencialDatos(String usuario, String password, int retorno, String mensaje, int tipoAutenticacion, String iv_groups) {
		this.groups    = iv_groups;
		this.usuario   = usuario;
		this.password  = password;
		this.retorno   = retorno;
		this.mensaje   = mensaje;
		this.tipoAutenticacion = tipoAutenticacion;
    }
	
	/**
	 * Metodo:	getGroups ()
	 * Funcion:	Devuelve la variable de grupos
	 * 
	 * @return
	 */
	public String getGroups () {
		
		return this.groups;
	}
	
	
	public String getUsuario() {
		return usuario;
	}

	public String getPassword() {
		return password;
	}

	public int getRetorno() {
		return retorno;
	}

	public String getMensaje() {
		return mensaje;
	}


	/**
	 * The password is the only field that can change after construction, so it can be replaced
	 * while every other value keeps what the constructor set.
	 */
	public void setPassword(String password) {
		this.password = password;
	    }

	 public int getTipoAutenticacion() {
		return tipoAutenticacion;
	}

}
