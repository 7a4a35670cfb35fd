/*
 * Maps a double linearly from the input range onto the output range and notifies listeners
 * whenever a bound changes. Each setter stores its bound and calls update, which recomputes both
 * spans before getValue uses them.
 */
package com.ralnoro.graphics.chart.util.ctk.vtk;

public class ConstantDoubleToDoubleTransformStrategy extends com.ralnoro.graphics.chart.util.ctk.StateAdapter implements DoubleToDoubleTransformStrategyInterface
{
	protected double inConst;
	protected double outConst;
	protected double inMin;
	protected double inMax;
	protected double outMin;  // min of data output
	protected double outMax;  // max of data output
	
	/**
	 *
	 * @param in the double to convert to the output
	 * @return the converted value
	 *
	 */
	public double getValue(double in)
	{
		// Example: input 0 to 10, output 100 to 200, in 5 gives 0.5 and then 150; equal input
		// bounds make inConst zero, so the result is infinite or NaN.
		double normalizedValue = (in - inMin) / inConst;
		double mappedValue = outMin + (outConst*normalizedValue);
		return mappedValue;
	}
	
	protected void update()
	{
		outConst = outMax -  outMin;
		inConst = inMax - inMin;
		stateChanged();
	}
	
	public double getOutputMin(){
		return outMin;
	}
	public void setOutputMin(double min) {
		outMin=min;
		update();
	}
	public double getOutputMax(){
		return outMax;
	}
	public void setOutputMax(double max) {
		outMax=max;
		update();
	}
	public double getInputMin() {
		return inMin;
	}
	public void setInputMin(double min) {
		inMin=min;
		update();
	}
	public double getInputMax() {
		return inMax;
	}
	public void setInputMax(double max) {
		inMax=max;
		update();
	}

}
