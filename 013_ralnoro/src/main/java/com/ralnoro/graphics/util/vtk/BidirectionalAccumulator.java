package com.ralnoro.graphics.util.vtk;

/**
 * Keeps two running totals from the start value: values at or above it add their magnitude to the
 * upper total, values below subtract it from the lower total.
 */
public class BidirectionalAccumulator
   extends Accumulator
{

private double upperTotal;
private double lowerTotal;

{
   // Runs once when the object is built; reset repeats it.
   double sv = getStartValue();
   upperTotal = sv;   
   lowerTotal = sv;   
}

/**
 * Resets the upper and lower running totals to the start value
 * so calculations can begin again.
 */
protected void reset()
{
   double sv = getStartValue();
   upperTotal = sv;
   lowerTotal = sv;
   lastIndex = -1;
}

/**
 * Returns the accumulation for the observation specified
 * from the input pipe.
 * @param index The index of the observation for the value.
 * @return a double that is an accumulated value.
 */
public double getValue(int index)
   throws MissingValueException
{
   // Return the last value if the user is requesting it again.
   if (index == lastIndex)
   {
      return lastValue;
   }

   double value = input.getValue(index);
   double r;
   // With start 0, the inputs 3, -2, 4 give 3, -2, 7 as pre-accumulated results; with
   // post-accumulation they give 0, 0, 3.
   if(value >= getStartValue())
   {
      value = Math.abs(value);
      if ( getPostAccumulate() )
      {
         r = upperTotal;
         upperTotal += value;
      }
      else
      {
         upperTotal += value;
         r = upperTotal;
      }
   }
   else
   {
      value = Math.abs(value);
      if ( getPostAccumulate() )
      {
         r = lowerTotal;
         lowerTotal -= value;
      }
      else
      {
         lowerTotal -= value;
         r = lowerTotal;
      }
   } // else
   lastIndex = index;
   lastValue = r;
   return r;
}

/** <p>This method does the calculations in order to find the minimum and
   * maximum values for the accumulated observations.</p>
   *
   * <p>This method actually calculates the accumulation for all observations.</p>
   */
public double [] getAccumulation()
{
   // Runs every observation to produce the final totals; the result is {lower total, upper total}.
   AInitAction ia = new AInitAction();
   init(ia);
   int n = ia.getValueCount();
   for (int i = 0; i < n; i++)
   {
      try
      {
         getValue(i);
      }
      catch(MissingValueException mve)
      {
         // missing values are skipped
      }
   }
   double[] result = new double[2];
   result[0] = lowerTotal;
   result[1] = upperTotal;
   return result;
}

}
