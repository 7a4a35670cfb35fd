package com.ralnoro.graphics.util.vtk;

/**
 * Thrown when one <code>Renderer</code> object has a different
 * <code>getValueCount()</code> than another.
 */
public class MismatchedValueCountException extends VTKRuntimeException
{
  /**
   * Used where two connected pipes disagree on how many values they hold.
   */
  public MismatchedValueCountException(String msg)
  {
    super(msg);
  }

  public MismatchedValueCountException()
  {
  }
}
