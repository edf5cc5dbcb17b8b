/*
 * Keeps one JCEKS keystore in static state, together with its password, its path and a cache of
 * its entries as KeyObj objects. When the class loads, initializeKeyList reads two paths from
 * SlnlExternalizacion configuration, turns the first line of the password file into the store
 * password by XORing it with HARD_KEY, opens the store and fills the cache that getClave searches.
 * The methods share realKeyStore, ksPassword, ksPath and keyList, so ksPassword must be set (by
 * getKSPwd or the two-argument openKeyStore) before any load, read or save that uses it. Writes
 * set an entry and then rewrite the whole store file, and the hex helpers convert between text and
 * bytes for the password derivation.
 */
package com.brasalor.sl.nl.seguridad;

import com.brasalor.sl.nl.credenciales.SlnlExternalizacion;
import com.brasalor.sl.nl.credenciales.SlnlLog;

import java.io.BufferedReader;
import java.io.File;
import java.io.FileInputStream;
import java.io.FileNotFoundException;
import java.io.FileOutputStream;
import java.io.FileReader;
import java.io.IOException;
import java.security.Key;
import java.security.KeyStore;
import java.security.KeyStoreException;
import java.security.NoSuchAlgorithmException;
import java.security.cert.CertificateException;
import java.util.ArrayList;
import java.util.Enumeration;
import java.util.StringTokenizer;

public class SlnlKeyManager {
	
	/**
	 * Hex mask: toByteArray turns these 16 characters into 8 bytes, and every password derivation
	 * XORs against them.
	 */
	private final static String HARD_KEY = "123456789ABCDEF0";
	protected static SlnlLog log;
	private  static KeyStore realKeyStore;
	private  static String ksPassword;
	private  static String ksPath;
	private  static String keyPath;
	private  static ArrayList keyList;
	private  static String digits;
	static {
		try {
			// Runs before digits is assigned below, so nothing reached from initializeKeyList may
			// call toHex.
			initializeKeyList();
		} catch (Exception e) {
			
			// Failures are only logged, so the class still loads, but realKeyStore and keyList may
			// then be null and getClave will fail.
			SlnlLog.log(SlnlKeyManager.class.getName(),
					"Error al inicializar la cache de claves. " + e.getMessage(),
					1);
		}
		digits = "0123456789ABCDEF";
	}

	/**
	 * Inicializa el key_store leyendolo desde el file.system con la
	 * password actual
	 * 
	 * @param kPath
	 *            la ruta al key_store
	 */
	public static void openKeyStore(String kPath) throws Exception {
		SlnlLog.log(SlnlKeyManager.class.getName(), "Abriendo el keyStore: "
				+ kPath, 3);
		File ks = new File(kPath);
		ksPath = kPath;
		try {
			realKeyStore = KeyStore.getInstance("JCEKS");
			try (FileInputStream fichero = new FileInputStream(ks)) {
				// Uses whatever ksPassword already holds, so getKSPwd must have run first, as
				// initializeKeyList ensures; every checked failure is rethrown wrapped in a plain
				// Exception.
				realKeyStore.load(fichero, getKsPassword().toCharArray());
			}
		} catch (NoSuchAlgorithmException e1) {
			throw new Exception(e1);
		} catch (CertificateException e2) {
			throw new Exception(e2);
		} catch (FileNotFoundException e3) {
			throw new Exception(e3);
		} catch (IOException e4) {
			throw new Exception(e4);
		} catch (KeyStoreException e5) {
			throw new Exception(e5);
		}
	}

	public static void openKeyStore(String kPath, String ksPassword)
			throws Exception {
		SlnlLog.log(SlnlKeyManager.class.getName(), "Abriendo el keyStore: "
				+ kPath, 3);
		File ks = new File(kPath);
		ksPath = kPath;
		try {
			realKeyStore = KeyStore.getInstance("JCEKS");
			try (FileInputStream fichero = new FileInputStream(ks)) {
				realKeyStore.load(fichero, ksPassword.toCharArray());
			}
			// Se guarda para leer y grabar despues las entradas
			SlnlKeyManager.ksPassword = ksPassword;
		} catch (NoSuchAlgorithmException e1) {
			throw new Exception(e1);
		} catch (CertificateException e2) {
			throw new Exception(e2);
		} catch (FileNotFoundException e3) {
			throw new Exception(e3);
		} catch (IOException e4) {
			throw new Exception(e4);
		} catch (KeyStoreException e5) {
			throw new Exception(e5);
		}
	}

