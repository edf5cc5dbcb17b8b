/*
 * Wraps a Key with a long alias of the form alias|user, which the constructor splits into alias
 * and user; toString and compareTo use the alias part.
 */
package com.brasalor.sl.nl.seguridad;

import java.security.Key;
import java.util.StringTokenizer;

/** Objeto KeyObj **/
public class KeyObj {

	String alias = null;
	String user = null;
	Key key = null;
	String longAlias = null;
	
	public KeyObj(Key key, String longAlias) {
		this.key = key;
		this.longAlias = longAlias;
		if (this.longAlias != null) {
			// "a|b" gives alias a and user b, and any further tokens are ignored. With no "|", the
			// second nextToken throws NoSuchElementException; a null long alias leaves both fields
			// null.
			StringTokenizer st = new StringTokenizer(longAlias, "|");

			alias = st.nextToken();
			user = st.nextToken();			
		}
	}
	
	public String getUser() {
		return this.user;
	}
	
	public String getAlias() {
		return this.alias;
	}
	
	public Key getKey() {
		return this.key;
	}
	
	public String getStrKey() {
		return new String(key.getEncoded());
	}
	
	public String getLongAlias() {
		return this.longAlias;
	}

	@Override
	public String toString() {
		return getAlias()+", "+getKey().toString();
	}

	/**
	 * Orders KeyObj instances by alias and throws ClassCastException for any other type.
	 */
	public int compareTo(Object o) {
		KeyObj k = (KeyObj) o;
		return getAlias().compareTo(k.getAlias());
	}

}
