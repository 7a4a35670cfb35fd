package com.ralnoro.graphics.util.gtk;

import com.ralnoro.MissingValues;

/**
 * Base class of classes that map data values to
 * graphical values.
 * 
 * @see ValueMap
 */
public abstract class Mapper extends PropertyContainer implements Pipe {
    protected StringPipeSwitcher labelSwitcher = new StringPipeSwitcher();

    public final StringPipe label = labelSwitcher;

    /**
     * The value map backing this mapper.
     */
    protected ValueMap map;

    /**
     * Used internally to set the value map.
     */
    public void setMap(ValueMap vm) {
        map = vm;
    }

    /**
     * Adjusts the min and max values so the interval is an easy to read
     * nice round number. It handles the case of min == max.
     * 
     * @param d the number of values the initial min max range is
     * partitioned into.
     * @param vMin the initial double minimum value.
     * @param vMax the initial double maximum value.
     * @return an array of size two containing the minimum [0] and maximum [1]
     * values of the new range.
     */
    public static double[] adjustMinMax(double d, double vMin, double vMax) {
        // d becomes the number of intervals between d values; d of 1 gives zero here and a
        // division by zero below.
        d--;
        double logTen = Math.log(10);
        if (vMin == vMax){ // equal bounds need an artificial range
            if (vMin==0.0){
                // With min and max both 0 and d of 5 (4 intervals), max becomes 0.03125.
                vMax = .125 / d; //arbitrarily small interval so as not to set the interval to 0.0
            }else{
                // Scaling by 0.99 for a negative value and 1.01 for a positive one keeps max above
                // min in both cases, for example -100 gives -99 and 100 gives 101.
                vMax *= (vMin < 0)? .99 :1.01; // move the max 1% away from the min towards positive values
            }
        }
        double[] newMinMax = new double[] { vMin, vMax };
        double ogInt = (vMax - vMin) / d;
        // Floor of log10 of the raw interval, for example 0 for an interval of 3.7 and -2 for
        // 0.042.
        double lastDigitPower = Math.floor(Math.log(ogInt) / logTen); // log of the the order of magnitude of the number
        double ceilingPower;
        // An interval in [1,10) steps in quarters rather than whole units, so the minimum is
        // floored to an integer.
        if (lastDigitPower == 0) {
            ceilingPower = .25;
            newMinMax[0] = Math.floor(vMin);
        } else {
            ceilingPower = Math.pow(10, lastDigitPower);
            newMinMax[0] = ceilingPower
                    * Math.floor(vMin / ceilingPower); // round the minimum value down to a multiple of the ceiling power
        }
        // The interval is rounded up to a multiple of ceilingPower, so the new range always covers
        // the old one. Example: d of 6 over 3 to 47 gives an interval of 8.8, power 1, step 0.25,
        // min 3, max 47.
        double largeNumInt = ceilingPower * Math.ceil(ogInt / ceilingPower);
        // The maximum is the minimum plus d whole rounded intervals, so every tick falls on a
        // round value.
        newMinMax[1] = newMinMax[0] + (largeNumInt) * (d);
        return newMinMax;
    }

    protected abstract ValueMap getValueMap();

    /**
     * Sets the GTKFormat used by this mapper.
     * @param format the GTKFormat used by this mapper.
     */
    public void setFormat(GTKFormat format) {
        getValueMap().setFormat(format);
    }

    /**
	 * Returns the GTKFormat.
	 *
	 * @return The GTKFormat currently being used by the mapper.
	 */
    public GTKFormat getFormat() {
        return getValueMap().getFormat();
    }

    /**
     * @param initAction the initAction used to initialize this object.
     */
    public void init(AInitAction initAction) {
        // The value map is initialized inside its own value count scope, so any count it sets does
        // not leak to this mapper's caller.
        super.init(initAction);
        initAction.pushValueCount();
        getValueMap().init(initAction);
        initAction.popValueCount();
    }

    /**
	 * Returns the formatter for this mapper. If the value map has a user set
	 * format its formatter is returned, otherwise the inherited formatter.
	 * 
	 * @see ValueMap
	 * 
	     * @return the formatter for this mapper
	 */
    public Formatter getFormatter() {
        Formatter f;
        ValueMap vm = getValueMap();
        // A format set by the user on the map takes precedence over the inherited formatter.
        if (vm.isUserSetFormat()) {
            f = vm.getFormatter();
        } else {
            f = super.getFormatter();
        }
        return f;
    }

    /**
     * Used to set the text to use for missing values.
     * @param s the string to use for missing values.
     */
    public void setMissingValueLabel(String s) {
        getValueMap().setMissingValueLabel(s);
        // The change is made on the map, but this mapper is also marked modified so that
        // dependents refresh.
        setModified();
    }

    /**
     * @return the label for missing values.
     */
    public String getMissingValueLabel() {
        return getValueMap().getMissingValueLabel();
    }

    /**
     * Allows you to set a text label to go with a specific missing value symbol. You
     * should call this method instead of the {@link #setMissingValueLabel(String)} method, if you want
     * to use a different string for particular missing value. The {@link #setMissingValueLabel(String)}
     * sets the default text to use for all missing values.
     * @param s the string to use for the text label.
     * @param mv the missing value char to label.
     */
    public void setMissingValueLabel(String s,MissingValues mv) {
        getValueMap().setMissingValueLabel(s,mv);
        setModified();
    }
    
    /**
     * @param mv the missing value to get the label for.
     * @return the label for the specified missing value symbol.
     */

    public String getMissingValueLabel(MissingValues mv) {
        return getValueMap().getMissingValueLabel(mv);
    }

    /**
     * Sets the flag to replace missing values on the value map.
     * 
     * @param    b    the boolean to set to
     * 
     */
    protected void setReplaceMissingValues(boolean b) {
        // These missing value accessors use the map field directly rather than getValueMap(), so
        // they need setMap to have been called first.
        map.setReplaceMissingValues(b);
    }

    /**
     * Sets the flag to replace a specific type of missing value.
     * @param b whether or not to replace missing values
     * @param mv the missing value char
     */
    protected void setReplaceMissingValues(boolean b, MissingValues mv) {
        map.setReplaceMissingValues(b, mv);
    }

    /**
     * 
     * @return true if ReplaceMissingValues is set to true;
     */
    public boolean isReplaceMissingValues() {
        return map.isReplaceMissingValues();
    }

    /**
     * 
     * @return true if the label of missing values is enabled
     */
    public boolean isLabelMissingValues() {
        return map.isLabelMissingValues();
    }

    /**
     * 
     * @param mv the missing value char
     * @return true if the label of missing values is enabled
     */
    public boolean isLabelMissingValues(MissingValues mv) {
        return map.isLabelMissingValues(mv);
    }

    /**
     * Sets the flag to add labels to missing values.
     * @param b whether missing values are labeled
     */
    public void setLabelMissingValues(boolean b) {
        map.setLabelMissingValues(b);
    }

    /**
     * Allows you to set a specific missing value type or char to label.
     * @param label whether this type is labeled
     * @param missingValue the missing value char
     */
    public void setLabelMissingValues(boolean label, MissingValues missingValue) {
        map.setLabelMissingValues(label, missingValue);
    }

}
