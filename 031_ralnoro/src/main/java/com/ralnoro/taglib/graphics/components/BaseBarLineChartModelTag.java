/*
 * Copies bar-and-line chart settings from JSP tag attributes onto a BarLineChartModel taken from
 * the base tag. It covers bars, line stacking, area fill, markers and zero-height bars. Setters
 * only store raw values, initialize(true) clears them, and every initialize call drops the model
 * reference. doStartTag sets BarLineChartModel as the wrapped class name unless one was already
 * given, runs the superclass, and always returns 2. applyAttributes then casts the wrapped object
 * and pushes onto it each attribute that is non-null, converting strings through GraphConstants
 * lookups or BaseLength.
 */
package com.ralnoro.taglib.graphics.components;

import com.ralnoro.graphics.components.GraphConstants;
import com.ralnoro.graphics.components.barlinechart.BarLineChartModel;
import com.ralnoro.measures.BaseLength;

import javax.servlet.jsp.JspException;

/**
 * Base tag class for BaseBarLineChartModelTag.
 * Object: BarLineChartModel
 */
public class BaseBarLineChartModelTag extends BaseGraphModelTag {

	//
	// Properties
	//
	private Double responseAxisUpperThreshold;
	/**
	 * Like the other attributes, this uses null to mean "not given"; applyAttributes skips such
	 * fields, so the model keeps whatever value it already had.
	 */
	private Double responseAxisLowerThreshold;
	private Double response2AxisUpperThreshold;
	private Double response2AxisLowerThreshold;
	private String barShape;
	/**
	 * Bar width and spacing are kept as strings and parsed into BaseLength only when applied.
	 */
	private String barWidth;
	private String barWidthSpace;
	private Boolean growBarWidthEnabled;
	private String stackBarPolicy;
	/**
	 * The line stacking policy is separate from the bar stacking policy above, but both are
	 * resolved through the same TRI lookup.
	 */
	private String stackLinePolicy;
	/**
	 * Boolean switches are boxed so a missing attribute (null) can be told apart from an explicit
	 * false.
	 */
	private Boolean fillAreaEnabled;
	private Boolean zeroHeightBarsVisible;
	private String insideBarLabelContent;
	private String outsideBarLabelContent;
	/**
	 * The marker switch and the outside marker label are independent: either one can be set
	 * without the other.
	 */
	private Boolean markerEnabled;
	private String outsideMarkerLabelContent;
	private String missingPolicy;
	private String dimension;
	
	/**
	 * Filled by the cast in applyAttributes and reset on every initialize call.
	 */
	private BarLineChartModel underlyingObject;

	/** 
	 * @see com.ralnoro.taglib.graphics.components.BaseGraphModelTag#initialize(boolean)
	 */
	protected void initialize(boolean first) {
		super.initialize(first);
		// Attribute values are cleared only when first is true; otherwise they carry over to the
		// next use, while the model reference is always reset.
		if (first) {
			// Tag attributes
			responseAxisUpperThreshold = null;
			responseAxisLowerThreshold = null;
			response2AxisUpperThreshold = null;
			response2AxisLowerThreshold = null;
			barShape = null;
			barWidth = null;
			barWidthSpace = null;
			growBarWidthEnabled = null;
			stackBarPolicy = null;
			stackLinePolicy = null;
			fillAreaEnabled = null;
			zeroHeightBarsVisible = null;
			insideBarLabelContent = null;
			outsideBarLabelContent = null;
			markerEnabled = null;
			outsideMarkerLabelContent = null;
			missingPolicy = null;
			dimension = null;
		}
		// Reset the underlying Bean
		underlyingObject = null;
	}
	
	/*
	 * Accessor methods
	 */
	public String getBarShape() { return barShape; }
	public String getBarWidth() { return barWidth; }
	public String getBarWidthSpace() { return barWidthSpace; }
	/**
	 * Boolean getters use the "is" prefix but return the boxed value, so they return null when the
	 * attribute was never set.
	 */
	public Boolean isFillAreaEnabled() { return fillAreaEnabled; }
	public Boolean isGrowBarWidthEnabled() { return growBarWidthEnabled; }
	public String getInsideBarLabelContent() { return insideBarLabelContent; }
	public String getOutsideBarLabelContent() { return outsideBarLabelContent; }
	public Double getResponse2AxisLowerThreshold() { return response2AxisLowerThreshold; }
	public Double getResponse2AxisUpperThreshold() { return response2AxisUpperThreshold; }
	public Double getResponseAxisLowerThreshold() { return responseAxisLowerThreshold; }
	public Double getResponseAxisUpperThreshold() { return responseAxisUpperThreshold; }
	public String getStackBarPolicy() { return stackBarPolicy; }
	public String getStackLinePolicy() { return stackLinePolicy; }
	public Boolean isZeroHeightBarsVisible() { return zeroHeightBarsVisible; }

