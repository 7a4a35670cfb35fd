/*
 * Passes each input value through a pluggable transform strategy. On init it builds labels and
 * positions from a tick strategy. The mapper registers itself as a state listener on the
 * strategies it holds. init formats each tick value into labelVector and stores its transformed
 * position at the same index in valueVector.
 */
package com.ralnoro.graphics.chart.util.ctk.vtk;

import com.ralnoro.graphics.util.vtk.AInitAction;
import com.ralnoro.graphics.util.vtk.Formatter;
import com.ralnoro.graphics.util.vtk.MissingValueException;
import com.ralnoro.graphics.util.vtk.NumericProperty;

public class DoubleToDoubleStrategyMapper extends DoubleStrategyMapper
{
   /**
    * the input value for this pipe.
    */
   public final NumericProperty input = new NumericProperty(this, true);

   protected DoubleTickStrategyInterface tickStrategy;
   protected DoubleToDoubleTransformStrategyInterface transformStrategy;


   /**
    * Unhooks the old strategy before hooking up the new one, so a replaced strategy no longer
    * notifies this mapper; passing null just detaches it.
    */
   public DoubleTickStrategyInterface setTickStrategy(DoubleTickStrategyInterface tickStrategy){
      if (this.tickStrategy != null) {
         this.tickStrategy.removeStateListener(this);
      }
      this.tickStrategy = tickStrategy;
      if (this.tickStrategy != null) {
         this.tickStrategy.addStateListener(this);
      }
      return this.tickStrategy;
   }
   
   public DoubleTickStrategyInterface getTickStrategy(){ return tickStrategy; }
   
   public DoubleToDoubleTransformStrategyInterface setTransformStrategy(DoubleToDoubleTransformStrategyInterface transformStrategy){
      if (this.transformStrategy != null) {
         this.transformStrategy.removeStateListener(this);
      }
      this.transformStrategy = transformStrategy;
      if (this.transformStrategy != null) {
         transformStrategy.addStateListener(this);
      }
      return this.transformStrategy;
   }
   public DoubleToDoubleTransformStrategyInterface getTransformStrategy(){ return transformStrategy; }


   /**
    * With no transform, or when the transform yields NaN, the row is reported as missing rather
    * than as a number.
    */
   public double getValue(int index) throws MissingValueException {
      if(transformStrategy == null)
         throw new MissingValueException();
      double value = transformStrategy.getValue(input.getValue(index));
      if (Double.isNaN(value)) {
         throw new MissingValueException();
      }
      return value;
   }
   /**
    * No fixed output bounds are known here, so both methods report NaN.
    */
   public double getOutputMin() { return Double.NaN; }
   public double getOutputMax() { return Double.NaN; }

   public void init(AInitAction ia){
      super.init(ia);
      // Returns early when this init action has already initialized the mapper, which keeps the
      // vectors built before.
      if(ia.beenInitialized(this)) return;

      Formatter labelFormat = getFormatter();

      labelVector.removeAllValues();
      valueVector.removeAllValues();
      // Example: ticks 0, 5, 10 with a transform onto 100 to 200 give three labels and the
      // positions 100, 150, 200; if either strategy is missing, both vectors stay empty.
      if(transformStrategy != null && tickStrategy != null) {
         double[] values = tickStrategy.getValues();
         labelVector.setSize(values.length);
         valueVector.setSize(values.length);
         for (int ii=0; ii < values.length; ii++) {
            labelVector.setValueAt(labelFormat.format(new Double(values[ii])),ii);
            valueVector.setValueAt(transformStrategy.getValue(values[ii]),ii);
         }
      }
   }

}
