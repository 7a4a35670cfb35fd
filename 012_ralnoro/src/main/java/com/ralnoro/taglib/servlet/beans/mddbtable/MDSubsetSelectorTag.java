/*
 * Configures a subset selector bean from a JSP tag. The bean class comes from the render type, and
 * the form action is passed on when it is set.
 */
package com.ralnoro.taglib.servlet.beans.mddbtable;

import com.ralnoro.servlet.beans.mddbtable.html.MDSubsetSelector;

import javax.servlet.jsp.JspException;

public class MDSubsetSelectorTag extends BaseMDSelectorTag {
		
	private String processFormAction;
		
	protected void initialize(boolean recursive) {
		super.initialize(recursive);
		if (recursive) {
			processFormAction = null;
		}
	}
	
	public void setProcessFormAction(String s) {
		processFormAction = s;
	}
	
	public String getProcessFormAction() {
		return processFormAction;
	}
		
	/**
	 * An explicit class name takes precedence, and the tag body is never evaluated.
	 */
	public int doStartTag() throws JspException {		
		if (this.getWrappedClassName() == null) 
			setWrappedClassName("com.ralnoro.servlet.beans.mddbtable."+ getRenderType() +".MDSubsetSelector");
		
		super.doStartTag();
		return SKIP_BODY;
	}

	protected void applyAttributes() throws JspException {
		super.applyAttributes();
		MDSubsetSelector subsetselector = (MDSubsetSelector)this.getWrappedObject();
					
		// An unset action leaves the bean's own value in place; an empty string is still passed
		// on.
		if (processFormAction != null)
			subsetselector.setProcessFormAction(getProcessFormAction());
		
	}

}
