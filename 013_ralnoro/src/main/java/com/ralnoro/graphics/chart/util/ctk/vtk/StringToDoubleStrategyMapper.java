/*
 * Maps the strings of its input pipe to doubles through a pluggable string-to-double transform
 * strategy. During init it also builds tick labels and tick positions from a string tick strategy.
 * Each strategy registers this mapper as its state listener when it is set. A nested switcher
 * publishes the category pipe as one fixed object, while its source is connected from the init
 * action.
 */
package com.ralnoro.graphics.chart.util.ctk.vtk;

import com.ralnoro.graphics.util.vtk.AInitAction;
import com.ralnoro.graphics.util.vtk.AResetAction;
import com.ralnoro.graphics.util.vtk.Formatter;
import com.ralnoro.graphics.util.vtk.IntegerPipe;
import com.ralnoro.graphics.util.vtk.MissingValueException;
import com.ralnoro.graphics.util.vtk.StringProperty;

public class StringToDoubleStrategyMapper extends DoubleStrategyMapper
{

    /**
     * Map the string values to the output range.
     */
    public final StringProperty input = new StringProperty(this, true);

    protected IntegerPipeSwitcher categorySwitcher = new IntegerPipeSwitcher(this);
    public final IntegerPipe category = categorySwitcher;

    protected StringTickStrategyInterface tickStrategy;
    protected StringToDoubleTransformStrategyInterface transformStrategy;


    /**
     * Initialize this class during the initAction phase.
     */
    public void init(AInitAction ia)
    {
    	// The request is set before super.init and before the beenInitialized check, so every init
    	// call sets it, even a repeated one.
    	ia.setCategoryRequest(true);
        super.init(ia);

        if (ia.beenInitialized(this)) {
            return;
        }

        categorySwitcher.connectFrom(ia.getCategoryPipe());

        Formatter labelFormatter = this.getFormatter();

        // Ticks are rebuilt from scratch, and without both strategies the vectors stay empty.
        this.valueVector.removeAllValues();
        this.labelVector.removeAllValues();
        // Set up tick strategy
        if ((transformStrategy != null) && (tickStrategy != null)) {
        	String [] values = tickStrategy.getValues();

    		valueVector.setSize(values.length);
    		labelVector.setSize(values.length);

    		for (int ii=0; ii < values.length; ii++) {
    			// Labels use the formatted string while tick positions transform the raw string,
    			// so formatting never changes where a tick lies.
    			String value = (labelFormatter != null) ? labelFormatter.format(values[ii]) : values[ii];
				labelVector.setValueAt(value, ii);
				valueVector.setValueAt(transformStrategy.getValue(values[ii]), ii);
    		}
        }
    }

    public StringTickStrategyInterface setTickStrategy(StringTickStrategyInterface tickStrategy)
    {
    	// The listener moves from the old strategy to the new one, so only the current strategy
    	// notifies this mapper; passing null just detaches it.
    	if (this.tickStrategy != null) this.tickStrategy.removeStateListener(this);
    	this.tickStrategy = tickStrategy;
        if (this.tickStrategy != null) this.tickStrategy.addStateListener(this);
        return this.tickStrategy;
    }

    public StringTickStrategyInterface getTickStrategy() { return this.tickStrategy; }


    public StringToDoubleTransformStrategyInterface setTransformStrategy(StringToDoubleTransformStrategyInterface transformStrategy)
    {
    	// Same listener handover as in setTickStrategy.
    	if (this.transformStrategy != null) this.transformStrategy.removeStateListener(this);
    	this.transformStrategy = transformStrategy;
        if (this.transformStrategy != null) this.transformStrategy.addStateListener(this);
        return this.transformStrategy;
    }

    public StringToDoubleTransformStrategyInterface getTransformStrategy() { return this.transformStrategy; }

    public double getValue(int index) throws MissingValueException
    {
    	// A missing strategy and a NaN transform result both become MissingValueException, so this
    	// method never returns NaN.
    	if (this.transformStrategy == null) 
    		throw new MissingValueException();
    	
        double value = this.transformStrategy.getValue(this.input.getValue(index));
        if (Double.isNaN(value)) 
        	throw new MissingValueException();
       
        return value;
    }

	public double getOutputMin()
	{
		// NaN signals that there is no range while no transform strategy is set.
		if (transformStrategy == null) return Double.NaN;
		
		return this.transformStrategy.getOutputMin();
	}

	public double getOutputMax()
	{
		if (transformStrategy == null) return Double.NaN;
		
		return this.transformStrategy.getOutputMax();
	}

	/**
	 * init, reset and getFormatter defer to the mapper, while getValue reads from the pipe last
	 * passed to connectFrom, so values can be read only after init has connected it.
	 */
	private static class IntegerPipeSwitcher
	implements IntegerPipe
	{

		private StringToDoubleStrategyMapper container;
		private IntegerPipe ip;

		public IntegerPipeSwitcher(StringToDoubleStrategyMapper c){
			container = c;
		}

		public void init(AInitAction initAction){
			container.init(initAction);
		}
		public void reset(AResetAction resetAction){
			container.reset(resetAction);
		}

		public com.ralnoro.graphics.util.vtk.Formatter getFormatter(){
			return container.getFormatter();
		}

		public void connectFrom(IntegerPipe aPipe){
			ip = aPipe;
		}


		public int getValue(int param) throws com.ralnoro.graphics.util.vtk.MissingValueException{
			return ip.getValue(param);
		}
	}

}//end class StringToDoubleStrategyMapper
