package com.ralnoro.svcs.security.membership.client.exception;

import com.ralnoro.svcs.security.principal.client.Principal;

import java.util.Set;

/**
 * Exception thrown when one or more members cannot be added.
 */
public class InvalidMemberAdditionException extends InvalidMemberException {

  private static final long serialVersionUID = 1L;


  /**
   * Instaniates a new exception.
   * 
   * @param invalidMembers the invalid member principals
   * @param message the exception message
   */
  public InvalidMemberAdditionException(Set<Principal> invalidMembers,
      String message) {
    // The set is stored as given, and null or empty is passed through unchecked.
    super(invalidMembers, message);
  }

  /**
   * Instaniates a new exception.
   * 
   * @param invalidMembers the invalid member principals
   * @param message the exception message
   * @param cause the cause of the exception
   */
  public InvalidMemberAdditionException(Set<Principal> invalidMembers,
      String message, Throwable cause) {
    // The cause is kept so the failure behind a refused addition still shows in the stack trace.
    super(invalidMembers, message, cause);
  }

}
