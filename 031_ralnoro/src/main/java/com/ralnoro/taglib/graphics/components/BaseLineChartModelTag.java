package com.ralnoro.taglib.graphics.components;

import com.ralnoro.graphics.components.GraphConstants;
import com.ralnoro.graphics.components.linechart.LineChartModel;

import javax.servlet.jsp.JspException;

/**
 * Class for a tag working with a <code>com.ralnoro.graphics.components.LineChartModel</code> object.
  *
 */
public class BaseLineChartModelTag extends BaseGraphModelTag {

    /**
     * Attribute responseAxisUpperThreshold
     */
    private Double responseAxisUpperThreshold;

    /**
     * Attribute responseAxisLowerThreshold
     */
    private Double responseAxisLowerThreshold;

    /**
     * Attribute response2AxisUpperThreshold
     */
    private Double response2AxisUpperThreshold;

    /**
     * Attribute response2AxisLowerThreshold
     */
    private Double response2AxisLowerThreshold;

    /**
     * Attribute stackLinePolicy
     */
    private String stackLinePolicy;

    /**
     * Attribute markerEnabled
     */
    private Boolean markerEnabled;

    /**
     * Attribute outsideMarkerLabelContent
     */
    private String outsideMarkerLabelContent;

    /**
     * Attribute fillAreaEnabled
     */
    private Boolean fillAreaEnabled;

    /**
     * Attribute missingPolicy
     */
    private String missingPolicy;

    /**
     * The wrapped object
     */
    private LineChartModel underlyingObject;

