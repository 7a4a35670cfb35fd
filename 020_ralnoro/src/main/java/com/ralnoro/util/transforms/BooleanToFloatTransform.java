/*
 * Maps a Boolean to a Float, true to 1.0 and false to 0.0, and declares Boolean as the input class
 * and Float as the output class.
 */
package com.ralnoro.util.transforms;

/**
 * A TransformInterface for converting from Boolean to Float values 
 *
 */
public class BooleanToFloatTransform implements TransformInputOutputInterface {
    static final long serialVersionUID = 256899152294673648L;
	/**
	 * Default instance
	 */	
	public static final BooleanToFloatTransform defaultInstance = new BooleanToFloatTransform();	

    public Object transform(Object obj) {
    	Boolean boolean_obj = (Boolean) obj;
    	// The Boolean is auto-unboxed here, so a null input throws NullPointerException instead of
    	// taking either branch.
    	if (boolean_obj) {
    		return new Float(1.0f);
    	} else {
    		return new Float(0.0f);
    	}
    }
    
    public Class getInputClass() {
    	return Boolean.class;
    }

    public Class getOutputClass() {
    	return Float.class;
    }
}
