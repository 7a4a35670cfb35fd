/*
 * Paints and drives a Swing slider that holds several ranges, each drawn as a bar between two
 * thumbs: even thumb indices are a range's value (start), odd ones its extent (end), and a
 * negative extent marks a single value rather than a range. calculateTrackRect and
 * calculateThumbLocation turn model values into pixels and keep the thumb rectangles in
 * _thumbRects. The mapping is either proportional across a track rescaled to the visible window,
 * or the origin and slope given to setCalculation. Painting and hit testing share _zOrder, whose
 * last entry is drawn on top and tested first, and the focus pair _valueFocus/_extentFocus, which
 * focusTop sets while raising the focused thumbs. RangeTrackListener turns a press into a focus
 * and grab offset, a drag into value changes, and a click on empty track into a new range on
 * release; the Tab bindings and the focus handler move the focus, and RangeChangeHandler relays
 * every model change back into geometry and a repaint.
 */
package com.ralnoro.graphics.util;

import java.awt.Color;
import java.awt.Cursor;
import java.awt.Dimension;
import java.awt.Graphics;
import java.awt.Insets;
import java.awt.Rectangle;
import java.awt.event.ActionEvent;
import java.awt.event.FocusEvent;
import java.awt.event.FocusListener;
import java.awt.event.KeyEvent;
import java.awt.event.MouseEvent;
import java.util.ArrayList;

import javax.swing.AbstractAction;
import javax.swing.JComponent;
import javax.swing.JSlider;
import javax.swing.KeyStroke;
import javax.swing.event.ChangeEvent;
import javax.swing.event.ChangeListener;
import javax.swing.plaf.ComponentUI;
import javax.swing.plaf.basic.BasicSliderUI;

/**
 * An L&F implementation of RangeSliderUI. This implementation
 * is a ``combined'' view/controller.
 */
public class BasicRangeSliderUI extends RangeSliderUI
{
    //
    // list of rectangles, one for each value and extent thumb
    //
    protected ArrayList _thumbRects = new ArrayList();
    
    //
    // list of int's, one for each value and extent thumb
    // the indices are stored in order of decreasing distance to
    // the mouse if they should end up on top in a z-order sense.
    //
    protected ArrayList _zOrder = new ArrayList();

    //
    // the value/extent index with keyboard focus (and hence mouse focus)
    // if any.
    //
    protected int _valueFocus  = -1;
    /**
     * Both focus fields hold a thumb index or -1 for none: a value focus is the even index 2*r and
     * an extent focus the odd index 2*r+1 of range r, and both set at once means the whole range r
     * is selected, as findValueAndExtent and the Tab actions produce.
     */
    protected int _extentFocus = -1;
    
    //
    // flag that we are in the middle of a drag
    //
    protected transient boolean _isDragging = false;
    //
    // flag indicating that a click occurred
    //
    protected transient boolean _isClicking = false;

    //
    // Thumb dimensions are set explicitly.
    //
    protected int _thumbSmall = 11;
    /**
     * Default thumb is 12 by 11 pixels, the same relation setThumbSize keeps: the small side is
     * one less than the large side.
     */
    protected int _thumbLarge = 12;

    //
    // color scheme
    //
    protected Color _thumbColor;
    /**
     * The four scheme colors start null and each getter then falls back, the thumb color to the
     * slider background and the others to BasicSliderUI's colors; setColorScheme fills in all but
     * the focus color.
     */
    protected Color _highlightColor;
    protected Color _shadowColor;
    protected Color _focusColor;

    //
    // Force focus upon closing a popup menu
    //
    protected boolean _isPopup = false;
    
    //
    // keep track of whether the clicked thumb was always inclusive
    //
    protected boolean _endpoint = false;

    //
    // The standard way of computing displacements from values is
    // inadequate here, so an origin pixel and value and a pixels per
    // value slope can be stored.  Probably setCalculation should be used
    // only when values that correspond to pixels exist, with default
    // behavior otherwise.
    //
    private int    _originPixel  = 0;
    private double _originValue  = 0.0;
    /**
     * Any slope at or below zero, including this default of -1, selects the proportional mapping
     * over trackRect in all four position and value conversions; setCalculation with a positive
     * slope switches them to pixel = _originPixel plus or minus slope times (value -
     * _originValue).
     */
    private double _pixelsPerValue = -1.0;

    /**
     * Passes the slider up to RangeSliderUI; track geometry and listeners are set up later through
     * installUI.
     */
    public BasicRangeSliderUI( JSlider slider )
    {
        super( slider );
    }
    public static ComponentUI createUI(JComponent c)
    {
        // Swing's UI factory hook; the cast means this delegate only accepts a RangeSlider, and
        // any other component fails here with a ClassCastException.
        return new BasicRangeSliderUI( (RangeSlider) c );
    }

    public void installUI(JComponent c) 
    {
        // Clearing the drag flag after the inherited install means a drag is only honoured once a
        // press on a thumb or bar sets it again.
        super.installUI( c );
	_isDragging = false;
    }
    public RangeSlider getSlider() 
    {
	return (RangeSlider)slider;
    }

    /**
     * The small side lies along the track axis and the large side across it: by default a
     * horizontal slider gets thumbs 11 wide by 12 tall, a vertical one 12 wide by 11 tall.
     */
    public Dimension getThumbSize() 
    {
        Dimension size = new Dimension();

        if ( slider.getOrientation() == JSlider.VERTICAL ) 
	{
            size.width = _thumbLarge;
            size.height = _thumbSmall;
        } 
	else 
	{
            size.width = _thumbSmall;
            size.height = _thumbLarge;
        }

        return size;
    }

    //
    // Sets the larger thumb dimension (forced to be even); the smaller
    // dimension is one pixel less.
    //
    public void setThumbSize( int thumbWidth )
    {
	_thumbLarge = thumbWidth;
        // Odd sizes are rounded down to even: 15 gives a large side of 14 and a small side of 13.
        if ( _thumbLarge % 2 == 1 )
        {
            _thumbLarge--;
        }
        _thumbSmall = _thumbLarge - 1;
	// The thumb rectangles are recomputed at once, since calculateThumbLocation copies the current
	// thumb size into every rectangle.
	calculateThumbLocation();
    }


    public int getTrackBuffer() 
    {
	// Exposes BasicSliderUI's protected trackBuffer, the margin calculateTrackRect adds back
	// before rescaling the track.
	return trackBuffer;
    }

    public Color getThumbColor() 
    {
        return ( _thumbColor != null ) ? _thumbColor : slider.getBackground();
    }

    public Color getHighlightColor() 
    {
        return ( _highlightColor != null ) ? _highlightColor : super.getHighlightColor();
    }

    public Color getShadowColor() 
    {
        return ( _shadowColor != null ) ? _shadowColor : super.getShadowColor();
    }
    public Color getFocusColor() 
    {
        return ( _focusColor != null ) ? _focusColor : super.getFocusColor();
    }

    public void setColorScheme( Color background )
    {
	slider.setBackground( background );
	float[] hsb = Color.RGBtoHSB( background.getRed(), background.getGreen(), background.getBlue(), null );
	// Light backgrounds (brightness above 0.5) get a thumb 25 percent darker, dark ones a thumb 25
	// percent brighter capped at 1: brightness 0.8 becomes 0.6 and 0.4 becomes 0.5, with hue and
	// saturation kept.
	float fac   = (hsb[2] > 0.5) ? 0.75f : 1.25f;
	_thumbColor     = Color.getHSBColor( hsb[0], hsb[1], Math.min( 1.0f, hsb[2] * fac ) );
	// Highlight and shadow are derived from the thumb color, so the bevel edges share its hue; the
	// focus color is left as it was.
	_highlightColor = _thumbColor.brighter();
	_shadowColor    = _thumbColor.darker();
    }

    public void setCalculation( int originPixel, double originValue, double pixelsPerValue )
    {
        _originPixel     = originPixel;
        _originValue     = originValue;
        _pixelsPerValue  = pixelsPerValue;
        // Geometry is recomputed before the repaint because the track rectangle and every thumb
        // rectangle depend on the new mapping.
        calculateGeometry();
        slider.repaint();
    }
    /**
     * Clamps before the narrowing cast, returning half the int limit rather than the limit itself,
     * so adding a track edge or origin pixel afterward stays inside int range; for example 3e9
     * becomes 1073741823.
     */
    protected int getIntForDouble( double value )
    {
        if ( value > Integer.MAX_VALUE )
        {
            return Integer.MAX_VALUE/2;
        }
        if ( value < Integer.MIN_VALUE )
        {
            return Integer.MIN_VALUE/2;
        }
        return (int) value;
    }

