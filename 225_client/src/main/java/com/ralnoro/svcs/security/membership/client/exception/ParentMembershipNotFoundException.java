/*
 * Reports a lifecycle failure over a missing parent membership and keeps the MembershipContext
 * involved, readable through getContext.
 */
package com.ralnoro.svcs.security.membership.client.exception;

import com.ralnoro.svcs.security.membership.client.MembershipContext;

public class ParentMembershipNotFoundException extends MembershipLifecycleException
{
  private static final long serialVersionUID = 1L;
  
  
  /**
   * Set once by either constructor and not checked, so it is null if the caller passes null.
   */
  private final MembershipContext context;
  
  public ParentMembershipNotFoundException(MembershipContext context, String message)
  {
    super(message);
    this.context = context;
  }


  public ParentMembershipNotFoundException(MembershipContext context, String message, Throwable cause)
  {
    super(message, cause);
    this.context = context;
  }


  public MembershipContext getContext()
  {
    return context;
  }
}
