package com.ralnoro.swing.visuals.dataselectors.filters.editors;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.Iterator;
import java.util.List;

import javax.swing.DefaultListModel;
import javax.swing.ListModel;
import javax.swing.event.ListDataEvent;
import javax.swing.event.ListDataListener;

/**
 * Shows one source list as two views, available and selected. Only the selected indices into
 * allItems are stored, and the available view is the list with those indices left out.
 */
public class SimpleDualListSelectorAdapter {
    private transient ListModel allItems = null;
    private transient ArrayList  indicesSelected = new ArrayList();
    private transient ListModel availableItemsModel = null;
    private transient ListModel selectedItemsModel = null;
    private transient List listAvailableDataListeners = new ArrayList();
    private transient List listSelectedDataListeners = new ArrayList();
    private transient boolean keepSelectionsInOrder = false;
    /**
     * -1 means append at the end of the selection; any other value is the insert position while
     * the selection is unordered.
     */
    private transient int _selectToIndex = -1;

    public SimpleDualListSelectorAdapter() {
        this(null);
    }

    public SimpleDualListSelectorAdapter(ListModel model) {
        this.setModel(model);
    }
    
    public void setModel(ListModel model) {
        // A null model becomes an empty list model.
        if (model == null) {
            this.allItems = new DefaultListModel();
        } else {
            this.allItems = model;
        }
        // The view models are rebuilt, but the current selection indices are kept, so they must
        // still be valid in the new model.
        this.availableItemsModel = new AvailableItemsModel();
        this.selectedItemsModel = new SelectedItemsModel();
    }

    public ListModel getModel() {
        return(this.allItems);
    }

    public ListModel getAvailableItemsModel() {
        return(this.availableItemsModel);
    }

    public ListModel getSelectedItemsModel() {
        return(this.selectedItemsModel);
    }

    public boolean isAvailableEmpty() {
        return(this.availableItemsModel.getSize() == 0);
    }

    public boolean isSelectionEmpty() {
        return(this.indicesSelected.size() == 0);
    }
    public int[] getSelectedIndices() {
        int outputSize = this.indicesSelected.size();
        int[] answerIndices = new int[outputSize];

        for (int i = 0; i < outputSize; i++) {
            Integer num = (Integer)this.indicesSelected.get(i);

            answerIndices[i] = num.intValue();
        }
        return(answerIndices);
    }

    /**
     * Select the first item that is the given value.
     * This triggers the ListDataListeners.
     * @param value The value.
     */
    public void setSelectedValue(Object value) {
        int targetNdx = -1;
        
        for (int size = this.allItems.getSize(), i = 0; i < size; i++) {
            Object obj = this.allItems.getElementAt(i);

            if (value == null && obj == null) {
                targetNdx = i;
                break;
            }
            // Matches by identity, not by equals, so an equal but separate object is not found.
            if (value != null && (value == obj)) {
                // True if the objects are the same.
                targetNdx = i;
                break;
            }
        }
        if (targetNdx != -1) {
            this.selectFromAllItems(targetNdx);
        }
    }
    
    /**
     * Is ordered?
     * @return Returns true if sorted ascending list.
     */
    public boolean isOrdered() {
        return(this.keepSelectionsInOrder);
    }

    /**
     * Cause the selected items to be moved into the correct selected order.
     * Looking at the availableItemsModel and getSelectedIndices will give you
     * an identical view to what the getSelectedValues() gives you in a JList.
     * @param keepThemOrderered Set ordered true or false.
     */
    public void setOrdered(boolean keepThemOrderered) {
        if (this.keepSelectionsInOrder == keepThemOrderered) {
            return;
        }
        
        this.keepSelectionsInOrder = keepThemOrderered;
        if (keepThemOrderered == true) {
            // 1. Emit all selected indices to sort.
            int[] inds = this.getSelectedIndices();

            Arrays.sort(inds);
            
            // Update the internal ArrayList. Use the set command which
            // will simply overwrite the object in the list rather than
            // adding or removing items.
            for (int i = 0; i < inds.length; i++) {
                // The sorted values overwrite the same number of slots, so the list size does not
                // change.
                this.indicesSelected.set(i, new Integer(inds[i]));
            }
            this.tellListDataListenersAboutChange();
        }
    }

