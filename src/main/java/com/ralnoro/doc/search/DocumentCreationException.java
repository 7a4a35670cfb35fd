package com.ralnoro.doc.search;

/**
 * Thrown when a help page cannot be read and turned into an index document.
 */
public class DocumentCreationException extends Exception {

  /**
   * The message is the cause's toString, or null for a null cause.
   */
  public DocumentCreationException(Throwable cause) {
    super(cause);
  }
}
