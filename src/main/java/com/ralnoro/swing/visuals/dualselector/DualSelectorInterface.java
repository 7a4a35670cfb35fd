package com.ralnoro.swing.visuals.dualselector;

import java.util.List;

import javax.swing.JComponent;

/**
 * Adapts one side of a dual selector (a list, tree, table or panel holding items) so the dual
 * selector can move items between the source side and the target side.
 */
public interface DualSelectorInterface {

    /**
     * @return the component showing the items
     */
    public JComponent getComponent();

    /**
     * @return the component to place in the dual selector (e.g. the scroll pane around
     *         getComponent())
     */
    public JComponent getContainerComponent();

    /**
     * @return the number of items
     */
    public int getCount();

    /**
     * @return the number of selected items
     */
    public int getSelectedCount();

    /**
     * @return the index of the last selected item, -1 if none
     */
    public int getLastSelectedIndex();

    /**
     * Selects the item at the index (and only it).
     */
    public void setSelectedIndex(int index);

    /**
     * @return the selected items
     */
    public List getSelectedItems();

    /**
     * @return all items
     */
    public List getAllItems();

    /**
     * @return the items that may be moved to the other side
     */
    public List getAllMoveableItems();

    /**
     * Adds the items.
     */
    public void addItems(List items);

    /**
     * Removes the items.
     */
    public void removeItems(List items);

    /**
     * @return true if the item is held by this side
     */
    public boolean isInAdapter(Object item);
}
