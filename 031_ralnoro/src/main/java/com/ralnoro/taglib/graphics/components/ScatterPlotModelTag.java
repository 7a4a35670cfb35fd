/*
 * Connects a scatter plot model to its plot tag, which can be either a plain or an OLAP scatter
 * plot tag. At start, the tag wraps the plot's current graph model and then runs the base class's
 * start logic. At end, it sets the wrapped object back as the plot's graph model. Because this
 * class extends BaseScatterPlotModelTag, child tags such as ShapeLegendModelTag and
 * RowAxisModelTag can then read that model from it.
 */
package com.ralnoro.taglib.graphics.components;

import com.ralnoro.graphics.components.scatterplot.ScatterPlotModel;
import com.ralnoro.servlet.tbeans.graphics.html.ScatterPlot;
import com.ralnoro.servlet.tbeans.olapgraphics.html.OLAPScatterPlot;
import com.ralnoro.taglib.servlet.tbeans.graphics.ScatterPlotTag;
import com.ralnoro.taglib.servlet.tbeans.olapgraphics.OLAPScatterPlotTag;

import javax.servlet.jsp.JspException;
import javax.servlet.jsp.tagext.Tag;

/**
 * This tag has no attributes.
 */
public class ScatterPlotModelTag extends BaseScatterPlotModelTag {
    /**
     * Stores the wrapped object in doStartTag().
     */
    public int doStartTag() throws JspException {
        try {
            Tag parent = getParent();
            if ( parent != null ) {
                // The first matching plot tag type wins. Under any other parent, this tag takes no
                // model and writes none back.
                if ( parent instanceof ScatterPlotTag ) {
                    ScatterPlot scatterPlot = (ScatterPlot)((ScatterPlotTag)parent).getWrappedObject();
                    // A plot tag that does not yet wrap a plot object is skipped without an error.
                    if (scatterPlot != null) {
                        setWrappedObject(scatterPlot.getGraphModel());
                    }
                } else if ( parent instanceof OLAPScatterPlotTag ) {
                    OLAPScatterPlot scatterPlot = (OLAPScatterPlot)((OLAPScatterPlotTag)parent).getWrappedObject();
                    if (scatterPlot != null) {
                        setWrappedObject(scatterPlot.getGraphModel());
                    }
                }
            }
        } catch (Exception e) {
            // Any failure, including a cast failure, is reported as a JspException built from the
            // exception's text.
            throw new JspException(e.toString());
        }
        // The graph model is wrapped before the base class starts, so nested tags that start later
        // can read it.
        return super.doStartTag();
    }

    /**
     * Updates the parent object in doEndTag().
     */
    public int doEndTag() throws JspException {
        try {
            Tag parent = getParent();
            if ( parent != null ) {
                if ( parent instanceof ScatterPlotTag ) {
                    // The plot is fetched from the parent again here, not kept from doStartTag.
                    ScatterPlot scatterPlot = (ScatterPlot)((ScatterPlotTag)parent).getWrappedObject();
                    if (scatterPlot != null) {
                        // A null wrapped object passes the cast and reaches setGraphModel as null.
                        scatterPlot.setGraphModel((ScatterPlotModel)getWrappedObject());
                    }
                } else if ( parent instanceof OLAPScatterPlotTag ) {
                    OLAPScatterPlot scatterPlot = (OLAPScatterPlot)((OLAPScatterPlotTag)parent).getWrappedObject();
                    if (scatterPlot != null) {
                        scatterPlot.setGraphModel((ScatterPlotModel)getWrappedObject());
                    }
                }
            }
        } catch (Exception e) {
            throw new JspException(e.toString());
        }
        // EVAL_PAGE lets the container continue with the page.
        return EVAL_PAGE;
    }
}
