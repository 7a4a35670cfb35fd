/*
 * Abstract base for item-level errors built on AbstractCheckedException, separate from the
 * TrashcanException hierarchy; constructors forward the message and optional cause.
 */
package com.ralnoro.svcs.content.trashcan.client.exception;

import com.ralnoro.svcs.common.client.AbstractCheckedException;

public abstract class TrashcanItemException extends AbstractCheckedException
{
  private static final long serialVersionUID = 1L;

  public TrashcanItemException( String message )
  {
    super( message );
  }
  
  public TrashcanItemException( String message, Throwable cause )
  {
    super( message, cause );
  }
}
