/*
 * Turns bar-chart settings given as JSP tag attributes into calls on a BarChartModel taken from
 * the base tag. The setters only store raw values, and initialize(true) clears them. Every
 * initialize call drops the model reference, while the attribute values survive calls where first
 * is false. doStartTag sets BarChartModel as the wrapped class name unless one was already given,
 * runs the superclass, and always returns 2. applyAttributes casts the wrapped object and pushes
 * onto it only the attributes that were given, turning strings into model values through
 * GraphConstants lookups or BaseLength.
 */
package com.ralnoro.taglib.graphics.components;

import com.ralnoro.graphics.components.GraphConstants;
import com.ralnoro.graphics.components.barchart.BarChartModel;
import com.ralnoro.measures.BaseLength;

import javax.servlet.jsp.JspException;

/**
 * Base tag class for BaseBarChartModelTag.
 * Object: BarChartModel
 */
public class BaseBarChartModelTag extends BaseGraphModelTag {

	//
	// Properties
	//
	private Double responseAxisUpperThreshold;
	/**
	 * Each attribute is a boxed type or a String, so null means the attribute was not given;
	 * applyAttributes skips nulls and leaves the model's own value in place.
	 */
	private Double responseAxisLowerThreshold;
	private Double response2AxisUpperThreshold;
	private Double response2AxisLowerThreshold;
	private String orientation;
	private String barShape;
	/**
	 * Width values stay strings here and become BaseLength objects only in applyAttributes.
	 */
	private String barWidth;
	private String barWidthSpace;
	private Boolean growBarWidthEnabled;
	private String stackBarPolicy;
	private String insideBarLabelContent;
	private String outsideBarLabelContent;
	private String dimension;
	private String missingPolicy;
	
	/**
	 * Set from the wrapped object in applyAttributes and cleared on every initialize call, so it
	 * never outlives one use of the tag.
	 */
	private BarChartModel underlyingObject;

	/** 
	 * @see com.ralnoro.taglib.graphics.components.BaseGraphModelTag#initialize(boolean)
	 */
	protected void initialize(boolean first) {
		super.initialize(first);
		// Attribute values are cleared only when first is true; on other calls they carry over,
		// but the model reference below is always reset.
		if (first) {
			// Tag attributes
			responseAxisUpperThreshold = null;
			responseAxisLowerThreshold = null;
			response2AxisUpperThreshold = null;
			response2AxisLowerThreshold = null;
			orientation = null;
			barShape = null;
			barWidth = null;
			barWidthSpace = null;
			growBarWidthEnabled = null;
			stackBarPolicy = null;
			insideBarLabelContent = null;
			outsideBarLabelContent = null;
			dimension = null;
			missingPolicy = null;
		}
		// Reset the underlying Bean
		underlyingObject = null;
	}
	
	/*
	 * Accessor methods
	 */
	public String getInsideBarLabelContent() { return insideBarLabelContent; }
	public String getOutsideBarLabelContent() { return outsideBarLabelContent; }
	public String getBarShape() { return barShape; }
	public String getBarWidth() { return barWidth; }
	public String getBarWidthSpace() { return barWidthSpace; }
	public Boolean isGrowBarWidthEnabled() { return growBarWidthEnabled; }
	public String getOrientation() { return orientation; }
	public Double getResponse2AxisLowerThreshold() { return response2AxisLowerThreshold; }
	public Double getResponse2AxisUpperThreshold() { return response2AxisUpperThreshold; }
	public Double getResponseAxisLowerThreshold() { return responseAxisLowerThreshold; }
	public Double getResponseAxisUpperThreshold() { return responseAxisUpperThreshold; }
	public String getStackBarPolicy() { return stackBarPolicy; }

	/*
	 * Mutator methods
	 */
	public void setInsideBarLabelContent(String insideBarLabelContent) { this.insideBarLabelContent = insideBarLabelContent; }
	/**
	 * Setters only assign fields; a value reaches the model when applyAttributes next runs, not
	 * when it is set.
	 */
	public void setOutsideBarLabelContent(String outsideBarLabelContent) { this.outsideBarLabelContent = outsideBarLabelContent; }
	public void setBarShape(String barShape) { this.barShape = barShape; }
	public void setBarWidth(String barWidth) { this.barWidth = barWidth; }
	public void setBarWidthSpace(String barWidthSpace) { this.barWidthSpace = barWidthSpace; }
	public void setGrowBarWidthEnabled(Boolean growBarWidthEnabled) { this.growBarWidthEnabled = growBarWidthEnabled; }
	public void setOrientation(String orientation) { this.orientation = orientation; }
	public void setResponse2AxisLowerThreshold(Double response2AxisLowerThreshold) { this.response2AxisLowerThreshold = response2AxisLowerThreshold; }
	public void setResponse2AxisUpperThreshold(Double response2AxisUpperThreshold) { this.response2AxisUpperThreshold = response2AxisUpperThreshold; }
	public void setResponseAxisLowerThreshold(Double responseAxisLowerThreshold) { this.responseAxisLowerThreshold = responseAxisLowerThreshold; }
	public void setResponseAxisUpperThreshold(Double responseAxisUpperThreshold) { this.responseAxisUpperThreshold = responseAxisUpperThreshold; }
	public void setStackBarPolicy(String stackBarPolicy) { this.stackBarPolicy = stackBarPolicy; }
	public String getDimension() { return dimension; }
	public void setDimension(String dimension) { this.dimension = dimension;}
	public String getMissingPolicy() { return missingPolicy; }
	public void setMissingPolicy(String missingPolicy) {this.missingPolicy = missingPolicy;}

