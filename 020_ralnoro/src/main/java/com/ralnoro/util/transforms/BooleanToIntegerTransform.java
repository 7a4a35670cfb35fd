/*
 * Maps a Boolean to an Integer, true to 1 and false to 0, and declares Boolean as the input class
 * and Integer as the output class.
 */
package com.ralnoro.util.transforms;

/**
 * A TransformInterface for converting from Boolean to Integer values 
 *
 */
public class BooleanToIntegerTransform implements TransformInputOutputInterface {
    static final long serialVersionUID = 256899152294673648L;
	/**
	 * Default instance
	 */	
	public static final BooleanToIntegerTransform defaultInstance = new BooleanToIntegerTransform();	

    public Object transform(Object obj) {
    	Boolean boolean_obj = (Boolean) obj;
    	// The Boolean is auto-unboxed here, so a null input throws NullPointerException instead of
    	// taking either branch.
    	if (boolean_obj) {
    		return new Integer(1);
    	} else {
    		return new Integer(0);
    	}
    }
    
    public Class getInputClass() {
    	return Boolean.class;
    }

    public Class getOutputClass() {
    	return Integer.class;
    }
}
