package com.ralnoro.swing.visuals.dualselector;

/**
 * Implemented by dual selector sides whose items can be reordered (moved up or down).
 */
public interface DualSelectorUpDownInterface {

    /**
     * @return the indices of the selected items
     */
    public int[] getSelectedIndices();

    /**
     * Moves the items at the indices by offset positions (negative is up).
     */
    public void moveItems(int[] indices, int offset);

    /**
     * @return true if the items at the indices can be moved by offset positions
     */
    public boolean canMove(int[] indices, int offset);
}
