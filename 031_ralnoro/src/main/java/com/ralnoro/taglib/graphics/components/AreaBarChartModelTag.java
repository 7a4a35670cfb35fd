package com.ralnoro.taglib.graphics.components;

import com.ralnoro.graphics.components.areabarchart.AreaBarChartModel;
import com.ralnoro.servlet.tbeans.graphics.html.AreaBarChart;
import com.ralnoro.taglib.servlet.tbeans.graphics.AreaBarChartTag;

import javax.servlet.jsp.JspException;
import javax.servlet.jsp.tagext.Tag;

/**
 * This custom tag is used to nest a model inside a AreaBarChart tag.
 * This tag wraps a AreaBarChartModel object and nests within a AreaBarChart tag.
 */
public class AreaBarChartModelTag extends BaseAreaBarChartModelTag {

    /**
     * Processes the start of the tag body. The doStartTag method is called by the JSP container when the custom
     * action's start element is encountered in the JSP.
     * 
     * The AreaBarChartModel object to be wrapped is retrieved from its parent (AreaBarChart tag) and set for wrapping
     * by the parent class copy of this method.
     * <p>
     * 
     * @exception javax.servlet.jsp.JspException
     *                : thrown if an error occurred while setting the wrapped object's properties.
     */
    public int doStartTag() throws javax.servlet.jsp.JspException {
        // The model is fetched from the enclosing chart before the base start runs, so the tag's
        // attributes are applied to the chart's own model; with any other parent nothing is
        // wrapped here.
        try {
            Object parent = this.getParent();
            if ((parent != null) && (parent instanceof AreaBarChartTag)) {
                AreaBarChart areaBarChart = (AreaBarChart) ((AreaBarChartTag) parent).getWrappedObject();
                if (areaBarChart != null)
                    this.setWrappedObject(areaBarChart.getGraphModel());
            }
        } catch (Exception e) {
            throw new JspException(e.toString());
        }
        // Any failure while locating the parent model is rethrown as a JspException carrying only
        // the message text.
        return super.doStartTag();
    }

    /**
     * Signals the end of the tag body. The doEndTag method is called by the JSP container when the custom action's end
     * element is encountered in the JSP.
     * 
     * The AreaBarChartModel object that was wrapped is stored in its parent (AreaBarChartTag).
     * <p>
     * 
     * @return int indicating to evaluate the rest of the page
     * @exception javax.servlet.jsp.JspException
     *                : thrown if an error occurred while storing the wrapped object in the parent custom action
     * @see javax.servlet.jsp.tagext.Tag#doEndTag()
     */
    public int doEndTag() throws javax.servlet.jsp.JspException {
        // Writes the possibly modified model back into the parent chart; with no chart or a
        // non-chart parent nothing is stored.
        try {
            Object parent = this.getParent();
            if ((parent != null) && (parent instanceof AreaBarChartTag)) {
                AreaBarChart areaBarChart = (AreaBarChart) ((AreaBarChartTag) parent).getWrappedObject();
                if (areaBarChart != null)
                    areaBarChart.setGraphModel((AreaBarChartModel) this.getWrappedObject());
            }
            return Tag.EVAL_PAGE;
        } catch (Exception e) {
            throw new JspException(e.toString());
        }
    }

}
