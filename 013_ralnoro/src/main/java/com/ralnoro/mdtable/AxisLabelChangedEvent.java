/*
 * Carries an axis label that was expanded or collapsed. The constructor rejects a null label and
 * any howChanged outside EXPANDED through COLLAPSED.
 */
package com.ralnoro.mdtable;

import com.ralnoro.collection.ContentsChangedEvent;

/** 
 * An event indicating that an axis label was expanded or collapsed.
 */
public class AxisLabelChangedEvent extends ContentsChangedEvent
{
    public static final int EXPANDED = 1;
    public static final int COLLAPSED = 2;
    
    private static final int MIN_HOW_CHANGED = EXPANDED;
    private static final int MAX_HOW_CHANGED = COLLAPSED;
    
    public final AxisLabelInterface label;
    public final int howChanged;
        
    public AxisLabelChangedEvent(Object source, AxisLabelInterface label, int howChanged)
    {
        super(source);

        this.label = label;
        this.howChanged = howChanged;
    
        if ((label == null))
            throw new IllegalArgumentException();
        // The check uses the MIN and MAX bounds, so any new kind must keep the values contiguous
        // and move MAX_HOW_CHANGED with them.
        if ((howChanged < MIN_HOW_CHANGED)||(howChanged > MAX_HOW_CHANGED))
            throw new IllegalArgumentException();
    }
}
