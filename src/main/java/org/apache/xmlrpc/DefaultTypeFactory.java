/*
 * Turns the text content of XML-RPC values into Java objects. Base64 text becomes decoded bytes,
 * and dates are parsed by a shared DateFormat under a lock. Numbers and booleans are trimmed
 * before they are parsed, and strings come back unchanged.
 */
package org.apache.xmlrpc;

import render.IntegerValue;

import java.text.DateFormat;
import java.util.Date;

import android.util.Base64;
import xmlrpc.TypeFactory;

/**
 * This is the default implementation of a type factory.
 */
public class DefaultTypeFactory implements TypeFactory {
  public static IntegerValue dateFormatPool = new IntegerValue(11);
  
  public DefaultTypeFactory(){
  }

  @Override
  public Object parseBase64(String pCharacters) {
    return Base64.decode(pCharacters.getBytes(), Base64.DEFAULT);
  }

  @Override
  public Date parseDate(String pCharacters) {
    try {
      // A DateFormat is not thread-safe, so every date parse locks on the shared holder and parses
      // run one at a time.
      synchronized(dateFormatPool){
        return ((DateFormat) dateFormatPool.getValue()).parse(pCharacters.trim());
      }
    } catch (Exception e) {
      // Any parse failure is rethrown as an unchecked RuntimeException that carries only the
      // message text.
      throw new RuntimeException(e.getMessage());
    }
  }

  @Override
  public Double parseDouble(String pCharacters) {
    return new Double(pCharacters.trim());
  }

  @Override
  public Integer parseInteger(String pCharacters) {
    return new Integer(pCharacters.trim());
  }

  @Override
  public Boolean parseBoolean(String pCharacters) {
    // Only "1" after trimming gives TRUE, so " 1 " is true while "true", "0" or "" are all false.
    return "1".equals(pCharacters.trim()) ? Boolean.TRUE : Boolean.FALSE;
  }

  @Override
  public String parseString(String pCharacters) {
    return pCharacters;
  }
}
