package com.ralnoro.graphics.chart.util.ctk.vtk;

import com.ralnoro.graphics.chart.util.ctk.StateListener;

/**
 * Produces evenly spaced ticks from min to max, followed by any added special ticks in the order
 * they were added.
 */
public class ConstantDoubleTickStrategy implements DoubleTickStrategyInterface
{
	protected double min;
	protected double max;
	protected int numOfTicks;
	protected double[] values;
	protected java.util.Vector specialTicks;

	StateListener stateListeners;


	
	public double[] getValues()
	{
		int count = getSize();
		// special ticks are appended after the evenly spaced ticks
		int stSize = (specialTicks == null) ? 0 : specialTicks.size();
		// The array is rebuilt on every call, and getValue reads the most recent one.
		values = new double[count+stSize];
		double xform = max - min;
		if(count>=2) { 
			for (int i=0;i<count;i++) {
				// For example, min 0, max 10 and count 3 give ticks 0, 5 and 10.
				double ratio = i/( count -1.0);
				values[i] = min + ratio * xform;
			}
		} else if (count==1) {
			// one tick. Put in middle
			values[0] = min + xform/2.0;
		}
		for (int ii=0; ii < stSize; ii++) {
			values[count+ii] = ((Double)specialTicks.elementAt(ii)).doubleValue();
		}
		return values;
	}
	
	/*
	 * (non-Javadoc)
	 *
	 * @see com.ralnoro.graphics.chart.util.ctk.vtk.DoubleTickStrategyInterface#setMin(double)
	 */
	public void setMin(double value){
		// NaN is stored as 0, so the tick range always stays numeric.
		if(Double.isNaN(value)) value = 0; // min==max will cause problems in do-to-do transform stratgy
		if (min == value) {
			return;
		}
		min=value;
		update();
	}

	/*
	 * (non-Javadoc)
	 *
	 * @see com.ralnoro.graphics.chart.util.ctk.vtk.DoubleTickStrategyInterface#setMax(double)
	 */
	public void setMax(double value){
		if(Double.isNaN(value)) value = 0; // min==max will cause problems in do-to-do transform stratgy
		if (max == value) {
			return;
		}
		max=value;
		update();
	}
	
	/*
	 * (non-Javadoc)
	 *
	 * @see com.ralnoro.graphics.chart.util.ctk.vtk.DoubleTickStrategyInterface#setTickCount(int)
	 */
	public void setTickCount(int num){
		// A negative count becomes 1. Zero is stored as is, but getSize still reports one tick.
		if(num < 0) num = 1;
		if (numOfTicks == num) {
			return;
		}
		numOfTicks=num;
		update();
	}

	/*
	 * (non-Javadoc)
	 *
	 * @see com.ralnoro.graphics.chart.util.ctk.vtk.DoubleTickStrategyInterface#getSize()
	 */
	public int getSize()
	{
		// There is always at least one tick.
		return  numOfTicks <= 0 ? 1 : numOfTicks;
	}

	/*
	 * (non-Javadoc)
	 *
	 * @see com.ralnoro.graphics.chart.util.ctk.vtk.DoubleTickStrategyInterface#getValue(int)
	 */
	public double getValue(int ii) {
		if(ii < 0) return Double.NaN;
		// Values are rebuilt on request if getValues was not called since the last change.
		if(values == null) {
			getValues();
		}
		if (values == null || values.length <= ii)  return Double.NaN;
		return values[ii];
	}

	public void update()
	{
		values = null;
		stateChanged();
	}


	/**
	 * Only adds the location to the values, not a label.
	 */
	public void addTick(double tick){
		// Adding a tick does not notify listeners.
		if(Double.isNaN(tick)) return;
		if (specialTicks == null) {
			specialTicks = new java.util.Vector();
		}
		specialTicks.addElement( new Double(tick));
		values = null;
	}
	public void removeTick(double tick){
		if(Double.isNaN(tick)) return;
		if (specialTicks == null) 	return;
		Double tick2 = new Double(tick);
		if (specialTicks.contains(tick2)) {
			specialTicks.removeElement( tick2 );
			values = null;
		}
		// removing a special tick effects values
	}

	public void addStateListener(com.ralnoro.graphics.chart.util.ctk.StateListener l)
	{
		if (l != null)
		{
			stateListeners = com.ralnoro.graphics.chart.util.ctk.CTKEventMulticaster.addStateListener(stateListeners,l);
		}
	}


	public void removeStateListener(com.ralnoro.graphics.chart.util.ctk.StateListener l)
	{
		if (l != null)
		{
			stateListeners = com.ralnoro.graphics.chart.util.ctk.CTKEventMulticaster.removeStateListener(stateListeners,l);
		}
	}

	protected void stateChanged()
	{
		if (stateListeners != null)
		{
			final com.ralnoro.graphics.chart.util.ctk.StateEvent event = new com.ralnoro.graphics.chart.util.ctk.StateEvent(this);
			stateListeners.stateUpdate(event);
		}
	}

	
}
