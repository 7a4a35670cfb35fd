/*
 * Connects a shadow style to a surrounding legend model tag or text style tag. At start, the tag
 * wraps the parent's shadow style and then runs the base class's start logic. At end, it passes
 * the wrapped style to the parent's setShadowStyle.
 */
package com.ralnoro.taglib.graphics.components;

import com.ralnoro.graphics.components.LegendModel;
import com.ralnoro.graphics.components.ShadowStyle;
import com.ralnoro.graphics.components.TextStyle;

import javax.servlet.jsp.JspException;
import javax.servlet.jsp.tagext.Tag;

/**
 * This tag has no attributes.
 */
public class ShadowStyleTag extends BaseShadowStyleTag {
    /**
     * Stores the wrapped object in doStartTag().
     */
    public int doStartTag() throws JspException {
        try {
            Tag parent = getParent();
            if ( parent != null ) {
                // The legend test is on the base class, so it also matches ShapeLegendModelTag.
                // The text style test is on the concrete TextStyleTag. The legend test comes
                // first, and only one branch runs.
                if ( parent instanceof BaseLegendModelTag ) {
                    LegendModel wrapped = (LegendModel)((BaseLegendModelTag)parent).getWrappedObject();
                    // A parent that does not yet wrap its object is skipped.
                    if ( wrapped != null ) {
                        setWrappedObject( wrapped.getShadowStyle() );
                    }
                } else if ( parent instanceof TextStyleTag ) {
                    TextStyle wrapped = (TextStyle)((TextStyleTag)parent).getWrappedObject();
                    if ( wrapped != null ) {
                        setWrappedObject( wrapped.getShadowStyle() );
                    }
                }
            }
        } catch (Exception e) {
            // Any exception is rethrown as a JspException carrying only its text.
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
                if ( parent instanceof BaseLegendModelTag ) {
                    // The parent's object is read again at end time, not cached.
                    LegendModel obj = (LegendModel)((BaseLegendModelTag)parent).getWrappedObject();
                    if ( obj != null ) {
                        // A null wrapped style passes the cast and goes to the setter as null.
                        obj.setShadowStyle((ShadowStyle)getWrappedObject());
                    }
                } else if ( parent instanceof TextStyleTag ) {
                    TextStyle obj = (TextStyle)((TextStyleTag) parent).getWrappedObject();
                    if ( obj != null ) {
                        obj.setShadowStyle((ShadowStyle)getWrappedObject());
                    }
                }
            }
        } catch (Exception e) {
            throw new JspException(e.toString());
        }
        // EVAL_PAGE continues evaluation of the page.
        return EVAL_PAGE;
    }
}
