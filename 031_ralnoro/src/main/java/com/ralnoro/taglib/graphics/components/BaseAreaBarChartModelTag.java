/*
 * JSP tag that configures an AreaBarChartModel from string attributes. doStartTag picks the model
 * class when the page names none and then hands control to the base tag. applyAttributes first
 * lets the base class apply its own attributes, then fetches the wrapped model and converts each
 * non-null string attribute into the model's setting. Attributes left null keep the model's
 * current values.
 */
package com.ralnoro.taglib.graphics.components;

import com.ralnoro.graphics.components.GraphConstants;
import com.ralnoro.graphics.components.areabarchart.AreaBarChartModel;

import javax.servlet.jsp.JspException;

public class BaseAreaBarChartModelTag extends BaseGraphModelTag
{
	private String orientation;

	private String insideBarLabelContent;
	private String outsideBarLabelContent;

	private String dimension;

	private AreaBarChartModel underlyingObject;

	/**
	 * Attribute fields are cleared only when includeDefaultAttributes is true, but the model
	 * reference is always reset so a reused tag instance drops the previous model.
	 */
	protected void initialize(boolean includeDefaultAttributes)
	{
	 	super.initialize(includeDefaultAttributes);
		if (includeDefaultAttributes)
		{
			orientation = null;
			insideBarLabelContent = null;
			outsideBarLabelContent = null;
			dimension = null;
		}

		underlyingObject = null;
	}


	public String getInsideBarLabelContent() {
		return insideBarLabelContent;
	}
	public String getOutsideBarLabelContent() {
		return outsideBarLabelContent;
	}
	public String getOrientation()
	{
		return orientation;
	}

  	public void setInsideBarLabelContent(String dataLabelsParam)
   	{
	 this.insideBarLabelContent = dataLabelsParam;
	}

  	public void setOutsideBarLabelContent(String dataLabelsParam)
   	{
	 this.outsideBarLabelContent = dataLabelsParam;
	}

   	public void setOrientation(String orientationParam)
   	{
	 this.orientation = orientationParam;
	}

    public String getDimension()
    {
      return dimension;
    }

   	public void setDimension(String dimensionParam)
   	{
	 this.dimension = dimensionParam;
	}

	/**
	 * Runs super.applyAttributes first, because the wrapped model must already be in place before
	 * it is fetched and cast.
	 */
	protected void applyAttributes() throws JspException
	{
		super.applyAttributes();

        // This cast throws ClassCastException unless the wrapped class is AreaBarChartModel or a
        // subclass of it.
        underlyingObject = (AreaBarChartModel) getWrappedObject();

 		// Matching ignores case, so "VERTICAL" gives 1; any other text, such as "diagonal", leaves
 		// the orientation unchanged without an error.
 		if (orientation != null)
		{
			// 1 = vertical, 0 = horizontal
			if (orientation.equalsIgnoreCase("Vertical"))
				underlyingObject.setOrientation(1);
			else if (orientation.equalsIgnoreCase("Horizontal"))
				underlyingObject.setOrientation(0);
		}
		
		if (insideBarLabelContent != null)
		{
		  // The string is converted through the DATA_LABEL lookup in GraphConstants; the outside
		  // label below uses the same conversion.
		  underlyingObject.setInsideBarLabelContent(GraphConstants.DATA_LABEL.valueOfJSPAttribute(insideBarLabelContent));
		}
		if (outsideBarLabelContent != null)
		{
		  underlyingObject.setOutsideBarLabelContent(GraphConstants.DATA_LABEL.valueOfJSPAttribute(outsideBarLabelContent));
		}
        if (dimension != null)
		{
		    underlyingObject.setDimension(GraphConstants.DIMENSION.valueOfJSPAttribute(dimension));
		}
	}

	/**
	 * Returns EVAL_BODY_BUFFERED whatever super.doStartTag returns, so the tag body is always
	 * buffered.
	 */
	public int doStartTag() throws JspException
	{
		if (getWrappedClassName() == null)
			setWrappedClassName("com.ralnoro.graphics.components.areabarchart.AreaBarChartModel");

		super.doStartTag();
		return EVAL_BODY_BUFFERED;
   }

}
