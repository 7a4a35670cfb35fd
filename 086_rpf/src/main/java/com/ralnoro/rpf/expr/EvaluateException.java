package com.ralnoro.rpf.expr;

import com.ralnoro.rpf.exception.RuleProcessingException;

/**
 * Thrown when an attempt to evaluate the <CODE>ExpressionInterface</CODE>
 * is unsuccessful.
 */

public final class EvaluateException extends RuleProcessingException
{
  public EvaluateException( final String message )
  {
    // Message-only form with no chained cause.
    super( message );
  }


  public EvaluateException( final Throwable cause, final String message )
  {
    // Cause first, following RuleProcessingException's constructor order.
    super( cause, message );
  }
}