    protected int xPositionForValue( int value )  
    {
        int trackLength = trackRect.width;
        int trackLeft   = trackRect.x;
        int trackRight  = trackRect.x + ( trackRect.width - 1 );
        // When values draw inclusive rather than exclusive, the span is widened by half a tick
        // spacing at each end so each value owns a tick-wide cell. Example: minimum 0, maximum
        // 100, spacing 10, track 220 pixels wide from x 0: min -5, max 105, 2 pixels per value, so
        // value 50 maps to round(2*55) = 110, or trackRight - 110 when inverted.
        int off         = ( getSlider().isExclusive() ) ? 0 : getSlider().getTickSpacing();
        int min         = slider.getMinimum() - off/2;
        int max         = slider.getMaximum() + off/2;

        double valueRange = max - min;
        double pixelsPerValue = trackLength / valueRange;
        int xPosition = 0;
        
        if ( !drawInverted() )
        {
            if ( _pixelsPerValue <= 0.0 )
            {
                xPosition = trackLeft + getIntForDouble( Math.round( pixelsPerValue * (value - min) ) );
            }
            else
            {
                xPosition = _originPixel + getIntForDouble( Math.round( _pixelsPerValue * (value - _originValue) ) );
            }
        }
        else
        {
            if ( _pixelsPerValue <= 0.0 )
            {
                xPosition = trackRight - getIntForDouble( Math.round( pixelsPerValue * (value - min)  ) );
            }
            else
            {
                xPosition = _originPixel - getIntForDouble( Math.round( _pixelsPerValue * (value - _originValue) ) );            
            }
        }
        // In a bounded slider the pixel is pinned to the track, so values outside the span still
        // draw at its first or last pixel.
        if ( getSlider().isBounded() )
        {
	    xPosition = Math.max( trackLeft, xPosition );
	    xPosition = Math.min( trackRight, xPosition );
        }
	return xPosition;
    }

    /**
     * Mirrors xPositionForValue for the vertical axis, where the proportional mapping puts the
     * widened maximum at the top: with the same numbers on a track 220 high from y 0, value 50
     * lands at round(2*(105-50)) = 110, and when inverted the widened minimum is at the top
     * instead.
     */
    protected int yPositionForValue( int value ) 
    {
        int trackLength = trackRect.height;
        int trackTop    = trackRect.y;
        int trackBottom = trackRect.y + (trackRect.height - 1);
        int off         = ( getSlider().isExclusive() ) ? 0 : getSlider().getTickSpacing();
        int min         = slider.getMinimum() - off/2;
        int max         = slider.getMaximum() + off/2;

        double valueRange = max - min;
        double pixelsPerValue = trackLength / valueRange;
        int yPosition = 0;
        
        if ( !drawInverted() ) 
        {
            if ( _pixelsPerValue <= 0.0 )
            {
                yPosition = trackTop + getIntForDouble( Math.round( pixelsPerValue * (max - value) ) );
            }
            else
            {
                yPosition = _originPixel + getIntForDouble( Math.round( _pixelsPerValue * (value - _originValue) ) );
            }           
        } 
        else 
        {
            if ( _pixelsPerValue <= 0.0 )
            {
                yPosition = trackTop + getIntForDouble( Math.round( pixelsPerValue * (value - min) ) );
            }
            else
            {
                yPosition = _originPixel - getIntForDouble( Math.round( _pixelsPerValue * (_originValue - value) ) );            
            }
        }
        if ( getSlider().isBounded() )
        {
	    yPosition = Math.max( trackTop, yPosition );
	    yPosition = Math.min( trackBottom, yPosition );
        }
        return yPosition;
    }
    /**
     * Returns the value corresponding to the pixel xPos.  This takes into
     * account whether values draw inclusive or values draw exclusive.
     */
    public int valueForXPosition( int xPos ) 
    {
        int off         = ( getSlider().isExclusive() ) ? 0 : getSlider().getTickSpacing();
	int min = slider.getMinimum() - off/2;
	int max = slider.getMaximum() + off/2;
	int trackLength = trackRect.width;
	int trackLeft = trackRect.x;
	int value = 0;

        // Inverse of xPositionForValue over the same widened span: on the 220-pixel track from x 0
        // with span -5..105, valuePerPixel is 0.5, so pixel 110 gives round(55) = 55 and the value
        // -5 + 55 = 50, the round trip of the earlier example.
        if ( _pixelsPerValue <= 0.0 )
        {
            double valueRange     = max - min;
            double valuePerPixel  = valueRange / trackLength;

            int valueFromLeft = (int)Math.round( (xPos - trackLeft) * valuePerPixel );
            value = (drawInverted()) ? max - valueFromLeft : min + valueFromLeft;
        }
        else
        {
            if ( !drawInverted() )
            {
                // The origin mapping divides the pixel offset by the slope, undoing the
                // multiplication in xPositionForValue for either direction.
                value = (int)Math.round( _originValue + (xPos - _originPixel) / _pixelsPerValue );
            }
            else
            {
                value = (int)Math.round( _originValue + (_originPixel - xPos) / _pixelsPerValue ); 
            }
        }               
	// Clamping uses the widened bounds, so a non-exclusive slider can report up to half a tick
	// beyond its minimum or maximum; mouseDragged adds or subtracts that half tick afterward.
	if ( getSlider().isBounded() )
	{
	    value = Math.max( value, min );
	    value = Math.min( value, max );
	}
	return value;
    }

    /**
     * Returns the value corresponding to the pixel yPos.  This takes into
     * account whether values draw inclusive or values draw exclusive.
     */
    public int valueForYPosition( int yPos ) 
    {
        int off         = (getSlider().isExclusive() ) ? 0 : getSlider().getTickSpacing();
        int min = slider.getMinimum() - off/2;
        int max = slider.getMaximum() + off/2;
        int trackLength = trackRect.height - 1;
        int trackTop = trackRect.y;
        int value = 0;

        // Vertically the proportional case divides over the height minus one and counts down from
        // the widened maximum unless inverted: height 221 from y 0 with span -5..105 gives 0.5 per
        // pixel, so y 110 is 55 below the top and maps to 105 - 55 = 50.
        if ( _pixelsPerValue <= 0.0 )
        {
            double valueRange     = max - min;
            double valuePerPixel  = valueRange / trackLength;

            int valueFromLeft = (int)Math.round( ((yPos - trackTop) * valuePerPixel) );
            value = ( drawInverted() ) ? min + valueFromLeft : max - valueFromLeft;
        }
        else
        {
            if ( !drawInverted() )
            {
                value = (int)Math.round( _originValue - (_originPixel - yPos) / _pixelsPerValue );
            }
            else
            {
                value = (int)Math.round( _originValue + (yPos - _originPixel) / _pixelsPerValue ); 
            }
        }        
        if ( getSlider().isBounded() )
        {
            value = Math.max( value, min );
            value = Math.min( value, max );
        }

        return value;
    }

    /**
     * Rescales the inherited track so that only the visible window
     * getVisibleMinimum..getVisibleMaximum spans the component, letting the rest of the widened
     * range extend past either edge. The buffer is added back first so the window maps onto the
     * whole width, then removed again after scaling.
     */
    protected void calculateTrackRect() 
    {
	super.calculateTrackRect();
        int off         = ( getSlider().isExclusive() ) ? 0 : getSlider().getTickSpacing();
	int min         = slider.getMinimum() - off/2;
	int max         = slider.getMaximum() + off/2;
	int vmin        = ((RangeSlider) slider).getVisibleMinimum();
	int vmax        = ((RangeSlider) slider).getVisibleMaximum();

	// An empty or reversed window keeps the inherited track, which also keeps the divisions by
	// vmax - vmin below from dividing by zero.
	if ( vmax <= vmin )
	{
	    return;
	}
	if ( slider.getOrientation() == JSlider.HORIZONTAL )
	{
	    trackRect.x = trackRect.x - trackBuffer;
	    trackRect.width = trackRect.width + 2*trackBuffer;

	    // Position of slider thumb w.r.t. viewport

	    trackRect.x = (int)Math.round( trackRect.x + (double)trackRect.width * 
		( (drawInverted()) ? vmax - max : min - vmin )/(vmax-vmin) );

	    // Example: buffered width 200, span 0..100, window 25..75: x moves by 200*(0-25)/50 = -100
	    // and the width becomes 200*100/50 = 400, four pixels per value, so value 25 sits at the
	    // left edge of the view and 75 at the right.
	    trackRect.width = (int)Math.round( (double)trackRect.width * ( max - min )/(vmax-vmin) );

	    trackRect.x = trackRect.x + trackBuffer;
	    trackRect.width = trackRect.width - 2*trackBuffer;
	}
	else
	{
	    trackRect.y = trackRect.y - trackBuffer;
	    trackRect.height = trackRect.height + 2*trackBuffer;
	    
	    // Position of slider thumb w.r.t. viewport

	    trackRect.y = (int)Math.round( trackRect.y + (double)trackRect.height * 
		( (drawInverted()) ? min - vmin : vmax - max )/(vmax-vmin) );

	    // Vertically the offset uses vmax - max when not inverted, because the maximum is drawn at
	    // the top; the height is scaled by the same factor as the horizontal width.
	    trackRect.height = (int)Math.round( (double)trackRect.height * ( max - min )/(vmax-vmin) );

	    trackRect.y = trackRect.y + trackBuffer;
	    trackRect.height = trackRect.height - 2*trackBuffer;
	}
    }

