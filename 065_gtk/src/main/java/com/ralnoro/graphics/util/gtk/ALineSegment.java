package com.ralnoro.graphics.util.gtk;

import com.ralnoro.graphics.util.BoundingBox;

/** An ALineSegment represents a colored line segment within the 3D
 space.

 <p> The line's beginning and ending points are specified with beginX,
 beginY, beginZ, endX, endY and endZ properties.

 <p> The skinType is a client-specified value that describes how the
 line should be drawn (0 by default). The lineWidth property value can be
 set to indicate the width of the line. Its initial value is 1.

 <P> The <I>linePattern</I> property determines if and how the
 element should draw stipple patterns. Its default value is -1.

 <P> Antialiasing can be turned off for horizontal or vertical lines
 by setting the <I>disableAntialiasingForHorizontalOrVerticalLines</I>
 property to true. */
public abstract class ALineSegment extends Element
{
	//
	// Properties
	//
	public final NumericProperty beginX = new NumericProperty( this, true );
	public final NumericProperty beginY = new NumericProperty( this, true );
	public final NumericProperty beginZ = new NumericProperty( this, true );

	public final NumericProperty endX = new NumericProperty( this, true );
	public final NumericProperty endY = new NumericProperty( this, true );
	public final NumericProperty endZ = new NumericProperty( this, true );

	public final ColorProperty color = new ColorProperty( this, true );
	public final NumericProperty lineWidth = new NumericProperty( this, true );
	public final BooleanProperty disableAntialiasingForHorizontalOrVerticalLines = new BooleanProperty( this, true );
	public final IntegerProperty linePattern = new IntegerProperty( this, true );

	public final NumericProperty drawCount = new NumericProperty( this, true );

	//
	// Fields
	//

	/**
	 * Stores the line stipple information, a word where each bit
	 * is a pattern mask for a contiguous set of points
	 * on the line that should be plotted.
	 */
	protected int stipplePattern;
	
	/**
	 * Stores the line stipple information, indicating how many times
	 * each bit of the stipplePattern should be applied.
	 */
	protected int stippleFactor;

    // Stipple Scale Factor
    protected double stippleScaleFactor = 1.0;

	/** Client-specified drawing style for the element; 0 by default. */
	protected int skinType = 0;

	/** Screen DPI Scale Factor. */
	protected float DPIScaleFactor = 1.0f;

	//
	// Constructor
	//
	/** Creates a new line segment. */
	public ALineSegment( ATransform transform )
	{
		super( transform );
		lineWidth.setValue( 1.0 );
		// The default pattern has the high 8 bits set and the low 8 clear, giving equal on and off
		// runs. With factor 0 the pattern is stored but not scaled.
		stipplePattern = 0xff00;		
		stippleFactor = 0;
		// -1 is the documented default for no stipple pattern request.
		linePattern.setValue( -1 );
		disableAntialiasingForHorizontalOrVerticalLines.setValue( false );
		drawCount.setValue( 1.0 );
	}

	//
	// Methods
	//
	public void getBoundingBox( AComputeBoundingBoxAction bBoxAction ) throws MissingValueException
	{
		final int index = bBoxAction.getValueIndex();
		final BoundingBox box = bBoxAction.getElementBoundingBox();

		// Both endpoints go into the box. A missing value propagates to the caller as
		// MissingValueException instead of being skipped.
		bBoxAction.pt1.set( beginX.getValue( index ),
				 beginY.getValue( index ),
				 beginZ.getValue( index ) );

		box.union( bBoxAction.pt1 );
		bBoxAction.pt1.set( endX.getValue( index ),
					  endY.getValue( index ),
					  endZ.getValue( index ) );

		box.union( bBoxAction.pt1 );
	}


	/* Sets the stipple pattern for this line and the repeat factor
	 for each bit of the stipple pattern. */
	public void setStipple( int pattern, int factor )
	{
		stipplePattern = pattern;
		stippleFactor = factor;
	}

	public int getStipplePattern() {
		return stipplePattern;
	}

	public int getStippleFactor() {
		return stippleFactor;
	}

	/** Sets the stipple scale factor which will be applied to the line.
	 */
        public void setStippleScaleFactor(double fac) {
	    stippleScaleFactor = fac;
	}

	/** Gets the stipple scale factor.
	 */
        public double getStippleScaleFactor() {
	    return stippleScaleFactor;
	}

	/** Indicate the client's desired style for this element.
	 Default value is 0.*/
	public void setSkinType(int t) {
		skinType = t;
	}

	/** Gets the desired skin type.

	 @see #setSkinType(int t) */
	public int getSkinType() {
		return skinType;
	}

	/**
	  *	Sets the screen DPI scale factor for stroking lines.
	  */
	public void setDPIScaleFactor( float fac ) {
		this.DPIScaleFactor = fac;
	}

	/**
	  *	Gets the screen DPI scale factor.
    */
	public float getDPIScaleFactor() {
		return DPIScaleFactor;
	}	

}
