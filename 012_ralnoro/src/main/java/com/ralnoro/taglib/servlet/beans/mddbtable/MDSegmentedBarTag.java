/*
 * Applies segmented bar chart settings from JSP tag attributes to the wrapped BaseSegmentedBar
 * bean. Boolean attributes are boxed so that null means unset, and only set values reach the bean.
 * styleBy is upper-cased and resolved through StyleByTypes.get. doStartTag chooses the bean class
 * from the render type, defaulting to the html package, and wraps failures in a JspException.
 */
package com.ralnoro.taglib.servlet.beans.mddbtable;

import com.ralnoro.graphics.chart.StyleByTypes;
import com.ralnoro.servlet.beans.mddbtable.BaseSegmentedBar;

import javax.servlet.jsp.JspException;

public class MDSegmentedBarTag extends BaseGroupTag {
	
	private Boolean vertical;
	private Boolean spreadSheetData;
	private String subGroupVariableName;
	private String styleBy;
	private BaseSegmentedBar underlyingObject;
	
	/**
	 * Page attributes are cleared only when upward is true; the bean reference is cleared every
	 * time.
	 */
	protected void initialize(boolean upward) {
		super.initialize(upward);
		if (upward) {
			vertical = null;
			spreadSheetData = null;
			subGroupVariableName = null;
			styleBy = null;
			}
		underlyingObject = null;
	}

    public void setVertical(boolean b) {
        vertical = b ? Boolean.TRUE : Boolean.FALSE;
    }
    
    public boolean isVertical() {
        if (vertical != null) {
          return vertical.booleanValue();
        }
        return false;
    }
    
    public void setSpreadSheetData(boolean b) {
		spreadSheetData = b ? Boolean.TRUE : Boolean.FALSE;
	}
	
	public boolean isSpreadSheetData() {
		if (spreadSheetData != null)
			return spreadSheetData.booleanValue(); 
		return false;
	}
    
    public void setSubGroupVariableName(String s) {
    	subGroupVariableName = s;
    }
    
    public String getSubGroupVariableName() {
    	return subGroupVariableName;
    }
    
    public void setStyleBy(String s) {
    	styleBy = s;
    }
    
    public String getStyleBy() {
    	return styleBy;
    }
    
    
	protected void applyAttributes() throws javax.servlet.jsp.JspException {
		super.applyAttributes();
		underlyingObject = (BaseSegmentedBar) getWrappedObject();
		if (vertical != null)
			underlyingObject.setVertical(vertical.booleanValue());
		if (spreadSheetData != null)
			underlyingObject.setSpreadSheetData(spreadSheetData.booleanValue());
		if (subGroupVariableName != null)
			underlyingObject.setSubGroupVariableName(subGroupVariableName);
		// Upper-casing makes the lookup ignore the letter case the page used.
		if (styleBy != null) {
			StyleByTypes chartType = StyleByTypes.get(styleBy.toUpperCase());
			underlyingObject.setStyleBy(chartType);
		}		
	}
	
	/**
	 * For example, a null render type selects
	 * com.ralnoro.servlet.beans.mddbtable.html.MDSegmentedBar.
	 */
	public int doStartTag() throws javax.servlet.jsp.JspException {
		try {			
			if (this.getWrappedClassName() == null) {
				String renderType = getRenderType();
				if (renderType != null)
					setWrappedClassName("com.ralnoro.servlet.beans.mddbtable."+ renderType +".MDSegmentedBar");
				else
					setWrappedClassName("com.ralnoro.servlet.beans.mddbtable.html.MDSegmentedBar");
				}
			return super.doStartTag();
		} 
		catch (Exception e) {
			throw new javax.servlet.jsp.JspException(e.toString());
		}
	}	
}