    protected void calculateThumbLocation() 
    {
	int nRects = 2 * ((RangeSlider)slider).ranges();

	// The lists are rebuilt only when the range count changed; the z-order then restarts in index
	// order and the current focus is raised again so the focused thumbs keep drawing on top.
	if ( _thumbRects.size() != nRects || _zOrder.size() != nRects )
	{
	    _thumbRects = new ArrayList( nRects );
	    _zOrder     = new ArrayList( nRects );

	    for ( int i = 0; i < nRects; i++ )
	    {
		_thumbRects.add( new Rectangle( 0, 0, getThumbSize().width, getThumbSize().height ) );
		_zOrder.add( new Integer( i ) );
	    }
	    focusTop( getValueFocus(), getExtentFocus() );
	}

	int tickSpacing = getSlider().getTickSpacing();
	int min = slider.getMinimum();

	for ( int i = 0; i < nRects; i++ ) 
	{
	    // Even indices are value thumbs placed at the range's value; odd ones are extent thumbs at
	    // value plus extent, and a negative extent (a single value) puts the extent thumb on the
	    // value itself.
	    int sliderValue = ((RangeSlider)slider).getValue( i/2 );
	    if ( (i % 2) == 1 )
	    {
		sliderValue += Math.max( 0, ((RangeSlider)slider).getExtent( i/2 ) );
	    }

	    // With snapping, the nearest tick is counted from the minimum; the fuzz breaks exact
	    // halves upward for value thumbs and downward for extent thumbs. Example: minimum 0,
	    // spacing 10, position 15: a value thumb snaps to 20, an extent thumb to 10.
	    if ( slider.getSnapToTicks() && tickSpacing != 0 )
	    {
                int snappedValue = sliderValue;
                if(  ((sliderValue-min) % tickSpacing) != 0 ) 
		{
                    // Adjust snappedValue so it's on a tick mark.  Use a fuzz
                    // factor based on value so large values don't rely completely
                    // on floating point division.
                    float temp = (float)(sliderValue-min) / (float)tickSpacing;
                    float fuzz = 0.00001f*tickSpacing;

		    int whichTick = Math.round( temp + ( ((i % 2) == 0) ? fuzz : -fuzz ) );
                    snappedValue = min + (whichTick * tickSpacing);
                }

		// A snapped position is written back to the model. A value thumb moves alone with setValue
		// when the entry is a single value or its extent is already whole ticks; otherwise
		// setRange keeps the end fixed, so value 15 with extent 27 becomes 20 with extent 22. An
		// extent thumb resets the extent so the end lands on the tick.
		if ( sliderValue != snappedValue ) 
		{
                    int ext = ((RangeSlider)slider).getExtent( i/2 );
		    if ( (i % 2) == 0 )
		    {
			if ( ext < 0 || ext == tickSpacing*(ext/tickSpacing) )
			{
			    ((RangeSlider)slider).setValue( i/2, snappedValue );
			}
			else
			{
			    ((RangeSlider)slider).setRange( i/2, snappedValue, ext + sliderValue - snappedValue );
			}
		    }
		    else
		    {
			if ( ext >= 0 )
			{
			    ((RangeSlider)slider).setExtent( i/2, snappedValue - ((RangeSlider)slider).getValue( i/2 ) );
			}
		    }
		    sliderValue = snappedValue;
		}
	    }
            // Non-exclusive drawing pushes the value thumb half a tick down and the extent thumb
            // half a tick up, so thumbs sit on cell edges: with spacing 10, a range 20..40 draws
            // its thumbs at 15 and 45, matching the widened span in the position methods.
            if (!getSlider().isExclusive())
	    {
		if ( (i % 2) == 0 )
		{
		    sliderValue -= (tickSpacing/2);
		}
		else
		{
		    sliderValue += (tickSpacing/2);
		}
	    }
	    
	    // Each thumb is centred on its pixel along the track and aligned with the track's edge
	    // across it; the size is copied last so a changed thumb size reaches rectangles that
	    // already exist.
	    Rectangle r = (Rectangle)_thumbRects.get( i );
	    if ( slider.getOrientation() == JSlider.HORIZONTAL ) 
	    {
		r.y = trackRect.y;
		r.x = xPositionForValue( sliderValue ) - (r.width/2);
	    } 
	    else 
	    {
		r.x = trackRect.x;
		r.y = yPositionForValue( sliderValue ) - (r.height/2);
	    }
	    r.width = getThumbSize().width;
	    r.height = getThumbSize().height;
	}
    }

    /**
     * Moves an index to the end of _zOrder, the topmost slot: paintThumb walks the list front to
     * back and findValueAndExtent back to front, so the last entry is drawn over the others and
     * hit first. With an empty list nothing changes.
     */
    protected void top( int index )
    {
	int found = -1;
	for ( int j = 0; j < _zOrder.size() && found < 0; j++ )
	{
	    if ( index == ((Integer)_zOrder.get( j )).intValue() )
	    {
		found = j;
	    }
	}
	if ( _zOrder.size() > 0 )
	{
	    _zOrder.remove( found );
	    _zOrder.add( new Integer( index ) );
	}
    }
    /**
     * Half-open test, so a point on the right or bottom edge is outside; the extent thumb of a
     * single value is not painted but still lies over its value thumb and can be hit, which
     * findValueAndExtent reconciles.
     */
    protected boolean onThumb( int x, int y, int index )
    {
	Rectangle r = (Rectangle)_thumbRects.get( index );
	return r.x <= x && x < r.x + r.width && r.y <= y && y < r.y + r.height;
    }
    protected boolean onRange( int x, int y, int index )
    {
	Rectangle r = getRangeRectangle( index );
	return r.x <= x && x < r.x + r.width && r.y <= y && y < r.y + r.height;
    }
    /**
     * Builds the bar between the two thumb centres of a range, inset by a quarter of the thumb's
     * thickness on each side. Example: horizontal thumbs 11 by 12 at x 40 and 100: the bar starts
     * at x 45, spans 60 pixels, and is 6 tall starting 3 below the thumbs' top.
     */
    protected Rectangle getRangeRectangle( int index )
    {
	Rectangle r = new Rectangle( 0, 0, 0, 0 );
	Rectangle r0 = (Rectangle)_thumbRects.get( 2*index );
	Rectangle r1 = (Rectangle)_thumbRects.get( 2*index + 1 );
	r.x = Math.min( r0.x, r1.x );
	r.y = Math.min( r0.y, r1.y );
	if ( slider.getOrientation() == JSlider.HORIZONTAL )
	{
	    int d = getThumbSize().height/4;
	    r.y += d;
	    r.height = getThumbSize().height - 2*d;
	    r.x += getThumbSize().width/2;
	    r.width = Math.abs( r1.x - r0.x );
	}
	else
	{
	    int d = getThumbSize().width/4;
	    r.x += d;
	    r.width = getThumbSize().width - 2*d;
	    r.y += getThumbSize().height/2;
	    r.height = Math.abs( r1.y - r0.y );
	}
	return r;
    }

