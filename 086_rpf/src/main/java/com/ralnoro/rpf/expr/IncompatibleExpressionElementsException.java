package com.ralnoro.rpf.expr;

/**
 * Thrown to indicate that an expression action that was attempted is not
 * allowed for the given types of expressions.
 */
public class IncompatibleExpressionElementsException 
  extends RuntimeException
{
  /**
   * Constructs an <CODE>IncompatibleExpressionElementsException</CODE> with the
   * specified detail message.
   * 
   * @param message
   *                the detail message
   */
  public IncompatibleExpressionElementsException( final String message )
  {
    // Unchecked, so builder methods can throw it without declaring it.
    super( message );
  }

  
  
  
  /** Chained exception */
  public IncompatibleExpressionElementsException( 
      final Throwable throwable, 
      final String message )
  {
    // RuntimeException takes the message first, so the arguments are swapped here.
    super( message, throwable );
  }
}