	/*
	 * Mutator methods
	 */
	public void setBarShape(String barShape) { this.barShape = barShape; }
	/**
	 * Setters only assign fields; nothing reaches the model until applyAttributes runs.
	 */
	public void setBarWidth(String barWidth) { this.barWidth = barWidth; }
	public void setBarWidthSpace(String barWidthSpace) { this.barWidthSpace = barWidthSpace; }
	public void setFillAreaEnabled(Boolean fillAreaEnabled) { this.fillAreaEnabled = fillAreaEnabled; }
	public void setGrowBarWidthEnabled(Boolean growBarWidthEnabled) { this.growBarWidthEnabled = growBarWidthEnabled; }
	public void setInsideBarLabelContent(String insideBarLabelContent) { this.insideBarLabelContent = insideBarLabelContent; }
	public void setOutsideBarLabelContent(String outsideBarLabelContent) { this.outsideBarLabelContent = outsideBarLabelContent; }
	public void setResponse2AxisLowerThreshold(Double response2AxisLowerThreshold) { this.response2AxisLowerThreshold = response2AxisLowerThreshold; }
	public void setResponse2AxisUpperThreshold(Double response2AxisUpperThreshold) { this.response2AxisUpperThreshold = response2AxisUpperThreshold; }
	public void setResponseAxisLowerThreshold(Double responseAxisLowerThreshold) { this.responseAxisLowerThreshold = responseAxisLowerThreshold; }
	public void setResponseAxisUpperThreshold(Double responseAxisUpperThreshold) { this.responseAxisUpperThreshold = responseAxisUpperThreshold; }
	public void setStackBarPolicy(String stackBarPolicy) { this.stackBarPolicy = stackBarPolicy; }
	public void setStackLinePolicy(String stackLinePolicy) { this.stackLinePolicy = stackLinePolicy; }
	public void setZeroHeightBarsVisible(Boolean zeroHeightBarsVisible) { this.zeroHeightBarsVisible = zeroHeightBarsVisible; }
	public Boolean isMarkerEnabled() { return markerEnabled; }
	/**
	 * The marker switch is stored as given and passed unchanged to the model.
	 */
	public void setMarkerEnabled( Boolean markerEnabled ) { this.markerEnabled = markerEnabled; }
	public String getOutsideMarkerLabelContent () { return outsideMarkerLabelContent; }
	/**
	 * The marker label string stays raw here; it is converted through the DATA_LABEL lookup only
	 * in applyAttributes.
	 */
	public void setOutsideMarkerLabelContent( String outsideMarkerLabelContent ) { this.outsideMarkerLabelContent = outsideMarkerLabelContent; }

	public String getMissingPolicy() { return missingPolicy; }
	/**
	 * The missing policy is stored as a raw string and resolved through TRI when applied.
	 */
	public void setMissingPolicy(String missingPolicy) {this.missingPolicy = missingPolicy;}

	public String getDimension() { return dimension; }
    /**
     * The dimension is stored as a raw string and resolved through DIMENSION when applied.
     */
    public void setDimension(String dimension) {this.dimension = dimension;}

	/*
	 * Operations
	 */
	/** 
	 * @see com.ralnoro.taglib.graphics.components.BaseGraphModelTag#applyAttributes()
	 */
	protected void applyAttributes() throws JspException {
		// The superclass attributes are applied first; the cast below throws ClassCastException if
		// the wrapped object is not a BarLineChartModel.
		super.applyAttributes();
		// Retrieve the underlying object
		underlyingObject = (BarLineChartModel) getWrappedObject();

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
		// The bar shape string is translated by the BAR_SHAPE lookup before it is set.
		if (barShape != null)
			underlyingObject.setBarShape(GraphConstants.BAR_SHAPE.valueOfJSPAttribute(barShape));
		if (barWidth != null)
			underlyingObject.setBarWidth(new BaseLength(barWidth));
		if (barWidthSpace != null)
			underlyingObject.setBarWidthSpace(new BaseLength(barWidthSpace));
		// Each boxed Boolean is passed straight through and unboxed by the model's setter only
		// when it is non-null, which the guard ensures.
		if (growBarWidthEnabled != null)
			underlyingObject.setGrowBarWidthEnabled(growBarWidthEnabled);
		if (stackBarPolicy != null)
			underlyingObject.setStackBarPolicy(GraphConstants.TRI.valueOfJSPAttribute(stackBarPolicy));
		if (stackLinePolicy != null)
			underlyingObject.setStackLinePolicy(GraphConstants.TRI.valueOfJSPAttribute(stackLinePolicy));
		if (fillAreaEnabled != null)
			underlyingObject.setFillAreaEnabled(fillAreaEnabled);
		// The outside marker label and the inside and outside bar labels all use the DATA_LABEL
		// lookup, so they accept the same strings.
		if (outsideMarkerLabelContent != null)
			underlyingObject.setOutsideMarkerLabelContent(GraphConstants.DATA_LABEL.valueOfJSPAttribute(outsideMarkerLabelContent));
		if (zeroHeightBarsVisible != null)
			underlyingObject.setZeroHeightBarsVisible(zeroHeightBarsVisible);
		if (insideBarLabelContent != null)
			underlyingObject.setInsideBarLabelContent(GraphConstants.DATA_LABEL.valueOfJSPAttribute(insideBarLabelContent));
		if (outsideBarLabelContent != null)
			underlyingObject.setOutsideBarLabelContent(GraphConstants.DATA_LABEL.valueOfJSPAttribute(outsideBarLabelContent));
		// Enabling markers is applied after the marker label content, though the two setters are
		// independent calls on the model.
		if (markerEnabled != null)
			underlyingObject.setMarkerEnabled( markerEnabled );
		if (missingPolicy != null)
			underlyingObject.setMissingPolicy(GraphConstants.TRI.valueOfJSPAttribute(missingPolicy));
		// This is the last step: the dimension goes through the DIMENSION lookup, separate from
		// the TRI lookup used for the policies.
		if (dimension != null)
			underlyingObject.setDimension(GraphConstants.DIMENSION.valueOfJSPAttribute(dimension));
	}

	/**
	 * Overridden method to provide default wrapped classname, BarLineChartModel
	 */
	public int doStartTag() throws JspException {
		// Set the wrapped class name from the BarLineChartModel
		if ( getWrappedClassName() == null )
			setWrappedClassName( "com.ralnoro.graphics.components.barlinechart.BarLineChartModel" );
		// Process the super implementation
		super.doStartTag();
		// EVAL_BODY_BUFFERED
		return 2;
	}


}
