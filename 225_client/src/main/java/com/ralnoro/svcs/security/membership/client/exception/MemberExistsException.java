package com.ralnoro.svcs.security.membership.client.exception;

import com.ralnoro.svcs.security.principal.client.Principal;

import java.util.Set;

/**
 * Exception thrown when a member being added already exists
 * in the membership.
 */
public class MemberExistsException extends MembershipException {

  private static final long serialVersionUID = 1L;


  /**
   * The set of principals that were prevented from
   * being joined to the membership.
   */
  private final Set<Principal> existingMembers;


  /**
   * Constructs a new exception.
   * 
   * @param existingMembers the principals that already exist in 
   * the membership
   * @param message the exception message
   */
  public MemberExistsException(Set<Principal> existingMembers, String message) {
    super(message);
    // The set is stored by reference, so the thrower should not change it after the exception is
    // raised.
    this.existingMembers = existingMembers;
  }

  /**
   * Constructs a new exception.
   * 
   * @param existingMembers the principals that already exist in 
   * the membership
   * @param message the exception message
   * @param cause the cause of the exception
   */
  public MemberExistsException(Set<Principal> existingMembers, String message,
      Throwable cause) {
    super(message, cause);
    // Same as above; the cause only adds to the stack trace and has no effect on the recorded
    // principals.
    this.existingMembers = existingMembers;
  }

  /**
   * @return the existingMembers
   */
  public Set<Principal> getExistingMembers() {
    // Returns the stored set itself, so callers see the same set the thrower passed in.
    return existingMembers;
  }

}