    /**
     * Convert from index in available values to the allItems index 
     * based on items which have been removed via select actions.
     */
    public int cnvItemIndex_FromAvailableIndex(int availableIndex) {
        int[] selectedInds = this.getSelectedIndices();

        // The offset loop expects selected indices in ascending order.
        Arrays.sort(selectedInds);

        int realIndexOffset = 0;
        
        for (int i = 0; i < selectedInds.length; i++) {
            // Every selected index at or below the position being checked shifts it by one.
            // Example: with 1 and 2 selected, available index 1 maps to item 3.
            if (availableIndex + i >= selectedInds[i]) {
                realIndexOffset += 1;
            } else {
                break;
            }
        }
        return(availableIndex + realIndexOffset);
    }

    /**
     * Convert from allItems index to index in available values based
     * on items which have been removed via select actions.
     */
    public int cnvItemIndex_ToAvailableIndex(int itemIndex) {
        int[] selectedInds = this.getSelectedIndices();
        int realIndexOffset = 0;

        for (int i = 0; i < selectedInds.length; i++) {
            // Items that are themselves selected have no available position and give -1.
            if (itemIndex > selectedInds[i]) {
                realIndexOffset += 1;
            } else if (itemIndex == selectedInds[i]) {
                // item is removed so you cannot map it.
                return(-1);
            }
        }
        return(itemIndex - realIndexOffset);
    }

    /**
     * Convert from all items index to the matching selected items index.
     */
    public int cnvItemIndex_ToSelectedIndex(int itemIndex) {
        for (int i = 0; i < this.indicesSelected.size(); i++) {
            Integer num = (Integer)this.indicesSelected.get(i);

            if (num.intValue() == itemIndex) {
                return(i);
            }
        }
        return(-1);
    }

    /**
     * Returns true if the item is selected.
     * @return True if selected. Otherwise, not selected.
     */
    public boolean isSelected(int itemIndex) {
        // Uses Integer.equals, so the index is matched by value.
        return(this.indicesSelected.contains(new Integer(itemIndex)));
    }

    /**
     * Deselect all selected items.
     * This triggers the ListDataListeners.
     */
    public void deselectAllItems() {
        this.indicesSelected.clear();
        this.tellListDataListenersAboutChange();
    }
    
    /**
     * Select all items. This will happen in the order of the allItems. The
     * order is ascending. This has no effect on the sorted state of the selection
     * box.
     * This triggers the ListDataListeners.
     */
    public void selectAllItems() {
        this.indicesSelected.clear();
        for (int i = 0; i < this.allItems.getSize(); i++) {
            this.indicesSelected.add(new Integer(i));
        }
        this.tellListDataListenersAboutChange();
    }
    
    /**
     * Set the selectToIndex. This is the next location we will attempt to write
     * in the selection array. Set this to -1 to reset it back to the end of
     * the list. Each index passed to the array form of selectFromAllItems
     * causes _selectToIndex to increment while the selections are not ordered.
     * This is ignored while the selections are ordered.
     * @param toIndex Set to this index.
     */
    public void setSelectToIndex(int toIndex) {
        if (this.keepSelectionsInOrder == true) {
            // This is only used when we are NOT ordered.
            return;
        }
        this._selectToIndex = toIndex;
    }
    
    /**
     * Same as selectFromAvailableItems except the
     * value comes from the master list of values. You can explicitly call
     * setSelectToIndex prior to this call to choose where it is inserted.
     * @param allItemsIndex Item to select.
     */
    public void selectFromAllItems(int allItemsIndex) {
        this._selectFromAllItems(allItemsIndex);
        this.tellListDataListenersAboutChange();
    }

