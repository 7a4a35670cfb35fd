package com.ralnoro.workspace.visuals.dualselector;

import com.ralnoro.workspace.WsSelectionChangedListener;

import java.util.List;

/**
 * A panel used as one side of a dual selector: it holds items, some of them selected, and tells
 * its listeners when the selection changes.
 */
public interface SelectorPanel {

    /**
     * Listeners are told of this change like any other.
     */
    void clearSelection();

    int getItemCount();

    int getSelectedItemsCount();

    /** @return the index of the item selected last, or -1 */
    int getLastSelectedIndex();

    /**
     * Selects the item at the index; listeners are told of the change.
     */
    void setSelectedIndex(int index);

    List getSelectedItems();

    List getAllItems();

    /** @return the items that may be moved to the other side */
    List getAllMoveableItems();

    void addItems(List newItems);

    void removeItems(List removeItems);

    boolean containsItem(Object item);

    /**
     * The listener hears every change of this side's selection.
     */
    void addSelectionChangedListener(WsSelectionChangedListener listener);

    void removeSelectionChangedListener(WsSelectionChangedListener listener);
}
