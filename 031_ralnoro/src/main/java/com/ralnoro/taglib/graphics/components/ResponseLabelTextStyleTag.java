/*
 * Connects the response label text style to a surrounding pie chart model tag, and to no other
 * parent. At start, the tag wraps the pie model's current text style before the base class's start
 * logic runs. At end, it writes the wrapped style back to the pie model.
 */
package com.ralnoro.taglib.graphics.components;

import com.ralnoro.graphics.components.AdvancedTextStyle;
import com.ralnoro.graphics.components.piechart.PieChartModel;

import javax.servlet.jsp.JspException;
import javax.servlet.jsp.tagext.Tag;

/**
 * This tag has no attributes.
 */
public class ResponseLabelTextStyleTag extends BaseAdvancedTextStyleTag {
    /**
     * Stores the wrapped object in doStartTag().
     */
    public int doStartTag() throws JspException {
        try {
            Tag parent = getParent();
            if (parent != null ) {
                // Under any other parent, or under none, the tag takes nothing at start and writes
                // nothing at end.
                if ( parent instanceof PieChartModelTag ) {
                    PieChartModel wrapped = (PieChartModel)((PieChartModelTag)parent).getWrappedObject();
                    if ( wrapped != null ) {
                        setWrappedObject( wrapped.getResponseLabelTextStyle() );
                    }
                }
            }
        } catch (Exception e) {
            // Any failure becomes a JspException carrying only the exception's text.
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
                if ( parent instanceof PieChartModelTag ) {
                    // The pie model is read from the parent again at end time.
                    PieChartModel obj = (PieChartModel)((PieChartModelTag)parent).getWrappedObject();
                    if ( obj != null ) {
                        // A null wrapped object passes the cast and reaches the setter as null.
                        obj.setResponseLabelTextStyle((AdvancedTextStyle)getWrappedObject());
                    }
                }
            }
        } catch (Exception e) {
            throw new JspException(e.toString());
        }
        return EVAL_PAGE;
    }
}
