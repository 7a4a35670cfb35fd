/*
 * Signals that a membership context could not be found; unlike ParentMembershipNotFoundException
 * it keeps no context, only the message and optional cause.
 */
package com.ralnoro.svcs.security.membership.client.exception;

import com.ralnoro.svcs.common.client.AbstractRuntimeException;

public class MembershipContextNotFoundException extends AbstractRuntimeException {
  private static final long serialVersionUID = 1L;

  public MembershipContextNotFoundException(String message) {
    super(message);
  }

  public MembershipContextNotFoundException(String message, Throwable cause) {
    super(message, cause);
  }
}
