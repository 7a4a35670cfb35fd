/*
 * Connects the baseline reference line of the second response axis to a surrounding bar, bar-line
 * or line chart model tag. At start, the tag takes the baseline object from the parent's chart
 * model and makes it its own wrapped object, before the base class's doStartTag runs. At end, it
 * gives whatever it then wraps back to the same chart model's setter. Both methods read the chart
 * model from the parent at call time, so the parent must already wrap its model when this tag
 * starts.
 */
package com.ralnoro.taglib.graphics.components;

import com.ralnoro.graphics.components.ReferenceLineModel;
import com.ralnoro.graphics.components.barchart.BarChartModel;
import com.ralnoro.graphics.components.barlinechart.BarLineChartModel;
import com.ralnoro.graphics.components.linechart.LineChartModel;

import javax.servlet.jsp.JspException;
import javax.servlet.jsp.tagext.Tag;

/**
 * This tag has no attributes.
 */
public class Response2AxisBaselineModelTag extends BaseReferenceLineModelTag {
    /**
     * Stores the wrapped object in doStartTag().
     */
    public int doStartTag() throws JspException {
        try {
            Tag parent = getParent();
            if ( parent != null ) {
                // Only the first parent type that matches is used. With no parent, or a parent of
                // another type, this method sets nothing, and doEndTag writes nothing either.
                if ( parent instanceof BarChartModelTag ) {
                    BarChartModel wrapped = (BarChartModel)((BarChartModelTag)parent).getWrappedObject();
                    // If the parent has no chart model yet, this step is skipped without an error.
                    if ( wrapped != null ) {
                        setWrappedObject( wrapped.getResponse2AxisBaselineModel() );
                    }
                } else if ( parent instanceof BarLineChartModelTag ) {
                    BarLineChartModel wrapped = (BarLineChartModel)((BarLineChartModelTag)parent).getWrappedObject();
                    if ( wrapped != null ) {
                        setWrappedObject( wrapped.getResponse2AxisBaselineModel() );
                    }
                } else if ( parent instanceof LineChartModelTag ) {
                    LineChartModel wrapped = (LineChartModel)((LineChartModelTag)parent).getWrappedObject();
                    if ( wrapped != null ) {
                        setWrappedObject( wrapped.getResponse2AxisBaselineModel() );
                    }
                }
            }
        } catch (Exception e) {
            // Any failure is turned into a JspException that carries only the exception's text,
            // for example a ClassCastException when the parent wraps a model of another class.
            throw new JspException(e.toString());
        }
        // Called after the wrapped object is set, so the base class starts with the parent's
        // baseline object already in place.
        return super.doStartTag();
    }

    /**
     * Updates the parent object in doEndTag().
     */
    public int doEndTag() throws JspException {
        try {
            Tag parent = getParent();
            if ( parent != null ) {
                if ( parent instanceof BarChartModelTag ) {
                    // The chart model is fetched from the parent again here, not kept from
                    // doStartTag.
                    BarChartModel obj = (BarChartModel)((BarChartModelTag)parent).getWrappedObject();
                    if ( obj != null ) {
                        // A cast of null succeeds, so a null wrapped object reaches the setter as
                        // null.
                        obj.setResponse2AxisBaselineModel((ReferenceLineModel)getWrappedObject());
                    }
                } else if ( parent instanceof BarLineChartModelTag ) {
                    BarLineChartModel obj = (BarLineChartModel)((BarLineChartModelTag)parent).getWrappedObject();
                    if ( obj != null ) {
                        obj.setResponse2AxisBaselineModel((ReferenceLineModel)getWrappedObject());
                    }
                } else if ( parent instanceof LineChartModelTag ) {
                    LineChartModel obj = (LineChartModel)((LineChartModelTag)parent).getWrappedObject();
                    if ( obj != null ) {
                        obj.setResponse2AxisBaselineModel((ReferenceLineModel)getWrappedObject());
                    }
                }
            }
        } catch (Exception e) {
            throw new JspException(e.toString());
        }
        // EVAL_PAGE tells the JSP container to go on with the rest of the page.
        return EVAL_PAGE;
    }
}
