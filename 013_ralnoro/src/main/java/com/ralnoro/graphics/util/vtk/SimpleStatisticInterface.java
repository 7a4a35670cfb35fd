/*
 * Read-only summary figures for a numeric series: minimum, maximum, mean and total.
 */
package com.ralnoro.graphics.util.vtk;

public interface SimpleStatisticInterface {
   public double getMin();
   public double getMax();
   public double getMean();
   public double getSum();
}
