package com.ralnoro.graphics.util.vtk;

/**
 * Formats objects with a VTKFormat, or with toString() when no
 * format is set.
 * @see VTKFormat
 */
public class Formatter {
    
    private VTKFormat format;
    
    /**
     * Basic constructor.
     */
    public Formatter() {
	format = null;
    }
    
    /**
     * Basic constructor with formatting object.
     */
    public Formatter(VTKFormat f) {
	format = f;
    }
    
    /**
     * Format the argument object
     */
    public String format(Object argument) {
	String result = null;
	
	// With no format set, this falls back to toString(), so a null argument throws.
	if (format != null) {
	    result = format.format(argument);
	}
	else {
	    result = argument.toString();
	}
	
	return result;
    }

    /**
     * Format the argument array
     */
    public String format(Object[] arguments) {
	String result = null;
	
	if (format != null) {
		result = format.format(arguments);
	}
	else {
	    // Each element is followed by a space, including the last, so the result has a trailing
	    // space. An empty array gives "".
	    StringBuffer buffer = new StringBuffer();
	    for (int i = 0; i < arguments.length; i++) {
		buffer.append(arguments[i].toString());
		buffer.append(' ');
	    }
	    result = buffer.toString();
	}
	
	return result;
    }
    
    public static Formatter defaultFormatter = new Formatter();
}
