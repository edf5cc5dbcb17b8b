/*
 * Builds the value of an OAuth two-legged Authorization header and separately percent-encodes URL
 * query strings. get2LegsOauth drives one header: createBaseString splits the request string into
 * encoded name=value pairs, adds consumer key, nonce, signature method and timestamp, then sorts
 * and joins them into "METHOD&url&params"; generaFirma signs that text through SLARDRMac;
 * createHeader writes realm plus every hashParams entry. params and hashParams are instance state
 * filled and cleared within each call, so one instance must not serve two threads at once.
 */
package com.brasalor.sl.ar.oauth.cabecera;

import com.grupobbva.sl.ar.bean.MACDatos;
import com.grupobbva.sl.ar.rutinas.SLARDRMac;
import com.brasalor.sl.ar.oauth.ClavesOAUTH2L;
import com.brasalor.sl.ar.oauth.credenciales.OauthConstantes;
import com.brasalor.sl.ar.oauth.credenciales.OauthExternalizacion;
import com.brasalor.sl.ar.oauth.log.OauthLogger;

import java.net.URISyntaxException;
import java.util.ArrayList;
import java.util.Collections;
import java.util.Comparator;
import java.util.HashMap;
import java.util.Iterator;
import java.util.List;
import java.util.Map;
import java.util.StringTokenizer;

/**
 Clase que permite obtener la cabecera necesaria para llamadas al host por
 protocolo OAUTH2-2LEGS

 */
public class OauthHeader {
	/**
	 * Encoded "name=value" strings for the base string, sorted by name and then by value. Identical
	 * pairs are all kept.
	 */
	private List<String> params = new ArrayList<String>();
	/**
	 * Scratch list used only by encodeParamsURL; that method clears it before returning, so each
	 * call starts empty.
	 */
	private List<String> paramsURL = new ArrayList<String>();
	/** Orden de los parametros: por nombre y, a igual nombre, por valor. */
	private static final Comparator<String> ORDEN_PARAMETROS = Comparator
			.comparing((String p) -> p.substring(0, p.indexOf("="))).thenComparing(p -> p.substring(p.indexOf("=") + 1));
	/**
	 * Entries that reach the header: scope (if sent), the oauth_ values and the signature; request
	 * parameters other than scope are signed but never appear in the header, and HashMap iteration
	 * decides their order there.
	 */
	private Map hashParams = new HashMap();

	/**
	 * Devuelve los Elementos de la cabacera OAUTH2(2LEGS)
	 * @param httpMethod: Metodo Http utilizado GET, POST, PUT o DELETE
	 * @param dominio:    Interlocutor, se usa como realm de la cabecera
	 * @param peticion:   String con los parametros de una URL de un GET, una peticion POST o vacio en PUT, DELETE
	 * @param url:        URL del servicio REST
	 * @param credencial: Credencial a utilizar
	 * @param codApp:     Codigo de la aplicacion
	 * @return Devuelve una cadena con la cabecera OAuth2 2-Legs
	 */
	public String get2LegsOauth(String httpMethod, String dominio, String peticion, String url, String credencial, String codApp)
			throws URISyntaxException {

		OauthLogger.log(OauthHeader.class.getName(), "Llamada al metodo get2LegsOauth ", OauthConstantes.LOG_INFO);

		// Imprimo cada parametro recibido en el log
		OauthLogger.log(OauthHeader.class.getName(), "get2LegsOauth: Parametro httpMethod recibido: "+ httpMethod, OauthConstantes.LOG_DEBUG);
		OauthLogger.log(OauthHeader.class.getName(), "get2LegsOauth: Parametro dominio recibido: "+ dominio, OauthConstantes.LOG_DEBUG);
		OauthLogger.log(OauthHeader.class.getName(), "get2LegsOauth: Parametro peticion recibido: "+ peticion, OauthConstantes.LOG_DEBUG);
		OauthLogger.log(OauthHeader.class.getName(), "get2LegsOauth: Parametro url recibido: "+ url, OauthConstantes.LOG_DEBUG);
		OauthLogger.log(OauthHeader.class.getName(), "get2LegsOauth: Parametro credencial recibido: "+ credencial, OauthConstantes.LOG_DEBUG);
		OauthLogger.log(OauthHeader.class.getName(), "get2LegsOauth: Parametro codApp recibido: "+ codApp, OauthConstantes.LOG_DEBUG);

		String base; // firmaBase
		String sig; // firma

		// Una llamada anterior que fallo a medias no deja parametros
		params.clear();
		hashParams.clear();

		OauthLogger.log(OauthHeader.class.getName(), "get2LegsOauth: Llamamos a createBaseString con los parametros:  ", OauthConstantes.LOG_DEBUG);
		
		OauthLogger.log(OauthHeader.class.getName(), "---------get2LegsOauth: credencial:  " + credencial, OauthConstantes.LOG_DEBUG);
		OauthLogger.log(OauthHeader.class.getName(), "---------get2LegsOauth: httpMethod:  " + httpMethod, OauthConstantes.LOG_DEBUG);
		OauthLogger.log(OauthHeader.class.getName(), "---------get2LegsOauth: url+dominio:  " + url+dominio, OauthConstantes.LOG_DEBUG);
		OauthLogger.log(OauthHeader.class.getName(), "---------get2LegsOauth: peticion:  " + peticion, OauthConstantes.LOG_DEBUG);
		
		// The domain is appended to the URL before signing, so url "/svc" with dominio "ABC" signs
		// "/svcABC", while the header realm gets only "ABC".
		base = createBaseString(credencial, httpMethod, url + dominio, peticion, codApp);
		OauthLogger.log(OauthHeader.class.getName(), "createBaseString: " + base, OauthConstantes.LOG_DEBUG);
		sig = generaFirma(base, credencial, codApp);
		OauthLogger.log(OauthHeader.class.getName(), "generaFirma: " + sig, OauthConstantes.LOG_DEBUG);
		// The signature goes into hashParams for the header; adding it to params comes after the
		// base string is built, so it is never part of the signed text.
		hashParams.put("oauth_signature", sig);
		params.add("oauth_signature="+sig);
		String result = createHeader(hashParams, dominio);
		OauthLogger.log(OauthHeader.class.getName(), "createHeader: " + result, OauthConstantes.LOG_DEBUG);

		//  Borramos los map
		params.clear();
		hashParams.clear();

		return result;
	}

