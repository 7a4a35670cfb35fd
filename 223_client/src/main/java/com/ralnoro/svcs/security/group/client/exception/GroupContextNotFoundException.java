/*
 * Exception for a group context that cannot be found, built with both a message and the causing
 * throwable.
 */
package com.ralnoro.svcs.security.group.client.exception;

import com.ralnoro.svcs.common.client.AbstractRuntimeException;

public class GroupContextNotFoundException extends AbstractRuntimeException
{

  private static final long serialVersionUID = 1L;

  public GroupContextNotFoundException(String message, Throwable cause)
  {
    super(message, cause);
  }

}
