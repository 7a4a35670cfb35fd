package com.ralnoro.doc.search;

/**
 * Thrown when a search index cannot be built, opened or queried; carries
 * the underlying cause (I/O, analyzer configuration, query parsing, topic lookup).
 */
public class SearchException extends Exception {

  /**
   * No message and no cause.
   */
  public SearchException() {
    super();
  }

  /**
   * The message is the cause's toString.
   */
  public SearchException(Throwable cause) {
    super(cause);
  }
}
