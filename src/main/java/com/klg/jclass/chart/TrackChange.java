package com.klg.jclass.chart;

import java.io.Serializable;

/**
 * Keeps a changed state and the change flags of a chart part that is not a component
 * (a data view, a drawable, a label). While changed, flags accumulate; clearing replaces
 * them.
 */
public class TrackChange implements Changeable, Serializable {

    /**
     * New parts start changed with flag 2, so the first use works everything out.
     */
    protected boolean changed = true;
    protected int changedFlag = 2;

    public boolean getChanged() {
        return changed;
    }

    /** True while changed with every bit of flags set. */
    public boolean getChanged(int flags) {
        // Flags of 3 need both bits set; flags of 0 are true whenever changed.
        return changed && (changedFlag & flags) == flags;
    }

    public boolean isChanged() {
        return getChanged();
    }

    public boolean isChanged(int flags) {
        return getChanged(flags);
    }

    public void setChanged(boolean changed, int flags) {
        this.changed = changed;
        if (changed) {
            changedFlag |= flags;
        } else {
            // Clearing replaces the flags rather than removing them, so setChanged(false, 0)
            // clears all of them.
            changedFlag = flags;
        }
    }

    /**
     * As setChanged(changed, flags); fireEvent asks a part that tells others of its changes
     * to do so (the base part has nobody to tell).
     */
    public void setChanged(boolean changed, int flags, boolean fireEvent) {
        setChanged(changed, flags);
    }
}
