package com.ralnoro.taglib.graphics.components;

import com.ralnoro.graphics.components.GraphConstants;
import com.ralnoro.graphics.components.lineplot.LinePlotModel;

import javax.servlet.jsp.JspException;

/**
 * Class for a tag working with a <code>com.ralnoro.graphics.components.LinePlotModel</code> object.
  *
 */
public class BaseLinePlotModelTag extends BaseGraphModelTag {

     /**
     * Attribute xAxisBaseline
     */
    private Double xAxisBaseline;

    /**
     * Attribute yAxisBaseline
     */
    private Double yAxisBaseline;

    /**
     * Attribute y2AxisBaseline
     */
    private Double y2AxisBaseline;

    /**
     * Attribute markerEnabled
     */
    private Boolean markerEnabled;

    /**
     * Attribute fillAreaEnabled
     */
    private Boolean fillAreaEnabled;

    /**
     * Attribute interpolationEnabled
     */
    private Boolean interpolationEnabled;

    /**
     * Attribute matchNeedleColor
     */
    private Boolean matchNeedleColor;

    /**
     * Attribute matchErrorColor
     */
    private Boolean matchErrorColor;

    /**
     * Attribute matchMarkerLabelColor
     */
    private Boolean matchMarkerLabelColor;

    /**
     * Attribute skipMissing
     */
    private Boolean skipMissing;

    /**
     * Attribute styleBy
     */
    private String styleBy;

    /**
     * Attribute topMarkerLabelContent
     */
    private String topMarkerLabelContent;

    /**
     * Attribute bottomMarkerLabelContent
     */
    private String bottomMarkerLabelContent;

    /**
     * The underlying wrapped object
     */
    private LinePlotModel underlyingObject;

    /**
     * Default constructor
     */
    public BaseLinePlotModelTag()
    {
        // Only delegates; every attribute stays null until set, and a null attribute is never
        // applied.
        super();
    }

    /**
     * Initializes the attributes set from the JSP/XML interface.
     *
     * @param doResetValues 	if true, the values will be reset; otherwise not.
     */
    @Override
	protected void initialize(boolean doResetValues)
    {
        // Shared graph-model state is reset by the superclass before the line-plot fields.
        super.initialize(doResetValues);

        // Fields are cleared only when a reset is asked for; otherwise their values carry into the
        // next apply.
        if (doResetValues) {
            xAxisBaseline = null;
            yAxisBaseline = null;
            y2AxisBaseline = null;
            markerEnabled = null;
            fillAreaEnabled = null;
            interpolationEnabled = null;
            matchNeedleColor = null;
            matchErrorColor = null;
            matchMarkerLabelColor = null;
            skipMissing = null;
            topMarkerLabelContent = null;
            bottomMarkerLabelContent = null;
        }

        // The wrapped LinePlotModel is dropped on every initialize, so no model outlives one use
        // of the tag.
        this.underlyingObject = null;
    }

