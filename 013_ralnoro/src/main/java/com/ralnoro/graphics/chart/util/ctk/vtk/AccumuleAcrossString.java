/*
 * Keeps a separate running total of the input values for each distinct string, so each row gets
 * the sum reached so far within its own string group. init numbers the distinct strings in order
 * of first appearance, sizes totals to that count and fills it with startValue. getValue then
 * finds the row's group, adds its input and returns the total from before or after the add. init
 * must run before getValue, because the lookup table and totals are only built there.
 */
package com.ralnoro.graphics.chart.util.ctk.vtk;

import com.ralnoro.graphics.util.vtk.AInitAction;
import com.ralnoro.graphics.util.vtk.AResetAction;
import com.ralnoro.graphics.util.vtk.MissingValueException;
import com.ralnoro.graphics.util.vtk.NumericPipe;
import com.ralnoro.graphics.util.vtk.NumericProperty;
import com.ralnoro.graphics.util.vtk.PropertyContainer;
import com.ralnoro.graphics.util.vtk.StringProperty;

import java.util.Hashtable;

public class AccumuleAcrossString extends PropertyContainer implements NumericPipe
{

   /**
    * the input value for this pipe.
    */
   public final NumericProperty input = new NumericProperty(this,true);

   /**
    * the string value for each input value, one for each input value.
    */
   public final StringProperty string = new StringProperty(this,true);

   /**
    * The pipe to get the value.
    */
   public final NumericPipe value = this;

   private double[] totals;
   private int categoryCount;
   private double startValue;
   /**
    * Index of the last row computed; -1 means none, so after a reset the cache in getValue can
    * never match.
    */
   private int lastIndex = -1;
   private double lastValue;

   private boolean postAccumulate;

   private Hashtable stringLookup;

   public AccumuleAcrossString()
   {
      startValue = 0;
      postAccumulate = true;
   }

   public void setPostAccumulate(boolean trueOrFalse)
   {
      postAccumulate = trueOrFalse;
   }

   public boolean getPostAccumulate()
   {
      return postAccumulate;
   }

   public double getValue(int index) throws MissingValueException
   {
      // Asking for the same index again returns the cached result instead of adding that row's
      // input a second time.
      if (lastIndex == index)
      {
         return lastValue;
      }
      int stringIndex = ((Integer)stringLookup.get(string.getValue(index))).intValue();
      double r;
      // Example with start 0 and rows A=2, B=3, A=5: post-accumulate returns 0, 0, 2; otherwise it
      // returns 2, 3, 7.
      if (postAccumulate)
      {
         r = totals[stringIndex];
         totals[stringIndex] += input.getValue(index);
      }
      else
      {
         totals[stringIndex] += input.getValue(index);
         r = totals[stringIndex];
      }
      lastIndex = index;
      return lastValue = r;
   }

   public void setStartValue(double aStartValue)
   {
      startValue = aStartValue;
      reset();
   }

   public double getStartValue()
   {
      return startValue;
   }


   public void reset(AResetAction resetAction)
   {
      reset();
   }

   private void reset()
   {
      for (int ii=0; ii < categoryCount; ii++)
      {
         totals[ii] = startValue;
      }
      lastIndex = -1;
   }

   public void init(AInitAction initAction)
   {
      super.init(initAction);
      if (initAction.beenInitialized(this))
      {
         reset();
         return;
      }
      try
      {
         if (stringLookup == null)
         {
            stringLookup = new Hashtable();
         }
         else
         {
            stringLookup.clear();
         }
         categoryCount = 0;
         // count categories
         int size = initAction.getValueCount();
         for (int ii = 0; ii < size; ii++)
         {
            String stringValue = string.getValue(ii);
            if (!stringLookup.containsKey(stringValue))
            {
               stringLookup.put(stringValue,new Integer(categoryCount++));
            }
         }
      }
      catch (MissingValueException ex)
      {
      }
      // If a string was missing, counting stopped at that row, so totals only covers the groups
      // found before it.
      totals = new double[categoryCount];
      reset();
   }

}
