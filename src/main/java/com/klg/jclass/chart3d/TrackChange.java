package com.klg.jclass.chart3d;

import java.io.Serializable;

/**
 * Keeps a changed state and a set of change flags (the same flags as Changeable: 1 repaint,
 * 2 recompute, 16 and 32 legend). Setting true adds flags; setting false replaces them.
 */
public class TrackChange implements Changeable, Serializable {

    /**
     * Starts as changed, so the first check asks for work.
     */
    protected boolean changed = true;
    protected int changedFlag = 0;

    protected void updateFlags(boolean value, int flag) {
        changed = value;
        if (value) {
            changedFlag |= flag;
        } else {
            // False replaces the flags, so setChanged(false, 0) clears them all.
            changedFlag = flag;
        }
    }

    public void setChanged(boolean value, int flag) {
        updateFlags(value, flag);
    }

    public boolean isChanged() {
        return changed;
    }

    /** True when every bit of mask is set. */
    public boolean isChanged(int mask) {
        // e.g. flags 3 with mask 2 give true and with mask 6 give false; mask 0 is always true.
        return (changedFlag & mask) == mask;
    }
}
