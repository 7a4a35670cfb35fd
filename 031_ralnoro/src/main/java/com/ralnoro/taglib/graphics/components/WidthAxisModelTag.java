package com.ralnoro.taglib.graphics.components;

import com.ralnoro.graphics.components.AxisModel;
import com.ralnoro.graphics.components.areabarchart.AreaBarChartModel;

import javax.servlet.jsp.JspException;
import javax.servlet.jsp.tagext.Tag;

/**
 * <p>
 * Tag allowing an AxisModel component to be nested within a
 * BaseAreaBarChartModelTag.
 * </p>
 * 
 * @see AxisModel
 * @see BaseAreaBarChartModelTag
 */
public class WidthAxisModelTag extends BaseAxisModelTag {

    /**
     * {@inheritDoc}
     * <p>
     * If nested within a BaseAreaBarChartModelTag, the width AxisModel for the
     * corresponding AreaBarChartModel will be retrieved for subsequent tag
     * processing. If any exceptions occur, JspExceptions will be thrown.
     * </p>
     */
    public int doStartTag() throws JspException {
        // Exceptions, including a failed cast of the parent's wrapped object, become a
        // JspException holding only the exception text.
        try {
            Object parent = this.getParent();
            if (parent != null) {
                // Only a BaseAreaBarChartModelTag parent is handled; any other parent leaves the
                // wrapped object unchanged.
                if (parent instanceof BaseAreaBarChartModelTag) {
                    AreaBarChartModel abm = (AreaBarChartModel)((BaseAreaBarChartModelTag)parent).getWrappedObject();
                    if (abm != null) {
                        // The width axis of the parent model is wrapped so the superclass applies
                        // attributes to that axis directly.
                        this.setWrappedObject(abm.getWidthAxisModel());
                    }
                }
            }
        }
        catch (Exception e) {
            throw new JspException(e.toString());
        }
        // Must run after the axis is wrapped so attributes land on the parent's axis.
        return super.doStartTag();
    }

    /**
     * {@inheritDoc}
     * <p>
     * If nested within a BaseAreaBarChartModelTag, this AxisModel will be set
     * as the width AxisModel of the corresponding AreaBarChartModel. If any
     * exceptions occur, JspExceptions will be thrown.
     * </p>
     */
    public int doEndTag() throws JspException {
        try {
            Object parent = this.getParent();
            if (parent != null) {
                if (parent instanceof BaseAreaBarChartModelTag) {
                    AreaBarChartModel abm = (AreaBarChartModel)((BaseAreaBarChartModelTag)parent).getWrappedObject();
                    if (abm != null) {
                        // The axis is written back to the parent model at the end of the tag.
                        abm.setWidthAxisModel((AxisModel)this.getWrappedObject());
                    }
                }
            }
        }
        catch (Exception e) {
            throw new JspException(e.toString());
        }
        return Tag.EVAL_PAGE;
    }
}
