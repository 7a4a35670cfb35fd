/*
 * JSP tag for a bar chart. doStartTag defaults the wrapped class to the HTML BarChart.
 * applyAttributes first applies the graph and graphics attributes from the superclasses, then
 * looks up the named model in the context and installs it as the chart's data model.
 */
package com.ralnoro.taglib.servlet.tbeans.graphics;

import com.ralnoro.graphics.components.barchart.BarChartTableDataModel;
import com.ralnoro.servlet.tbeans.graphics.html.BarChart;

import javax.servlet.jsp.JspException;

/**
 * The base BarChart tag
 */
public class BarChartTag extends AbstractBaseGraphTag
{
    public static final String RB_KEY = "BarChartTag.";

    private BarChart underlyingObject;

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
            BarChart obj = (BarChart) getWrappedObject();
            String singlemodel = getModel();
           
            // Without a non-empty model name, the chart keeps whatever data model it already had.
            if (singlemodel != null && singlemodel.length() > 0)
            {
                // The context object must be a BarChartTableDataModel. Any other type throws
                // ClassCastException, which the catch turns into a JspException carrying its
                // toString text.
                BarChartTableDataModel chartmodel = (BarChartTableDataModel)searchContext(singlemodel);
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
            setWrappedClassName("com.ralnoro.servlet.tbeans.graphics.html.BarChart");
        }
        return super.doStartTag();
    }

}
