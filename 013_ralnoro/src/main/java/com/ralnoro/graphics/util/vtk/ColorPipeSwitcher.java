package com.ralnoro.graphics.util.vtk;

import java.awt.Color;

/**
 * A ColorPipeSwitcher is to return a color value as the "value" of the pipe.
 * A ColorPipeSwitcher uses an input pipe to calculate its
 * value.
 * 
 * @see PipeSwitcher
 * 
 *
 */
public class ColorPipeSwitcher extends PipeSwitcher implements ColorPipe { 
	private ColorPipe input; 
	public final ColorPipe value = this;
	
	
	public ColorPipeSwitcher( ) {
		// Starts with an unconnected ColorProperty, so getValue returns the default dark gray
		// until connectFrom is called.
		input = new ColorProperty();
	}
	
	public ColorPipeSwitcher( Pipe thisOwner ) {
		super(thisOwner);
		input = new ColorProperty();
	}
	
	/**
	 * The input for this ColorPipeSwitcher--basically its parameter.
	 */
	public void connectFrom( ColorPipe colorPipe ){
		// verifyConnection runs before the assignment, so a rejected pipe leaves the previous
		// input in place.
		verifyConnection(colorPipe);
		this.input = colorPipe;
	}
	
	protected Pipe getConnectionPipe () { 
		return input;
	}
	
	public ColorPipe getConnection () {
		return input;
	}

	public Color getValue( int index) throws MissingValueException {
		return input.getValue(index);
	}

}
