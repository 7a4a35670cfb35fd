package com.ralnoro.graphics.util.gtk;

import com.ralnoro.MissingValues;

/**
 * Base class of map classes that define mappings from
 * data values to graphical values.
 */
public abstract class NumericMap extends ValueMap{
	protected NumericVector uniqueValueVector = 
	    new NumericVector();
	public final NumericPipe uniqueValue = uniqueValueVector;
	protected double missingReplacement=0;
    
    public NumericMap(){
        uniqueValueVector.setOwner(this);
    }
	
	/**
	 * @return the number with the smallest value
	 */
	public abstract double getOutputMin();
	
	/**
	 * @return the number with the largest value
	 */
	public abstract double getOutputMax();
	
	public void setMissingReplacement(double d){
		missingReplacement = d;
		setModified();
	}
	
	public double getMissingReplacement(){
		return missingReplacement;
	}

	/**
	 * @param d the replacement value for the specified missing value type
	 * @param mv the type of missing value to change the replacement for.  
	 */
	public void setMissingReplacement(double d, MissingValues mv){
		setMissingReplacementImpl(new Double(d),mv);
		setModified();
	}
	
	/**
	 * @param mv the missing value char
	 * @return the replacement value for that type of missing value
	 */
    public double getMissingReplacement(MissingValues mv){
       // With no replacement set for this type, the general replacement is used instead.
       double result = missingReplacement;
       Double rep = (Double)getMissingReplacementImpl(mv);
       if(rep != null){
           result = rep.doubleValue();
       }
       return  result;
    }

}
