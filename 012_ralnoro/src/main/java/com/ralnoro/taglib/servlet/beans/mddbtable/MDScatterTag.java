/*
 * Collects scatter chart settings from JSP tag attributes and applies them to the wrapped
 * BaseScatter bean. Numeric and boolean attributes are boxed so that null marks them as unset, and
 * applyAttributes forwards only the set ones. Marker and join type strings are upper-cased and
 * resolved through MarkerGeometryTypes.get and JoinTypes.get. doStartTag falls back to the html
 * bean class when no render type is given and wraps any failure in a JspException.
 */
package com.ralnoro.taglib.servlet.beans.mddbtable;

import com.ralnoro.graphics.chart.JoinTypes;
import com.ralnoro.graphics.chart.MarkerGeometryTypes;
import com.ralnoro.servlet.beans.mddbtable.BaseScatter;

import javax.servlet.jsp.JspException;

public class MDScatterTag extends BaseRowColumnTag {
	
	private String markerType;
	private String joinType;
	private Double markerSize;
	private Double joinSize;
	private Boolean absoluteSize;
	private Integer absoluteMarkerSize;
	private Double absoluteJoinSize;
	private BaseScatter underlyingObject;
	
	/**
	 * upward true clears every attribute value. underlyingObject is reset on every call, so a
	 * reused tag instance fetches its bean again in applyAttributes.
	 */
	protected void initialize(boolean upward) {
		super.initialize(upward);
		if (upward) {
			markerType = null;
			joinType = null;
			markerSize = null;
			joinSize = null;
			absoluteSize = null;
			absoluteMarkerSize = null;
			absoluteJoinSize = null;
			}
		underlyingObject = null;
	}

    public void setMarkerSize(double size) {
		markerSize = new Double(size);
	}
    
    /**
     * Unboxes the stored value, so setMarkerSize must have been called first.
     */
    public double getMarkerSize() {
		return markerSize.doubleValue();
	}
    
    public void setAbsoluteMarkerSize(int size) {
		absoluteMarkerSize = new Integer(size);
	}
    
	public int getAbsoluteMarkerSize() {
		return absoluteMarkerSize.intValue();
	}
    
    public void setJoinSize(double size) {
		joinSize = new Double(size);
	}
    
	public double getJoinSize() {
		return joinSize.doubleValue();
	}
    
    public void setAbsoluteJoinSize(double size) {
		absoluteJoinSize = new Double(size);
	}
    
	public double getAbsoluteJoinSize() {
		return absoluteJoinSize.doubleValue();
	}
    
	public void setAbsoluteSize(boolean size) {
		absoluteSize = new Boolean(size);
	}
    
 	public boolean isAbsoluteSize() {
		if (absoluteSize != null)
			return absoluteSize.booleanValue(); 
		return false;
	}
	
    public void setMarkerType(String s) {
        markerType = s;
    }
    
    public String getMarkerType() {
        return markerType;
    }
    
    public void setJoinType(String s) {
        joinType = s;
    }
    
    public String getJoinType() {
        return joinType;
    }
    
	protected void applyAttributes() throws javax.servlet.jsp.JspException {
		super.applyAttributes();
		underlyingObject = (BaseScatter) getWrappedObject();
		if (markerSize != null)
			underlyingObject.setMarkerSize(markerSize.doubleValue());
		if (absoluteMarkerSize != null)
			underlyingObject.setAbsoluteMarkerSize(absoluteMarkerSize.intValue());
		if (joinSize != null)
			underlyingObject.setJoinSize(joinSize.doubleValue());
		if (absoluteJoinSize != null)
			underlyingObject.setAbsoluteJoinSize(absoluteJoinSize.intValue());
		if (absoluteSize != null)
			underlyingObject.setAbsoluteSize(absoluteSize.booleanValue());
		if (markerType != null) {
			// Upper-casing lets the page write the type in any case; for example circle and Circle
			// both look up CIRCLE.
			MarkerGeometryTypes chartType = MarkerGeometryTypes.get(markerType.toUpperCase());
			underlyingObject.setMarkerType(chartType);
		}
		if (joinType != null) {
			JoinTypes chartType = JoinTypes.get(joinType.toUpperCase());
			underlyingObject.setJoinType(chartType);
		}
		
	}
	
	public int doStartTag() throws javax.servlet.jsp.JspException {
		try {			
			// An explicit class name wins; otherwise a null render type falls back to the html
			// package.
			if (this.getWrappedClassName() == null) {
				String renderType = getRenderType();
				if (renderType != null)
					setWrappedClassName("com.ralnoro.servlet.beans.mddbtable."+ renderType +".MDScatter");
				else
					setWrappedClassName("com.ralnoro.servlet.beans.mddbtable.html.MDScatter");
				}
			return super.doStartTag();
		} 
		catch (Exception e) {
			throw new javax.servlet.jsp.JspException(e.toString());
		}
	}	
}
