package com.ralnoro.taglib.graphics.components;

import com.ralnoro.graphics.components.GraphConstants;
import com.ralnoro.graphics.components.waterfallchart.WaterfallChartModel;
import com.ralnoro.measures.BaseLength;

import javax.servlet.jsp.JspException;
import javax.servlet.jsp.tagext.BodyTag;

/**
 * This tag class represents a WaterfallChartModel.
 */
public class BaseWaterfallChartModelTag
       extends BaseGraphModelTag
{
    /**
     * Every attribute is held as a wrapper or String so that null can mean "not set on the tag";
     * only non-null values are pushed to the model in applyAttributes.
     */
    private String barShape;
    private String barWidth;
    private String barWidthSpace;
    private Boolean growBarWidthEnabled;
    private String outsideBarLabelContent;
    private String dimension;
    private String missingPolicy;
    private String trendLineType;
    private Boolean finalBarEnabled;
    private Boolean missingResponseEnabled;
    private Boolean zeroHeightBarsVisible;
    private String colorPaletteType;
    private String finalBarID;
    private Double initialBarHeight;
    private String initialBarID;

    /**
     * Set from the wrapped object in applyAttributes and cleared in initialize, so it is valid
     * only while the tag is being processed.
     */
    private WaterfallChartModel underlyingObject;

    /**
     * Resets the tag's working state and, when requested, its attributes.
    **/
    protected void initialize(boolean initAttribs)
    {
        // The superclass resets first so that its state is cleared before this class clears its
        // own fields.
        super.initialize(initAttribs);

        // Attributes
        if (initAttribs)
        {
            // Attributes are cleared only when initAttribs is true, so a reused tag keeps its
            // attribute values otherwise. The working model reference below is always cleared.
            this.barShape = null;
            this.barWidth = null;
            this.barWidthSpace = null;
            this.growBarWidthEnabled = null;
            this.outsideBarLabelContent = null;
            this.dimension = null;
            this.missingPolicy = null;
            this.trendLineType = null;
            this.finalBarEnabled = null;
            this.missingResponseEnabled = null;
            this.zeroHeightBarsVisible = null;
            this.colorPaletteType = null;
            this.finalBarID = null;
            this.initialBarHeight = null;
            this.initialBarID = null;
        }

        // Working Vars
        this.underlyingObject = null;
    }

    public String getOutsideBarLabelContent()
    {
        return outsideBarLabelContent;
    }

    public String getBarShape()
    {
        return barShape;
    }
    public String getBarWidth()
    {
        return barWidth;
    }
    public String getBarWidthSpace()
    {
        return barWidthSpace;
    }
    public Boolean isGrowBarWidthEnabled()
    {
        return growBarWidthEnabled;
    }

    /**
     * Sets the content of the labels outside the bars.
     * 
     * @param outsideBarLabelContent the JSP attribute value of the label content. 
     * 
    **/
    public void setOutsideBarLabelContent(String outsideBarLabelContent)
    {
        this.outsideBarLabelContent = outsideBarLabelContent;
    }

    /**
     * Sets the shape of the chart bars.
     *
     * @param barShape  the JSP attribute value of the bar shape.
     *
    **/
    public void setBarShape(String barShape)
    {
        this.barShape = barShape;
    }

    /**
     * Sets the width of each bar.
     *
     * @param barWidth  the bar width, given as a length.
     *
    **/
    public void setBarWidth(String barWidth)
    {
        this.barWidth = barWidth;
    }

    /**
     * Sets the length of the space between bars.
     *
     * @param barWidthSpace  the space between bars, given as a length.
     *
    **/
    public void setBarWidthSpace(String barWidthSpace)
    {
        this.barWidthSpace = barWidthSpace;
    }

    /**
     * Sets whether the bar width may grow.
     *
     * @param growBarWidthEnabled whether the bar width may grow.
     * 
    **/
    public void setGrowBarWidthEnabled(Boolean growBarWidthEnabled)
    {
        this.growBarWidthEnabled = growBarWidthEnabled;
    }

    public String getDimension()
    {
        return dimension;
    }

    /**
     * The string is converted only in applyAttributes, through GraphConstants.DIMENSION, so a bad
     * value surfaces there and not here.
     */
    public void setDimension(
        String dimension)
    {
        this.dimension = dimension;
    }

    public String getMissingPolicy()
    {
        return missingPolicy;
    }

    /**
     * The policy string is converted with GraphConstants.TRI when applied, not with a separate
     * missing-value table.
     */
    public void setMissingPolicy(
        String missingPolicy)
    {
        this.missingPolicy = missingPolicy;
    }

    /**
     * Indicates whether a final bar is enabled.
     * 
    **/
    public Boolean isFinalBarEnabled()
    {
        return finalBarEnabled;
    }

    /**
     * Sets whether a final bar is enabled.
     *
     * @param finalBarEnabled whether the final bar is enabled.
     *
    **/
    public void setFinalBarEnabled(Boolean finalBarEnabled)
    {
        this.finalBarEnabled = finalBarEnabled;
    }

    /**
     * Indicates whether missing responses are enabled.
     * 
    **/    
    public Boolean isMissingResponseEnabled()
    {
        return this.missingResponseEnabled;
    }
     
    /**
     * Sets whether missing responses are enabled.
     *  
     * @param missingResponseEnabled whether missing responses are enabled.
     * 
    **/    
    public void setMissingResponseEnabled(Boolean missingResponseEnabled)
    {
        this.missingResponseEnabled = missingResponseEnabled;
    }
    
    /**
     * Returns the type of the trend line.
     *
    **/    
    public String getTrendLineType()
    {
    	return trendLineType;
    }

    /**
     * Sets the type of the trend line.
     * 
     * @param trendLineType the JSP attribute value of the trend line type.
     * 
    **/    
    public void setTrendLineType(String trendLineType)
    {
    	this.trendLineType = trendLineType;
    }

    /**
     * Indicates whether zero height bars are visible.
     * 
    **/
    public Boolean isZeroHeightBarsVisible()
    {
    	return zeroHeightBarsVisible;
    }

    /**
     * Sets whether zero height bars are visible.
     * 
     * @param zeroHeightBarsVisible whether zero height bars are visible.
     * 
    **/    
    public void setZeroHeightBarsVisible(Boolean zeroHeightBarsVisible)
    {
    	this.zeroHeightBarsVisible = zeroHeightBarsVisible;
    }
    
    /**
     * Returns the color palette type.
     * 
    **/
    public String getColorPaletteType()
    {
        return colorPaletteType;
    }

    /**
     * Sets the color palette type.
     * 
     * @param colorPaletteType the type of the palette.
     * 
    **/    
    public void setColorPaletteType(String colorPaletteType)
    {
        this.colorPaletteType = colorPaletteType;
    }

    public String getFinalBarID()
    {
        return finalBarID;
    }

    /**
     * Sets the identifier for the final bar.
     * 
     * @param finalBarID the final bar identifier.
     * 
    **/    
    public void setFinalBarID(String finalBarID)
    {
        this.finalBarID = finalBarID;
    }
    
    /**
     * Null means "leave the model's initial bar height as it is"; any non-null value, zero
     * included, is applied.
     */
    public Double getInitialBarHeight()
    {
        return initialBarHeight;
    }

    /**
     * Sets the initial bar height.
     * 
     * @param initialBarHeight the initial bar height.
     * 
    **/    
    public void setInitialBarHeight(Double initialBarHeight)
    {
        this.initialBarHeight = initialBarHeight;
    }

    public String getInitialBarID()
    {
        return initialBarID;
    }

    /**
     * Sets the identifier for the initial bar.
     * 
     * @param initialBarID the initial bar identifier.
     * 
    **/    
    public void setInitialBarID(String initialBarID)
    {
        this.initialBarID = initialBarID;
    }

    /**
     * Applies other tag attributes to the underlying object.
     */
    protected void applyAttributes()
              throws JspException
    {
        // The superclass applies the shared graph attributes before the waterfall-specific ones,
        // so on any shared property the values below win.
        super.applyAttributes();
        
        // Preassignments
        this.underlyingObject = (WaterfallChartModel) getWrappedObject();

        // Assignments
        if (barShape != null)
        {
            // Enumerated attributes go through valueOfJSPAttribute, which maps the JSP attribute
            // string onto the model constant.
            underlyingObject.setBarShape(GraphConstants.BAR_SHAPE.valueOfJSPAttribute(barShape));
        }
        if (growBarWidthEnabled != null)
        {
            underlyingObject.setGrowBarWidthEnabled(growBarWidthEnabled.booleanValue());
        }
        if (outsideBarLabelContent != null)
        {
            underlyingObject.setOutsideBarLabelContent(GraphConstants.DATA_LABEL.valueOfJSPAttribute(outsideBarLabelContent));
        }
        if (barWidth != null)
        {
            // The width is parsed as a BaseLength, so the string must be in a length format that
            // BaseLength accepts.
            underlyingObject.setBarWidth(new BaseLength(barWidth));
        }
        if (barWidthSpace != null)
        {
            underlyingObject.setBarWidthSpace(new BaseLength(barWidthSpace));
        }
        if (dimension != null)
        {
            underlyingObject.setDimension(GraphConstants.DIMENSION.valueOfJSPAttribute( dimension) );
        }
        if (missingPolicy != null)
        {
            underlyingObject.setMissingPolicy(GraphConstants.TRI.valueOfJSPAttribute( missingPolicy) );
        }
        if (colorPaletteType != null)
        {
            underlyingObject.setColorPaletteType(GraphConstants.COLOR_PALETTE.valueOfJSPAttribute(colorPaletteType));
        }
        if (finalBarID != null)
        {
            underlyingObject.setFinalBarID( finalBarID );
        }
        if (initialBarHeight != null)
        {
        	// The model takes a primitive double, so the wrapper is unboxed only after the null
        	// check.
        	underlyingObject.setInitialBarHeight( initialBarHeight.doubleValue() );
        }
        if (initialBarID != null)
        {
            underlyingObject.setInitialBarID( initialBarID );
        }
        if (trendLineType != null)
        {
            // The model setter is spelled setTrendlineType, while the tag attribute is
            // trendLineType.
            underlyingObject.setTrendlineType(GraphConstants.TRENDLINE.valueOfJSPAttribute( trendLineType) );
        }
        if( finalBarEnabled  != null)
        {
        	 underlyingObject.setFinalBarEnabled( finalBarEnabled.booleanValue() );
        }
        if( missingResponseEnabled   != null)
        {
       	 	underlyingObject.setMissingResponseEnabled( missingResponseEnabled.booleanValue() );
        }
        if (zeroHeightBarsVisible != null)
        {
            underlyingObject.setZeroHeightBarsVisible(zeroHeightBarsVisible.booleanValue());
        }
    }

    /**
     * Called after start tag of the Model type tag parsed. Its purpose
     * is to do any work before end tag found.
     */
    public int doStartTag()
               throws JspException
    {
        // Task specific handling
        if (getWrappedClassName() == null)
        {
            // The default wrapped class is used only when the page has not named one; a class
            // named on the page must still be a WaterfallChartModel because of the cast in
            // applyAttributes.
            setWrappedClassName("com.ralnoro.graphics.components.waterfallchart.WaterfallChartModel");
        }
        
        // The super call's return value is ignored. The body is always buffered, so nested child
        // tags can reach the wrapped model.
        super.doStartTag();
        return BodyTag.EVAL_BODY_BUFFERED;
    }

}
