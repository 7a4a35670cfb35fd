/*
 * Maps a Boolean to a Double, true to 1.0 and false to 0.0, and declares Boolean as the input
 * class and Double as the output class.
 */
package com.ralnoro.util.transforms;

/**
 * A TransformInterface for converting from Boolean to Double values 
 *
 */
public class BooleanToDoubleTransform implements TransformInputOutputInterface {
    static final long serialVersionUID = 256899152294673648L;
	/**
	 * Default instance
	 */	
	public static final BooleanToDoubleTransform defaultInstance = new BooleanToDoubleTransform();	

    public Object transform(Object obj) {
    	Boolean boolean_obj = (Boolean) obj;
    	// The Boolean is auto-unboxed here, so a null input throws NullPointerException instead of
    	// taking either branch.
    	if (boolean_obj) {
    		return new Double(1.0d);
    	} else {
    		return new Double(0.0d);
    	}
    }
    
    public Class getInputClass() {
    	return Boolean.class;
    }

    public Class getOutputClass() {
    	return Double.class;
    }
}