	/**
	 * The entry is protected with the store password, the same one getKeyFromKeyStore and dumpKeys
	 * use to read it back.
	 */
	public static void addToKeyStore(String alias, Key secretKey) {
		try {
			getRealKeyStore().setKeyEntry(alias, secretKey,
					getKsPassword().toCharArray(), null);
		} catch (KeyStoreException e) {
			String msg = "No se ha podido añadir la clave " + secretKey
					+ " al keyStore";
			SlnlLog.log(SlnlKeyManager.class.getName(), msg,
					1);
		}
		// Runs even when setKeyEntry failed, so the file at ksPath is rewritten from the in-memory
		// store either way.
		saveKeyStore();
	}
	
	/**
	 * Añade al key_store la clave que se le pasa, con el alias que se le pasa,
	 * y lo graba en la ruta indicada
	 */
	public static void addToKeyStore(String alias, Key secretKey, String password, String KpathName) {
		try {
			// getKSPwd(password) also overwrites ksPassword, so the save below writes the store
			// under that derived password.
			getRealKeyStore().setKeyEntry(alias, secretKey, 
					getKSPwd(password).toCharArray(), null);
		} catch (KeyStoreException e) {
			String msg = "No se ha podido añadir la clave " + secretKey
					+ " al keyStore";
			SlnlLog.log(SlnlKeyManager.class.getName(), msg,
					1);
		} catch (Exception e) {
			SlnlLog.log(SlnlKeyManager.class.getName(), e.getMessage(),
					1);
		}
		saveKeyStore(KpathName);
	}

	// crea un key store con ese nombre y esa ruta.
	public static void createKStore(String keyName, String password,
			String ksName) {
		File ficheroClave = new File("");
		String kPath = "";
		{
			// The directory is relative: the ENTORNO system property, or "pr" when it is missing,
			// followed by a fixed subpath.
			String entorno = System.getProperty("ENTORNO");
			if (entorno == null) {
				entorno = "pr";
			}
			kPath = entorno
					+ "/slar/online/multipais/multicanal/dat/";
		}
		// Writes the XOR-masked password file before the store exists; the store itself is
		// protected with the raw password, not the derived one.
		generaFicherodeClaveKS(password, kPath + keyName);
		try {
			try {
				realKeyStore = KeyStore.getInstance("JCEKS");
			} catch (Exception e) {
				String msg = "No se ha podido instanciar el key_store JKS."
						+ e.getMessage();
				SlnlLog.log(SlnlKeyManager.class.getName(), msg,
						1);
			}
			// Opening the stream creates or truncates the file, and the empty store is written to it.
			FileOutputStream os = new FileOutputStream(kPath + ksName);
			// By the KeyStore contract, load with a null stream creates an empty store, which
			// store then writes to the file.
			getRealKeyStore().load(null, password.toCharArray());
			getRealKeyStore().store(os, password.toCharArray());
			os.flush();
			os.close();
		} catch (Exception ex) {
			String msg = "No se ha podido crear el key_store en el file system. "
					+ ex.getMessage();
			SlnlLog.log(SlnlKeyManager.class.getName(), msg,
					1);
		}
	}

	/**
	 * Crea un nuevo key_store vacio en la ruta del key_store actual
	 */
	protected static void createKeyStore(boolean createFile) {
		// With createFile false an existing file is left as it is; with createFile true it is
		// deleted and replaced by an empty store protected with ksPassword.
		File ks = new File(getKsPath());
		if (ks.exists()) {
			if (!createFile) {
				return;
				
			} else {
				ks.delete();
			}
		}
		try {
			try {
				realKeyStore = KeyStore.getInstance("JCEKS");
			} catch (Exception e) {
				String msg = "No se ha podido instanciar el key_store JKS."
						+ e.getMessage();
				SlnlLog.log(SlnlKeyManager.class.getName(), msg, 1);
			}
			FileOutputStream os = new FileOutputStream(ksPath);
			getRealKeyStore().load(null, getKsPassword().toCharArray());
			getRealKeyStore().store(os, getKsPassword().toCharArray());
			os.flush();
			os.close();
		} catch (Exception ex) {
			String msg = "No se ha podido crear el key_store en el file system. "
					+ ex.getMessage();
			SlnlLog.log(SlnlKeyManager.class.getName(), msg, 1);
		}
	}

