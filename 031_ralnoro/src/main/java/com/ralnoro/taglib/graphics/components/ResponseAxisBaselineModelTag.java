/*
 * Connects the baseline reference line of the first response axis to a surrounding bar, bar-line
 * or line chart model tag. doStartTag takes the parent's baseline object and wraps it before
 * delegating to the base class. doEndTag then writes the wrapped object back into the parent's
 * model. Neither method keeps a reference to the parent's model between calls; both ask the parent
 * tag each time. So the parent must wrap its chart model before this child starts and still wrap
 * it when this child ends.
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
public class ResponseAxisBaselineModelTag extends BaseReferenceLineModelTag {
    /**
     * Stores the wrapped object in doStartTag().
     */
    public int doStartTag() throws JspException {
        try {
            Tag parent = getParent();
            if ( parent != null ) {
                // The parent-type tests form an if-else chain, and the first match wins. Any other
                // parent leaves the wrapped object as it was, and the end step then changes
                // nothing.
                if ( parent instanceof BarChartModelTag ) {
                    BarChartModel wrapped = (BarChartModel)((BarChartModelTag)parent).getWrappedObject();
                    // A parent tag with no model yet is skipped quietly instead of causing a
                    // NullPointerException.
                    if ( wrapped != null ) {
                        setWrappedObject( wrapped.getResponseAxisBaselineModel() );
                    }
                } else if ( parent instanceof BarLineChartModelTag ) {
                    BarLineChartModel wrapped = (BarLineChartModel)((BarLineChartModelTag)parent).getWrappedObject();
                    if ( wrapped != null ) {
                        setWrappedObject( wrapped.getResponseAxisBaselineModel() );
                    }
                } else if ( parent instanceof LineChartModelTag ) {
                    LineChartModel wrapped = (LineChartModel)((LineChartModelTag)parent).getWrappedObject();
                    if ( wrapped != null ) {
                        setWrappedObject( wrapped.getResponseAxisBaselineModel() );
                    }
                }
            }
        } catch (Exception e) {
            // Every exception is rethrown as a JspException whose message is the original
            // exception's toString text.
            throw new JspException(e.toString());
        }
        // The parent's baseline object is already wrapped before the base class's doStartTag is
        // invoked.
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
                    // This reads the parent's current model, not one saved during doStartTag.
                    BarChartModel obj = (BarChartModel)((BarChartModelTag)parent).getWrappedObject();
                    if ( obj != null ) {
                        // Casting null is allowed, so if the wrapped object is null the setter
                        // receives null.
                        obj.setResponseAxisBaselineModel((ReferenceLineModel)getWrappedObject());
                    }
                } else if ( parent instanceof BarLineChartModelTag ) {
                    BarLineChartModel obj = (BarLineChartModel)((BarLineChartModelTag)parent).getWrappedObject();
                    if ( obj != null ) {
                        obj.setResponseAxisBaselineModel((ReferenceLineModel)getWrappedObject());
                    }
                } else if ( parent instanceof LineChartModelTag ) {
                    LineChartModel obj = (LineChartModel)((LineChartModelTag)parent).getWrappedObject();
                    if ( obj != null ) {
                        obj.setResponseAxisBaselineModel((ReferenceLineModel)getWrappedObject());
                    }
                }
            }
        } catch (Exception e) {
            throw new JspException(e.toString());
        }
        // Returning EVAL_PAGE lets the container continue with the rest of the page.
        return EVAL_PAGE;
    }
}