    /**
     * Same as selectFromAvailableItems except the
     * values come from the master list of values. You can explicitly call
     * setSelectToIndex prior to this call to choose where they are inserted.
     * @param allItemsIndexes Item index to select.
     */
    public void selectFromAllItems(int[] allItemsIndexes) {
        for (int i = 0; i < allItemsIndexes.length; i++) {
            this._selectFromAllItems(allItemsIndexes[i]);
            if (this.keepSelectionsInOrder == false && this._selectToIndex != -1) {
                // This performs well only if the selectToIndex was set at a
                // known location.
                this._selectToIndex += 1;
            }
        }
        this.tellListDataListenersAboutChange();
    }

    /**
     * Reference the availableItems value by the index and make the value
     * a selected value.
     * @param availableIndex Select item index.
     */
    public void selectFromAvailableItems(int availableIndex) {
        this.selectFromAllItems(this.cnvItemIndex_FromAvailableIndex(availableIndex));
    }

    /**
     * See the description in selectFromAvailableItems but pass a whole array of 
     * available items to select. Index values.
     */
    public void selectFromAvailableItems(int[] availableIndexes) {
        int[] allItemsIndexes = new int[availableIndexes.length];
        
        for (int i = 0; i < availableIndexes.length; i++) {
            allItemsIndexes[i] = this.cnvItemIndex_FromAvailableIndex(availableIndexes[i]);
        }
        this.selectFromAllItems(allItemsIndexes);
    }
    
    /**
     * Deselect the item given by its index in all items, if it is selected.
     */
    public void deselectFromAllItems(int allItemsIndex) {
        int selectedIndex = this.cnvItemIndex_ToSelectedIndex(allItemsIndex);

        if (selectedIndex != -1) {
            this.indicesSelected.remove(selectedIndex);
            this.tellListDataListenersAboutChange();
        }
    }

    /**
     * Deselect the item at the given index in the selected items.
     */
    public void deselectFromSelectedItems(int selectedItemsIndex) {
        this.indicesSelected.remove(selectedItemsIndex);
        this.tellListDataListenersAboutChange();
    }
    
    /**
     * Deselect the items at the given indexes in the selected items.
     */
    public void deselectFromSelectedItems(int[] selectedItemsIndexes) {
        
        // Shuffle through the selectedItems and compress the set a little.
        int selectedIndex = 0;
        
        // Positions are counted in the list as it was before removal, because selectedIndex still
        // goes up after each itor.remove().
        for (Iterator itor = this.indicesSelected.iterator(); itor.hasNext(); selectedIndex++) {
            itor.next();
            
            // Determine which items to remove.
            for (int i = 0; i < selectedItemsIndexes.length; i++) {
                if (selectedIndex == selectedItemsIndexes[i]) {
                    itor.remove();
                    break;
                }
            }
        }
        this.tellListDataListenersAboutChange();
    }

    /**
     * This is the real call to select items. This handles the order of
     * selected values logic.
     */
    private void _selectFromAllItems(int allItemsIndx) {
        boolean added = false;
        
        for (int selectedNdx = 0; selectedNdx < this.indicesSelected.size(); selectedNdx++) {
            Integer num = (Integer)this.indicesSelected.get(selectedNdx);

            // Selecting an item twice does nothing, so the selection never holds duplicates.
            if (num.intValue() == allItemsIndx) {
                // This item already here so do nothing.
                return;
            }
            // When ordered, the new index goes in front of the first larger one to keep the list
            // ascending.
            if (this.keepSelectionsInOrder == true && (num.intValue() > allItemsIndx)) {
                // This is the location to put this new item sorted.
                this.indicesSelected.add(selectedNdx, new Integer(allItemsIndx));
                added = true;
                break;
            }
        }
        if (added == false) {
            // Do this simple if the SelectToIndex was set at a known location via
            // the call to setSelectToIndex.
            if (this.keepSelectionsInOrder == false && this._selectToIndex != -1) {
                // Throws IndexOutOfBoundsException if _selectToIndex is larger than the selection
                // size.
                this.indicesSelected.add(this._selectToIndex, new Integer(allItemsIndx));
            } else {
                this.indicesSelected.add(new Integer(allItemsIndx));
            }
        }
    }
    