	/*
	 * Operations
	 */
	/** 
	 * @see com.ralnoro.taglib.graphics.components.BaseGraphModelTag#applyAttributes()
	 */
	protected void applyAttributes() throws JspException {
		// The superclass attributes are applied first; the cast below throws ClassCastException if
		// the wrapped object is not a BarChartModel.
		super.applyAttributes();
		// Retrieve the underlying object
		underlyingObject = (BarChartModel) getWrappedObject();

		//
		// Tag Attributes Code
		//
		if (responseAxisUpperThreshold != null)
			underlyingObject.setResponseAxisUpperThreshold(responseAxisUpperThreshold);
		if (responseAxisLowerThreshold != null)
			underlyingObject.setResponseAxisLowerThreshold(responseAxisLowerThreshold);
		if (response2AxisUpperThreshold != null)
			underlyingObject.setResponse2AxisUpperThreshold(response2AxisUpperThreshold);
		if (response2AxisLowerThreshold != null)
			underlyingObject.setResponse2AxisLowerThreshold(response2AxisLowerThreshold);
		// Only "Vertical" (giving 1) and "Horizontal" (giving 0) are recognised, ignoring case, so
		// "VERTICAL" sets 1; any other string leaves the model's orientation unchanged.
		if (orientation != null) {
			// 1 = vertical, 0 = horizontal
			if (orientation.equalsIgnoreCase("Vertical"))
				underlyingObject.setOrientation(1);
			else if (orientation.equalsIgnoreCase("Horizontal"))
				underlyingObject.setOrientation(0);
		}

		// Shape, stacking, label content, dimension and missing policy strings are each mapped
		// through their own GraphConstants lookup before being set.
		if (barShape != null)
			underlyingObject.setBarShape(GraphConstants.BAR_SHAPE.valueOfJSPAttribute(barShape));
		if (growBarWidthEnabled != null)
			underlyingObject.setGrowBarWidthEnabled(growBarWidthEnabled);
		// The stack policy and, further down, the missing policy share the TRI lookup, so both
		// accept the same set of attribute strings.
		if (stackBarPolicy != null)
			underlyingObject.setStackBarPolicy(GraphConstants.TRI.valueOfJSPAttribute(stackBarPolicy));
		if (insideBarLabelContent != null)
			underlyingObject.setInsideBarLabelContent(GraphConstants.DATA_LABEL.valueOfJSPAttribute(insideBarLabelContent));
		if (outsideBarLabelContent != null)
			underlyingObject.setOutsideBarLabelContent(GraphConstants.DATA_LABEL.valueOfJSPAttribute(outsideBarLabelContent));
		// A new BaseLength is built from the string on each call, for the bar width and likewise
		// for the bar spacing below.
		if (barWidth != null)
			underlyingObject.setBarWidth(new BaseLength(barWidth));
		if (barWidthSpace != null)
			underlyingObject.setBarWidthSpace(new BaseLength(barWidthSpace));

		// The dimension string goes through the DIMENSION lookup, which is separate from the TRI
		// lookup used for the policies.
		if (dimension != null) {
			underlyingObject.setDimension(GraphConstants.DIMENSION.valueOfJSPAttribute(dimension));
		}
		// This is the last step, so the missing policy is set after all the other attributes on
		// the model.
		if (missingPolicy != null)
			underlyingObject.setMissingPolicy(GraphConstants.TRI.valueOfJSPAttribute(missingPolicy));
	}

	/**
	 * Overridden method to provide default wrapped classname, BarChartModel
	 */
	public int doStartTag() throws JspException {
		// Set the wrapped class name from the BarChartModel
		if ( getWrappedClassName() == null )
			setWrappedClassName( "com.ralnoro.graphics.components.barchart.BarChartModel" );
		// Process the super implementation
		super.doStartTag();
		// EVAL_BODY_BUFFERED
		return 2;
	}


}
