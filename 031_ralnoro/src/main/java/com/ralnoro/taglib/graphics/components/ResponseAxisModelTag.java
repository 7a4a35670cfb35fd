/*
 * Connects the axis model of the first response axis to a surrounding bar, bar-line or line chart
 * model tag. The start step wraps the object returned by the parent model's
 * getResponseAxisModel(), and then the base class's doStartTag runs. The end step passes the
 * wrapped object to setResponseAxisModel on the same kind of parent. For example, inside a
 * LineChartModelTag whose wrapped model is present, the axis object flows from the line chart
 * model into this tag and back again.
 */
package com.ralnoro.taglib.graphics.components;

import com.ralnoro.graphics.components.AxisModel;
import com.ralnoro.graphics.components.barchart.BarChartModel;
import com.ralnoro.graphics.components.barlinechart.BarLineChartModel;
import com.ralnoro.graphics.components.linechart.LineChartModel;

import javax.servlet.jsp.JspException;
import javax.servlet.jsp.tagext.Tag;

/**
 * This tag has no attributes.
 */
public class ResponseAxisModelTag extends BaseAxisModelTag {
    /**
     * Stores the wrapped object in doStartTag().
     */
    public int doStartTag() throws JspException {
        try {
            Tag parent = getParent();
            if ( parent != null ) {
                // Only one branch of this if-else chain can run. A parent of an unlisted type
                // means this tag does not take an object from the parent.
                if ( parent instanceof BarChartModelTag ) {
                    BarChartModel wrapped = (BarChartModel)((BarChartModelTag)parent).getWrappedObject();
                    // The step is skipped when the parent tag does not yet wrap a model.
                    if ( wrapped != null ) {
                        setWrappedObject( wrapped.getResponseAxisModel() );
                    }
                } else if ( parent instanceof BarLineChartModelTag ) {
                    BarLineChartModel wrapped = (BarLineChartModel)((BarLineChartModelTag)parent).getWrappedObject();
                    if ( wrapped != null ) {
                        setWrappedObject( wrapped.getResponseAxisModel() );
                    }
                } else if ( parent instanceof LineChartModelTag ) {
                    LineChartModel wrapped = (LineChartModel)((LineChartModelTag)parent).getWrappedObject();
                    if ( wrapped != null ) {
                        setWrappedObject( wrapped.getResponseAxisModel() );
                    }
                }
            }
        } catch (Exception e) {
            // Any exception, including a failed cast of the parent's model, surfaces as a
            // JspException with the exception's text.
            throw new JspException(e.toString());
        }
        // The wrapped object is set before the base class's start logic, in that order.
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
                    // The parent's wrapped model is read afresh here instead of being cached from
                    // doStartTag.
                    BarChartModel obj = (BarChartModel)((BarChartModelTag)parent).getWrappedObject();
                    if ( obj != null ) {
                        // A null wrapped object still passes the cast, so the setter receives
                        // null.
                        obj.setResponseAxisModel((AxisModel)getWrappedObject());
                    }
                } else if ( parent instanceof BarLineChartModelTag ) {
                    BarLineChartModel obj = (BarLineChartModel)((BarLineChartModelTag)parent).getWrappedObject();
                    if ( obj != null ) {
                        obj.setResponseAxisModel((AxisModel)getWrappedObject());
                    }
                } else if ( parent instanceof LineChartModelTag ) {
                    LineChartModel obj = (LineChartModel)((LineChartModelTag)parent).getWrappedObject();
                    if ( obj != null ) {
                        obj.setResponseAxisModel((AxisModel)getWrappedObject());
                    }
                }
            }
        } catch (Exception e) {
            throw new JspException(e.toString());
        }
        // EVAL_PAGE keeps the container processing the page after this tag.
        return EVAL_PAGE;
    }
}
