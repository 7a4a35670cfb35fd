/*
 * Maps a Boolean to a Short, true to 1 and false to 0, and declares Boolean as the input class and
 * Short as the output class.
 */
package com.ralnoro.util.transforms;

/**
 * A TransformInterface for converting from Boolean to Short values 
 *
 */
public class BooleanToShortTransform implements TransformInputOutputInterface {
    static final long serialVersionUID = 256899152294673648L;
	/**
	 * Default instance
	 */	
	public static final BooleanToShortTransform defaultInstance = new BooleanToShortTransform();	

    public Object transform(Object obj) {
    	Boolean boolean_obj = (Boolean) obj;
    	// The Boolean is auto-unboxed here, so a null input throws NullPointerException instead of
    	// taking either branch.
    	if (boolean_obj) {
    		return new Short((short) 1);
    	} else {
    		return new Short((short) 0);
    	}
    }
    
    public Class getInputClass() {
    	return Boolean.class;
    }

    public Class getOutputClass() {
    	return Short.class;
    }
}
