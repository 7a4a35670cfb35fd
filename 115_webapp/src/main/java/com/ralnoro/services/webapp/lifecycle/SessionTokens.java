/*
 * Shared string constants; each lock key is assembled at compile time by concatenating other
 * constants declared here.
 */
package com.ralnoro.services.webapp.lifecycle;

/**
 * Some constant session attribute tokens.
 */
public interface SessionTokens {
  
  public final static String OBJECT_TRACKER = "com.ralnoro.services.object.tracker";
  public final static String SESSION_CONTEXT = "com.ralnoro.services.session.SessionContextInterface";

  public final static String SESSION_LOCK_OBJECT = "lock_object-" + SESSION_CONTEXT;
  public final static String OTHER_SESSION_LOCK_OBJECT = "com.ralnoro.portal";
  /**
   * Builds on SESSION_LOCK_OBJECT, so changing SESSION_CONTEXT also changes this key.
   */
  public final static String REMOTE_SESSION_LOCK_OBJECT = "REMOTE." + SESSION_LOCK_OBJECT;  
}
