package com.ralnoro.svcs.security.membership.client.exception;

import com.ralnoro.svcs.security.principal.client.Principal;

import java.util.Set;

/**
 * An exception thrown when one or more members are invalid.
 */
public abstract class InvalidMemberException extends MembershipException {

  private static final long serialVersionUID = 1L;

  /**
   * Subclasses record the principals that failed the add or remove; the reference is kept as
   * passed, so later changes to the caller's set show here.
   */
  private final Set<Principal> invalidMembers;


  /**
   * Instatiates a new exception.
   * 
   * @param invalidMembers the invalid member principals
   * @param message the exception message
   */
  public InvalidMemberException(Set<Principal> invalidMembers, String message) {
    super(message);
    this.invalidMembers = invalidMembers;
  }

  /**
   * Constructs a new exception.
   * 
   * @param invalidMembers the invalid member principals
   * @param message the exception message
   * @param cause the cause of the exception
   */
  public InvalidMemberException(Set<Principal> invalidMembers, String message,
      Throwable cause) {
    super(message, cause);
    this.invalidMembers = invalidMembers;
  }

  /**
   * @return the invalidMembers
   */
  public Set<Principal> getInvalidMembers() {
    // Returns the stored set itself, so callers see the same set the thrower passed in.
    return invalidMembers;
  }

}
