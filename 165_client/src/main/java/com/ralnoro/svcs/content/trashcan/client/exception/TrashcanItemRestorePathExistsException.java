/*
 * Restore failure that adds no state of its own; both constructors forward the path and message,
 * plus any cause, to TrashcanItemRestoreException.
 */
package com.ralnoro.svcs.content.trashcan.client.exception;

public class TrashcanItemRestorePathExistsException extends TrashcanItemRestoreException
{
  private static final long serialVersionUID = 1L;

  public TrashcanItemRestorePathExistsException( String path, String message )
  {
    super( path, message );
  }
  
  public TrashcanItemRestorePathExistsException( String path, String message, Throwable cause )
  {
    super( path, message, cause );
  }
}