	/**
	 * Reemplaza los parametros existentes en una URL por sus caracteres codificados
	 * @param parametrosURL: Elementos extraidos de la URL a la que se han de reemplazar los posibles caracteres
	 * @return Cadena con los elementos de la URL ya codificados
	 */
	public String encodeParamsURL(String parametrosURL){
		String resultado="";

		// Imprimo cada parametro recibido en el log
		OauthLogger.log(OauthHeader.class.getName(), "encodeParamsURL: "
				+ "Llamada para codificar los parametros de la URL siguientes : "
				+ parametrosURL, OauthConstantes.LOG_DEBUG);

		// Both "?" and "&" split, so a leading "?" and empty segments like "&&" produce no token.
		StringTokenizer st = new StringTokenizer(parametrosURL, "?&");
		while (st.hasMoreTokens()) {
			String cad = (String) st.nextElement();
			// Un parametro sin "=" tiene valor vacio
			if (cad.indexOf("=") == -1) cad = cad + "=";
			int index = cad.indexOf("=");
			// Splits at the first "=", so "a=b=c" gives name "a" and value "b%3Dc"; name and value
			// are encoded separately so the joining "=" stays literal.
			paramsURL.add(percentEncoding(cad.substring(0, index))+"="+ percentEncoding(cad.substring(index + 1, cad.length())));
		}
		StringBuffer sb = new StringBuffer();
		// The comparator cuts at "=", which every entry has thanks to the step above; a missing
		// "=" would make substring throw.
		paramsURL.sort(ORDEN_PARAMETROS);
		Iterator it = paramsURL.iterator();
		if (it.hasNext()) {
			sb.append(it.next());
		}
		while (it.hasNext()) {
			sb.append("&").append(it.next());
		}

		// The result always starts with "?", even for empty input, which yields "?"; example
		// "?b=2&a" becomes "?a=&b=2".
		resultado = "?" + sb.toString();
		paramsURL.clear();

		OauthLogger.log(OauthHeader.class.getName(), "encodeParamsURL: "
				+ "Resultado de la codificacion de los parametros de la URL : "
				+ resultado, OauthConstantes.LOG_DEBUG);

		return resultado;
	}


