/*
 * Abstract common base for MembershipExistsException and ParentMembershipNotFoundException, so a
 * caller can catch either lifecycle failure with one handler.
 */
package com.ralnoro.svcs.security.membership.client.exception;

import com.ralnoro.svcs.common.client.AbstractRuntimeException;

public abstract class MembershipLifecycleException extends AbstractRuntimeException
{
  private static final long serialVersionUID = 1;

  public MembershipLifecycleException(String message){
    super(message);
  }

  public MembershipLifecycleException(String message, Throwable cause)
  {
    super(message, cause);
  }
}
