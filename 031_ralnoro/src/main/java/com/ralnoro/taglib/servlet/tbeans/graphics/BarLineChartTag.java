/*
 * JSP tag for a combined bar and line chart. doStartTag defaults the wrapped class to the HTML
 * BarLineChart. applyAttributes first runs the graph and graphics attribute steps of the
 * superclasses, then resolves the named model from the context and sets it as the chart's data
 * model.
 */
package com.ralnoro.taglib.servlet.tbeans.graphics;

import com.ralnoro.graphics.components.barlinechart.BarLineChartTableDataModel;
import com.ralnoro.servlet.tbeans.graphics.html.BarLineChart;

import javax.servlet.jsp.JspException;

/**
 * The base BarLineChart tag
 */
public class BarLineChartTag extends AbstractBaseGraphTag
{
    public static final String RB_KEY = "BarLineChartTag.";

    private BarLineChart underlyingObject;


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
            BarLineChart obj = (BarLineChart) getWrappedObject();
            String singlemodel = getModel();
           
            // Without a non-empty model name, no data model is set here and the chart keeps its
            // current one.
            if (singlemodel != null && singlemodel.length() > 0)
            {
                // The object found under that name must be a BarLineChartTableDataModel; another
                // type throws ClassCastException, which is rethrown as a JspException with its
                // toString text.
                BarLineChartTableDataModel chartmodel = (BarLineChartTableDataModel)searchContext(singlemodel);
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
            setWrappedClassName("com.ralnoro.servlet.tbeans.graphics.html.BarLineChart");
        }
        return super.doStartTag();
    }

}
