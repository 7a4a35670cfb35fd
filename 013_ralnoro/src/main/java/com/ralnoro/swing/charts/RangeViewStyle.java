package com.ralnoro.swing.charts;

import com.ralnoro.collection.PropertyBag;

import java.awt.Color;
import java.awt.Font;
import java.awt.SystemColor;

/**
 * RangeViewStyle is the set of data that takes in the *more* visual
 * aspects of Objects.  This includes fonts, colors, visibility
 * and placement settings that don't directly come from the Gauge Value,
 * but help to determine how that information is displayed.
 */
public class RangeViewStyle extends PropertyBag {

	public static final String LABEL_COLOR = "labelColor";
	public static final String LABEL_FONT = "labelFont";
	public static final String VALUE_COLOR = "valueColor";
	public static final String VALUE_FONT = "valueFont";
	public static final String VALUE_TEXT_HIGHLIGHT = "valueTextHighlight";
	public static final String LABELS_VISIBLE = "labelsVisible";
	public static final String VALUE_VISIBLE = "valueVisible";
	public static final String VALUE_PLACEMENT = "valuePlacement";


	/**
	 * These are the only two values getValuePlacement documents, but setValuePlacement stores any
	 * int it is given.
	 */
	public static final int PLACEMENT_OUTSIDE = 1;
	public static final int PLACEMENT_INSIDE = 0;

	/**
	 * returns the visibility of the boxes used to display values
	 * The default value is true
	 */
	public boolean isLabelsVisible(){
		// Each getter stores its default the first time it is read, so a later containsKey reports
		// true even if nothing was set.
		if (!containsKey(LABELS_VISIBLE)) 
		{	
			set(LABELS_VISIBLE, Boolean.valueOf(true));
		}
		return ((java.lang.Boolean) get(LABELS_VISIBLE)).booleanValue();
    }

	/**
	 * sets the visibility of the boxes used to display values
	 */
	public void setLabelsVisible(boolean isVisible){
		set(LABELS_VISIBLE, Boolean.valueOf(isVisible));
    }

	/**
	 * Gets the placement of the values to display
	 * the default value is PLACEMENT_INSIDE 
	 * @see #PLACEMENT_OUTSIDE
	 * @see #PLACEMENT_INSIDE
	 * @see #setValuePlacement
	 */
	public int getValuePlacement(){
		if (!containsKey(VALUE_PLACEMENT)) 
		{	
			set(VALUE_PLACEMENT, new Integer(PLACEMENT_INSIDE));
		}
		return ((java.lang.Integer) get(VALUE_PLACEMENT)).intValue();
    }

	/**
	 * sets the placement of the values to display
	 * @see #PLACEMENT_OUTSIDE
	 * @see #PLACEMENT_INSIDE
	 */
	public void setValuePlacement(int placement){
		set(VALUE_PLACEMENT, new Integer(placement));
    }

	/**
	 * returns the visibility of the values
	 * The default value is true
	 */
	public boolean isValueVisible(){
		if (!containsKey(VALUE_VISIBLE)) 
		{	
			set(VALUE_VISIBLE, Boolean.valueOf(true));
		}
		return ((java.lang.Boolean) get(VALUE_VISIBLE)).booleanValue();
    }

	/**
	 * sets the visibility of the values
	 */
	public void setValueVisible(boolean isVisible){
		set(VALUE_VISIBLE, Boolean.valueOf(isVisible));
    }

	/*
	 * RangeView does not have a color for the entire object.
	 * Rather, it has one color for the labels, and another
	 * color for the actual values.
	 */

	/**
	 * The Color to use for all labels displayed when showing the gauge
	 */
	public Color getLabelColor() {
		if (!containsKey(LABEL_COLOR)) 
		{	
			set(LABEL_COLOR, SystemColor.windowText);
		}
		return (Color) get(LABEL_COLOR);
	}

	/**
	 * Sets the color to use for all labels displayed when showing the gauge
	 */
	public void setLabelColor(Color newColor) 
	{
		set(LABEL_COLOR, newColor);
	}

	/**
	 * The Font to use for all labels displayed when showing the gauge
	 */
	public Font getLabelFont() {
		// Storing null marks the key as present with no font; RangeView.addNotify fills it in from
		// the component's font.
		if (!containsKey(LABEL_FONT)) 
		{	
			set(LABEL_FONT, null);
		}
		return (Font) get(LABEL_FONT);
	}

	/**
	 * Sets the Font to use for all labels displayed when showing the gauge
	 */
	public void setLabelFont(Font newFont) 
	{
	    set(LABEL_FONT, newFont);
	}

	/**
	 * The Color to use for the values displayed when showing the gauge
	 */
	public Color getValueColor() {
		if (!containsKey(VALUE_COLOR)) 
		{	
			set(VALUE_COLOR, SystemColor.windowText);
		}
		return (Color) get(VALUE_COLOR);
	}

	/**
	 * Sets the color to use for the values displayed when showing the gauge
	 */
	public void setValueColor(Color newColor) 
	{
		set(VALUE_COLOR, newColor);
	}

	/**
	 * The Font to use for the values displayed when showing the gauge
	 */
	public Font getValueFont() {
		if (!containsKey(VALUE_FONT)) 
		{	
			set(VALUE_FONT, null);
		}
		return (Font) get(VALUE_FONT);
	}

	/**
	 * Sets the Font to use for the values displayed when showing the gauge
	 */
	public void setValueFont(Font newFont) 
	{
	    set(VALUE_FONT, newFont);
	}

	/**
	 * The the flag for highlighting the value when drawing the value that 
	 * is *on* the graph (i.e. Text that is on top of the image that is
	 * drawn.  This may not make sense in all cases (i.e. if your Text is
	 * below the Image, it may be better to not try to highlight that).
	 */
	public boolean getValueTextHighlight() {
		if (!containsKey(VALUE_TEXT_HIGHLIGHT)) 
		{	
			set(VALUE_TEXT_HIGHLIGHT, new Boolean(true));
		}

	    // This cast fails if anything other than a Boolean was stored under this key through the
	    // property bag directly.
	    Boolean value = (java.lang.Boolean) get(VALUE_TEXT_HIGHLIGHT);
	    
		return value.booleanValue();
	}

	/**
	 * Sets the Highlight flag for highlighting the value when drawing the value that 
	 * is *on* the graph (i.e. Text that is on top of the image that is
	 * drawn.  This may not make sense in all cases (i.e. if your Text is
	 * below the Image, it may be better to not try to highlight that).
	 */
	public void setValueTextHighlight(boolean newValue) 
	{
		set(VALUE_TEXT_HIGHLIGHT, new Boolean(newValue));
	}

	/**
    * Sets the foreground color.  
    */
	public void setForeground(Color color) {
		// Labels and values share one foreground, and each setter may notify bag listeners, so one
		// call can repaint the view twice.
		setLabelColor(color);
		setValueColor(color);
	}// setForeground
}
