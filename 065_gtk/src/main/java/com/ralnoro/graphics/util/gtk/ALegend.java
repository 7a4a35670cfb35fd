package com.ralnoro.graphics.util.gtk;

import java.awt.Color;

/** An ALegend element represents a 2D legend with labels, colors,
 marker types, and color placement percentages. Both discrete layout
 and continuous color brackets are supported.

 <P> The ALegend class is a subtype of Element that serves as the base
 class for all 2D legends. The title property gives the legend's
 text title; the labels and colors property vectors describe the
 legend itself by matching label strings to color values. The
 continuous setting (false by default) selects between discrete
 markers and continuous color brackets.

 <P> The layoutCount tells how many columns and rows the
 legend has. The default value (-1) indicates the legend will decide
 automatically.

 <P> The markerTypes property tells which marker types to use
 when drawing the legend.

 <P> The colorPlacementPercentages property indicates where in
 between each marker or color bracket to place the color.

 The ALegend class has the following border properties:
 <PRE>
 borderColor
 borderLineColor
 </PRE> */
public abstract class ALegend extends Element {
	// Constants
	/** Legend layout count constant: allow automatic layout
	 determination. */
	public static final int LAYOUT_COUNT_AUTOMATIC = -1;

	/** Default constant for symbol attribute */
	public static final int DEFAULT_MARKER = -1;
	
	/** Constant indicating that none of the labels should be drawn in the legend */
	public static final int LABELING_METHOD_NONE = 0;
	/** Constant indicating that all of the labels should be drawn in the legend */
	public static final int LABELING_METHOD_ALL = 1;
	/** Constant indicating that the end labels should be drawn in the legend */
	public static final int LABELING_METHOD_END_LABELS = 2;

    //
    // Field Members
    //
	public final StringProperty title = new StringProperty( this, true );
	public final StringProperty labels = new StringProperty( this, false );
	public final ColorProperty colors = new ColorProperty( this, false );
	public final NumericProperty colorPlacementPercentages =
		new NumericProperty( this, false );
	public final IntegerProperty markerTypes = new IntegerProperty( this, false );
	public final ColorProperty borderColor = new ColorProperty( this, true );
	public final ColorProperty borderLineColor = new ColorProperty( this, true );
	
	/**
	 * -1 means no desired size. The setters also map NaN to -1.
	 */
	private double width = -1;	// The desired width
	private double height = -1;	// The desired height
	/**
	 * LAYOUT_COUNT_AUTOMATIC lets the legend choose its own rows and columns.
	 */
	private int layoutCount = LAYOUT_COUNT_AUTOMATIC;
	private boolean continuous = false;
	private boolean rowLayout = false;
	private int labelingMethod;

	/** Style for legend. */
	protected LegendStyle style = new LegendStyle();


	//
	// Constructor
	//
	/** Creates a new legend element */
	protected ALegend( ATransform transform ) {
		super( transform );
		// DEFAULT_MARKER as a scalar means every item uses the default marker unless markerTypes
		// is given as a vector.
		markerTypes.setValue( DEFAULT_MARKER );
		labelingMethod = LABELING_METHOD_ALL;
	}
	
	//
	// Methods
	//

	/**
		This method sets up the labels for the layout selected.
		@param initAction the Graphics Context
	*/
	protected abstract int initLabels( AInitAction initAction );

	public void setWidth( double aWidth ) {
		width = Double.isNaN( aWidth ) ? -1 : aWidth;
	}

	public double getWidth() {
		return width;
	}

	public void setHeight( double aHeight ) {
		height = Double.isNaN( aHeight ) ? -1 : aHeight;
	}

	public double getHeight() {
		return height;
	}

	public void setContinuous( boolean trueOrFalse ) {
		continuous = trueOrFalse;
	}
	
	public boolean isContinuous() {
		return continuous;
	}
	
	public int getLabelingMethod() {
		return labelingMethod;
    }
    
	public void setLabelingMethod( int labelingMethod ) {
		this.labelingMethod = labelingMethod;
	}

	public void setStyle( LegendStyle aStyle ) {
		// A null style is ignored, so style is never null.
		if (aStyle != null) {
			style = aStyle;
		}
	}
    
	public void setLayoutByRow( boolean trueOrFalse ) {
		rowLayout = trueOrFalse;
	}

	public boolean isLayoutByRow() {
		return rowLayout;
	}
	
	public void setLayoutCount( int layoutCount ) {
		this.layoutCount = layoutCount;
	}

	public int getLayoutCount() {
		return layoutCount;
    }
    
    public LegendStyle getStyle() {
        return style;
    }

	protected abstract void setLabelStyle( TextStyle labelStyle );

	protected abstract void drawLabel( String label,
											  double x,
											  double y,
											  TextStyle labelStyle,
											  int pixelHeight );

	protected abstract void drawItem( double x,
										  double y,
										  double colorAllocation,
                                                                                  double boxSize,
										  Color color,
										  Color borderColor );

	protected abstract void drawItem( double portionA,
										  double portionB,
										  double firstHeight,
										  double secondHeight,
										  Color firstColor, 
										  Color secondColor, 
										  int marker );

}