    /**
     * Applies each attribute into the underlying wrapped object.
     *
     * @throws JspException 	if the attributes cannot be applied
     */
    @Override
	protected void applyAttributes() throws JspException
    {
        // The superclass applies the common graph attributes first; the line-plot settings below
        // come after.
        super.applyAttributes();

        // the underlying wrapped object
        LinePlotModel wrappedObj = null;

        // The cast requires a LinePlotModel or a subclass; doStartTag names that class only when
        // none was set.
        wrappedObj = (LinePlotModel)getWrappedObject();
        underlyingObject = wrappedObj;

        // Each baseline is unboxed from Double only after its null check, so an unset axis keeps
        // its default baseline.
        if (xAxisBaseline != null)
            wrappedObj.setXAxisBaseline(xAxisBaseline);

        if (yAxisBaseline != null)
            wrappedObj.setYAxisBaseline(yAxisBaseline);

        if (y2AxisBaseline != null)
            wrappedObj.setY2AxisBaseline(y2AxisBaseline);

        // The Boolean switches below follow the same rule: null means leave the model as it is.
        if (markerEnabled != null)
            wrappedObj.setMarkerEnabled(markerEnabled);

        if (fillAreaEnabled != null)
            wrappedObj.setFillAreaEnabled(fillAreaEnabled);

        if (interpolationEnabled != null)
            wrappedObj.setInterpolationEnabled(interpolationEnabled);

        if (matchNeedleColor != null)
            wrappedObj.setMatchNeedleColor(matchNeedleColor);

        if (matchErrorColor != null)
            wrappedObj.setMatchErrorColor(matchErrorColor);

        if (matchMarkerLabelColor != null)
            wrappedObj.setMatchMarkerLabelColor(matchMarkerLabelColor);

        if (skipMissing != null)
            wrappedObj.setSkipMissing(skipMissing);

        // Both marker label positions use the DATA_LABEL mapping, so they take the same set of
        // names.
        if (topMarkerLabelContent != null)
            wrappedObj.setTopMarkerLabelContent(GraphConstants.DATA_LABEL.valueOfJSPAttribute(topMarkerLabelContent));

        if (bottomMarkerLabelContent != null)
            wrappedObj.setBottomMarkerLabelContent(GraphConstants.DATA_LABEL.valueOfJSPAttribute(bottomMarkerLabelContent));
    }

    /**
     * Returns the value of the bottomMarkerLabelContent attribute.
     *
     * @return String   the value of the bottomMarkerLabelContent attribute
     */
    public String getBottomMarkerLabelContent()
    {
        return bottomMarkerLabelContent;
    }

    /**
     * Returns the value of the matchErrorColor attribute.
     *
     * @return Boolean   the value of the matchErrorColor attribute
     */
    public Boolean isMatchErrorColor()
    {
        return matchErrorColor;
    }

    /**
     * Returns the value of the fillAreaEnabled attribute.
     *
     * @return Boolean   the value of the fillAreaEnabled attribute
     */
    public Boolean isFillAreaEnabled()
    {
        return fillAreaEnabled;
    }

    /**
     * Returns the value of the interpolationEnabled attribute.
     *
     * @return Boolean   the value of the interpolationEnabled attribute
     */
    public Boolean isInterpolationEnabled()
    {
        return interpolationEnabled;
    }

    /**
     * Returns the value of the matchMarkerLabelColor attribute.
     *
     * @return Boolean   the value of the matchMarkerLabelColor attribute
     */
    public Boolean isMatchMarkerLabelColor()
    {
        return matchMarkerLabelColor;
    }

    /**
     * Returns the value of the markerEnabled attribute.
     *
     * @return Boolean   the value of the markerEnabled attribute
     */
    public Boolean isMarkerEnabled()
    {
        return markerEnabled;
    }

    /**
     * Returns the value of the matchNeedleColor attribute.
     *
     * @return Boolean   the value of the matchNeedleColor attribute
     */
    public Boolean isMatchNeedleColor()
    {
        return matchNeedleColor;
    }

    /**
     * Returns the value of the skipMissing attribute.
     *
     * @return Boolean   the value of the skipMissing attribute
     */
    public Boolean isSkipMissing()
    {
        return skipMissing;
    }

    /**
     * Returns the value of the styleBy attribute.
     *
     * @return String   the value of the styleBy attribute
     */
    public String getStyleBy()
    {
        return styleBy;
    }

    /**
     * Returns the value of the topMarkerLabelContent attribute.
     *
     * @return String   the value of the topMarkerLabelContent attribute
     */
    public String getTopMarkerLabelContent()
    {
        return topMarkerLabelContent;
    }

    public Double getXAxisBaseline()
    {
        return xAxisBaseline;
    }

    public Double getY2AxisBaseline()
    {
        return y2AxisBaseline;
    }

    public Double getYAxisBaseline()
    {
        return yAxisBaseline;
    }

