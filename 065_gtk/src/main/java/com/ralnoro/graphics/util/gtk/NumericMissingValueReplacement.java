package com.ralnoro.graphics.util.gtk;

/**
 * This class is used to replace missing values with a specific number.
 *
 * @see NumericProperty
 */
public class NumericMissingValueReplacement  
    extends PropertyContainer 
    implements NumericPipe {
    
    private double replacement;
    
    public final NumericProperty input = new NumericProperty(this, true);
    
    /**
     * Property that exposes the replaced values.
     */
    public final NumericPipe value = this;
    
    public NumericMissingValueReplacement(){
        // NaN means no replacement, so missing values pass through unchanged.
        replacement = Double.NaN;
    }
    
    public void setReplacementValue(double value){
        replacement = value;
    }
    
    public double getReplacementValue(){
        return replacement;
    }

    /**
     * Replaces missing values with the replacement value, unless it is NaN. 
     */
    public double getValue(int index) throws MissingValueException {
    	try{
    		return input.getValue(index);
    	}catch(MissingValueException mve){
    		// A NaN replacement cannot be set as a real value, because it always means that the
    		// missing value is rethrown.
    		if(!Double.isNaN(replacement)){
    			return replacement;
    		}
    		throw mve;
    	}
    }

}
