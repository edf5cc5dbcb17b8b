package com.brasalor.sl.servicios;

import com.brasalor.sl.ar.oauth.spring.cliente.services.iserviciosclient.GetUserContactRequest;
import com.brasalor.sl.ar.oauth.spring.cliente.services.iserviciosclient.GetUserContactResponse;
import com.brasalor.sl.ar.oauth.spring.cliente.services.iserviciosclient.IServicios;
import com.brasalor.sl.ar.oauth.spring.cliente.services.iserviciosclient.IServicios_Service;

import javax.xml.ws.BindingProvider;

/**
 * Envoltorio del servicio IServicios: usa el WSDL empaquetado con el cliente e invoca al servicio
 * en el endpoint recibido.
 */
public class WrapperServicios {

	private String endpoint;

	public WrapperServicios(String endpoint) {
		this.endpoint = endpoint;
	}

	/**
	 * Invoca "getUserContact" en el endpoint del envoltorio.
	 */
	public GetUserContactResponse getUserContact(String origen, String idUsuario, String rutaLdap) {
		IServicios_Service ss = new IServicios_Service(WrapperServicios.class.getResource("/META-INF/wsdl/IServicios.wsdl"));
		IServicios port = ss.getIServiciosSOAP();
		((BindingProvider) port).getRequestContext().put(BindingProvider.ENDPOINT_ADDRESS_PROPERTY, endpoint);

		GetUserContactRequest peticion = new GetUserContactRequest();
		peticion.setOrigen(origen);
		peticion.setIdUsuario(idUsuario);
		peticion.setRutaLdap(rutaLdap);
		return port.getUserContact(peticion);
	}
}
