package com.ralnoro.graphics.util.gtk;

import com.ralnoro.MissingValues;

/**
 * Base class of mappers that map values using a numeric map
 * and provide their output as doubles.
 * 
 * @see ValueMap
 */
public abstract class NumericMapper extends Mapper implements NumericPipe{
	protected NumericMap numericMap;
	protected NumericPipeSwitcher uniqueValueSwitcher = new NumericPipeSwitcher();
	public final NumericPipe value = this;
	public final NumericPipe uniqueValue = uniqueValueSwitcher;
	
	/**
	 * For internal use only. 
	 * @param d the numeric map
	 */
	protected void setMap (NumericMap d){
		// Both fields are kept on the same map, so the numeric and the generic view cannot
		// diverge.
		numericMap = d;
		super.setMap(d);
	}
	
    
    /**
     * @return the map of this mapper.
     */
	public NumericMap getNumericMap(){
		return numericMap;
	}
	
	/**
	 * These delegate to numericMap, so setMap must be called first.
	 */
	public void setMissingReplacement(double d){
		numericMap.setMissingReplacement(d);
	}
    
    /**
     * This allows you to set the replacement value for a specific missing value type.
     * @param d the replacement value
     * @param mv the missing value char to change.
     */
	public void setMissingReplacement(double d, MissingValues mv){
		numericMap.setMissingReplacement(d,mv);
	}
	
	/**
	 * @return the default replacement for missing values
	 */
	public double getMissingReplacement(){
		return numericMap.getMissingReplacement();
	}
    
    /**
     * @param mv the missing value char to get the replacement for
     * @return the replacement value for a specific type of missing value
     */
    public double getMissingReplacement(MissingValues mv){
        return numericMap.getMissingReplacement(mv);
    }
	
	/**
	 * @return the smallest output value
	 */
	public abstract double getOutputMin();
	
	/**
	 * @return the largest output value
	 */
	public abstract double getOutputMax();
	
	 
}