	/**
	 * Graba en el file.system el key_store en la ruta indicada
	 */
	private static void saveKeyStore(String path) {
		// Writes the whole in-memory store to the given path with ksPassword; errors are only
		// logged.
		FileOutputStream os;
		try {
			os = new FileOutputStream(path);
			try { getRealKeyStore().store(os, getKsPassword().toCharArray()); } finally { os.close(); }
		} catch (Exception ex) {
			String msg = "Error grabando el KeyStore:" + ex.getMessage();
			SlnlLog.log(SlnlKeyManager.class.getName(), ex.getMessage(),
					1);
		}
	}
	
	private static void saveKeyStore() {
		try {
			FileOutputStream os = new FileOutputStream(getKsPath());
			try { getRealKeyStore().store(os, getKsPassword().toCharArray()); } finally { os.close(); }
		} catch (Exception ex) {
			String msg = "Error grabando el KeyStore.";
			SlnlLog.log(SlnlKeyManager.class.getName(), msg + "--"
					+ ex.getMessage(), 1);
		}
	}

	/**
	 * Obtiene la clave del key_store que corresponde al alias pasado
	 * 
	 * @param alias
	 *            El identificador de la clave en el keyStore
	 * @return La clave que KeyStore contiene, o null si no se pudo obtener.
	 */
	private static Key getKeyFromKeyStore(String alias) {
		// Returns null on any failure; the exception built below exists only to print a stack
		// trace.
		Key ret = null;
		try {
			ret = getRealKeyStore()
					.getKey(alias, getKsPassword().toCharArray());
		} catch (Exception e) {
			String msg = "No se ha podido obtener la clave (" + alias
					+ ") del KeyStore";
			SlnlLog.log(SlnlKeyManager.class.getName(), msg,
					1);
			try {
				throw new Exception(msg, e);
			} catch (Exception e1) {
				
				e1.printStackTrace();
			}
		}
		return ret;
	}

	/**
	 * Lee todo el KeyStore y almacena las claves contenidas en la cache de
	 * claves
	 */
	public static void updateCachedKeys() {
		// The old cache is dropped first, so a failure partway leaves an empty or partial list
		// rather than the previous one.
		keyList = new ArrayList();
		KeyStore ks = null;
		String alias = "";
		try {
			ks = getRealKeyStore();
		} catch (Exception e1) {
			return;
		}
		try {
			Enumeration e = ks.aliases();
			while (e.hasMoreElements()) {
				alias = (String) e.nextElement();
				// A null key from a failed read is still cached as a KeyObj under its alias.
				Key ksKey = getKeyFromKeyStore(alias);
				KeyObj key = new KeyObj(ksKey, alias);
				keyList.add(key);
			}
		} catch (Exception e) {
			String msg = "No se ha podido actualizar la cache de claves. "
					+ e.getMessage();
				SlnlLog.log(SlnlKeyManager.class.getName(),
						msg + "\r\n" + e.getMessage(), 1);
		}
	}

	/**
	 * Devuelve el KeyStore ya cargado en memoria.
	 */
	private static KeyStore getRealKeyStore() {
		// Only logs when no store is open and still returns null, so callers fail later with a
		// NullPointerException that their own catch blocks log.
		if (realKeyStore == null) {
			String msg = "No existe KeyStore.";
			SlnlLog.log(SlnlKeyManager.class.getName(), msg,
					1);
		}
		return realKeyStore;
	}

	/**
	 * Retorna la contraseña del KeyStore actual
	 */
	private static String getKsPassword() {		
		return ksPassword;
	}

	/**
	 * retorna la ruta hasta el KeyStore que esta siendo usado
	 */
	public static String getKsPath() {
		return ksPath;
	}

