package com.ralnoro.taglib.graphics.components;

import com.ralnoro.graphics.components.waterfallchart.WaterfallChartModel;
import com.ralnoro.servlet.tbeans.graphics.html.WaterfallChart;
import com.ralnoro.servlet.tbeans.olapgraphics.html.OLAPWaterfallChart;
import com.ralnoro.taglib.servlet.tbeans.graphics.WaterfallChartTag;
import com.ralnoro.taglib.servlet.tbeans.olapgraphics.OLAPWaterfallChartTag;

import javax.servlet.jsp.JspException;
import javax.servlet.jsp.tagext.Tag;

/**
 * <p>
 * Tag allowing a WaterfallChartModel component to be nested within a
 * WaterfallChartTag or OLAPWaterfallChartTag.
 * </p>
 * 
 * @see WaterfallChartModel
 * @see WaterfallChartTag
 * @see OLAPWaterfallChartTag
 */
public class WaterfallChartModelTag extends BaseWaterfallChartModelTag {

    /**
     * {@inheritDoc}
     * <p>
     * If nested within a WaterfallChartTag or OLAPWaterfallChartTag, the
     * graph model of the corresponding WaterfallChart or OLAPWaterfallChart will be
     * retrieved for subsequent tag processing. If any exceptions occur,
     * JspExceptions will be thrown.
     * </p>
     */
    public int doStartTag() throws JspException {
        // Any failure here, including a ClassCastException when the parent's wrapped object is not
        // the expected chart type, is rethrown as a JspException carrying only the message text.
        try {
            // The parent tag is only checked by type; if it is neither chart tag, nothing is
            // wrapped and processing continues with whatever the superclass already holds.
            Object parent = this.getParent();
            if (parent != null) {
                if (parent instanceof WaterfallChartTag) {
                    WaterfallChart ph = (WaterfallChart) ((WaterfallChartTag) parent).getWrappedObject();
                    if (ph != null) {
                        // The chart's own model is wrapped, so attributes applied by the
                        // superclass change that model in place.
                        this.setWrappedObject(ph.getGraphModel());
                    }
                }
                else if (parent instanceof OLAPWaterfallChartTag) {
                    OLAPWaterfallChart ph = (OLAPWaterfallChart) ((OLAPWaterfallChartTag) parent).getWrappedObject();
                    if (ph != null) {
                        this.setWrappedObject(ph.getGraphModel());
                    }
                }
            }
        }
        catch (Exception e) {
            throw new JspException(e.toString());
        }
        // The superclass runs only after the chart's model is wrapped, so its attribute handling
        // works on that model.
        return super.doStartTag();
    }

    /**
     * {@inheritDoc}
     * <p>
     * If nested within a WaterfallChartTag or OLAPWaterfallChartTag, this
     * WaterfallChartModel will be set as the current chart model for the
     * WaterfallChart (or OLAPWaterfallChart) retrieved from the parent tag.
     * If any exceptions occur, JspExceptions will be thrown.
     * </p>
     */
    public int doEndTag() throws JspException {
        try {
            // The parent is looked up again here, and the model wrapped in doStartTag is handed
            // back to the chart.
            Object parent = this.getParent();
            if (parent != null) {
                if (parent instanceof WaterfallChartTag) {
                    WaterfallChart ph = (WaterfallChart) ((WaterfallChartTag) parent).getWrappedObject();
                    if (ph != null) {
                        // Setting the model back keeps the chart in step even if the wrapped
                        // object was replaced during the tag body.
                        ph.setGraphModel((WaterfallChartModel) this.getWrappedObject());
                    }
                }
                else if (parent instanceof OLAPWaterfallChartTag) {
                    OLAPWaterfallChart ph = (OLAPWaterfallChart) ((OLAPWaterfallChartTag) parent).getWrappedObject();
                    if (ph != null) {
                        ph.setGraphModel((WaterfallChartModel) this.getWrappedObject());
                    }
                }
            }
        }
        catch (Exception e) {
            throw new JspException(e.toString());
        }
        // The rest of the page is always processed, whether or not a chart parent was found.
        return Tag.EVAL_PAGE;
    }
}
