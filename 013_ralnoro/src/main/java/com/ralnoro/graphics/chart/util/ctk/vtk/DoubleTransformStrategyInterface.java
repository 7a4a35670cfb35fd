/*
 * Declares a transform strategy whose numeric output range can be read and set.
 */
package com.ralnoro.graphics.chart.util.ctk.vtk;

public interface DoubleTransformStrategyInterface extends TransformStrategyInterface {

	public double getOutputMin();
	public double getOutputMax();
	
	public void setOutputMin(double newMin);
	public void setOutputMax(double newMax);
	
}
