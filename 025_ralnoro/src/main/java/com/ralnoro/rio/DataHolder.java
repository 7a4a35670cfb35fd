/*
 * Carries a block of transferred rows as character, numeric and missing-value arrays; isEmpty
 * reports true when neither character nor numeric rows are present.
 */
package com.ralnoro.rio;

import java.io.Serializable;

public class DataHolder implements Serializable
{
  public String characterValues[][] = null;
  public double numericValues[][]   = null;
  public byte   missingNumericValues[][] = null;
  public byte   bookmarkArray[] = null;
  public int    status;

  /**
   * @return true when no row was transferred
   */
  public boolean isEmpty()
  {
    return (characterValues == null || characterValues.length == 0)
        && (numericValues == null || numericValues.length == 0);
  }
}
