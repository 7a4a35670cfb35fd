/*
 * Builds a java.awt.BasicStroke from JSP tag attributes. A BasicStroke cannot be changed once
 * created, so applyAttributes reads all six settings from the wrapped stroke, replaces those given
 * as attributes, and constructs a new stroke in underlyingObject. The dash array always comes from
 * the wrapped stroke, because no attribute sets it. doStartTag sets java.awt.BasicStroke as the
 * wrapped class name unless one was already given, runs the superclass, and always returns 2.
 */
package com.ralnoro.taglib.graphics.components;

import com.ralnoro.taglib.BaseBodyTag;

import java.awt.BasicStroke;

import javax.servlet.jsp.JspException;

/**
 * Base tag class for BaseBasicStrokeTag.
 * Object: BasicStroke
 */
public class BaseBasicStrokeTag extends BaseBodyTag {
 
	//
	// Properties
	//
	Double lineWidth;
	String endCap;
	String lineJoin;
	Double miterLimit;
	Double dashPhase;
	private BasicStroke underlyingObject;
	
	/**
	 * Reset to false on every initialize call, unlike the attributes, which are cleared only when
	 * first is true.
	 */
	private boolean dashSegmentsChanged;

	protected void initialize(boolean first) {
		super.initialize( first );
		dashSegmentsChanged = false;
		
		if (first) {
			// Tag attributes
			lineWidth = null;
			endCap = null;
			lineJoin = null;
			miterLimit = null;
			dashPhase = null;
			
		}
		// Reset the underlying Bean
		underlyingObject = null;
	}
	
	/** 
	 * @see com.ralnoro.taglib.BaseBodyTag#applyAttributes()
	 */
	protected void applyAttributes() throws JspException {
		super.applyAttributes();
		// Retrieve the underlying object
		underlyingObject = (BasicStroke) getWrappedObject();
		// Start from the current stroke settings
		float _lineWidth = underlyingObject.getLineWidth();
		int _endCap = underlyingObject.getEndCap();
		int _lineJoin = underlyingObject.getLineJoin();
		float _miterLimit = underlyingObject.getMiterLimit();
		float _dashPhase = underlyingObject.getDashPhase();
		float[] _dashArray = underlyingObject.getDashArray();
		
		//
		// Tag Attributes Code
		//
		if (this.lineWidth != null) {
			_lineWidth = this.lineWidth.floatValue();
		}
		if (this.endCap != null) {
			// The name is matched against each cap ignoring case, so "round" selects CAP_ROUND; an
			// unknown name keeps the current cap.
			if (this.endCap.equalsIgnoreCase("Butt")){_endCap = BasicStroke.CAP_BUTT;}
			if (this.endCap.equalsIgnoreCase("Round")){_endCap = BasicStroke.CAP_ROUND;}
			if (this.endCap.equalsIgnoreCase("Square")){_endCap = BasicStroke.CAP_SQUARE;}
		}
		if (this.lineJoin != null) {
			// Join names work the same way, so "MITER" selects JOIN_MITER, and any other string
			// leaves the join unchanged.
			if (this.lineJoin.equalsIgnoreCase("Bevel")){_lineJoin = BasicStroke.JOIN_BEVEL;}
			if (this.lineJoin.equalsIgnoreCase("Miter")){_lineJoin = BasicStroke.JOIN_MITER;}
			if (this.lineJoin.equalsIgnoreCase("Round")){_lineJoin = BasicStroke.JOIN_ROUND;}
		}
		if (this.miterLimit != null) {
			_miterLimit = this.miterLimit.floatValue();
		}
		if (this.dashPhase != null) {
			_dashPhase = this.dashPhase.floatValue();
		}
		// The BasicStroke constructor throws IllegalArgumentException for out-of-range input, such
		// as a negative width, or a miter limit below 1 with a miter join.
		underlyingObject = new BasicStroke(_lineWidth, _endCap, _lineJoin, _miterLimit, _dashArray, _dashPhase);
	}

	/*
	 * Accessor methods
	 */
	public Double getDashPhase() { return dashPhase; }
	public String getEndCap() { return endCap; }
	public String getLineJoin() { return lineJoin; }
	public Double getLineWidth() { return lineWidth; }
	public Double getMiterLimit() { return miterLimit; }

	/*
	 * Mutator methods
	 */
	public void setDashPhase(Double dashPhase) { this.dashPhase = dashPhase; }
	public void setEndCap(String endCap) { this.endCap = endCap; }
	public void setLineJoin(String lineJoin) { this.lineJoin = lineJoin; }
	public void setLineWidth(Double lineWidth) { this.lineWidth = lineWidth; }
	public void setMiterLimit(Double miterLimit) { this.miterLimit = miterLimit; }
	public boolean isDashSegmentsChanged() {return dashSegmentsChanged;}
	public void setDashSegmentsChanged(boolean dashSegmentsChanged) {this.dashSegmentsChanged = dashSegmentsChanged;}
	
	/**
	 * Overridden <code>doStartTag</code> to provide facility to instantiate the <code>BasicStroke</code>
	 * @return int
	 * @exception javax.servlet.jsp.JspException
	 */
	public int doStartTag() throws JspException {
		// Default wrapped class name
		if ( getWrappedClassName() == null)
			setWrappedClassName("java.awt.BasicStroke");
		// The superclass result is ignored; this method always returns 2.
		super.doStartTag();
		// EVAL_BODY_BUFFERED
		return 2;
	}

	

	
}
