package com.ralnoro.services.security.login;

import javax.security.auth.login.LoginException;

/**
 * The ServerPausedException is thrown anytime the server is paused.
 * 
 */
public class ServerPausedException extends LoginException {

  private static final long serialVersionUID = 1L;

  /**
   * Thrown with no message.
   */
  public ServerPausedException() {
  }

  public ServerPausedException(java.lang.String string) {
    super(string);
  }
}
