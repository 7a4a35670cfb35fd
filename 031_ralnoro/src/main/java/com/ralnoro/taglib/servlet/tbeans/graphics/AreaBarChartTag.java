/*
 * JSP tag that drives an AreaBarChart: doStartTag supplies a default wrapped class before the base
 * tag starts, and applyAttributes then attaches the chart's data model, looked up from the context
 * by the model attribute.
 */
package com.ralnoro.taglib.servlet.tbeans.graphics;

import com.ralnoro.graphics.components.areabarchart.AreaBarChartTableDataModel;
import com.ralnoro.servlet.tbeans.graphics.html.AreaBarChart;

import javax.servlet.jsp.JspException;

public class AreaBarChartTag extends AbstractBaseGraphTag {

    public static final String RB_KEY = "AreaBarChartTag.";

    private AreaBarChart underlyingObject;

    protected void initialize(boolean includeAttributes) {
        super.initialize(includeAttributes);
        underlyingObject = null;
    }

    protected void applyAttributes() throws JspException {
        try {
            super.applyAttributes();
            AreaBarChart areaBarChart = (AreaBarChart) getWrappedObject();
            java.lang.String s = getModel();
            // A null or empty model attribute leaves the chart's data model unchanged.
            if (s != null && s.length() > 0) {
                AreaBarChartTableDataModel obj = (AreaBarChartTableDataModel) searchContext(s);
                validate(obj, s);
                areaBarChart.setDataModel(obj);
            }
        } catch (Exception x) {
            // Any failure, including a ClassCastException when the context object is not a chart
            // data model, becomes a JspException carrying only the toString text.
            throw new JspException(x.toString());
        }
    }

    public int doStartTag() throws JspException {
        // The default is set only when absent, so a class already given is kept.
        if (getWrappedClassName() == null) {
            setWrappedClassName("com.ralnoro.servlet.tbeans.graphics.html.AreaBarChart");
        }
        return (super.doStartTag());
    }
}
