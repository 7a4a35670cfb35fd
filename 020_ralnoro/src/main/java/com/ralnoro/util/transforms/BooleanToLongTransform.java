/*
 * Maps a Boolean to a Long, true to 1 and false to 0, and declares Boolean as the input class and
 * Long as the output class.
 */
package com.ralnoro.util.transforms;

/**
 * A TransformInterface for converting from Boolean to Long values 
 *
 */
public class BooleanToLongTransform implements TransformInputOutputInterface {
    static final long serialVersionUID = 256899152294673648L;
	/**
	 * Default instance
	 */	
	public static final BooleanToLongTransform defaultInstance = new BooleanToLongTransform();	

    public Object transform(Object obj) {
    	Boolean boolean_obj = (Boolean) obj;
    	// The Boolean is auto-unboxed here, so a null input throws NullPointerException instead of
    	// taking either branch.
    	if (boolean_obj) {
    		return new Long(1L);
    	} else {
    		return new Long(0L);
    	}
    }
    
    public Class getInputClass() {
    	return Boolean.class;
    }

    public Class getOutputClass() {
    	return Long.class;
    }
}
