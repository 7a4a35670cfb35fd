package com.klg.jclass.chart;

/**
 * A part of the chart that is told when something it depends on changed. The flags say
 * what needs doing: 1 repaint, 2 recalculate, 8 layout, 0x10 mark the legend, 0x20
 * recalculate the legend.
 */
public interface Changeable {

    /**
     * @param changed true to add the flags, false to clear the changed state
     * @param flags what changed
     */
    public void setChanged(boolean changed, int flags);
}
