/*
 * Wraps a key with a dotted alias, split into a short alias and a user, and exposes the key bytes
 * as text.
 */
package com.brasalor.sl.ar.oauth.seguridad;

import java.nio.charset.StandardCharsets;
import java.security.Key;
import java.util.StringTokenizer;

public class KeyObj {

  private String alias = null;
  private String user = null;
  private Key key = null;
  private String longAlias = null;


  public KeyObj(Key theKey, String keyAlias){
    key = theKey;
    longAlias = keyAlias;
    if (longAlias != null) {
      // "gapp.user1" gives alias "gapp" and user "user1"; tokens after the second are ignored. An
      // alias with no dot makes the second nextToken throw NoSuchElementException.
      StringTokenizer st = new StringTokenizer(longAlias, ".");
      alias = st.nextToken();
      user = st.nextToken();
    }
  }

  public String getUser(){
    return user;
  }

  public String getAlias(){
    return alias;
  }

  public Key getKey(){
    return key;
  }

  public String getStrKey(){
    // Cada byte de la clave es un caracter (ISO-8859-1), asi que el texto conserva la clave.
    return new String(key.getEncoded(), StandardCharsets.ISO_8859_1);
  }

  public String getLongAlias(){
    return longAlias;
  }

  public String toString() {
    return getAlias() + ", " + getKey().toString();
  }

  public int compareTo(Object o) {
    KeyObj k = (KeyObj)o;
    // Orders keys by short alias only, so two keys with the same alias and different users compare
    // as equal.
    return getAlias().compareTo(k.getAlias());
  }

}