    /**
     * Walks the z-order from bottom to top, drawing each range bar just before the first of its
     * own thumbs, so a bar lies under both of its thumbs but over everything lower in the order,
     * and items raised by focusTop are drawn last.
     */
    public void paintThumb(Graphics g) 
    {
	int nRects = _thumbRects.size();
	boolean[] rangePainted = new boolean[nRects/2];
	for ( int i = 0; i < nRects; i++ )
	{
	    //
	    // Fill in the ranges first
	    //
	    int j = ((Integer)_zOrder.get( i )).intValue();
	    if ( !rangePainted[j/2] )
	    {
		rangePainted[j/2] = true;
		paintRange( g, j/2 );
	    }
	    paintThumb( g, j );
	}
    }

    /**
     * Translates to the thumb's corner so the paint routines draw at 0,0 with the given size, then
     * undoes the translation so later painting is unaffected. Extent thumbs of single values are
     * not drawn, and value thumbs of single values use paintThumbValue rather than an inclusive or
     * exclusive variant.
     */
    public void paintThumb( Graphics g, int index ) 
    {
	boolean focused = index == getValueFocus() || index == getExtentFocus();
	Rectangle r = (Rectangle)_thumbRects.get( index );
	int w = r.width;
	int h = r.height;
	g.translate( r.x, r.y );
	if ( (index % 2) == 0 )
	{
	    if ( getSlider().getExtent( index/2 ) >= 0 )
	    {
		if ( getSlider().getValueInclusive( index/2 ) )
		{
		    paintThumbValueInclusive( g, index, w, h, focused, drawInverted() );
		}
		else
		{
		    paintThumbValueExclusive( g, index, w, h, focused, drawInverted() );
		}
	    }
	    else
	    {
		paintThumbValue( g, index, w, h, focused, drawInverted() );
	    }
	}
	else
	{
	    if ( getSlider().getExtent( index/2 ) >= 0 )
	    {
		if ( getSlider().getExtentInclusive( index/2 ) )
		{
		    paintThumbExtentInclusive( g, index, w, h, focused, drawInverted() );
		}
		else
		{
		    paintThumbExtentExclusive( g, index, w, h, focused, drawInverted() );
		}
	    }
	}
	g.translate( -r.x, -r.y );
    }
    
    /**
     * Single values have no bar. The bar takes the focus color only when both foci point at this
     * range, that is the whole range is selected; the bevel is highlight on top and left, an inner
     * shadow on bottom and right unless focused, and a black outer bottom and right edge.
     */
    public void paintRange( Graphics g, int index ) 
    {
	if ( ((RangeSlider)slider).getExtent( index ) < 0 )
	{
	    return;
	}

	Rectangle r = getRangeRectangle( index );
	int x = r.x, y = r.y, w = r.width, h = r.height;
	g.translate( x, y );
	boolean focused  = 2*index == getValueFocus() && 2*index + 1 == getExtentFocus();
	if ( slider.isEnabled() )
	{
	    if ( focused )
	    {
		g.setColor( getFocusColor() );
	    }
	    else
	    {
		g.setColor( getThumbColor() );
	    }
	}
	else
	{
	    g.setColor( getThumbColor().darker() );
	}
	g.fillRect( 0, 0, w - 1, h - 1 );
	g.setColor( getHighlightColor() );
	g.drawLine( 0, 0, w - 1, 0 );
	g.drawLine( 0, 0, 0, h - 1 );
        if ( !focused )
	{
        g.setColor( getShadowColor() );
        g.drawLine( 1, h - 2, w - 2, h - 2 );
	g.drawLine( w - 2, 1, w - 2, h - 2 );
	}
	g.setColor( Color.black );
	g.drawLine( 0, h - 1, w - 1, h - 1 );
	g.drawLine( w - 1, 0, w - 1, h - 1 );
	g.translate( -x, -y );
    }
    /**
     * Draws the same raised box as paintRange at the translated origin; a disabled slider uses a
     * darker thumb color whether focused or not.
     */
    public void paintThumbValue( Graphics g, int index, int w, int h, boolean focused, boolean inverted )
    {
	if ( slider.isEnabled() )
	{
	    g.setColor( (focused) ? getFocusColor() : getThumbColor() );
	}
	else
	{
	    g.setColor( getThumbColor().darker() );
	}
	g.fillRect( 0, 0, w - 1, h - 1 );
	g.setColor( getHighlightColor() );
        g.drawLine( 0, 0, w - 1, 0 );
        g.drawLine( 0, 0, 0, h - 1 );
        if ( !focused )
	{
	    g.setColor( getShadowColor() );
	    g.drawLine( 1, h - 2, w - 2, h - 2 );
	    g.drawLine( w - 2, 1, w - 2, h - 2 );
	}
	g.setColor( Color.black );
	g.drawLine( 0, h - 1, w - 1, h - 1 );
	g.drawLine( w - 1, 0, w - 1, h - 1 );
    }
    /**
     * The four variants all draw the plain box here; overriding one changes only that kind of
     * thumb, since paintThumb picks the variant from the thumb's parity and the range's inclusive
     * flag.
     */
    public void paintThumbValueInclusive( Graphics g, int index, int w, int h, boolean focused, boolean inverted )
    {
	paintThumbValue( g, index, w, h, focused, inverted );
    }
    public void paintThumbValueExclusive( Graphics g, int index, int w, int h, boolean focused, boolean inverted )
    {
	paintThumbValue( g, index, w, h, focused, inverted );
    }
    public void paintThumbExtentInclusive( Graphics g, int index, int w, int h, boolean focused, boolean inverted )
    {
	paintThumbValue( g, index, w, h, focused, inverted );
    }
    public void paintThumbExtentExclusive( Graphics g, int index, int w, int h, boolean focused, boolean inverted )
    {
	paintThumbValue( g, index, w, h, focused, inverted );
    }
    //
    // Listeners
    //
    protected FocusListener createFocusListener( JSlider slider ) 
    {
        return new RangeFocusHandler();
    }
    //
    // Sets the _valueFocus and _extentFocus and raises the focused
    // thumbs to the top of the z-order in the proper order.
    //
    private void focusTop( int valueFocus, int extentFocus )
    {
        setValueFocus( valueFocus );
        setExtentFocus( extentFocus );

        //
        // Make sure that both the focus a top, but in the correct order
        //
	if ( valueFocus >= 0 )
	{
	    if ( extentFocus < 0 )
	    {
		top( valueFocus + 1 );
	    }
	    top( valueFocus );
	}
	if ( extentFocus >= 0 )
	{
	    if ( valueFocus < 0 )
	    {
		top( extentFocus - 1 );
	    }
	    top( extentFocus );
	}
    }

    public class RangeFocusHandler implements FocusListener 
    {  
        public void focusGained( FocusEvent e ) 
	{
	    //
	    // If this is called, the focus was not set earlier by a mouse event, so set it
	    //
	    if ( getValueFocus() < 0 && getExtentFocus() < 0 )
	    {
		focusTop( 0, -1 );
	    }
	    //
	    // Since mouse events can cause the extent and value to be repainted twice
	    // (in the focus handler if the mouse causes the focus event, in the mouse
	    // handler if the focus is elsewhere), only do it here if this is called other
	    // than via a mouse event.
	    //
	    if ( !_isPopup )
	    {
		slider.repaint();
	    }
	    // _isPopup is cleared here, so only the focus return right after a popup skips the
	    // repaint, and only the focus loss before it keeps the selection.
	    _isPopup = false;
        }

        public void focusLost( FocusEvent e ) 
	{   
	    // A lost focus always ends a drag, but while _isPopup is set the selected thumb is kept,
	    // so delete, includeExclude and the other focus-based methods still see it.
	    _isDragging = false;
	    if ( !_isPopup )
	    {
		//
		// Remove the valueFocus indicator bits.
		//
		focusTop( -1, -1 );
		slider.repaint();
	    }
        }
    }

