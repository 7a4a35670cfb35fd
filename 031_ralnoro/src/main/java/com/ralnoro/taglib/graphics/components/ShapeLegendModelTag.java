/*
 * Connects the shape legend model to a surrounding ScatterPlotModelTag. At start, the tag wraps
 * the scatter plot model's shape legend and then runs the base class's start logic. At end, it
 * writes the wrapped legend back with setShapeLegendModel. Because this class extends
 * BaseLegendModelTag, a nested ShadowStyleTag can then reach the legend.
 */
package com.ralnoro.taglib.graphics.components;

import com.ralnoro.graphics.components.LegendModel;
import com.ralnoro.graphics.components.scatterplot.ScatterPlotModel;

import javax.servlet.jsp.JspException;
import javax.servlet.jsp.tagext.Tag;

/**
 * This tag has no attributes.
 */
public class ShapeLegendModelTag extends BaseLegendModelTag {
    /**
     * Stores the wrapped object in doStartTag().
     */
    public int doStartTag() throws JspException {
        try {
            Tag parent = getParent();
            if ( parent != null ) {
                // The test is on the concrete ScatterPlotModelTag. Under any other parent, this
                // tag takes nothing at start and writes nothing at end.
                if ( parent instanceof ScatterPlotModelTag ) {
                    ScatterPlotModel wrapped = (ScatterPlotModel)((ScatterPlotModelTag)parent).getWrappedObject();
                    if ( wrapped != null ) {
                        setWrappedObject(wrapped.getShapeLegendModel());
                    }
                }
            }
        } catch (Exception e) {
            // Any exception becomes a JspException carrying only the exception's text.
            throw new JspException(e.toString());
        }
        return super.doStartTag();
    }

    /**
     * Updates the parent object in doEndTag().
     */
    public int doEndTag() throws JspException {
        try {
            Tag parent = getParent();
            if ( parent != null ) {
                if ( parent instanceof ScatterPlotModelTag ) {
                    // The scatter plot model is read from the parent again at end time.
                    ScatterPlotModel obj = (ScatterPlotModel)((ScatterPlotModelTag)parent).getWrappedObject();
                    if ( obj != null ) {
                        // A null wrapped legend passes the cast and reaches the setter as null.
                        obj.setShapeLegendModel((LegendModel)getWrappedObject());
                    }
                }
            }
        } catch (Exception e) {
            throw new JspException(e.toString());
        }
        return EVAL_PAGE;
    }
}
