/*
 * Unchecked exception raised when operand types or sizes cannot be combined.
 */
package com.klg.jclass.util.formulae;

public class OperandMismatchException extends RuntimeException
{
  public OperandMismatchException(String msg)
  {
    super(msg);
  }
}
