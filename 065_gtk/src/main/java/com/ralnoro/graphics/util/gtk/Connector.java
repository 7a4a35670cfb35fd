/*
 * An abstract element located by x, y and z coordinates and drawn in a color. Each is a property
 * owned by this element that needs the container initialized before it is evaluated.
 */
package com.ralnoro.graphics.util.gtk;

/**
*Connectors are elements defined by point coordinates and a color.
*/
public abstract class Connector extends Element {
	
	@SuppressWarnings("hiding")
    public final NumericProperty pointX = new NumericProperty( this, true );
    @SuppressWarnings("hiding")
    public final NumericProperty pointY = new NumericProperty( this, true );
    @SuppressWarnings("hiding")
    public final NumericProperty pointZ = new NumericProperty( this, true );
	
    @SuppressWarnings("hiding")
    public final ColorProperty color = new ColorProperty(this, true);

	public Connector(ATransform transform) {
		super(transform);
	}
	
}