	/**
	 * Fills params and hashParams from requestString plus generated oauth_ values, then returns
	 * the base string to be signed.
	 */
	private String createBaseString(String credencial, String httpMethod,
			String url, String requestString, String codApp) throws URISyntaxException {

		ClavesOAUTH2L claves = new ClavesOAUTH2L(credencial);

		// Loads the keys for codApp into claves before getConsumerKey is read below.
		claves.getClaves(codApp);

		/* Separo los parametros */
		String key;

		StringTokenizer st = new StringTokenizer(requestString, "?&");
		while (st.hasMoreTokens()) {
			String cad = (String) st.nextElement();
			// Un parametro sin "=" tiene valor vacio
			if (cad.indexOf("=") == -1) cad = cad + "=";
			int index = cad.indexOf("=");
			key=cad.substring(0, index);
			// Name matched case-insensitively but stored under lowercase "scope" in the header,
			// while params keeps the name as sent; the value is encoded once for each.
			if (key.toLowerCase().equals("scope")){
				hashParams.put("scope", percentEncoding(cad.substring(index + 1, cad.length())));
			}
			params.add(percentEncoding(cad.substring(0, index))+"="+ percentEncoding(cad.substring(index + 1, cad.length())));
		}

		hashParams.put("oauth_consumer_key", claves.getConsumerKey());
		params.add("oauth_consumer_key=" + hashParams.get("oauth_consumer_key"));


		hashParams.put("oauth_nonce", getNonce());
		params.add("oauth_nonce=" + hashParams.get("oauth_nonce"));

		// The method name is read from the app configuration under the key
		// "OAUTH_SIGNATURE_METHOD" and used unencoded in both the base string and the header.
		hashParams.put("oauth_signature_method", OauthExternalizacion.getConfiguracionApps().getProperty("oauth_signature_method".toUpperCase()));
		params.add("oauth_signature_method=" + hashParams.get("oauth_signature_method"));

		hashParams.put("oauth_timestamp", getTimestamp());
		params.add("oauth_timestamp=" + hashParams.get("oauth_timestamp"));

		String peticion = createPeticion(params);
		// The joined parameters are encoded again, so "=" and "&" inside them become %3D and %26;
		// example GET, "/svcABC", "a=1" gives "GET&%2FsvcABC&a%3D1".
		String base = httpMethod.toUpperCase() + "&" + percentEncoding(url)
		+ "&" + percentEncoding(peticion);
		return base;
	}

	/**
	 * Sorts the params field in place and joins it with "&"; at its only call the argument is that
	 * same list, so the field's new order persists.
	 */
	private String createPeticion(List<String> peticion) {
		StringBuffer sb = new StringBuffer();
		params.sort(ORDEN_PARAMETROS);
		Iterator it = params.iterator();
		if (it.hasNext()) {
			sb.append(it.next());
		}
		while (it.hasNext()) {
			sb.append("&").append(it.next());
		}
		return sb.toString();
	}

	private static String createHeader(Map peticion,
			String realm) {
		Object val;
		StringBuffer sb = new StringBuffer("OAuth ");
		sb.append("realm").append("=\"").append(realm).append("\", ");
		// The append sits in the loop's update clause, so each key is written right after being
		// read: realm "ABC" with oauth_nonce 5 builds "OAuth realm=\"ABC\", oauth_nonce=\"5\", ".
		for (Iterator it = peticion.keySet().iterator(); it.hasNext(); sb
				.append(val).append("=\"").append(peticion.get(val)).append(
		"\", "))
		val = it.next();
		// Drops the trailing ", " left by the last entry, or by realm alone when the map is empty.
		return sb.toString().substring(0, sb.length() - 2);
	}

	private static String generaFirma( String firmaBase, String credencial, String codApp ){
		SLARDRMac MAC = new SLARDRMac();
		// The base string is passed with codApp and credencial; the MAC text returned goes into
		// the header without percent encoding.
		MACDatos datos = MAC.generaMAC_Oauth(codApp, credencial, firmaBase, "");
		return datos.getDatoMAC();
	}

	private static String getNonce() {
		// Decimal digits only, so it needs no percent encoding in the base string or header.
		return Long.toString(System.nanoTime());
	}

	private static String getTimestamp() {
		// Seconds, truncated by integer division: 12345 ms gives "12".
		return Long.toString(System.currentTimeMillis() / 1000L);
	}

	/**
	 * Keys are one-character strings, so lookups run character by character; letters, digits, "-",
	 * ".", "_", "~" and any character absent from the table are copied as they are.
	 */
	private static final Map codificacion; 

