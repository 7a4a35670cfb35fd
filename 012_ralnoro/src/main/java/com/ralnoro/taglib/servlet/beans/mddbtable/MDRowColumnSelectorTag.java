/*
 * Configures a row/column selector bean from JSP tag attributes. It chooses the bean class by
 * render type and maps string attribute values to the integer codes the bean takes.
 */
package com.ralnoro.taglib.servlet.beans.mddbtable;

import com.ralnoro.servlet.beans.mddbtable.html.MDRowColumnSelector;

import javax.servlet.jsp.JspException;

public class MDRowColumnSelectorTag extends BaseMDSelectorTag {
	
	private String axisType;
	private String selectorStyle;
	
	protected void initialize(boolean recursive) {
		super.initialize(recursive);
		if (recursive) {
			axisType = null;
			selectorStyle = null;
		}			
	}
	
	public void setSelectorStyle(String s) {
		selectorStyle = s;
	}
	
	public String getSelectorStyle() {
		return selectorStyle;
	}
	
	public void setAxisType(String s) {
	}
	
	public String getAxisType() {
		return axisType;
	}
	
	
	/**
	 * Without an explicit class, the bean class name is built from the render type; the tag never
	 * evaluates its body.
	 */
	public int doStartTag() throws javax.servlet.jsp.JspException {
		if (this.getWrappedClassName() == null) 
			setWrappedClassName("com.ralnoro.servlet.beans.mddbtable."+ getRenderType() +".MDRowColumnSelector");
		super.doStartTag();
		return SKIP_BODY;
	}
	
	protected void applyAttributes() throws JspException {
		super.applyAttributes();
		MDRowColumnSelector mdrowcolsel = (MDRowColumnSelector)this.getWrappedObject();
		
		if (axisType != null && axisType.equalsIgnoreCase("column"))
			mdrowcolsel.setAxisType(4);
		// Only the value combobox, in any letter case, changes the style, to code 2. Any other
		// value leaves the bean's style untouched.
		if (selectorStyle != null && selectorStyle.equalsIgnoreCase("combobox"))
			mdrowcolsel.setSelectorStyle(2);
	}
}
