/*
 * Takes a numeric range and a tick count, then gives the tick positions as an array or one at a
 * time.
 */
package com.ralnoro.graphics.chart.util.ctk.vtk;

public interface DoubleTickStrategyInterface extends TickStrategyInterface
{
   public void setMin(double min);
   public void setMax(double max);
   public void setTickCount(int count);


   public double[] getValues();

   public int getSize();


   public double getValue(int ii);

}
