/*
 * Abstract base for group-not-found failures, so only concrete subclasses can be thrown.
 */
package com.ralnoro.svcs.security.group.client.exception;

public abstract class GroupNotFoundException extends GroupException
{

  private static final long serialVersionUID = 1L;

  public GroupNotFoundException(final String message)
  {
    super(message);
  }

}