    /**
     * Give notice to any listeners that the contents of both the Available
     * and Selected list models have changed.
     */
    private void tellListDataListenersAboutChange() {
        ListDataEvent event = null;
        List listeners = this.listAvailableDataListeners;
        ListModel model = this.getAvailableItemsModel();
        
        for (int i = 0; i < listeners.size(); i++) {
            ListDataListener listener = (ListDataListener)listeners.get(i);
         
            // For an empty model the range is 0 to -1.
            event = new ListDataEvent(model,
                                      ListDataEvent.CONTENTS_CHANGED,
                                      0,
                                      0 + model.getSize() - 1);
            listener.contentsChanged(event);
        }

        listeners = this.listSelectedDataListeners;
        model = this.getSelectedItemsModel();
        for (int i = 0; i < listeners.size(); i++) {
            ListDataListener listener = (ListDataListener)listeners.get(i);
         
            event = new ListDataEvent(model,
                                      ListDataEvent.CONTENTS_CHANGED,
                                      0,
                                      0 + model.getSize() - 1);
            listener.contentsChanged(event);
        }
    }

    /**
     * A model which captures the selected items. This is a limited model
     * which only displays selected rows. It uses the SimpleDualListSelectorAdapter class
     * to handle the actual shuffle of objects from the select and unselect actions.
     * For more info, see <CODE>SimpleDualListSelectorAdapter<CODE>
     */
    private class SelectedItemsModel implements ListModel {

        public SelectedItemsModel() {}
        
        public int getSize() {
            return(SimpleDualListSelectorAdapter.this.indicesSelected.size());
        }
 
        public Object getElementAt(int index) {
            Integer ndx = (Integer)SimpleDualListSelectorAdapter.this.indicesSelected.get(index);

            return(SimpleDualListSelectorAdapter.this.allItems.getElementAt(ndx.intValue()));
        }
        
        public void addListDataListener(ListDataListener ldl) {
            SimpleDualListSelectorAdapter.this.listSelectedDataListeners.add(ldl);
        }

        public void removeListDataListener(ListDataListener ldl) {
            if (SimpleDualListSelectorAdapter.this.listSelectedDataListeners.contains(ldl)) {
                SimpleDualListSelectorAdapter.this.listSelectedDataListeners.remove(ldl);
            }
        }
    }

    /**
     * A model which captures the available items. This is a limited model
     * which only displays available rows. It uses the SimpleDualListSelectorAdapter class
     * to handle the actual shuffle of objects from the select and unselect actions.
     * For more info, see <CODE>SimpleDualListSelectorAdapter<CODE>
     */
    private class AvailableItemsModel implements ListModel {

        public AvailableItemsModel() {}

        public int getSize() {
            // Assumes every selected index is inside allItems.
            return(SimpleDualListSelectorAdapter.this.allItems.getSize() - 
                   SimpleDualListSelectorAdapter.this.indicesSelected.size());
        }
 
        public Object getElementAt(int index) {
            // Map ndx in the available model to the item's real overall index
            int availNdx = SimpleDualListSelectorAdapter.this.cnvItemIndex_FromAvailableIndex(index);

            return(SimpleDualListSelectorAdapter.this.allItems.getElementAt(availNdx));
        }

        public void addListDataListener(ListDataListener ldl) {
            SimpleDualListSelectorAdapter.this.listAvailableDataListeners.add(ldl);
        }

        public void removeListDataListener(ListDataListener ldl) {
            if (SimpleDualListSelectorAdapter.this.listAvailableDataListeners.contains(ldl)) {
                SimpleDualListSelectorAdapter.this.listAvailableDataListeners.remove(ldl);
            }
        }
    }
}
