package com.ralnoro.taglib.graphics.components;

import com.ralnoro.graphics.components.DataElementStyles;
import com.ralnoro.taglib.BaseBodyTag;

import java.awt.Color;

import javax.servlet.jsp.JspException;
import javax.servlet.jsp.tagext.BodyTagSupport;

/**
 * JSP tag that collects the continuous color attributes of a DataElementStyles as strings and
 * copies them onto the wrapped object when attributes are applied. Each attribute left null keeps
 * whatever color the wrapped object already has.
 */
public class BaseDataElementStylesTag extends BaseBodyTag {

    /**
     * Color attributes are held as strings and only converted in applyAttributes, so an
     * unrecognized name is ignored rather than failing when the attribute is set.
     */
    private String continuousFillTwoColorStartColor;
    private String continuousFillTwoColorEndColor;
    private String continuousFillThreeColorStartColor;
    private String continuousFillThreeColorEndColor;
    private String continuousFillThreeColorNeutralColor;
    private String continuousContrastTwoColorStartColor;
    private String continuousContrastTwoColorEndColor;
    private String continuousContrastThreeColorStartColor;
    private String continuousContrastThreeColorEndColor;
    private String continuousContrastThreeColorNeutralColor;

    /**
     * The four changed flags are only stored and read here; nothing in this class sets them to
     * true or acts on them.
     */
    boolean discreteFillColorsChanged;

    boolean fillStylesChanged;

    boolean lineStylesChanged;

    boolean markerStylesChanged;

    private DataElementStyles underlyingObject;

    /**
     * {@inheritDoc}
     */

    @Override
    protected void initialize(boolean reset) {
        super.initialize(reset);
        // The changed flags are cleared on every initialize, even without reset, unlike the color
        // attributes, which are cleared only on reset.
        discreteFillColorsChanged = false;
        fillStylesChanged = false;
        lineStylesChanged = false;
        markerStylesChanged = false;
        if (reset) {
        	// The attribute strings are cleared only on reset, so a reused tag instance keeps the
        	// values set by the container unless reset is requested.
        	continuousFillTwoColorStartColor = null;
        	continuousFillTwoColorEndColor = null;
        	continuousFillThreeColorStartColor = null;
        	continuousFillThreeColorEndColor = null;
        	continuousFillThreeColorNeutralColor = null;
        	continuousContrastTwoColorStartColor = null;
        	continuousContrastTwoColorEndColor = null;
        	continuousContrastThreeColorStartColor = null;   
        	continuousContrastThreeColorEndColor = null;
        	continuousContrastThreeColorNeutralColor = null;
        }
        // The wrapped object is always released here and fetched again in applyAttributes, so a
        // reused tag never writes into a previous page's object.
        underlyingObject = null;
    }

    /**
     * Retrieves the value of the continuousContrastThreeColorEndColor attribute.
     *
     * @return The value of the attribute. If returned value is null, the default value is used.
     * If the underlying object is not null, the default value is obtained from that object.
     */
    
    public String getContinuousContrastThreeColorEndColor() {
		return continuousContrastThreeColorEndColor;
	}

    /**
     * Retrieves the value of the continuousContrastThreeColorNeutralColor attribute.
     *
     * @return The value of the attribute. If returned value is null, the default value is used.
     * If the underlying object is not null, the default value is obtained from that object.
     */
    
	public String getContinuousContrastThreeColorNeutralColor() {
		return continuousContrastThreeColorNeutralColor;
	}

    /**
     * Retrieves the value of the continuousContrastThreeColorStartColor attribute.
     *
     * @return The value of the attribute. If returned value is null, the default value is used.
     * If the underlying object is not null, the default value is obtained from that object.
     */
	
	public String getContinuousContrastThreeColorStartColor() {
		return continuousContrastThreeColorStartColor;
	}

    /**
     * Retrieves the value of the continuousContrastTwoColorEndColor attribute.
     *
     * @return The value of the attribute. If returned value is null, the default value is used.
     * If the underlying object is not null, the default value is obtained from that object.
     */
	
