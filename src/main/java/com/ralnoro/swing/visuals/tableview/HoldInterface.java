package com.ralnoro.swing.visuals.tableview;

import java.util.List;

/**
 * Implemented by table headers (column header, row header) whose cells can be held in place:
 * a held column or row stays at the leading or trailing edge of the view while the rest scrolls.
 * Indices are model indices; an orientation is one of the SwingConstants
 * LEFT, RIGHT, TOP, BOTTOM, LEADING, TRAILING.
 */
public interface HoldInterface {

    /**
     * Holds the given model index at the default (leading) edge.
     */
    public void hold(int index);

    /**
     * Holds the given model index at the edge named by orientation.
     */
    public void hold(int index, int orientation);

    /**
     * Releases a held model index so it scrolls with the others again.
     */
    public void release(int index);

    /**
     * Releases every held index.
     */
    public void releaseAll();

    /**
     * @return the held model indices (Integer) of all edges
     */
    public List getHeldIndices();

    /**
     * @return the held model indices (Integer) at the edge named by orientation
     */
    public List getHeldIndices(int orientation);

    /**
     * @return true when the model index is held at any edge
     */
    public boolean isHeld(int index);

    /**
     * @return true when the model index is held at the edge named by orientation
     */
    public boolean isHeld(int index, int orientation);

    /**
     * @return true when holding is switched on for this header
     */
    public boolean isHoldingEnabled();

    /**
     * Switches holding on or off.
     */
    public void setHoldingEnabled(boolean enabled);

    /**
     * @return true when indices may be held at the edge named by orientation
     */
    public boolean isHoldingAllowed(int orientation);
}
