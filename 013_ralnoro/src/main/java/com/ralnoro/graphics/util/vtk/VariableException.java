package com.ralnoro.graphics.util.vtk;

/**
 * This RuntimeException should be thrown whenever something goes wrong
 */

public class VariableException extends VTKRuntimeException
{
 
	public VariableException(String s)
	{
		super(s);
	}
    
 	public VariableException()
 	{
 	}

}
