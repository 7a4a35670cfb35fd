/*
 * Pipe that yields a string per row index, throwing MissingValueException for a missing entry.
 */
package com.ralnoro.graphics.util.gtk;

public interface StringPipe extends Pipe {
	public String getValue(int index) throws MissingValueException;
}
