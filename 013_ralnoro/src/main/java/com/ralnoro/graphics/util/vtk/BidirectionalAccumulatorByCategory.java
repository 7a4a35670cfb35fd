package com.ralnoro.graphics.util.vtk;

/**
 * The same split into upper and lower totals, kept per category: totals holds the upper sums and
 * lowerTotals the lower ones.
 */
public class BidirectionalAccumulatorByCategory
   extends AccumulatorByCategory
{

private double[] lowerTotals;

/**
   * This method gets the accumulated value for the observation specified.
   *
   */
public double getValue(int index)
   throws MissingValueException
{
  // Return the last value if the user is requesting it again.
  if (lastIndex == index) return lastValue;
  // The category is used directly as an array index, so it must be below the size of the totals
  // arrays.
  int cat = category.getValue (index);
  double value = input.getValue (index);
  double r;
  if(value >= getStartValue())
  {
    value = Math.abs(value);
    if ( getPostAccumulate() )
    {
      r = totals [cat];
      totals [cat] += value;
    }
    else
    {
      totals [cat] += value;
      r = totals [cat];
    }
  }
  else
  {
    value = Math.abs(value);
    if ( getPostAccumulate() )
    {
      r = lowerTotals [cat];
      lowerTotals [cat] -= value;
    }
    else
    {
      lowerTotals [cat] -= value;
      r = lowerTotals [cat];
    }
  }
  lastIndex = index;
  lastValue = r;
  return r;
}

/**
 * Resets the running totals so calculations can begin again.
 * The lower totals start from the same values as the upper totals.
 */
protected void reset()
{
   // call superclass which gets the totals array setup.
   super.reset();
   
   // setup lower totals to be the same as the total array.
   if(categoryCount > 0)
   {
      // The array is only reallocated when too short, so earlier buffers are reused.
      if(lowerTotals == null || lowerTotals.length < totals.length)
         lowerTotals = new double[totals.length];
      System.arraycopy(totals, 0, lowerTotals, 0, totals.length);
   }
}

public double [] getAccumulation()
{
  AInitAction ia = new AInitAction ();
  init (ia);
  int n = ia.getValueCount ();
  for (int i = 0; i < n; i++)
  {
    try
    {
      getValue (i);
    }
    catch (MissingValueException mve)
    {
    }
  }
  // With no categories the result stays {+infinity, -infinity}.
  double min = Double.POSITIVE_INFINITY;
  double max = Double.NEGATIVE_INFINITY;
  for (int i = 0; i < categoryCount; i++)
  {
    if( lowerTotals [i] < min )
      min = lowerTotals [i];
    if( totals [i] > max )
      max = totals [i];
  }
  double[] result = new double[2];
  result[0] = min;
  result[1] = max;
  return result;
}

}