    protected void installKeyboardActions( JSlider slider )
    {
	//
	// Within the range component, tab switches between value and extent.
	//
	super.installKeyboardActions( slider );

	// Tab steps through value thumb, whole range, extent thumb, then the next range's value thumb,
	// wrapping to range 0; single values skip straight to the next value thumb. Trace with two
	// ranges: (-1,-1) to (0,-1) to (0,1) to (-1,1) to (2,-1).
	slider.getInputMap().put( KeyStroke.getKeyStroke(KeyEvent.VK_TAB, 0), "Tab" );
	slider.getActionMap().put( "Tab", new AbstractAction()
	{
	    private static final long serialVersionUID = 1L;
	    public void actionPerformed( ActionEvent e )
	    {	
		int valueFocus   = getValueFocus();
		int extentFocus  = getExtentFocus();

		//
		// Make sure that either both foci are equal to -1 or else the "soft" focus
		// is on the smallest range.  If either or both foci are not -1, step along
		// a focus cycle value, extent, value+1, extent+1, ....  Note that each extent
		// is ranged only if its value is ranged, hence the need to make sure that the
		// smallest range value has the soft focus.
		//
		if ( valueFocus < 0 && extentFocus < 0 )
		{
		    valueFocus = 0;
		    extentFocus = -1;
		}
		else if ( getSlider().getExtent( Math.max( valueFocus, extentFocus )/2 ) < 0 )
		{
		    if ( valueFocus >= 0 )
		    {
			valueFocus = valueFocus + 2;
		    }
		    else
		    {
			valueFocus = extentFocus + 1;
		    }
		    if ( valueFocus >= 2 * getSlider().ranges() )
		    {
			valueFocus = 0;
		    }
		    extentFocus = -1;
		}
		else if ( valueFocus >= 0 && extentFocus >= 0 )
		{
		    valueFocus = -1;
		}
		else if ( extentFocus < 0 ) 
		{
		    extentFocus = valueFocus + 1;
		} 
		else 
		{
		    valueFocus  = extentFocus + 1;
		    if ( valueFocus >= 2 * getSlider().ranges() )
		    {
			valueFocus = 0;
		    }
		    extentFocus = -1;
		} 
		//
		// If this extent focus index is to an unRanged value, adjust
		//
		if ( extentFocus >= 0 && getSlider().getExtent( extentFocus/2 ) < 0 )
		{
		    valueFocus  = extentFocus - 1;
		    extentFocus = -1;
		}
		//
		// Set the new focus
		//
		focusTop( valueFocus, extentFocus );
		getSlider().repaint();
	    }
	});
	// Shift+Tab runs the cycle backwards: from the first value thumb it wraps to the last range's
	// extent thumb, then that range as a whole, then its value thumb; with two ranges (0,-1) goes
	// to (-1,3), (2,3), (2,-1), then (-1,1).
	slider.getInputMap().put( KeyStroke.getKeyStroke(KeyEvent.VK_TAB, KeyEvent.SHIFT_MASK), "ShiftTab" );
	slider.getActionMap().put( "ShiftTab", new AbstractAction()
	{
	    private static final long serialVersionUID = 1L;
	    public void actionPerformed( ActionEvent e )
	    {	
		int valueFocus  = getValueFocus();
		int extentFocus = getExtentFocus();

		//
		// Make sure that either both foci are equal to -1 or else the "soft" focus
		// is on the smallest range.  If either or both foci are not -1, step along
		// a focus cycle extent, value, extent-1, value-1, ....  Note that each extent
		// is ranged only if its value is ranged, hence the need to make sure that the
		// smallest range value has the soft focus.
		//
		if ( valueFocus < 0 && extentFocus < 0 )
		{
		    valueFocus = 0;
		    extentFocus = -1;
		}
		else if ( getSlider().getExtent( Math.max( valueFocus, extentFocus )/2 ) < 0 )
		{
		    if ( extentFocus >= 0 )
		    {
			extentFocus = extentFocus - 2;
		    }
		    else
		    {
			extentFocus = valueFocus - 1;
		    }
		    if ( extentFocus < 0 )
		    {
			extentFocus = 2 * getSlider().ranges() - 1;
		    }
		    valueFocus = -1;
		}
		else if ( valueFocus >= 0 && extentFocus >= 0 )
		{
		    extentFocus = -1;
		}
		else if ( valueFocus < 0 ) 
		{
		    valueFocus  = extentFocus - 1;
		} 
		else 
		{
		    extentFocus = valueFocus -1;
		    if ( extentFocus < 0 )
		    {
			extentFocus = 2 * getSlider().ranges() - 1;
		    }
		    valueFocus  = -1;
		} 
		//
		// If this extent focus index is to an unRanged value, adjust
		//
		if ( extentFocus >= 0 && getSlider().getExtent( extentFocus/2 ) < 0 )
		{
		    valueFocus  = extentFocus - 1;
		    extentFocus = -1;
		}
		//
		// Set the new focus
		//
		focusTop( valueFocus, extentFocus );
		getSlider().repaint();
	    }
	});
	slider.getInputMap().put( KeyStroke.getKeyStroke(KeyEvent.VK_TAB, KeyEvent.CTRL_MASK ), "CtrlTab" );
	slider.getActionMap().put( "CtrlTab", new AbstractAction()
	{
	    private static final long serialVersionUID = 1L;
	    public void actionPerformed( ActionEvent e )
	    {	
		// Ctrl+Tab and Ctrl+Shift+Tab leave the component by stepping up out of the slider's own
		// focus cycle and then moving focus forward or backward from it.
		getSlider().transferFocusUpCycle();
		getSlider().transferFocus();
	    }
	});
	slider.getInputMap().put( KeyStroke.getKeyStroke(KeyEvent.VK_TAB, KeyEvent.CTRL_MASK | KeyEvent.SHIFT_MASK ), "CtrlShiftTab" );
	slider.getActionMap().put( "CtrlShiftTab", new AbstractAction()
	{
	    private static final long serialVersionUID = 1L;
	    public void actionPerformed( ActionEvent e )
	    {	
		getSlider().transferFocusUpCycle();
		getSlider().transferFocusBackward();
	    }
	});
	// Turning off focus traversal keys lets plain Tab reach the bindings above instead of moving
	// focus away, and making the slider a focus cycle root gives transferFocusUpCycle a cycle to
	// leave.
	slider.setFocusTraversalKeysEnabled( false );
	slider.setFocusCycleRoot( true );
    }

    protected ChangeListener createChangeListener(JSlider slider) 
    {
        return new RangeChangeHandler();
    }

