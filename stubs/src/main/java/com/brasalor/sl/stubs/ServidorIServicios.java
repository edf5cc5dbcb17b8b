package com.brasalor.sl.stubs;

import com.brasalor.sl.ar.oauth.spring.cliente.services.iserviciosclient.*;

import java.io.FileInputStream;
import java.io.IOException;
import java.io.InputStream;
import java.nio.charset.StandardCharsets;
import java.nio.file.Files;
import java.nio.file.Paths;
import java.security.GeneralSecurityException;
import java.util.Base64;
import java.util.Properties;

import javax.crypto.Mac;
import javax.crypto.spec.SecretKeySpec;
import javax.jws.WebService;
import javax.xml.ws.Endpoint;

/**
 * STAND-IN (sustituto): sustituye al servicio remoto de firma IServicios, que no se puede obtener
 * aqui. Publica el WSDL empaquetado con JAX-WS y resuelve cada operacion con un directorio de
 * usuarios (fichero usuario=email,password) y HMAC-SHA1 en Base64.
 * Uso: ServidorIServicios [url, por defecto http://localhost:8080/IServicios] [directorio].
 */
@WebService(endpointInterface = "com.brasalor.sl.ar.oauth.spring.cliente.services.iserviciosclient.IServicios",
		serviceName = "IServicios", portName = "IServiciosSOAP",
		targetNamespace = "http://www.sign.services.org/IServicios/",
		wsdlLocation = "META-INF/wsdl/IServicios.wsdl")
public class ServidorIServicios implements IServicios {

	private static final String[] INCOMPLETA = { "-1", "Peticion incompleta", null };
	private static final String[] NO_BASE64 = { "-6", "Documento no Base64", null };

	private final Properties directorio;

	public ServidorIServicios(Properties directorio) {
		this.directorio = directorio;
	}

	public static void main(String[] args) throws IOException {
		String url = args.length > 0 ? args[0] : "http://localhost:8080/IServicios";
		Properties directorio = new Properties();
		try (InputStream is = new FileInputStream(args.length > 1 ? args[1] : "stubs/directorio.properties")) {
			directorio.load(is);
		}
		Endpoint.publish(url, new ServidorIServicios(directorio));
		System.out.println("Servidor IServicios escuchando en " + url + " con " + directorio.size() + " usuarios");
	}

	public GetUserContactResponse getUserContact(GetUserContactRequest p) {
		GetUserContactResponse r = new GetUserContactResponse();
		String[] res = p == null || p.getIdUsuario() == null ? INCOMPLETA
				: dato(p.getIdUsuario(), 0) == null ? new String[] { "-2", "Usuario no encontrado", null }
				: ok(dato(p.getIdUsuario(), 0));
		r.setCodRetorno(res[0]);
		r.setMensajeRetorno(res[1]);
		r.setEmail(res[2]);
		return r;
	}

	public ValidarCredencialesResponse validarCredenciales(ValidarCredencialesRequest p) {
		ValidarCredencialesResponse r = new ValidarCredencialesResponse();
		String[] res = p == null || p.getUsuario() == null || p.getPassword() == null ? INCOMPLETA
				: p.getPassword().equals(dato(p.getUsuario(), 1)) ? ok(null)
				: new String[] { "-3", "Credenciales no validas", null };
		r.setCodRetorno(res[0]);
		r.setMensajeRetorno(res[1]);
		r.setRespuestaRetorno(res[2]);
		return r;
	}

	public FirmaHMACResponse firmaHMAC(FirmaHMACRequest p) {
		FirmaHMACResponse r = new FirmaHMACResponse();
		String[] res = p == null || p.getDatos() == null || p.getPassword() == null ? INCOMPLETA
				: ok(hmac(p.getPassword(), p.getDatos().getBytes(StandardCharsets.UTF_8)));
		r.setCodRetorno(res[0]);
		r.setMensajeRetorno(res[1]);
		r.setRespuestaRetorno(res[2]);
		return r;
	}

