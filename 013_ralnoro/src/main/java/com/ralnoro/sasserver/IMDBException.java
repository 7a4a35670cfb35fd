/*
 * Unchecked exception for IMDB failures; the Exception constructor keeps only the cause's toString
 * text.
 */
package com.ralnoro.sasserver;

public class IMDBException extends RuntimeException{

  public IMDBException() {
    super();
  }

  public IMDBException(String s) {
    super(s);
  }

  public IMDBException(Exception ex) {
    super(ex.toString());
  }
}
