/*
 * JSP tag for a line chart. doStartTag defaults the wrapped class to the HTML LineChart.
 * applyAttributes first runs the graph and graphics steps of the superclasses, then looks up the
 * named model in the context and sets it as the chart's data model.
 */
package com.ralnoro.taglib.servlet.tbeans.graphics;

import com.ralnoro.graphics.components.linechart.LineChartTableDataModel;
import com.ralnoro.servlet.tbeans.graphics.html.LineChart;

import javax.servlet.jsp.JspException;

/**
 * The base LineChart tag
 */
public class LineChartTag extends AbstractBaseGraphTag
{
    public static final String RB_KEY = "LineChartTag.";

    private LineChart underlyingObject;


    protected void initialize(boolean reset)
    {
        super.initialize(reset);
        underlyingObject = null;
    }
    
    protected void applyAttributes() throws JspException
    {
        try
        {
            super.applyAttributes();
            LineChart obj = (LineChart) getWrappedObject();
            String singlemodel = getModel();
           
            // A null or empty model name skips the lookup, leaving the chart's existing data model
            // in place.
            if (singlemodel != null && singlemodel.length() > 0)
            {
                // The context object must be a LineChartTableDataModel; another type throws
                // ClassCastException, reported through the catch as a JspException carrying its
                // toString text.
                LineChartTableDataModel chartmodel = (LineChartTableDataModel)searchContext(singlemodel);
                validate(chartmodel, singlemodel);
                obj.setDataModel(chartmodel);
            }
        }
        catch (Exception e)
        {
            throw new JspException(e.toString());
        }
    }

    public int doStartTag() throws JspException
    {
        if (getWrappedClassName() == null)
        {
            setWrappedClassName("com.ralnoro.servlet.tbeans.graphics.html.LineChart");
        }
        return super.doStartTag();
    }

}
