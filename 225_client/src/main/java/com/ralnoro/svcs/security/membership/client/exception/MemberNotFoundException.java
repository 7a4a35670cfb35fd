package com.ralnoro.svcs.security.membership.client.exception;

import com.ralnoro.svcs.security.principal.client.Principal;

import java.util.Set;

/**
 * Exception thrown when one or more principals are not
 * members of the membership.
 */
public class MemberNotFoundException extends MembershipException {

  private static final long serialVersionUID = 1L;


  /**
   * The set of principals that are not members of the
   * membership.
   */
  private final Set<Principal> nonMembers;


  /**
   * Constructs a new exception.
   * 
   * @param nonMembers the principals that are currently
   *                   not a part of the membership
   * @param message the exception message
   */
  public MemberNotFoundException(Set<Principal> nonMembers, String message) {
    super(message);
    // The set is stored by reference, so the thrower should not change it after the exception is
    // raised.
    this.nonMembers = nonMembers;
  }

  /**
   * Constructs a new exception.
   * 
   * @param nonMembers the principals that are currently
   *                   not a part of the membership
   * @param message the exception message
   * @param cause the cause of the exception
   */
  public MemberNotFoundException(Set<Principal> nonMembers, String message,
      Throwable cause) {
    super(message, cause);
    // Same as above; the cause only adds to the stack trace and has no effect on the recorded
    // principals.
    this.nonMembers = nonMembers;
  }

  /**
   * @return the nonMembers
   */
  public Set<Principal> getNonMembers() {
    // Returns the stored set itself, so callers see the same set the thrower passed in.
    return nonMembers;
  }

}
