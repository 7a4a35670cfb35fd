/*
 * Connects the axis model of the second response axis to a surrounding bar, bar-line or line chart
 * model tag. When the tag starts, it copies the parent model's current axis object into itself as
 * its wrapped object, then calls the base class's doStartTag. When the tag ends, it stores its
 * wrapped object back through the parent's setter. For example, nested in a BarLineChartModelTag,
 * the tag wraps getResponse2AxisModel() at start and later passes that value to
 * setResponse2AxisModel.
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
public class Response2AxisModelTag extends BaseAxisModelTag {
    /**
     * Stores the wrapped object in doStartTag().
     */
    public int doStartTag() throws JspException {
        try {
            Tag parent = getParent();
            if ( parent != null ) {
                // The branches form an if-else chain, so at most one runs. A parent of any other
                // tag type leaves this tag's wrapped object as it was.
                if ( parent instanceof BarChartModelTag ) {
                    BarChartModel wrapped = (BarChartModel)((BarChartModelTag)parent).getWrappedObject();
                    // If the parent tag has not yet built its model, nothing is copied.
                    if ( wrapped != null ) {
                        setWrappedObject( wrapped.getResponse2AxisModel() );
                    }
                } else if ( parent instanceof BarLineChartModelTag ) {
                    BarLineChartModel wrapped = (BarLineChartModel)((BarLineChartModelTag)parent).getWrappedObject();
                    if ( wrapped != null ) {
                        setWrappedObject( wrapped.getResponse2AxisModel() );
                    }
                } else if ( parent instanceof LineChartModelTag ) {
                    LineChartModel wrapped = (LineChartModel)((LineChartModelTag)parent).getWrappedObject();
                    if ( wrapped != null ) {
                        setWrappedObject( wrapped.getResponse2AxisModel() );
                    }
                }
            }
        } catch (Exception e) {
            // Any exception, including a failed cast, is reported as a JspException built from the
            // exception's string form.
            throw new JspException(e.toString());
        }
        // The wrapped object is set first, so the base class's start logic sees the parent's axis
        // object.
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
                    // The chart model is read again from the parent, so the value written back
                    // goes to the parent's model as it is at end time.
                    BarChartModel obj = (BarChartModel)((BarChartModelTag)parent).getWrappedObject();
                    if ( obj != null ) {
                        // A null wrapped object passes the cast and is handed to the setter as
                        // null.
                        obj.setResponse2AxisModel((AxisModel)getWrappedObject());
                    }
                } else if ( parent instanceof BarLineChartModelTag ) {
                    BarLineChartModel obj = (BarLineChartModel)((BarLineChartModelTag)parent).getWrappedObject();
                    if ( obj != null ) {
                        obj.setResponse2AxisModel((AxisModel)getWrappedObject());
                    }
                } else if ( parent instanceof LineChartModelTag ) {
                    LineChartModel obj = (LineChartModel)((LineChartModelTag)parent).getWrappedObject();
                    if ( obj != null ) {
                        obj.setResponse2AxisModel((AxisModel)getWrappedObject());
                    }
                }
            }
        } catch (Exception e) {
            throw new JspException(e.toString());
        }
        // EVAL_PAGE lets the JSP container keep processing the page.
        return EVAL_PAGE;
    }
}