    public class RangeChangeHandler implements ChangeListener 
    {  
        /**
         * Every model change, each drag step included, recomputes geometry and repaints; the
         * delete and new-range actions are refreshed only once adjusting ends, so the whole-span
         * correctAdd in isAddEnabled runs once per gesture rather than on every step.
         */
        public void stateChanged( ChangeEvent e ) 
	{   
	    calculateGeometry();
	    slider.repaint();
	    MultipleBoundedRangeModel model = (MultipleBoundedRangeModel)slider.getModel();
	    if ( !model.getValueIsAdjusting() )
	    {
		getSlider().getDeleteAction().setEnabled( model.ranges() > 0 );
		getSlider().getNewRangeAction().setEnabled( isAddEnabled() );
	    }
        }
    }
    //
    // Adds a range between the previous and the current mouse location.
    //
    public void newRange()
    {
	int value = 0;
	if ( slider.getOrientation() == JSlider.VERTICAL )
	{
	    value = valueForYPosition( ((RangeTrackListener)trackListener).getPreviousMouseY() );
	}
	else
	{
	    value = valueForXPosition( ((RangeTrackListener)trackListener).getPreviousMouseX() );
	}
	int limit = 0;
	if ( slider.getOrientation() == JSlider.VERTICAL )
	{
	    limit = valueForYPosition( ((RangeTrackListener)trackListener).getMouseY() );
	}
	else
	{
	    limit = valueForXPosition( ((RangeTrackListener)trackListener).getMouseX() );
	}
	int extent = 0;
	if ( getSlider().isExclusive() )
	{
	    extent = Math.abs( limit - value );
	    value = Math.min( value, limit );
	    if ( getSlider().getSnapToTicks() )
	    {
		extent = Math.max( extent, (getSlider().getTickSpacing()) );
	    }
	    else
	    {
		extent = Math.max( extent, (getSlider().getMaximum() - getSlider().getMinimum())/10 );
	    }
	}
	MultipleBoundedRangeModel model = (MultipleBoundedRangeModel)slider.getModel();
	int[] newRange = model.correctAdd( value, extent );
	model.add( newRange[0], true, newRange[1], true );
    }
    //
    // Adds a value at the current location of the mouse listener.
    //
    public void newValue()
    {
	int value = 0;
	if ( slider.getOrientation() == JSlider.VERTICAL )
	{
	    value = valueForYPosition( ((RangeTrackListener)trackListener).getPreviousMouseY() );
	}
	else
	{
	    value = valueForXPosition( ((RangeTrackListener)trackListener).getPreviousMouseX() );
	}
	// A single value is stored as extent -1, the negative marker the painting, focus and delete
	// code test for.
	int extent = -1;
	MultipleBoundedRangeModel model = (MultipleBoundedRangeModel)slider.getModel();
	int[] newRange = model.correctAdd( value, extent );
	model.add( newRange[0], true, newRange[1], false );
    }
    //
    // Toggles the focused entry between a range and a single value.
    //    
    public void rangeValue()
    {
	int valueFocus   = getValueFocus();
	int extentFocus  = getExtentFocus();

	MultipleBoundedRangeModel model = (MultipleBoundedRangeModel)slider.getModel();
	// The range comes from the value focus, else the extent focus, and range 0 when neither is
	// set. A single value becomes a range a tenth of the slider span wide (10 on 0..100); a range
	// collapses to a single value at its start.
	int i = Math.max( (valueFocus >= 0) ? valueFocus/2 : extentFocus/2, 0 );

	int extent = (getSlider().getMaximum() - getSlider().getMinimum())/10;
	model.setExtent( i, (model.getExtent(i) < 0) ? extent : -1 );
    }
    //
    // Toggle inclusive/exclusive depending on focus
    //
    public void includeExclude()
    {
	int valueFocus   = getValueFocus();
	int extentFocus  = getExtentFocus();
	MultipleBoundedRangeModel model = (MultipleBoundedRangeModel)slider.getModel();
	// With the whole range focused both flags flip; with one thumb focused only its flag flips;
	// with no focus nothing changes.
	if ( valueFocus >= 0 )
	{
	    model.setValueInclusive( valueFocus/2, !model.getValueInclusive( valueFocus/2 ) ); 
	}
	if ( extentFocus >= 0 )
	{
	    model.setExtentInclusive( extentFocus/2, !model.getExtentInclusive( extentFocus/2 ) ); 
	}
    }
    //
    // Delete the current range
    //
    public void delete()
    {
	int valueFocus   = getValueFocus();
	int extentFocus  = getExtentFocus();
	// The focus moves to range 0's value thumb before the model changes, because a removed range's
	// thumb indices stop existing.
	setValueFocus( 0 );
	setExtentFocus( -1 );

	MultipleBoundedRangeModel model = (MultipleBoundedRangeModel)slider.getModel();
	// A whole-range focus or a focused single value removes the entry. A lone value thumb drops
	// the start, leaving a single value at the old end (20 with extent 30 becomes 50); a lone
	// extent thumb leaves a single value at the start (20).
	if ( valueFocus >= 0 && (extentFocus >= 0 || model.getExtent( valueFocus/2 ) < 0 ) )
	{
	    model.remove( valueFocus/2 );
	}
	else if ( valueFocus >= 0 )
	{
	    model.setRange( valueFocus/2, model.getValue( valueFocus/2 ) + model.getExtent( valueFocus/2 ), -1 );
	}
	else if ( extentFocus >= 0 )
	{
	    model.setExtent( extentFocus/2, -1 );
	}
    }
    protected BasicSliderUI.TrackListener createTrackListener(JSlider slider) 
    {
        return new RangeTrackListener();
    }

    /**
     * With a bounded model that already holds ranges, correctAdd is asked for a range over the
     * whole span and its returned extent decides: exclusive sliders need a positive gap, others
     * accept zero. Unbounded or empty models always allow adding.
     */
    protected boolean isAddEnabled()
    {
	boolean isEnabled = false;
	MultipleBoundedRangeModel model = (MultipleBoundedRangeModel)slider.getModel();
	if ( model.isBounded() && model.ranges() > 0 )
	{
	    int[] gap = model.correctAdd( model.getMinimum(), model.getMaximum() - model.getMinimum() );
	    if ( getSlider().isExclusive() )
	    {
		isEnabled = gap[1] > 0;
	    }
	    else
	    {
		isEnabled = gap[1] >= 0;
	    }
	}
	else
	{
	    isEnabled = true;
	}
	return isEnabled;
    }
    /**
     * previousMouseX and previousMouseY keep the press location for the whole gesture, while the
     * inherited currentMouseX and currentMouseY follow the latest event; newRange and newValue
     * read both.
     */
    public class RangeTrackListener extends BasicSliderUI.TrackListener 
    {
	protected transient int previousMouseX;
	protected transient int previousMouseY;

	public RangeTrackListener() { super(); }

	public int getPreviousMouseX()
	{
	    return previousMouseX;
	}
	public int getPreviousMouseY()
	{
	    return previousMouseY;
	}

	public int getMouseX()
	{
	    return currentMouseX;
	}
	public int getMouseY()
	{
	    return currentMouseY;
	}

	/**
	 * Refreshes the delete action before showing the menu, and sets _isPopup so the focus loss the
	 * menu causes keeps the current thumb focus.
	 */
	public void showPopup( MouseEvent e )
	{
	    if ( getSlider().getPopupMenu() != null )
	    {
		MultipleBoundedRangeModel model = (MultipleBoundedRangeModel)slider.getModel();
		getSlider().getDeleteAction().setEnabled( model.ranges() > 0 );
		getSlider().getPopupMenu().show( e.getComponent(), e.getX(), e.getY() );
		_isPopup = true;
	    }		
	}

        public void mouseReleased(MouseEvent e)
        {
	    if ( !slider.isEnabled() )
	    {
		return;
	    }

	    currentMouseX = e.getX();
	    currentMouseY = e.getY();	

	    MultipleBoundedRangeModel model = (MultipleBoundedRangeModel)slider.getModel();

	    int i = 0;
	    if ( getValueFocus() >= 0 )
	    {
		i = getValueFocus()/2;
	    }
	    else if ( getExtentFocus() >= 0 )
	    {
		i = getExtentFocus()/2;
	    }
	    // _endpoint holds the model's endpoint setting from the press, which was switched off for
	    // the gesture; when it was on, it is restored here and correctInclusive is applied to the
	    // focused range, or range 0 when nothing is focused.
	    if ( _endpoint )
	    {
		model.setEndpoint( _endpoint );
		if ( getSlider().ranges() > 0 )
		{
		    model.correctInclusive( i );
		    slider.repaint();
		}
	    }
            offset = 0;

            scrollTimer.stop();

	    _isDragging = false;
	    // Ending adjustment here is what RangeChangeHandler waits for before refreshing the delete
	    // and new-range actions.
	    slider.setValueIsAdjusting( false );

            // Popup triggers are checked on both press and release because AWT platforms report
            // them on one or the other; showing a popup also cancels a pending click creation.
            if ( e.isPopupTrigger() && getSlider().getPopupMenu() != null )
            {
	        showPopup( e );
		_isClicking = false;
		return;
            }
	    // A pending click creates a range from press to release only if the release point is off
	    // every thumb and bar and there is room to add.
	    if ( _isClicking )
	    {
		_isClicking = false;
		int[] focus = findValueAndExtent();

		if ( focus[0] < 0 && focus[1] < 0 && isAddEnabled() )
		{
		    //
		    // A click not on a thumb/range creates a new range if
		    // the geometry requirements (endpoint separated) are satisfied
		    //
		    newRange();
		}
		return;
	    }
        }

	/**
	 * Returns {value index, extent index} for the current mouse position, -1 where nothing was
	 * hit. Thumbs are searched from the top of the z-order down and win over bars; a bar hit
	 * selects both thumbs of its range. A hit on either thumb of a single value is widened to both
	 * indices, so with range 1 a single value, a hit on thumb 2 or 3 gives {2, 3}, which drag and
	 * scroll then move as a whole.
	 */
	public int[] findValueAndExtent()
	{
	    int[] focus = new int[2];
	    focus[0] = -1;
	    focus[1] = -1;

	    //
	    //  Inclusive/exclusive thumbs trump ranges
	    //
	    int nRects = _thumbRects.size();
	    for ( int i = nRects - 1; i >= 0 && focus[0] < 0 && focus[1] < 0; i-- )
	    {
		int j = ((Integer)_zOrder.get( i )).intValue();
		if ( onThumb( currentMouseX, currentMouseY, j ) )
		{
		    if ( (j % 2) == 0 )
		    {
			focus[0] = j;
		    }
		    else
		    {
			focus[1] = j;
		    }
		}
	    }
	    //
	    // Otherwise, grab the range
	    //
	    for ( int i = nRects - 1; i >= 0 && focus[0] < 0 && focus[1] < 0; i-- )
	    {
		int j = ((Integer)_zOrder.get( i )).intValue();
		if ( onRange( currentMouseX, currentMouseY, j/2 ) )
		{
		    focus[0] = 2*(j/2);
		    focus[1] = 2*(j/2) + 1;
		}
	    }
	    if ( focus[0] < 0 && focus[1] >= 0 && ((RangeSlider)slider).getExtent( focus[1]/2 ) < 0 )
	    {
		focus[0] = focus[1] - 1;
	    }
	    if ( focus[0] >= 0 && focus[1] < 0 && ((RangeSlider)slider).getExtent( focus[0]/2 ) < 0 )
	    {
		focus[1] = focus[0] + 1;
	    }
	    return focus;
	}

