package com.ralnoro.graphics.util.gtk;

/**
 * The BooleanPipe instance is a property container connector
 * which implements an Boolean valued data stream. BooleanPipe
 * instances are used to provide Boolean input to certain subclasses of 
 * Property.
 */
public interface BooleanPipe extends Pipe {
	
	/**
	 * Gets the boolean at the given index.
	 *
	 * @param index The index of the value.
	 * @throws MissingValueException This exception is thrown if this 
	 * 		 property does not have a valid value at the specified index.
	 * @return the value at index of this property
	 */
	public boolean getValue (int index) throws MissingValueException;
}
