package com.ralnoro.graphics.util.vtk;

/**
 * A <CODE>StringPipe</CODE> returns a string value at a specified index.
 **/
public interface StringPipe extends Pipe {
	/**
	 * Returns a string based on the specified index.
	 * @param anIndex the index used to return a string value
	 * @return a string  
	 **/
    public String getValue(int anIndex) throws MissingValueException;
}