	public void mousePressed(MouseEvent e)
	{
            if (!slider.isEnabled())
	    {
                return;
	    }

	    // Focus is requested before the hit test; the focus handler only picks a default thumb
	    // when none is set, so it does not override a thumb chosen below.
	    if ( slider.isRequestFocusEnabled() )
	    {
		slider.requestFocus();
	    }

	    // The press point is stored twice: previousMouse keeps it for newRange and newValue, while
	    // currentMouse is what findValueAndExtent tests and later events overwrite.
	    previousMouseX = e.getX();
	    previousMouseY = e.getY();	
	    currentMouseX = e.getX();
	    currentMouseY = e.getY();	
	    _isDragging = false;
	    slider.setValueIsAdjusting( true );

	    // Without ranges only click creation is possible, and the range is then made on release.
	    if ( getSlider().ranges() <= 0 )
	    {
		if ( getSlider().isClickCreate() )
		{
		    _isClicking = true;
		}
		return;
	    }
	    //
	    //  See if we are on a thumb or range
	    //
	    int[] focus  = findValueAndExtent();
	    int valueFocus  = focus[0];
	    int extentFocus = focus[1];
	    MultipleBoundedRangeModel model = (MultipleBoundedRangeModel)slider.getModel();
	    // The model's endpoint setting is saved and switched off for the gesture; mouseReleased
	    // restores it.
	    _endpoint = model.isEndpoint();
	    model.setEndpoint( false );

	    Rectangle rect = new Rectangle( 0, 0, 0, 0 );
	    // offset is the distance from the grabbed thumb's leading edge to the mouse, so
	    // mouseDragged keeps the thumb at the same point under the pointer; a bar hit measures
	    // from the value thumb.
	    if ( valueFocus >= 0 || extentFocus >= 0 )
	    {
		//
		// In this case, show the valueFocus on top in the zOrder sense
		//
		focusTop( valueFocus, extentFocus );
		if ( valueFocus >= 0 )
		{
                    rect = (Rectangle)_thumbRects.get( valueFocus );
		}
		else
		{
                    rect = (Rectangle)_thumbRects.get( extentFocus );
		}
		if ( slider.getOrientation() == JSlider.VERTICAL ) 
		{
                    offset = currentMouseY - rect.y;
                } 
		else 
		{
                    offset = currentMouseX - rect.x;
                }
	    }

	    // The popup check comes after the focus update so the popup acts on the item under the
	    // pointer.
	    if ( e.isPopupTrigger() && getSlider().getPopupMenu() != null )
	    {
	        showPopup( e );
	        return;
	    }
	    //
	    // Handle case in which there is no thumb/range focus
	    //
	    if ( valueFocus < 0 && extentFocus < 0 )  
	    {
		// On empty track, click creation takes precedence; otherwise a left click scrolls the
		// currently focused thumb toward the pointer.
		if ( getSlider().isClickCreate() )
		{
		    _isClicking = true;
		    return;
		}
                
		if ( e.getButton() != MouseEvent.BUTTON1 )
		{
		    //
		    // Right clicking on background is ignored
		    //
		    return;
		}
		//
		// This was a left click on the background
		// Set things up to scroll if necessary
		//
                rect = new Rectangle( 0, 0, 0, 0 );

                if ( getValueFocus() >= 0 )
		{
                    rect = (Rectangle)_thumbRects.get( getValueFocus() );
		}
		else if ( getExtentFocus() >= 0 )
		{
                    rect = (Rectangle)_thumbRects.get( getExtentFocus() );
		}
		if ( rect.isEmpty() )
		{
		    //
		    // Get out now if there is no range/value to move
		    //
		    return;
		}
		// Direction follows value order on screen: vertical sliders grow upward unless inverted,
		// so a click above a non-inverted thumb is positive; horizontal ones grow rightward, so a
		// click left of a non-inverted thumb is negative.
		int direction = POSITIVE_SCROLL;
		if ( slider.getOrientation() == JSlider.VERTICAL )
		{
		    if ( !drawInverted() )
		    {
			direction = (currentMouseY < rect.y) ? POSITIVE_SCROLL : NEGATIVE_SCROLL;
		    }
		    else
		    {
			direction = (currentMouseY < rect.y) ? NEGATIVE_SCROLL : POSITIVE_SCROLL;
		    }
		}
		else
		{
		    if ( !drawInverted() )
		    {
			direction = (currentMouseX < rect.x) ? NEGATIVE_SCROLL : POSITIVE_SCROLL;
		    }
		    else
		    {
			direction = (currentMouseX < rect.x) ? POSITIVE_SCROLL : NEGATIVE_SCROLL;
		    }
		}
		//
		// Scroll once at least, then repeat if still valid.
		//
                scrollByUnit( direction );
		// One step happens immediately; the timer repeats only while the pointer is outside the
		// thumb and shouldScroll agrees, and mouseReleased stops it.
		if ( !rect.contains( currentMouseX, currentMouseY ) && shouldScroll( direction ) )
		{
		    scrollTimer.stop();
		    scrollListener.setDirection( direction );
		    scrollTimer.start();
		}
		return;
	    }	
	    _isDragging = true;
	}

        /**
         * Reports whether the focused thumb still has to travel toward the pointer, judged against
         * its rectangle from the last layout, and, for bounded sliders, whether the entry can move
         * further: a positive step stops once value plus extent reaches the maximum, a negative
         * one once the value reaches the minimum. With no focus there is nothing to move.
         */
        public boolean shouldScroll(int direction) 
	{
            Rectangle rect = new Rectangle( 0, 0, 0, 0 );
            if ( getValueFocus() >= 0 )
	    {
                rect = (Rectangle)_thumbRects.get( getValueFocus() );
	    }
	    else if ( getExtentFocus() >= 0 )
	    {
                rect = (Rectangle)_thumbRects.get( getExtentFocus() );
	    }
	    if ( rect.isEmpty() )
	    {
	        return false;
	    }

            if (slider.getOrientation() == JSlider.VERTICAL) 
	    {		
		if ( (!drawInverted()) ? direction > 0 : direction < 0 )
		{
		    if ( rect.y <= currentMouseY )
		    {	
			return false;
		    }
		}
		else
		{	
		    if ( rect.y + rect.height >= currentMouseY )
		    {
			return false;
		    }
		}
	    }
	    else
	    {
		if ( (!drawInverted()) ? direction > 0 : direction < 0 )
		{
		    // The horizontal test uses >= against the thumb's right edge, while the vertical one
		    // uses <= against the top edge.
		    if ( rect.x + rect.width >= currentMouseX )
		    {
			return false;
		    }
		}
		else
		{
		    if ( rect.x <= currentMouseX )
		    {
			return false;
		    }
		}
	    }
            if (getSlider().isBounded())
	    {
		int i = 0;
		if ( getValueFocus() >= 0 )
		{
		    i = getValueFocus()/2;
		}
		else if ( getExtentFocus() >= 0 )
		{
		    i = getExtentFocus()/2;
		}
		if ( direction > 0 )
		{
		    if ( ((RangeSlider)slider).getValue( i ) + ((RangeSlider)slider).getExtent( i ) 
			>= slider.getMaximum() )
		    {
			return false;
		    }
		}
		else if ( direction < 0 )
		{
		    if ( ((RangeSlider)slider).getValue( i ) <= slider.getMinimum() )
		    {
			return false;
		    }
		}
	    }
            return true;
	}