    /**
     * Sets the value of the bottomMarkerLabelContent attribute.
     *
     * @param bottomMarkerLabelContent    the value of the bottomMarkerLabelContent attribute.
     */
    public void setBottomMarkerLabelContent(String bottomMarkerLabelContent)
    {
        this.bottomMarkerLabelContent = bottomMarkerLabelContent;
    }

    /**
     * Sets the value of the matchErrorColor attribute.
     *
     * @param matchErrorColor    the value of the matchErrorColor attribute.
     */
    public void setMatchErrorColor(Boolean matchErrorColor)
    {
        this.matchErrorColor = matchErrorColor;
    }

    /**
     * Sets the value of the fillAreaEnabled attribute.
     *
     * @param fillAreaEnabled    the value of the fillAreaEnabled attribute.
     */
    public void setFillAreaEnabled(Boolean fillAreaEnabled)
    {
        this.fillAreaEnabled = fillAreaEnabled;
    }

    /**
     * Sets the value of the interpolationEnabled attribute.
     *
     * @param interpolationEnabled    the value of the interpolationEnabled attribute.
     */
    public void setInterpolationEnabled(Boolean interpolationEnabled)
    {
        this.interpolationEnabled = interpolationEnabled;
    }

    /**
     * Sets the value of the matchMarkerLabelColor attribute.
     *
     * @param matchMarkerLabelColor    the value of the matchMarkerLabelColor attribute.
     */
    public void setMatchMarkerLabelColor(Boolean matchMarkerLabelColor)
    {
        this.matchMarkerLabelColor = matchMarkerLabelColor;
    }

    /**
     * Sets the value of the markerEnabled attribute.
     *
     * @param markerEnabled    the value of the markerEnabled attribute.
     */
    public void setMarkerEnabled(Boolean markerEnabled)
    {
        this.markerEnabled = markerEnabled;
    }

    /**
     * Sets the value of the matchNeedleColor attribute.
     *
     * @param matchNeedleColor    the value of the matchNeedleColor attribute.
     */
    public void setMatchNeedleColor(Boolean matchNeedleColor)
    {
        this.matchNeedleColor = matchNeedleColor;
    }

    /**
     * Sets the value of the skipMissing attribute.
     *
     * @param skipMissing    the value of the skipMissing attribute.
     */
    public void setSkipMissing(Boolean skipMissing)
    {
        this.skipMissing = skipMissing;
    }

    /**
     * Sets the value of the styleBy attribute.
     *
     * @param styleBy    the value of the styleBy attribute.
     */
    public void setStyleBy(String styleBy)
    {
        this.styleBy = styleBy;
    }

    /**
     * Sets the value of the topMarkerLabelContent attribute.
     *
     * @param topMarkerLabelContent    the value of the topMarkerLabelContent attribute.
     */
    public void setTopMarkerLabelContent(String topMarkerLabelContent)
    {
        this.topMarkerLabelContent = topMarkerLabelContent;
    }

    public void setXAxisBaseline(Double xAxisBaseline)
    {
        this.xAxisBaseline = xAxisBaseline;
    }

    public void setY2AxisBaseline(Double y2AxisBaseline)
    {
        this.y2AxisBaseline = y2AxisBaseline;
    }

    public void setYAxisBaseline(Double yAxisBaseline)
    {
        this.yAxisBaseline = yAxisBaseline;
    }

    /**
     * Overrides the method of <code>BaseGraphModelTag</code>.
     *
     * @return int 	the value EVAL_BODY_BUFFERED
     * @throws JspException 	if the tag cannot be started
     */
    @Override
	public int doStartTag() throws JspException
    {
        // A wrapped class name set beforehand wins; LinePlotModel is only the fallback.
        if (getWrappedClassName() == null)
            setWrappedClassName("com.ralnoro.graphics.components.lineplot.LinePlotModel");
        // Runs after the class name is settled, since the superclass start uses it for the wrapped
        // object.
        super.doStartTag();

        // The body is always buffered, so nested tags can work on this plot model.
        return EVAL_BODY_BUFFERED;
    }


}
