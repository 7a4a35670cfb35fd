package com.klg.jclass.page.adobe.postscript;

/**
 * Exception thrown when an AFM parsing error occurs.
 */
public class AFMParseException extends Exception {
  /**
   * The message is passed to Exception and returned by getMessage().
   */
  public AFMParseException (String message) {
    super(message);
  }
}
