package com.klg.jclass.chart;

import java.awt.Insets;
import java.awt.Rectangle;

import javax.swing.JComponent;

/**
 * A rectangular part of a chart (the chart area, an axis) with the chart's change
 * tracking: while changed, the change flags accumulate (see Changeable); clearing replaces
 * them.
 */
public class ChartRegion extends JComponent implements Changeable {

    protected boolean changed = true;
    /**
     * A new region starts changed, with flag 2 set.
     */
    protected int changedFlag = 2;

    public boolean getChanged() {
        return changed;
    }

    /** True while changed with every bit of flags set. */
    public boolean getChanged(int flags) {
        // With flags 0 this is just getChanged().
        return getChanged() && (changedFlag & flags) == flags;
    }

    public boolean isChanged() {
        return getChanged();
    }

    public boolean isChanged(int flags) {
        return getChanged(flags);
    }

    /**
     * While changed, flags are ORed into those held; clearing replaces them, so setChanged(false,
     * 0) empties them.
     */
    public void setChanged(boolean changed, int flags) {
        this.changed = changed;
        if (changed) {
            changedFlag |= flags;
        } else {
            changedFlag = flags;
        }
    }

    /** As setChanged(changed, flags), then repaints when update is true. */
    public void setChanged(boolean changed, int flags, boolean update) {
        setChanged(changed, flags);
        // Clearing the change never repaints.
        if (update && changed) {
            repaint();
        }
    }

    /** Left edge in the parent's coordinates. */
    public int getLeft() {
        return getX();
    }

    /** Top edge in the parent's coordinates. */
    public int getTop() {
        return getY();
    }

    /** The region inside the border, in the region's own coordinates. */
    public Rectangle getDrawingArea() {
        Insets in = getInsets();
        // Width and height stop at 0 when the insets are wider or taller than the region.
        return new Rectangle(in.left, in.top,
                             Math.max(0, getWidth() - in.left - in.right),
                             Math.max(0, getHeight() - in.top - in.bottom));
    }
}
