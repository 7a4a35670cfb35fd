package com.ralnoro.rpf.exception;

import com.ralnoro.util.ChainedException;

/**
 * All exceptions thrown while evaluating a rule, <CODE>processExpression</CODE>
 * or a filter are chained to this class, or to a subclass.
 */
public class RuleProcessingException extends ChainedException
{
  public RuleProcessingException( final String message )
  {
    // Message-only form; no cause is chained.
    super( message );
  }


  public RuleProcessingException( final Throwable cause, final String message )
  {
    // Cause comes first, matching ChainedException's constructor order.
    super( cause, message );
  }
}
