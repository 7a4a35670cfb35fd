package com.ralnoro.rpf.exception;

/**
 * Thrown by <CODE>ExpressionBuilderFactory.createExpression</CODE> and
 * <CODE>Expression.compile</CODE> when a string may not be parsed into a valid
 * expression because of syntax errors.
 */
public class ParseException extends RuleProcessingException
{
  public ParseException( final String message, final Throwable cause )
  {
    // Argument order differs from the parameters: the base class takes the cause first.
    super( cause, message );
  }
}
