/*
 * Passes input values through, substituting the replacement value for missing ones.
 */
package com.ralnoro.graphics.util.vtk;

public class NumericMissingValueReplacement extends PropertyContainer implements NumericPipe
{
  public final NumericProperty input = new NumericProperty (this, true);
  public final NumericPipe     value = this;

  /**
   * NaN means no replacement, so missing values still throw; setting NaN turns substitution off
   * again.
   */
  private double replacement = Double.NaN;
  public void setReplacementValue (double aValue) { replacement = aValue; }
  public double getReplacementValue () { return replacement; }

  public double getValue (int index) throws MissingValueException
  {
    try
    {
      return input.getValue(index);
    }
    catch (MissingValueException mve)
    {
      if (!Double.isNaN(replacement))
        return replacement;
      else
        throw mve;
    }
  }
}