	public String getContinuousContrastTwoColorEndColor() {
		return continuousContrastTwoColorEndColor;
	}

    /**
     * Retrieves the value of the continuousContrastTwoColorStartColor attribute.
     *
     * @return The value of the attribute. If returned value is null, the default value is used.
     * If the underlying object is not null, the default value is obtained from that object.
     */
	
	public String getContinuousContrastTwoColorStartColor() {
		return continuousContrastTwoColorStartColor;
	}

    /**
     * Retrieves the value of the continuousFillThreeColorEndColor attribute.
     *
     * @return The value of the attribute. If returned value is null, the default value is used.
     * If the underlying object is not null, the default value is obtained from that object.
     */
	
	public String getContinuousFillThreeColorEndColor() {
		return continuousFillThreeColorEndColor;
	}

    /**
     * Retrieves the value of the continuousFillThreeColorNeutralColor attribute.
     *
     * @return The value of the attribute. If returned value is null, the default value is used.
     * If the underlying object is not null, the default value is obtained from that object.
     */
	
	public String getContinuousFillThreeColorNeutralColor() {
		return continuousFillThreeColorNeutralColor;
	}

    /**
     * Retrieves the value of the continuousFillThreeColorStartColor attribute.
     *
     * @return The value of the attribute. If returned value is null, the default value is used.
     * If the underlying object is not null, the default value is obtained from that object.
     */
	
	public String getContinuousFillThreeColorStartColor() {
		return continuousFillThreeColorStartColor;
	}

    /**
     * Retrieves the value of the continuousFillTwoColorEndColor attribute.
     *
     * @return The value of the attribute. If returned value is null, the default value is used.
     * If the underlying object is not null, the default value is obtained from that object.
     */
	
	public String getContinuousFillTwoColorEndColor() {
		return continuousFillTwoColorEndColor;
	}

    /**
     * Retrieves the value of the continuousFillTwoColorStartColor attribute.
     *
     * @return The value of the attribute. If returned value is null, the default value is used.
     * If the underlying object is not null, the default value is obtained from that object.
     */
	
	public String getContinuousFillTwoColorStartColor() {
		return continuousFillTwoColorStartColor;
	}

    /**
     * Sets the value of the continuousContrastThreeColorEndColor attribute.
     * @param continuousContrastThreeColorEndColor The new value for the attribute.
     */
	
	public void setContinuousContrastThreeColorEndColor(
			String continuousContrastThreeColorEndColor) {
		this.continuousContrastThreeColorEndColor = continuousContrastThreeColorEndColor;
	}

    /**
     * Sets the value of the continuousContrastThreeColorNeutralColor attribute.
     * @param continuousContrastThreeColorNeutralColor The new value for the attribute.
     */
	
	public void setContinuousContrastThreeColorNeutralColor(
			String continuousContrastThreeColorNeutralColor) {
		this.continuousContrastThreeColorNeutralColor = continuousContrastThreeColorNeutralColor;
	}

    /**
     * Sets the value of the continuousContrastThreeColorStartColor attribute.
     * @param continuousContrastThreeColorStartColor The new value for the attribute.
     */
	
	public void setContinuousContrastThreeColorStartColor(
			String continuousContrastThreeColorStartColor) {
		this.continuousContrastThreeColorStartColor = continuousContrastThreeColorStartColor;
	}

    /**
     * Sets the value of the continuousContrastTwoColorEndColor attribute.
     * @param continuousContrastTwoColorEndColor The new value for the attribute.
     */
	
	public void setContinuousContrastTwoColorEndColor(
			String continuousContrastTwoColorEndColor) {
		this.continuousContrastTwoColorEndColor = continuousContrastTwoColorEndColor;
	}

    /**
     * Sets the value of the continuousContrastTwoColorStartColor attribute.
     * @param continuousContrastTwoColorStartColor The new value for the attribute.
     */
	
	public void setContinuousContrastTwoColorStartColor(
			String continuousContrastTwoColorStartColor) {
		this.continuousContrastTwoColorStartColor = continuousContrastTwoColorStartColor;
	}

