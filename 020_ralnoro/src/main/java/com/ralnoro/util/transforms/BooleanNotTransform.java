/*
 * Negates a Boolean, declaring Boolean as both its input and its output class.
 */
package com.ralnoro.util.transforms;

/**
 * A TransformInterface for the Boolean NOT() operator.
 *
 */
public class BooleanNotTransform implements TransformInputOutputInterface {
	/**
	 * Default instance
	 */	
	public static final BooleanNotTransform defaultInstance = new BooleanNotTransform();	

    public Object transform(Object obj) {
    	Boolean boolean_obj = (Boolean) obj;
    	// FALSE gives TRUE and TRUE gives FALSE; a null input throws NullPointerException at this
    	// equals call.
    	if (boolean_obj.equals(Boolean.FALSE)) {
    		return Boolean.TRUE;
    	} else {
    		return Boolean.FALSE;
    	}
    }
    
    public Class getInputClass() {
    	return Boolean.class;
    }

    public Class getOutputClass() {
    	return Boolean.class;
    }
}
