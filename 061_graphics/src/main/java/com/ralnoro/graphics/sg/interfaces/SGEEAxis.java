/*
 * Editable axis element that also reports whether its labels are rotated.
 */
package com.ralnoro.graphics.sg.interfaces;

public interface SGEEAxis extends SGEditableElement, AxisInterface{
    public boolean isLabelRotated();
}
