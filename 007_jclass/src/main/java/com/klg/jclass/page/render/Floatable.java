package com.klg.jclass.page.render;

import com.klg.jclass.page.JCUnit;

/**
 * This interface provides methods for Renders that can be floated.
 */
public interface Floatable {

    /**
     * Returns the floating location of this render object.
     */
    public JCUnit.Point getLocation();
    /**
     * Returns the floating size of this render object.
     * The float size of this object is the maximum size of 
     * the bounding rectangle of the floatable block.  If the render's
     * <code>getSize</code> method returns a rectangle that is smaller, the
     * float block should be the smaller dimension.
     */
    public JCUnit.Dimension getSize();

    /**
     * Returns the alignment of this object.
     * Possible allignment values are: <BR>
     * <code>JCTextStyle.ALIGN_LEFT</code><BR>
     * <code>JCTextStyle.ALIGN_RIGHT</code><BR>
     * <code>JCTextStyle.ALIGN_CENTER</code><BR>
     */
    public int getAlignment();
}
