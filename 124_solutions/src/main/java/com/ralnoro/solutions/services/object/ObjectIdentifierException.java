package com.ralnoro.solutions.services.object;

import com.ralnoro.solutions.util.SolutionsException;

import java.io.Serializable;

/**
 * Exception thrown by object identifier operations.
 *
 */
public class ObjectIdentifierException extends SolutionsException implements Serializable
{
  /**
   * Constructor with no message.
   *
   */
  public ObjectIdentifierException()
  {
    super();
  }

  /**
   * Constructor with a message.
   *
   */
  public ObjectIdentifierException( final String message )
  {
    super( message );
  }

  /**
   * Constructor wrapping an existing exception with a message.
   *
   */
  public ObjectIdentifierException( final String message, final Throwable cause )
  {
    super( message, cause );
  }

  /**
   * Constructor wrapping an existing exception with an empty message.
   *
   */
  public ObjectIdentifierException( final Throwable cause )
  {
    // The message is set to "" rather than taken from the cause.
    super( "", cause );
  }
}
