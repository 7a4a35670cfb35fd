package com.ralnoro.graphics.util.vtk;

/**
 * This checked exception should be thrown whenever something goes wrong.
 */
public class VTKException extends java.lang.Exception
{
	/**
	 * Checked, so every caller must catch or declare it.
	 */
	public VTKException(String msg) { super(msg); }
	public VTKException() { super(); }
} // CLASS: VTKException