	public ValidaFirmaHMACResponse validaFirmaHMAC(ValidaFirmaHMACRequest p) {
		ValidaFirmaHMACResponse r = new ValidaFirmaHMACResponse();
		String[] res = p == null || p.getDatos() == null || p.getPassword() == null || p.getFirma() == null ? INCOMPLETA
				: compara(p.getFirma(), hmac(p.getPassword(), p.getDatos().getBytes(StandardCharsets.UTF_8)));
		r.setCodRetorno(res[0]);
		r.setMensajeRetorno(res[1]);
		r.setRespuestaRetorno(res[2]);
		return r;
	}

	public FirmaGenericoResponse firmaGenerico(FirmaGenericoRequest p) {
		FirmaGenericoResponse r = new FirmaGenericoResponse();
		String[] res = p == null || p.getDocumentoB64() == null || p.getCredencial() == null ? INCOMPLETA
				: firmaB64(p.getCredencial(), p.getDocumentoB64());
		r.setCodRetorno(res[0]);
		r.setMensajeRetorno(res[1]);
		r.setRespuestaRetorno(res[2]);
		return r;
	}

	public ValidarFirmaResponse validarFirma(ValidarFirmaRequest p) {
		ValidarFirmaResponse r = new ValidarFirmaResponse();
		String[] res = p == null || p.getDocumentoB64() == null || p.getCredencial() == null
				|| p.getDocumentoFirmadoOFirmaB64() == null ? INCOMPLETA : firmaB64(p.getCredencial(), p.getDocumentoB64());
		if (res[2] != null)
			res = compara(p.getDocumentoFirmadoOFirmaB64(), res[2]);
		r.setCodRetorno(res[0]);
		r.setMensajeRetorno(res[1]);
		r.setRespuestaRetorno(res[2]);
		return r;
	}

	public FirmaLargaPdfResponse firmaLargaPdf(FirmaLargaPdfRequest p) {
		FirmaLargaPdfResponse r = new FirmaLargaPdfResponse();
		String[] res;
		if (p == null || p.getNombreArchivo() == null || p.getCredencial() == null)
			res = INCOMPLETA;
		else
			try {
				res = ok(hmac(p.getCredencial(), Files.readAllBytes(Paths.get(p.getNombreArchivo()))));
			} catch (IOException e) {
				res = new String[] { "-5", "Fichero no encontrado: " + p.getNombreArchivo(), null };
			}
		r.setCodRetorno(res[0]);
		r.setMensajeRetorno(res[1]);
		r.setRespuestaRetorno(res[2]);
		return r;
	}

	public DoServiceResponse doService(DoServiceRequest p) {
		DoServiceResponse r = new DoServiceResponse();
		if (p != null)
			r.getRespuesta().addAll(p.getParams());
		return r;
	}

	/** Campo del usuario en el directorio: 0 email, 1 password; null si no existe. */
	private String dato(String usuario, int campo) {
		String linea = directorio.getProperty(usuario);
		return linea == null ? null : linea.split(",", 2)[campo];
	}

	private static String[] ok(String respuesta) {
		return new String[] { "0", "Resultado Ok", respuesta };
	}

	private static String[] compara(String firma, String esperada) {
		return firma.equals(esperada) ? ok(null) : new String[] { "-4", "Firma no valida", null };
	}

	private static String[] firmaB64(String credencial, String documentoB64) {
		try {
			return ok(hmac(credencial, Base64.getDecoder().decode(documentoB64)));
		} catch (IllegalArgumentException e) {
			return NO_BASE64;
		}
	}

	private static String hmac(String clave, byte[] datos) {
		try {
			Mac mac = Mac.getInstance("HmacSHA1");
			mac.init(new SecretKeySpec(clave.getBytes(StandardCharsets.UTF_8), "HmacSHA1"));
			return Base64.getEncoder().encodeToString(mac.doFinal(datos));
		} catch (GeneralSecurityException e) {
			throw new IllegalStateException(e);
		}
	}
}
