/*
 * Maps a Boolean to a Byte, true to 1 and false to 0, and declares Boolean as the input class and
 * Byte as the output class.
 */
package com.ralnoro.util.transforms;

/**
 * A TransformInterface for converting from Boolean to Byte values 
 *
 */
public class BooleanToByteTransform implements TransformInputOutputInterface {
    static final long serialVersionUID = 256899152294673648L;
	/**
	 * Default instance
	 */	
	public static final BooleanToByteTransform defaultInstance = new BooleanToByteTransform();	

    public Object transform(Object obj) {
    	Boolean boolean_obj = (Boolean) obj;
    	// The Boolean is auto-unboxed here, so a null input throws NullPointerException instead of
    	// taking either branch.
    	if (boolean_obj) {
    		return new Byte((byte) 1);
    	} else {
    		return new Byte((byte) 0);
    	}
    }
    
    public Class getInputClass() {
    	return Boolean.class;
    }

    public Class getOutputClass() {
    	return Byte.class;
    }
}
