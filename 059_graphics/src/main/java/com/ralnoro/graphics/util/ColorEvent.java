package com.ralnoro.graphics.util;

import java.awt.AWTEvent;
import java.awt.Color;

/**
	A ColorEvent is thrown when colors are updated.
	A ColorEvent can have a color or an h, s, b specification.
*/

public class ColorEvent extends AWTEvent {

	/** Event id: the color or hue, saturation, brightness are updated.  */
	public final static int UPDATED	       =  0;

	/** The color being changed  */
	Color color;

	/** The hue,sat,bright being changed.  */
	float h,s,b;
	
	/* set this if using h,s,b instead of color  */
	boolean hsb = false;

	/** Construct an ColorEvent with a Color.
		@param source the source
		@param id the event type
		@param c the color
	*/
	public ColorEvent( Object source, int id, Color c ) {
		super( source, id );
		color = c;
	}

	/**  Construct a ColorEvent with a Color (and default event type id = UPDATED ) */
	public ColorEvent( Object source, Color c ) {
		// Delegates so both Color constructors share one id-setting path.
		this( source, UPDATED, c );
	}

	/**  Construct a ColorEvent with h, s, b values.
		@param source the source
		@param id the event type
		@param h the hue value
		@param s the saturation value
		@param b the brightness value
		The h, s, b values are constrained to [0,1].
	*/
	public ColorEvent( Object source, int id, float h, float s, float b ) {
		super( source, id );
		// Out-of-range components are clamped rather than rejected; e.g. h=1.3, s=-0.2 become h=1,
		// s=0, so getColor never sees values outside [0,1].
		this.h = Math.max(0f, Math.min(1f, h) );
		this.s = Math.max(0f, Math.min(1f, s) );
		this.b = Math.max(0f, Math.min(1f, b) );
		// This flag decides which source getColor and getHSB read; the color field stays null on
		// this path.
		hsb = true;
	}

	/**  Construct a ColorEvent with h, s, b values (and default event type id = UPDATED ) */
	public ColorEvent( Object source, float h, float s, float b ) {
		this( source, UPDATED, h, s, b );
	}

	/**  return the Color object.
		If the hue, sat, bright values were set, these will be converted to a Color.
	*/
	public Color getColor() {
		// The Color is built on each call from the stored h, s, b, so callers get a new object
		// each time on the HSB path.
		return hsb ? Color.getHSBColor(h, s, b) : color;
	}

	/** compute the hue, saturation, and brightness from the color provided.
		@return a float array of { hue, sat, bright } or null if the color is not defined.
		If the hue,sat,bright values were explicity set for this event, then those vallues are returned.
	*/
	public float[] getHSB() {
		// Values set through h, s, b come back as given (after clamping); a Color is converted
		// with RGBtoHSB, and its alpha is dropped.
		return hsb ? new float[] { h, s, b } : color == null ? null :
		               Color.RGBtoHSB(color.getRed(), color.getGreen(), color.getBlue(), null);
	}
}