	/**
	 * Imprimira por la salida estandar la informacion de el contenido del
	 * KeyStore
	 * 
	 */
	public static void dumpKeys() {
		String alias = "";
		int cont = 1;
		// Rebuilds keyList as a side effect; since cont starts at 1, add(cont - 1, ...) appends
		// entries in enumeration order.
		keyList = new ArrayList();
		try {
			Enumeration e = getRealKeyStore().aliases();
			while (e.hasMoreElements()) {
				alias = (String) e.nextElement();
				Key theKey = getRealKeyStore().getKey(alias,
						getKsPassword().toCharArray());
				KeyObj clavesKs = new KeyObj(theKey, alias);
				keyList.add(cont - 1, clavesKs);
				System.out
						.println("Clave ["
								+ (cont++)
								+ "] alias: "
								+ alias
								+ ", Key:"
								+ toString(theKey.getEncoded(), theKey
										.getEncoded().length));
			}
		} catch (Exception e) {
			// The log reports only the part of the alias before the first "|", or the whole alias
			// when it has no tokens.
			StringTokenizer tok = new StringTokenizer(alias);
			String msg = "No se ha podido leer el alias " + (tok.hasMoreTokens() ? tok.nextToken("|") : alias)
					+ " del keyStore";
			SlnlLog.log(SlnlKeyManager.class.getName(), msg + " "
					+ e.getMessage(), 1);
			try {
				throw new Exception(msg, e);
			} catch (Exception e1) {
				
				e1.printStackTrace();
			}
		}
	}// dumpKeys

	public static String toString(byte[] bytes, int length) {
		char[] chars = new char[length];
		for (int i = 0; i != chars.length; i++) {
			chars[i] = (char) (bytes[i] & 0xff);
		}
		return new String(chars);
	}

	/**
	 * The result always has length bytes, but only the first second.length of them are XORed; any
	 * beyond that stay zero.
	 */
	private static byte[] doXOR(byte[] first, byte[] second, int length) {
		byte[] result = new byte[length];
		for (int i = 0; i < second.length; i++) {
			result[i] = (byte) (first[i] ^ second[i]);
		}
		return result;
	}

	public static void generaFicherodeClaveKS(String password, String path) {
		// Hex-encoding and then decoding gives back the password's bytes, taking password.length()
		// of them; XOR with the 8 mask bytes gives 8 bytes, which are stored as 16 uppercase hex
		// characters.
		byte[] pwdBt = toByteArray(toHex(password.getBytes(), password.length()));
		byte[] hrdBt = toByteArray(HARD_KEY);
		byte[] claveFichero = doXOR(hrdBt, pwdBt, 8);
		byte[] clavefich = toHex(claveFichero, 8).getBytes();
		File file = new File(path);		
		try {
			FileOutputStream oFile = new FileOutputStream(file);
			oFile.write(clavefich);
			oFile.close();
		} catch (FileNotFoundException e) {
			SlnlLog.log(SlnlKeyManager.class.getName(),
					e.getMessage(), 1);
		} catch (IOException e) {
			SlnlLog.log(SlnlKeyManager.class.getName(),
					e.getMessage(), 1);
		}

	}

	/**
	 * Same derivation as getKSPwd(String) but decodes with UTF-8; it also overwrites ksPassword.
	 */
	private static String getKSPass(String password) throws Exception {
		String resultado = null;
		byte[] btpwdFile = password.getBytes("UTF-8");
		byte[] btpwdHrd = toByteArray(HARD_KEY);
		byte[] rsltXor = doXOR(toByteArray(new String(btpwdFile)), btpwdHrd, 8);
		resultado = new String(rsltXor);
		ksPassword = resultado;
		return resultado;
	}

	/**
	 * Reads 16 hex characters from keyPath and parses them into 8 bytes; because XOR undoes
	 * itself, XORing with the mask again gives back the password that generaFicherodeClaveKS
	 * masked.
	 */
	private static String getKSPwd() throws Exception {
		
		String resultado = null;
		try {
			FileInputStream myFile = new FileInputStream(keyPath);
			byte[] btpwdFile = new byte[16];
			myFile.read(btpwdFile);
			byte[] btpwdHrd = toByteArray(HARD_KEY);
			byte[] rsltXor = doXOR(toByteArray(new String(btpwdFile)), btpwdHrd, 8);
			resultado = new String(rsltXor);
		} catch (FileNotFoundException e) {
			String msg = "Error : No se encontro el fichero de clave: "
					+ e.getMessage();
			throw new Exception(msg);
		} catch (IOException e) {
			throw new Exception(e);
		}
		ksPassword = resultado;
		return resultado;
	}
	
	/**
	 * The argument is the masked hex text, as in the first line of the password file; the 8
	 * unmasked bytes become the store password and are kept in ksPassword.
	 */
	public static String getKSPwd(String password)
			throws Exception {
		
		String resultado = null;
		try {
			byte[] btpwdFile = password.getBytes();
			byte[] btpwdHrd = toByteArray(HARD_KEY);
			byte[] rsltXor = doXOR(toByteArray(new String(btpwdFile)), btpwdHrd, 8);
			resultado = new String(rsltXor);
		} catch (Exception e) {
			String msg = "Error : No se encontro el fichero de clave: "
					+ e.getMessage();
			throw new Exception(msg);
		}
		ksPassword = resultado;
		return resultado;
	}

