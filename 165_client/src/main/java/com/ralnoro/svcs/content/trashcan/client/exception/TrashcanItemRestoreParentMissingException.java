/*
 * Restore failure that adds no state of its own; both constructors forward the path and message,
 * plus any cause, to TrashcanItemRestoreException.
 */
package com.ralnoro.svcs.content.trashcan.client.exception;

public class TrashcanItemRestoreParentMissingException extends TrashcanItemRestoreException
{
  private static final long serialVersionUID = 1L;

  public TrashcanItemRestoreParentMissingException( String path, String message )
  {
    super( path, message );
  }
  
  public TrashcanItemRestoreParentMissingException( String path, String message, Throwable cause )
  {
    super( path, message, cause );
  }
}
