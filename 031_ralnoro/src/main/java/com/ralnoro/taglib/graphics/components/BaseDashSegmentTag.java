package com.ralnoro.taglib.graphics.components;

import com.ralnoro.taglib.BaseBodyTag;

import javax.servlet.jsp.JspException;

/**
 * Base tag class for a single dash segment length.
 */
public class BaseDashSegmentTag extends BaseBodyTag {
	
	Double length;
	private Double underlyingObject;
	
	protected void initialize(boolean first) {
		// The superclass is initialized before the length is cleared.
		super.initialize(first);
		if (first) {
			length = null;
		}
		// Cleared on every initialize so no value carries over from a previous use of the tag.
		underlyingObject = null;
	}
	
	protected void applyAttributes() throws JspException {
		super.applyAttributes();
		// The wrapped Double is the starting value; a given length attribute replaces it below.
		underlyingObject = (Double)getWrappedObject();
	
		if(length != null){
			underlyingObject = length;
		}
	}


	/**
	 * Overridden <code>doStartTag</code> to provide facility to instantiate the <code>Double</code>
	 * @return int
	 * @exception javax.servlet.jsp.JspException
	 */

	public int doStartTag() throws JspException {
		// Default wrapped class name
		if ( getWrappedClassName() == null )
			setWrappedClassName("java.lang.Double");
		// The default class name must be in place before super.doStartTag creates the wrapped
		// object.
		super.doStartTag();
		// EVAL_BODY_BUFFERED
		return 2;
	}
	
	public Double getLength(){
		return length;
	}
	
	public void setLength(Double length){
		this.length = length;
	}


}
