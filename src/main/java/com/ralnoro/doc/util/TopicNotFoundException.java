package com.ralnoro.doc.util;

/**
 * Thrown when a help topic, or the search path leading to it, cannot be
 * found for the requested docset, name and locale.
 */
public class TopicNotFoundException extends Exception {

  /**
   * Carries only the message; no cause is kept.
   */
  public TopicNotFoundException(String msg) {
    super(msg);
  }
}
