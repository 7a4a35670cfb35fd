package com.ralnoro.graphics.chart.util.ctk.vtk;

/**
 * Maps a double input to a string, for example a label.
 */
public interface DoubleToStringTransformStrategyInterface extends StringTransformStrategyInterface
{

   /**
    * @param in the double to convert to the output
    * @return the converted value
    */
   public String getValue(double in);

}
