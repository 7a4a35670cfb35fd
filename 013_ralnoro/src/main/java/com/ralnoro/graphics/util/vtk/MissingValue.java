package com.ralnoro.graphics.util.vtk;

/**
 * This class is for missing value checking, and for simple tagging, like in the vector where we
 * want to set an index but can't use the 'index'.
 */
public class MissingValue
{
  /**
   * One shared marker instance, stored in vectors in place of a real value.
   */
  public static final MissingValue value = new MissingValue ();

  /**
   * Determine if an Object is the default missing value.
   * @param value the object being tested.
   * @return Is value the default missing value.
   */
  public static boolean isMissing (Object value)
  {
    return value == null;
  }

  /**
   * Determine if a IEEE Double is the default missing value.
   * @param value the IEEE Double being tested
   * @return Is the double value the deault missing value.
   */
  public static boolean isMissing (double value)
  {
    // Any NaN counts as missing, whatever its bit pattern.
    return Double.isNaN (value);
  }
}