        public void mouseDragged(MouseEvent e)
        {
	    if ( !slider.isEnabled() )
	    {
		return;
	    }
	    // Only a press on a thumb or bar sets _isDragging, so drags that began on empty track
	    // change nothing.
	    if ( !_isDragging || ((RangeSlider)slider).ranges() <= 0 )
	    {
		return;
	    }

	    currentMouseX = e.getX();
	    currentMouseY = e.getY();
	    int delta = 0;
            int i = 0;
            if ( getValueFocus() >= 0 )
	    {
                i = getValueFocus()/2;
	    }
	    else if ( getExtentFocus() >= 0 )
	    {
                i = getExtentFocus()/2;
	    }
            int oldValue  = ((RangeSlider)slider).getValue( i );
            int oldExtent = ((RangeSlider)slider).getExtent( i );

            int off = ( getSlider().isExclusive() ) ? 0 : getSlider().getTickSpacing();
	    if ( slider.getOrientation() == JSlider.VERTICAL ) 
	    {
                // Subtracting offset recovers the thumb's leading edge, and the thumb centre is
                // converted back to a value; bounded sliders first keep that centre between the
                // pixels of the widened minimum and maximum.
                int thumbTop = e.getY() - offset;
                int halfThumbHeight = thumbRect.height/2;

                if ( getSlider().isBounded() ) 
		{
                    int yMin = yPositionForValue( slider.getMinimum()-off/2 );
                    int yMax = yPositionForValue( slider.getMaximum()+off/2 );
		    thumbTop = Math.min( thumbTop, Math.max( yMin, yMax ) - halfThumbHeight );
                    thumbTop = Math.max( thumbTop, Math.min( yMin, yMax ) - halfThumbHeight );
                }

		delta = valueForYPosition( thumbTop + halfThumbHeight ) - oldValue;
            }
	    else 
	    {
                int thumbLeft = e.getX() - offset;
                int halfThumbWidth = thumbRect.width/2;

                if ( getSlider().isBounded() ) 
		{
                    int xMin = xPositionForValue( slider.getMinimum()-off/2 );
                    int xMax = xPositionForValue( slider.getMaximum()+off/2 );
		    thumbLeft = Math.min( thumbLeft, Math.max( xMin, xMax ) - halfThumbWidth );
                    thumbLeft = Math.max( thumbLeft, Math.min( xMin, xMax ) - halfThumbWidth );
                }

		delta = valueForXPosition( thumbLeft + halfThumbWidth ) - oldValue;
            }
	    // The half-tick correction undoes the drawing shift from calculateThumbLocation: value
	    // thumbs are drawn half a tick low, so half a tick is added back, and extent thumbs half a
	    // tick high, so it is subtracted.
	    if ( getValueFocus() >= 0 )
	    {
		delta += off/2;
	    }
	    else
	    {
		delta -= off/2;
	    }
            slider.setValueIsAdjusting( true );
	    // With the whole entry focused it moves as a block. A lone value thumb changes start and
	    // extent together so the end stays put, and cannot pass the end; a lone extent thumb has
	    // its delta rebased from the start to the old end and cannot go below extent 0. Example:
	    // value 20, extent 30, extent thumb dropped at 45: delta 25 becomes -5, giving extent 25.
	    if ( getValueFocus() >= 0 && getExtentFocus() >= 0 )
	    {
		((RangeSlider)slider).setValue( i, oldValue + delta );
	    }
	    else if ( getValueFocus() >= 0 )
	    {
		if ( delta > oldExtent )
		{
		    delta = oldExtent;
		}
		((RangeSlider)slider).setRange( i, oldValue + delta, oldExtent - delta );
	    }
	    else if ( getExtentFocus() >= 0 )
	    {
		delta = delta - oldExtent;
		if ( delta < -oldExtent )
		{
		    delta = -oldExtent;
		}
		((RangeSlider)slider).setExtent( i, oldExtent + delta );
	    }
        }

        public void mouseMoved(MouseEvent e)
        {
	    if ( !getSlider().isCursorFeedback() )
	    {
		return;
	    }
	    currentMouseX = e.getX();
	    currentMouseY = e.getY();	

	    int[] focus   = findValueAndExtent();
	    int valueFocus  = focus[0];
	    int extentFocus = focus[1];

	    // Hand cursor over a bar or a single value, resize arrows over one thumb; the arrow flips
	    // between value and extent thumbs and again when drawInverted, so a horizontal
	    // non-inverted value thumb shows W_RESIZE and its extent thumb E_RESIZE.
	    int cursor = Cursor.DEFAULT_CURSOR;
	    if ( valueFocus >= 0 && extentFocus >= 0 )
	    {
		//
		// Over a whole range, show the hand cursor.
		//
		cursor = Cursor.HAND_CURSOR;
	    }
	    else if ( valueFocus >= 0 || extentFocus >= 0 )
	    {
		//
		// Over a single thumb, point the cursor along the slider axis
		// depending on the orientation, whether it is a value or an extent
		// and whether drawInverted() is true.
		//
		if ( slider.getOrientation() == JSlider.VERTICAL )
		{
		    if ( (valueFocus >= 0) == drawInverted() )
		    {
			cursor = Cursor.N_RESIZE_CURSOR;
		    }
		    else
		    {
			cursor = Cursor.S_RESIZE_CURSOR;
		    }
		}
		else
		{
		    if ( (valueFocus >= 0) == drawInverted() )
		    {
			cursor = Cursor.E_RESIZE_CURSOR;
		    }
		    else
		    {
			cursor = Cursor.W_RESIZE_CURSOR;
		    }
		}
	    }
	    slider.setCursor( new Cursor( cursor ) );
        }
        /**
         * Clicks, enters and exits need nothing here, as clicking is handled through press and
         * release.
         */
        public void mouseClicked(MouseEvent e) { }
        public void mouseEntered(MouseEvent e) { }
        public void mouseExited(MouseEvent e) { }
    }

    public void scrollByBlock(int direction) 
    {
        // Block scrolling moves by the same step as unit scrolling.
        scrollByUnit( direction );
    }
    public void scrollByUnit(int direction)
    {
	synchronized (slider)
	{
	    //
	    //  Set the value to a new value that is obtained by scrolling 
	    //  by block/unit
	    //
	    int i = 0;
	    if ( getValueFocus() >= 0 )
	    {
		i = getValueFocus()/2;
	    }
	    else if ( getExtentFocus() >= 0 )
	    {
		i = getExtentFocus()/2;
	    }
	    int oldValue = ((RangeSlider)slider).getValue( i );
	    int oldExtent = ((RangeSlider)slider).getExtent( i );
	    // The step is one value, or one minor tick spacing when snapping, and is applied with the
	    // same three focus cases and clamps as mouseDragged; with no focus none of the cases
	    // matches and nothing changes.
	    int delta    = 1 * ( (direction > 0) ? 1 : -1 );
	    if ( slider.getSnapToTicks() )
	    {
                delta *= slider.getMinorTickSpacing();
            }
	    if ( getValueFocus() >= 0 && getExtentFocus() >= 0 )
	    {
		((RangeSlider)slider).setValue( i, oldValue + delta );
	    }
	    else if ( getValueFocus() >= 0 )
	    {
		if ( delta > oldExtent )
		{
		    delta = oldExtent;
		}
		((RangeSlider)slider).setRange( i, oldValue + delta, oldExtent - delta );
	    }
	    else if ( getExtentFocus() >= 0 )
	    {
		if ( delta < -oldExtent )
		{
		    delta = -oldExtent;
		}
		((RangeSlider)slider).setExtent( i, oldExtent + delta );
	    }
	}
    }

    /**
     * Plain accessors: setting a focus here neither reorders _zOrder nor repaints, whereas
     * focusTop does both the setting and the raising.
     */
    public int getValueFocus()		{ return _valueFocus; }
    public void setValueFocus( int focus ) 	{ _valueFocus = focus; }
    public int getExtentFocus()		{ return _extentFocus; }
    public void setExtentFocus( int focus ) 	{ _extentFocus = focus; }
    /**
     * Exposes BasicSliderUI's protected focusInsets.
     */
    public Insets getFocusInsets() 	        { return focusInsets; }

    /**
     * Reports the range under the last recorded mouse position, or -1 if the pointer is over no
     * thumb or bar.
     */
    public int getRangeIndex()
    {
	int i = -1;
	int[] focus  = ((RangeTrackListener)trackListener).findValueAndExtent();
	if ( focus[0] >= 0 )
	{
	    i = focus[0]/2;
	}
	else if ( focus[1] >= 0 )
	{
	    i = focus[1]/2;
	}
	return i;
    }
    /**
     * Returns -1 for a lone value thumb, 1 for a lone extent thumb, and 0 for a whole range, a
     * single value, or nothing under the pointer.
     */
    public int getRangePart()
    {
	int i = 0;
	int[] focus  = ((RangeTrackListener)trackListener).findValueAndExtent();
	if ( focus[0] >= 0 && focus[1] < 0 )
	{
	    i = -1;
	}
	else if ( focus[0] < 0 && focus[1] >= 0 )
	{
	    i = 1;
	}
	return i;
    }
}
