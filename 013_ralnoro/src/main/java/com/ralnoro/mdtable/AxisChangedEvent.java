package com.ralnoro.mdtable;

import com.ralnoro.collection.ContentsChangedEvent;

/** 
 * An event indicating that an axis changed and the table should update.
 */
public class AxisChangedEvent extends ContentsChangedEvent
{
    /**
     * The axis that changed. focusLabel may say which label to keep in view.
     */
    public final AxisInterface axis;
    public final AxisLabelInterface focusLabel;
        
    public AxisChangedEvent(Object source, AxisInterface axis, AxisLabelInterface focusLabel)
    {
        super(source);

        this.axis = axis;
        this.focusLabel = focusLabel;
    }
}
