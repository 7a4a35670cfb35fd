/*
 * A RoleException that carries the RoleDefinable and the name it concerns, so a handler can read
 * both through the getters instead of parsing the message; both are set once in a constructor and
 * never change.
 */
package com.ralnoro.svcs.security.role.client.exceptions;

import com.ralnoro.svcs.security.role.client.RoleDefinable;

/**
 * This exception means an existing definableObject has already same name.
 *
 */
public class RoleExistsException extends RoleException {

  private static final long serialVersionUID = 1L;

  /**
   * Stored as passed; neither constructor checks it, so it may be null.
   */
  private final RoleDefinable roleDefinable;

  private final String name;

  public RoleExistsException( RoleDefinable roleDefinable, String name, String message ) {
    super( message );
    this.roleDefinable = roleDefinable;
    this.name = name;
  }

  /**
   * Same as the three-argument form, but keeps the underlying cause for chaining.
   */
  public RoleExistsException( RoleDefinable roleDefinable, String name, String message, Throwable cause ) {
    super( message, cause );
    this.roleDefinable = roleDefinable;
    this.name = name;
  }

  public RoleDefinable getRoleDefinable() {
    return this.roleDefinable;
  }

  public String getName() {
    return this.name;
  }
}
