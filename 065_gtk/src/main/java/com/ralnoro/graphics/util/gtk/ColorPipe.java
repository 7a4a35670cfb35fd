package com.ralnoro.graphics.util.gtk;

import java.awt.Color;

/**
 * @exclude
 */
public interface ColorPipe extends Pipe {
	/**
	 * Returns the value of the pipe.
	 */
	public Color getValue(int index) throws MissingValueException;
}
