package com.ralnoro.taglib.graphics.components;

import com.ralnoro.taglib.BaseBodyTag;

import java.awt.Color;

import javax.servlet.jsp.JspException;

/**
 * Base tag class for BaseColorTag.
 * Object: Color
 */
public class BaseColorTag extends BaseBodyTag {
 
	//
	// Properties
	//
	private String value;

	/**
	 * The superclass is initialized before the color value is cleared.
	 */
	protected void initialize(boolean first) {
		super.initialize( first );
		
		// The value is cleared only on the first initialization.
		if (first) {
			// Tag attributes
			value = null;
		}
	}
	
	/** 
	 * @see com.ralnoro.taglib.BaseBodyTag#applyAttributes()
	 */
	protected void applyAttributes() throws JspException {
		super.applyAttributes();
		// The name is resolved by StringToColor. An unknown name gives null, and the wrapped color
		// then stays at the gray default set in doStartTag.
		if (value != null){
			Color valToSet = StringToColor.getColorForName(value);
			if (valToSet != null){
				setWrappedObject(valToSet);
			}
		}

	}

	/*
	 * Accessor methods
	 */
	public String getValue() { return value; }

	/*
	 * Mutator methods
	 */
	public void setValue(String value) { this.value = value; }
	
	/**
	 * Overridden <code>doStartTag</code> to provide facility to instantiate the <code>Color</code>
	 * @return int
	 * @exception javax.servlet.jsp.JspException
	 */
	public int doStartTag() throws JspException {
		// Default to gray without instantiating a new object
		setWrappedObject(Color.gray);
		// A class name is still set so the base tag has a type, although no new instance is
		// created.
		if ( getWrappedClassName() == null)
			setWrappedClassName("java.awt.Color");
		// Instantiation is turned off so the preset Color.gray is not replaced when
		// super.doStartTag runs.
		setInstantiate(false);
		super.doStartTag();
		// EVAL_BODY_BUFFERED
		return 2;
	}

}
