package com.ralnoro.graphics.util.vtk;

/**
 * This RuntimeException should be thrown whenever something goes wrong
 */

public class VTKRuntimeException extends RuntimeException {

    /**
     * Unchecked base for the package's runtime exceptions.
     */
    public VTKRuntimeException(String s){
	super(s);
    }
    
    public VTKRuntimeException(){
    }

}