    /**
     * Sets the value of the continuousFillThreeColorEndColor attribute.
     * @param continuousFillThreeColorEndColor The new value for the attribute.
     */
	
	public void setContinuousFillThreeColorEndColor(
			String continuousFillThreeColorEndColor) {
		this.continuousFillThreeColorEndColor = continuousFillThreeColorEndColor;
	}

    /**
     * Sets the value of the continuousFillThreeColorNeutralColor attribute.
     * @param continuousFillThreeColorNeutralColor The new value for the attribute.
     */
	
	public void setContinuousFillThreeColorNeutralColor(
			String continuousFillThreeColorNeutralColor) {
		this.continuousFillThreeColorNeutralColor = continuousFillThreeColorNeutralColor;
	}

    /**
     * Sets the value of the continuousFillThreeColorStartColor attribute.
     * @param continuousFillThreeColorStartColor The new value for the attribute.
     */
	
	public void setContinuousFillThreeColorStartColor(
			String continuousFillThreeColorStartColor) {
		this.continuousFillThreeColorStartColor = continuousFillThreeColorStartColor;
	}

    /**
     * Sets the value of the continuousFillTwoColorEndColor attribute.
     * @param continuousFillTwoColorEndColor The new value for the attribute.
     */
	
	public void setContinuousFillTwoColorEndColor(
			String continuousFillTwoColorEndColor) {
		this.continuousFillTwoColorEndColor = continuousFillTwoColorEndColor;
	}

    /**
     * Sets the value of the continuousFillTwoColorStartColor attribute.
     * @param continuousFillTwoColorStartColor The new value for the attribute.
     */
	
	public void setContinuousFillTwoColorStartColor(
			String continuousFillTwoColorStartColor) {
		this.continuousFillTwoColorStartColor = continuousFillTwoColorStartColor;
	}

    /**
     * Retrieves the value of the discreteFillColorsChanged attribute.
     * @return The value of the attribute.
     */

	public boolean isDiscreteFillColorsChanged() {
		return discreteFillColorsChanged;
	}

    /**
     * Retrieves the value of the fillStylesChanged attribute.
     * @return The value of the attribute.
     */

	public boolean isFillStylesChanged() {
		return fillStylesChanged;
	}

    /**
     * Retrieves the value of the lineStylesChanged attribute.
     * @return The value of the attribute.
     */

	public boolean isLineStylesChanged() {
		return lineStylesChanged;
	}

    /**
     * Retrieves the value of the markerStylesChanged attribute.
     * @return The value of the attribute.
     */

	public boolean isMarkerStylesChanged() {
		return markerStylesChanged;
	}

    /**
     * Sets the value of the discreteFillColorsChanged attribute.
     * @param discreteFillColorsChanged The new value for the attribute.
     */
	
	public void setDiscreteFillColorsChanged(boolean discreteFillColorsChanged) {
		this.discreteFillColorsChanged = discreteFillColorsChanged;
	}

    /**
     * Sets the value of the fillStylesChanged attribute.
     * @param fillStylesChanged The new value for the attribute.
     */

	public void setFillStylesChanged(boolean fillStylesChanged) {
		this.fillStylesChanged = fillStylesChanged;
	}

    /**
     * Sets the value of the lineStylesChanged attribute.
     * @param lineStylesChanged The new value for the attribute.
     */

	public void setLineStylesChanged(boolean lineStylesChanged) {
		this.lineStylesChanged = lineStylesChanged;
	}

    /**
     * Sets the value of the markerStylesChanged attribute.
     * @param markerStylesChanged The new value for the attribute.
     */

	public void setMarkerStylesChanged(boolean markerStylesChanged) {
		this.markerStylesChanged = markerStylesChanged;
	}

    /**
     * {@inheritDoc}
     */

