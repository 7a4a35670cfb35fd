/*
 * JSP tag for a pie chart. doStartTag defaults the wrapped class to the HTML PieChart.
 * applyAttributes runs the inherited graph and graphics attribute steps first, then looks up the
 * named model in the context and sets it as the chart's data model.
 */
package com.ralnoro.taglib.servlet.tbeans.graphics;

import com.ralnoro.graphics.components.piechart.PieChartTableDataModel;
import com.ralnoro.servlet.tbeans.graphics.html.PieChart;

import javax.servlet.jsp.JspException;

/**
 * The base Pie Chart tag
 */
public class PieChartTag extends AbstractBaseGraphTag
{
    public static final String RB_KEY = "PieChartTag.";

    private PieChart underlyingObject;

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
            PieChart obj = (PieChart) getWrappedObject();
            String singlemodel = getModel();
           
            // A null or empty model name skips the lookup, leaving the chart's current data model
            // unchanged.
            if (singlemodel != null && singlemodel.length() > 0)
            {
                // The context object must be a PieChartTableDataModel; another type throws
                // ClassCastException, which the catch rethrows as a JspException with its toString
                // text.
                PieChartTableDataModel piechartmodel = (PieChartTableDataModel)searchContext(singlemodel);
                validate (piechartmodel, singlemodel);
                obj.setDataModel(piechartmodel);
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
            setWrappedClassName("com.ralnoro.servlet.tbeans.graphics.html.PieChart");
        }
        return super.doStartTag();
    }

}
