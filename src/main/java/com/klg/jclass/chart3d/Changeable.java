package com.klg.jclass.chart3d;

/**
 * A part of a chart that is told when something it depends on changed, with flags
 * saying what needs doing (as JCChart3dArea reads them: 1 and 2 redraw, 0x10 and 0x20
 * update the legend).
 */
public interface Changeable {

    /**
     * @param changed true to mark the flags changed, false to clear the state
     * @param flags what changed
     */
    public void setChanged(boolean changed, int flags);
}
