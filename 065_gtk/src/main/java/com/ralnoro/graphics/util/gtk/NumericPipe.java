package com.ralnoro.graphics.util.gtk;

/**
 * Supports the getting of a single double value from the underlying implementation
 * specified by an integer value index.
 * 
 * @see NumericVariable
 * @see NumericProperty 
 * 	  
 */
public interface NumericPipe extends Pipe {
    
    /** 
     * returns the valueIndex-th double from the underlying pipe implementation.
     * @param valueIndex index of the value wanted.
     * @throws MissingValueException if the requested value is missing.
     * @return the valueIndex-th double from the underlying pipe implementation.
     */
    public double getValue (int valueIndex)  throws MissingValueException ;
}
