package com.ralnoro.svcs.security.membership.client.exception;

import com.ralnoro.svcs.security.membership.client.MembershipContext;

/**
 * Exception that may be thrown when attempting to
 * register a membership context.
 */
public class MembershipExistsException extends MembershipLifecycleException
{
  private static final long serialVersionUID = 1;

  private final MembershipContext context;
  
  
  /**
   * Instantiates a new exception.
   * 
   * @param context the membership context that
   * already exists
   * @param message the exception message
   */
  public MembershipExistsException(MembershipContext context, String message)
  {
    super(message);
    // The clashing context is kept so callers can tell which registration failed.
    this.context = context;
  }

  /**
   * Instantiates a new exception.
   * 
   * @param context the membership context that
   * already exists
   * @param message the exception message
   * @param cause the cause of this exception
   */
  public MembershipExistsException(MembershipContext context, String message, Throwable cause){
    // The cause only adds to the stack trace; the clashing context is still recorded the same way.
    super(message, cause);
    this.context = context;
  }

  /**
   * Returns the membership context that was associated with
   * this exception.
   * 
   * @return the context
   */
  public MembershipContext getContext()
  {
    return context;
  }
}
