package com.ralnoro.graphics.util.gtk;

import java.awt.Color;

/**
*ColorProperty holds a single color. The color can be set using
*setValue(Color), or obtained dynamically by using the connectFrom() method
*to connect to another <code>ColorPipe</code>.
*/
public class ColorProperty extends Property implements ColorPipe {

	/**
	 * Dark gray used when no color is set; also the base missing replacement in ColorMap.
	 */
	private static final Color defaultColor = new Color(0.2f,0.2f,0.2f);
	
	private Color color;
	private ColorPipe pipe;
	

	
	public ColorProperty() {
		super();
		color = defaultColor;
	}
	
	/**
	 * the color used when there is no <code>ColorPipe</code> connected to the property
	 * @return defaultColor  a dark gray (0.2, 0.2, 0.2)
	 */
	public static Color getDefaultColor() {
		return defaultColor;
	}
	
	/**
	 * Creates a new <code>Property</code> used for <code>Color</code> values.
	 * @param aContainer - The owner of this <code>ColorProperty</code>.
	 * @param initByContainer - <code>true</code> if the <code>PropertyContainer</code> 
	 * needs to be initialized before this <code>Property</code> may be evaluated.
	 */
	public ColorProperty(PropertyContainer aContainer, boolean initByContainer) {
		super(aContainer, initByContainer);
		color = defaultColor;
		pipe = null;
	}
	
	/**
	 * Returns the pipe used in this <code>Property</code>.
	 * @see Property#getPipe()
	 * @return Reference to this object's <code>Pipe</code>.
	 */
	protected Pipe getPipe() {
		return pipe;
	}

	/**
	 * Connects this <code>ColorProperty</code> to another <code>ColorPipe</code>.
	 * @param aPipe Pipe this <code>ColorProperty</code> should be based on.
	 */
	public void connectFrom(ColorPipe aPipe) {
		if (aPipe == null)
			throw new IllegalArgumentException("Attempt to connect a null pipe.");
		// Setting a pipe does not clear the constant color, so disconnecting later restores the
		// previous constant.
		pipe = (ColorPipe) aPipe;
		setModified();
	}
	
	/**
	 * Overriden from <code>Property.disconnect()</code> to set the pipe to null.
	 */
	public void disconnect() {
		pipe = null;
        setModified();
	}

	/**
	 * Returns the pipe where this <code>Property</code> gets its value from.
	 * @return The pipe that this property is connected to or <code>null</code> if not connected.
	 */
	public ColorPipe  getConnection() {
		return(ColorPipe) pipe;
	}

	/**
	 * Returns the current value of this property. If there is a {@link ColorPipe}
	 * connected, retrieves the color from that. If there is no connection, then
	 * returns the value it was set to with the {@link #setValue(Color)} method
	 * @param index the index of the current value
	 * @return the color of this property
	 * @throws MissingValueException if no value can be determined
	 */
	public Color getValue(int index) throws MissingValueException {
		// A connected pipe always takes precedence over the constant color.
		if (pipe != null)
			return pipe.getValue(index);
		else if (color != null)
			return color;
		else 
			throw MissingValueException.getDefaultMissingValueExeption();
	}

	/**
	 * Sets the value of a <code>ColorProperty</code> to a <code>Color</code>.
	 * This performs a <code>disconnect</code>, so any previous connections
	 * are removed.
	 * @param aColor The color value this property will return.
	 */
	public void setValue(Color aColor) {
		// Disconnect comes first so the new color is what getValue(int) returns.
		disconnect();
		color = aColor;
        setModified();
	}
	
	public Color getValue() {
		return color;
	}

}
