/*
 * Declares a numeric-range transform strategy that maps given strings to doubles.
 */
package com.ralnoro.graphics.chart.util.ctk.vtk;

public interface StringToDoubleTransformStrategyInterface extends DoubleTransformStrategyInterface
{

	public void	setValues(String [] values);
	public double getValue(String value);

}
