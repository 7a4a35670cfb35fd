/*
 * Orders scalar values by their real parts read as doubles.
 */
package com.klg.jclass.util.formulae;

import java.util.Comparator;

public final class RealComparator implements Comparator
{
  /**
   * Two nulls are equal; any other pair that is not two scalars, including a single null, throws.
   * NaN is neither greater nor smaller, so it compares as 0 against anything.
   */
  public int compare(Object o1, Object o2)
  {
    if (o1 == null && o2 == null)
    {
      return 0;
    }
    if ((o1 instanceof MathScalar) && (o2 instanceof MathScalar))
    {
      MathScalar s1 = (MathScalar)o1;
      MathScalar s2 = (MathScalar)o2;
      double d1 = s1.realValue.doubleValue();
      double d2 = s2.realValue.doubleValue();
      if (d1 > d2)
      {
        return 1;
      }
      if (d1 < d2)
      {
        return -1;
      }
      else
      {
        return 0;
      }
    }
    else
    {
      throw new IllegalArgumentException("Can only compare two scalar values");
    }
  }

  /**
   * All instances are interchangeable, so any two count as equal.
   */
  public boolean equals(Object obj)
  {
    if (obj instanceof RealComparator)
    {
      return true;
    }
    else
    {
      return false;
    }
  }
}