    @Override
    protected void applyAttributes() throws JspException {
    	
        super.applyAttributes();
        
        //set up the continuous styles
        
        Color waco;
        
        // The wrapped object must be a DataElementStyles or this cast throws ClassCastException;
        // doStartTag supplies that class name when none is given.
        this.underlyingObject = (DataElementStyles) getWrappedObject();
        
        // Every color follows the same two-step rule: skip if the attribute was never set, then
        // skip if the name converts to no color. Either way the object's existing color stays in
        // place, so a misspelled name is silently ignored.
        if (null != this.continuousFillTwoColorStartColor) {
        	// One local variable is reused for every conversion; each result is checked for null
        	// before use, so a value never carries over from the previous attribute.
        	waco = StringToColor.getColorForName(this.continuousFillTwoColorStartColor);
        	if (null != waco) {
            	this.underlyingObject.setContinuousFillTwoColorStartColor(waco);
            	
        	}
        }

        if (null != this.continuousFillTwoColorEndColor) {
        	waco = StringToColor.getColorForName(this.continuousFillTwoColorEndColor);
        	if (null != waco) {
            	this.underlyingObject.setContinuousFillTwoColorEndColor(waco);
        	}
        }


        if (null != this.continuousFillThreeColorStartColor) {
        	waco = StringToColor.getColorForName(this.continuousFillThreeColorStartColor);
        	if (null != waco) {
            	this.underlyingObject.setContinuousFillThreeColorStartColor(waco);
        	}
        }

        if (null != this.continuousFillThreeColorEndColor) {
        	waco = StringToColor.getColorForName(this.continuousFillThreeColorEndColor);
        	if (null != waco) {
            	this.underlyingObject.setContinuousFillThreeColorEndColor(waco);
        	}
        }

        if (null != this.continuousFillThreeColorNeutralColor) {
        	waco = StringToColor.getColorForName(this.continuousFillThreeColorNeutralColor);
        	if (null != waco) {
            	this.underlyingObject.setContinuousFillThreeColorNeutralColor(waco);
        	}
        }
        
        if (null != this.continuousContrastTwoColorStartColor) {
        	waco = StringToColor.getColorForName(this.continuousContrastTwoColorStartColor);
        	if (null != waco) {
            	this.underlyingObject.setContinuousContrastTwoColorStartColor(waco);
        	}
        }

        if (null != this.continuousContrastTwoColorEndColor) {
        	waco = StringToColor.getColorForName(this.continuousContrastTwoColorEndColor);
        	if (null != waco) {
            	this.underlyingObject.setContinuousContrastTwoColorEndColor(waco);
        	}
        }    	

        // The three-color contrast start, end and neutral are applied independently; setting only
        // some of them leaves the rest at the object's current values.
        if (null != this.continuousContrastThreeColorStartColor) {
        	waco = StringToColor.getColorForName(this.continuousContrastThreeColorStartColor);
        	if (null != waco) {
            	this.underlyingObject.setContinuousContrastThreeColorStartColor(waco);
        	}
        }

        if (null != this.continuousContrastThreeColorEndColor) {
        	waco = StringToColor.getColorForName(this.continuousContrastThreeColorEndColor);
        	if (null != waco) {
            	this.underlyingObject.setContinuousContrastThreeColorEndColor(waco);
        	}
        }

        if (null != this.continuousContrastThreeColorNeutralColor) {
        	waco = StringToColor.getColorForName(this.continuousContrastThreeColorNeutralColor);
        	if (null != waco) {
            	this.underlyingObject.setContinuousContrastThreeColorNeutralColor(waco);
        	}
        }
    }

    /**
     * {@inheritDoc}
     * @return {@inheritDoc}
     * @throws JspException {@inheritDoc}
     */

    @Override
    public int doStartTag() throws JspException {
        // The default class is used only when the page did not name one, so a subclass of
        // DataElementStyles can still be requested.
        if (getWrappedClassName() == null) {
            setWrappedClassName("com.ralnoro.graphics.components.DataElementStyles");
        }
        super.doStartTag();
        // The body is buffered so nested tags can work on the wrapped object before this tag ends.
        return BodyTagSupport.EVAL_BODY_BUFFERED;
    }
}

// End of file.
