package com.ralnoro.svcs.security.role.client.exceptions;

/**
 * A RoleDefinableNotFoundException means :<br>
 * <ul>
 * <li>No RoleDefinable found</li>
 * </ul>
 *
 **/
public class RoleDefinableNotFoundException extends RoleNotFoundException {

  private static final long serialVersionUID = 1L;

  /**
   * Only the message is kept; callers can still catch it as a RoleNotFoundException.
   */
  public RoleDefinableNotFoundException( String message ) {
    super( message );
  }

  public RoleDefinableNotFoundException( String message, Throwable cause ) {
    super( message, cause );
  }

}
