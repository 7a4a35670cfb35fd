package com.ralnoro.graphics.chart.util.ctk.vtk;

/**
 * Linear-style numeric mapping whose input range can be set.
 */
public interface DoubleToDoubleTransformStrategyInterface extends DoubleTransformStrategyInterface
{
   public void setInputMin(double min);
   public void setInputMax(double max);

   /**
    * @param in the double to convert to the output type
    * @return the converted value
    */
   public double getValue(double in);

}
