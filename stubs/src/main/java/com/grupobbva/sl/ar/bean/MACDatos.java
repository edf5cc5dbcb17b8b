package com.grupobbva.sl.ar.bean;

/**
 * STAND-IN (sustituto): sustituye al bean MACDatos de las rutinas SLAR del fabricante, que no
 * sirve ningun registro. Solo guarda el MAC que calcula SLARDRMac.
 */
public class MACDatos {

	private String datoMAC;

	public MACDatos(String datoMAC) {
		this.datoMAC = datoMAC;
	}

	public String getDatoMAC() {
		return datoMAC;
	}
}
