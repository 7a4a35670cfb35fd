/*
 * Unchecked exception thrown by Assert, so callers need no throws clause or catch block.
 */
package com.ralnoro.workflow.util;

public class AssertionException extends RuntimeException {

  private static final long serialVersionUID = -3529206870578781201L;

  public AssertionException()
  {
    super();
  }
  
  public AssertionException(final String msg)
  {
    super(msg);
  }
}