	static {
		Map mapa = new HashMap(); 
		mapa.put("!", "%21");mapa.put("*", "%2A");mapa.put("'", "%27");mapa.put("(", "%28");
		mapa.put(")", "%29");mapa.put(";", "%3B");mapa.put(":", "%3A");mapa.put("@", "%40");
		mapa.put("&", "%26");mapa.put("=", "%3D");mapa.put("+", "%2B");mapa.put("$", "%24");
		mapa.put(",", "%2C");mapa.put("/", "%2F");mapa.put("?", "%3F");mapa.put("#", "%23");
		mapa.put("[", "%5B");mapa.put("]", "%5D");mapa.put("<", "%3C");mapa.put(">", "%3E");
		mapa.put("\"", "%22");mapa.put("{", "%7B");mapa.put("}", "%7D");mapa.put("|", "%7C");
		mapa.put("\\", "%5C");mapa.put("`", "%60");mapa.put("^", "%5E");mapa.put("%", "%25");
		mapa.put(" ", "%20");mapa.put("\n", "%0A");mapa.put("¡", "%C2%A1");mapa.put("¢", "%C2%A2");
		mapa.put("£", "%C2%A3");mapa.put("¤", "%C2%A4");mapa.put("¥", "%C2%A5");mapa.put("¦", "%C2%A6");
		mapa.put("§", "%C2%A7");mapa.put("¨", "%C2%A8");mapa.put("©", "%C2%A9");mapa.put("ª", "%C2%AA");
		mapa.put("«", "%C2%AB");mapa.put("¬", "%C2%AC");mapa.put("\u00AD", "%C2%AD");
		mapa.put("®", "%C2%AE");mapa.put("¯", "%C2%AF");mapa.put("°", "%C2%B0");mapa.put("±", "%C2%B1");
		mapa.put("²", "%C2%B2");mapa.put("³", "%C2%B3");mapa.put("´", "%C2%B4");mapa.put("µ", "%C2%B5");
		mapa.put("¶", "%C2%B6");mapa.put("·", "%C2%B7");mapa.put("¸", "%C2%B8");mapa.put("¹", "%C2%B9");
		mapa.put("º", "%C2%BA");mapa.put("»", "%C2%BB");mapa.put("¼", "%C2%BC");mapa.put("½", "%C2%BD");
		mapa.put("¾", "%C2%BE");mapa.put("¿", "%C2%BF");mapa.put("À", "%C3%80");mapa.put("Á", "%C3%81");
		mapa.put("Â", "%C3%82");mapa.put("Ã", "%C3%83");mapa.put("Ä", "%C3%84");mapa.put("Å", "%C3%85");
		mapa.put("Æ", "%C3%86");mapa.put("Ç", "%C3%87");mapa.put("È", "%C3%88");mapa.put("É", "%C3%89");
		mapa.put("Ê", "%C3%8A");mapa.put("Ë", "%C3%8B");mapa.put("Ì", "%C3%8C");mapa.put("Í", "%C3%8D");
		mapa.put("Î", "%C3%8E");mapa.put("Ï", "%C3%8F");mapa.put("Ð", "%C3%90");mapa.put("Ñ", "%C3%91");
		mapa.put("Ò", "%C3%92");mapa.put("Ó", "%C3%93");mapa.put("Ô", "%C3%94");mapa.put("Õ", "%C3%95");
		mapa.put("Ö", "%C3%96");mapa.put("×", "%C3%97");mapa.put("Ø", "%C3%98");mapa.put("Ù", "%C3%99");
		mapa.put("Ú", "%C3%9A");mapa.put("Û", "%C3%9B");mapa.put("Ü", "%C3%9C");mapa.put("Ý", "%C3%9D");
		mapa.put("Þ", "%C3%9E");mapa.put("ß", "%C3%9F");mapa.put("à", "%C3%A0");mapa.put("á", "%C3%A1");
		mapa.put("â", "%C3%A2");mapa.put("ã", "%C3%A3");mapa.put("ä", "%C3%A4");mapa.put("å", "%C3%A5");
		mapa.put("æ", "%C3%A6");mapa.put("ç", "%C3%A7");mapa.put("è", "%C3%A8");mapa.put("é", "%C3%A9");
		mapa.put("ê", "%C3%AA");mapa.put("ë", "%C3%AB");mapa.put("ì", "%C3%AC");mapa.put("í", "%C3%AD");
		mapa.put("î", "%C3%AE");mapa.put("ï", "%C3%AF");mapa.put("ð", "%C3%B0");mapa.put("ñ", "%C3%B1");
		mapa.put("ò", "%C3%B2");mapa.put("ó", "%C3%B3");mapa.put("ô", "%C3%B4");mapa.put("õ", "%C3%B5");
		mapa.put("ö", "%C3%B6");mapa.put("÷", "%C3%B7");mapa.put("ø", "%C3%B8");mapa.put("ù", "%C3%B9");
		mapa.put("ú", "%C3%BA");mapa.put("û", "%C3%BB");mapa.put("ü", "%C3%BC");mapa.put("ý", "%C3%BD");
		mapa.put("þ", "%C3%BE");mapa.put("ÿ", "%C3%BF");
		// Read-only after class initialisation, so the shared static table cannot change between
		// calls.
		codificacion = Collections.unmodifiableMap(mapa);		
	}

	/**
	 * Example "a b&c" gives "a%20b%26c"; "%" itself maps to "%25", so text already encoded is
	 * encoded again, "%20" becoming "%2520".
	 */
	private static String percentEncoding(String l) {
		StringBuffer r = new StringBuffer();

		// Sustituye cada caracter presente en la tabla por su codificacion; el resto se copia tal cual
		for (int i = 0; i < l.length(); i++) {


			// Each char is looked up as its own string; a character outside the Basic Multilingual
			// Plane is two chars, neither in the table, so both are copied unchanged.
			if (codificacion.containsKey(l.charAt(i)+"")){
				r.append( codificacion.get(l.charAt(i)+"") );
			}else {
				r.append(l.charAt(i));
			}
		}

		return r.toString();

	}
}
