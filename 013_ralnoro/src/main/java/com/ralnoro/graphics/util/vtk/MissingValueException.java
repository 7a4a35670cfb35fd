package com.ralnoro.graphics.util.vtk;

import com.ralnoro.MissingValues;

/**
 * MissingValueException is thrown when a value requested from a pipe is missing.
 */
public class MissingValueException extends VTKException
{
  private MissingValues missingValue;
  /**
   * One shared instance, so thrown copies carry no per-call stack trace or missing value, and any
   * missing value set on it is seen by everyone.
   */
  private static final MissingValueException defaultMissingValueException = new MissingValueException();

  /**
   * @param missingValueLabel If user does not catch the MissingValueException then the
   * missingValueLabel is displayed as an error message
   */
  public MissingValueException(String missingValueLabel)
  {
    super(missingValueLabel);
  }

  /**
   * Set a missing value for this exception.
   * @param missingValue the missing value.
   */
  public void setMissingValue (MissingValues missingValue){
    this.missingValue = missingValue;
  }

  /**
   * Get the missing value of this exception.
   * @return the missing value of this exception
   */
  public MissingValues getMissingValue ()
  {
    return missingValue;
  }

  /**
   * Default missing value exception. This will only have the default missing value.
   */
  public MissingValueException() {
  }

  /**
   * Returns the Default MissingValueException.
   * @return the Default MissingValueException.
   */
  public static MissingValueException getDefaultMissingValueExeption()
  {
    return defaultMissingValueException;
  }
}
