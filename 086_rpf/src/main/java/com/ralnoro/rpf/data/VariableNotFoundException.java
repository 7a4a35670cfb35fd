package com.ralnoro.rpf.data;

import com.ralnoro.rpf.exception.RuleProcessingException;

/**
 * Thrown to indicate that an attempt to retrieve a data value from the
 * <CODE>DataVectorInterface</CODE> was not successful because the variable name
 * is not in the valid range for the vector.
 */
public final class VariableNotFoundException extends RuleProcessingException
{
  /** 
   * Constructs a <CODE>VariableNotFoundException</CODE> with the specified 
   * detail message. 
   * 
   * @param message the detail message.
   */
  public VariableNotFoundException( final String message )
  {
    // Carries only a message; use the chained constructors of RuleProcessingException when a cause
    // exists.
    super( message );
  }
}
