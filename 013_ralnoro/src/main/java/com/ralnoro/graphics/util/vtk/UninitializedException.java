/*
 * Unchecked VTKRuntimeException subtype, raised with or without a message.
 */
package com.ralnoro.graphics.util.vtk;

public class UninitializedException extends VTKRuntimeException {
    public UninitializedException (String s){
	super(s);
    }
    public UninitializedException () {
    }
}
