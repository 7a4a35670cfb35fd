package com.ralnoro.graphics.util.gtk;

import java.awt.Color;

/**
 * @exclude
 */


public class ColorPipeSwitcher extends PipeSwitcher implements ColorPipe {

    public final ColorPipe  value = this;

    /**
     * Starts connected to an unconnected ColorProperty, so reads before connectFrom return that
     * property's default color.
     */
    private ColorPipe input = new ColorProperty();
	
	
	public ColorPipeSwitcher() {
		super();
	}
	
	public ColorPipeSwitcher(Pipe owner) {
		super(owner);
	}
	
	/**
	 * Defines where the pipe gets its value. This method
	 * changes the output of this pipe to be the same
	 * as the connection.
	 */
	public void connectFrom(ColorPipe colorPipe) {
		// The connection is checked by the superclass before it replaces the current input.
		this.verifyConnection(colorPipe);
		input = colorPipe;
	}

	protected Pipe getConnectionPipe() {
		return input;
	}
	
	public ColorPipe  getConnection() {
		return(ColorPipe) input;
	}

	/**
	 * Returns the value of the pipe.
	 */
	public Color getValue(int index) throws MissingValueException {
		return input.getValue(index);
	}
}