    /**
     * Default constructor
     */
    public BaseLineChartModelTag()
    {
        // Only delegates; all attribute fields start out null, so unset attributes leave the
        // model's defaults alone.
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
        // The superclass clears the shared graph-model state before these line-chart fields are
        // handled.
        super.initialize(doResetValues);

        // Only a full reset clears the attributes. Without one, values from an earlier use are
        // applied again.
        if (doResetValues) {
            responseAxisUpperThreshold = null;
            responseAxisLowerThreshold = null;
            response2AxisUpperThreshold = null;
            response2AxisLowerThreshold = null;
            stackLinePolicy = null;
            fillAreaEnabled = null;
            markerEnabled = null;
            outsideMarkerLabelContent = null;
            missingPolicy = null;
        }

        // The cached LineChartModel is released on every initialize, whether or not attribute
        // values are reset.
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
        // The base graph-model attributes go on first, so a setting made here for the same
        // property replaces theirs.
        super.applyAttributes();

        // the underlying wrapped object
        LineChartModel wrappedObj = null;

        // The cast needs the wrapped object to be a LineChartModel; doStartTag names that class
        // unless another was set.
        wrappedObj = (LineChartModel)getWrappedObject();
        underlyingObject = wrappedObj;

        // Thresholds are applied only when given; each is unboxed from Double only after its null
        // check.
        if (responseAxisUpperThreshold != null)
            wrappedObj.setResponseAxisUpperThreshold(responseAxisUpperThreshold);

        if (responseAxisLowerThreshold != null)
            wrappedObj.setResponseAxisLowerThreshold(responseAxisLowerThreshold);

        // The second response axis has its own pair of thresholds, set apart from the first axis.
        if (response2AxisUpperThreshold != null)
            wrappedObj.setResponse2AxisUpperThreshold(response2AxisUpperThreshold);

        if (response2AxisLowerThreshold != null)
            wrappedObj.setResponse2AxisLowerThreshold(response2AxisLowerThreshold);

        // The policy string goes through the TRI mapping of GraphConstants; how an unknown name is
        // handled is left to that mapping.
        if (stackLinePolicy != null)
            wrappedObj.setStackLinePolicy(GraphConstants.TRI.valueOfJSPAttribute(stackLinePolicy));

        if (fillAreaEnabled != null)
            wrappedObj.setFillAreaEnabled(fillAreaEnabled);

        if (markerEnabled != null)
            wrappedObj.setMarkerEnabled(markerEnabled);

        // The label content uses the DATA_LABEL mapping, not TRI, so its accepted names differ
        // from those of the policies.
        if (outsideMarkerLabelContent != null)
            wrappedObj.setOutsideMarkerLabelContent(GraphConstants.DATA_LABEL.valueOfJSPAttribute(outsideMarkerLabelContent));

        // Missing-value handling shares the TRI mapping with the stack policy, so both accept the
        // same names.
        if (missingPolicy != null)
            wrappedObj.setMissingPolicy(GraphConstants.TRI.valueOfJSPAttribute(missingPolicy));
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
     * Returns the value of the markerEnabled attribute.
     *
     * @return Boolean   the value of the markerEnabled attribute
     */
    public Boolean isMarkerEnabled()
    {
        return markerEnabled;
    }

    /**
     * Returns the value of the response2AxisLowerThreshold attribute.
     *
     * @return Double   the value of the response2AxisLowerThreshold attribute
     */
    public Double getResponse2AxisLowerThreshold()
    {
        return response2AxisLowerThreshold;
    }

    /**
     * Returns the value of the response2AxisUpperThreshold attribute.
     *
     * @return Double   the value of the response2AxisUpperThreshold attribute
     */
    public Double getResponse2AxisUpperThreshold()
    {
        return response2AxisUpperThreshold;
    }

    /**
     * Returns the value of the responseAxisLowerThreshold attribute.
     *
     * @return Double   the value of the responseAxisLowerThreshold attribute
     */
    public Double getResponseAxisLowerThreshold()
    {
        return responseAxisLowerThreshold;
    }

    /**
     * Returns the value of the responseAxisUpperThreshold attribute.
     *
     * @return Double   the value of the responseAxisUpperThreshold attribute
     */
    public Double getResponseAxisUpperThreshold()
    {
        return responseAxisUpperThreshold;
    }

    /**
     * Returns the value of the stackLinePolicy attribute.
     *
     * @return String   the value of the stackLinePolicy attribute
     */
    public String getStackLinePolicy()
    {
        return stackLinePolicy;
    }

    /**
     * Returns the value of the outsideMarkerLabelContent attribute.
     *
     * @return String   the value of the outsideMarkerLabelContent attribute
     */
    public String getOutsideMarkerLabelContent()
    {
        return outsideMarkerLabelContent;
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
     * Sets the value of the markerEnabled attribute.
     *
     * @param markerEnabled    the value of the markerEnabled attribute.
     */
    public void setMarkerEnabled(Boolean markerEnabled)
    {
        this.markerEnabled = markerEnabled;
    }

    /**
     * Sets the value of the response2AxisLowerThreshold attribute.
     *
     * @param response2AxisLowerThreshold    the value of the response2AxisLowerThreshold attribute.
     */
    public void setResponse2AxisLowerThreshold(Double response2AxisLowerThreshold)
    {
        this.response2AxisLowerThreshold = response2AxisLowerThreshold;
    }

    /**
     * Sets the value of the response2AxisUpperThreshold attribute.
     *
     * @param response2AxisUpperThreshold    the value of the response2AxisUpperThreshold attribute.
     */
    public void setResponse2AxisUpperThreshold(Double response2AxisUpperThreshold)
    {
        this.response2AxisUpperThreshold = response2AxisUpperThreshold;
    }

    /**
     * Sets the value of the responseAxisLowerThreshold attribute.
     *
     * @param responseAxisLowerThreshold    the value of the responseAxisLowerThreshold attribute.
     */
    public void setResponseAxisLowerThreshold(Double responseAxisLowerThreshold)
    {
        this.responseAxisLowerThreshold = responseAxisLowerThreshold;
    }

    /**
     * Sets the value of the responseAxisUpperThreshold attribute.
     *
     * @param responseAxisUpperThreshold    the value of the responseAxisUpperThreshold attribute.
     */
    public void setResponseAxisUpperThreshold(Double responseAxisUpperThreshold)
    {
        this.responseAxisUpperThreshold = responseAxisUpperThreshold;
    }

    /**
     * Sets the value of the stackLinePolicy attribute.
     *
     * @param stackLinePolicy    the value of the stackLinePolicy attribute.
     */
    public void setStackLinePolicy(String stackLinePolicy)
    {
        this.stackLinePolicy = stackLinePolicy;
    }

    /**
     * Sets the value of the outsideMarkerLabelContent attribute.
     *
     * @param outsideMarkerLabelContent    the value of the outsideMarkerLabelContent attribute.
     */
    public void setOutsideMarkerLabelContent(String outsideMarkerLabelContent)
    {
        this.outsideMarkerLabelContent = outsideMarkerLabelContent;
    }

    /**
     * Get the Missing Policy.
     * @return the Missing Policy setting.
     */
    public String getMissingPolicy() {
        return (this.missingPolicy);
    }

    /**
     * Sets the handling policy for missing data values.
     *
     * @param missingPolicy the value of the missingPolicy attribute
     */
    public void setMissingPolicy(String missingPolicy) {
        this.missingPolicy = missingPolicy;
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
        // An existing wrapped class name is kept; LineChartModel is only the fallback when none
        // was given.
        if (getWrappedClassName() == null)
            setWrappedClassName("com.ralnoro.graphics.components.linechart.LineChartModel");
        // This must follow the class-name step, because the superclass start uses that name for
        // the wrapped object.
        super.doStartTag();

        // The body is always buffered, so nested tags can still set parts of this chart model.
        return EVAL_BODY_BUFFERED;
    }


}