	/**
	 * Drops trailing zero bytes, for example {1,2,0,0} becomes {1,2}; an all-zero array becomes
	 * empty.
	 */
	private byte[] quitaBytes(byte[] data) {
		byte[] tmp;
		int contador = data.length - 1;
		int length = 0;
		while (contador >= 0 && data[contador] == '\0') {
			length++;
			contador--;
		}
		tmp = new byte[data.length - length];
		System.arraycopy(data, 0, tmp, 0, data.length - length);
		return tmp;
	}

	/**
	 * Copies source into a zero-filled array of the given length; if source is longer, arraycopy
	 * throws.
	 */
	private static byte[] completaBytes(byte[] source, int length) {
		byte[] tmp = new byte[length];
		System.arraycopy(source, 0, tmp, 0, source.length);
		return tmp;
	}

	/**
	 * Two uppercase digits per byte from digits, for example 0x3A becomes "3A"; only the first
	 * length bytes are read.
	 */
	public static String toHex(byte[] data, int length) {
		StringBuffer buf = new StringBuffer();
		for (int i = 0; i != length; i++) {
			int v = data[i] & 0xff;
			buf.append(digits.charAt(v >> 4));
			buf.append(digits.charAt(v & 0xf));
		}
		return buf.toString();
	}

	/**
	 * Parses each pair of characters as one byte and decodes the bytes with the platform default
	 * charset; an odd last character is ignored.
	 */
	public static final String hexToString(String hex) {
		byte[] bytes = new byte[hex.length() / 2];
		for (int i = 0; i < bytes.length; i++) {
			bytes[i] = (byte) Integer.parseInt(hex.substring(2 * i, 2 * i + 2),
					16);
		}
		return new String(bytes);
	}

	/**
	 * Case-insensitive: "1aF0" gives {0x1A, 0xF0}; an odd last character is dropped.
	 */
	public static byte[] toByteArray(String hex) {
		hex = hex.toLowerCase();
		byte[] buf = new byte[hex.length() / 2];
		int j = 0;
		for (int i = 0; i < buf.length; i++) {
			buf[i] = (byte) (Character.digit(hex.charAt(j++), 16) << 4 | Character
					.digit(hex.charAt(j++), 16));
		}
		return buf;
	}

	/**
	 * The order matters: getKSPwd sets ksPassword, which openKeyStore(String) needs, and
	 * updateCachedKeys needs the opened store; only the first line of the password file is used.
	 */
	public static void initializeKeyList() throws Exception{
		String rutaKeystore = SlnlExternalizacion.getConfiguracion().getProperty("keystore_path");
		String rutaPassKeystore = SlnlExternalizacion.getConfiguracion().getProperty("keystore_pass");
		BufferedReader bufferPassKeyStore= new BufferedReader(new FileReader(new File(rutaPassKeystore)));
		String passKeyStore = bufferPassKeyStore.readLine();
		bufferPassKeyStore.close();
		getKSPwd(passKeyStore);
		openKeyStore(rutaKeystore);
		updateCachedKeys();
	}

	public static KeyObj getClave(String alias) throws Exception
	{
		boolean encontrado = false;
		KeyObj moK = null;
		for(int contador=0;!encontrado && contador < SlnlKeyManager.getKeyList().size();contador++){
			// The requested alias is lowercased before comparing, so a lookup matches only cached
			// aliases held in lowercase; the scan is linear and stops at the first match.
			if(((KeyObj)SlnlKeyManager.getKeyList().get(contador)).getAlias().equals(alias.toLowerCase())){
				moK = ((KeyObj)SlnlKeyManager.getKeyList().get(contador));
				encontrado = true;
			}
		}
		if (!encontrado) {
			throw new Exception("No se encontro clave asociada al alias: "+ alias);
		}
		return moK;
	}
	
	public static void destroyObjs()
	{
		
		// The open store and ksPath are kept, but getClave and any read or save that needs the
		// password fail until the cache and password are set up again.
		keyList = null;
		ksPassword = null;
	}

	/**
	 * @return Returns the keyList.
	 */
	public static ArrayList getKeyList() {
		return keyList;
	}
}// class
