package com.ralnoro.rpf.expr;

import com.ralnoro.rpf.exception.RuleProcessingException;

/**
 * Thrown when an expression or primitive can't be written back as expression
 * text (the serializer failed to walk its tree).
 */
public final class SerializationException extends RuleProcessingException
{
  public SerializationException( final String message )
  {
    super( message );
  }


  /**
   * Keeps the underlying failure as the cause, so its stack trace stays attached.
   */
  public SerializationException( final Throwable cause, final String message )
  {
    super( cause, message );
  }
}
