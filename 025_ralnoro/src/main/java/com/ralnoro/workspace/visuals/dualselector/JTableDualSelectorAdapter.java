package com.ralnoro.workspace.visuals.dualselector;

import com.ralnoro.swing.visuals.dualselector.BaseDualSelector;
import com.ralnoro.swing.visuals.dualselector.DualSelectorInterface;
import com.ralnoro.swing.visuals.dualselector.DualSelectorUpDownInterface;
import com.ralnoro.util.JavaCollectionPermuter;

import java.awt.dnd.DnDConstants;
import java.awt.dnd.DragGestureEvent;
import java.awt.dnd.DragGestureListener;
import java.awt.dnd.DragSource;
import java.awt.dnd.DragSourceDragEvent;
import java.awt.dnd.DragSourceDropEvent;
import java.awt.dnd.DragSourceEvent;
import java.awt.dnd.DragSourceListener;
import java.awt.dnd.DropTarget;
import java.awt.dnd.DropTargetDragEvent;
import java.awt.dnd.DropTargetDropEvent;
import java.awt.dnd.DropTargetEvent;
import java.awt.dnd.DropTargetListener;
import java.util.ArrayList;
import java.util.List;

import javax.swing.JComponent;
import javax.swing.JScrollPane;
import javax.swing.JTable;

// This class adapts a JTable that implements SelectorTable to the DualSelectorInterface.
public class JTableDualSelectorAdapter implements DualSelectorInterface, 
        DualSelectorUpDownInterface, DropTargetListener, DragSourceListener,
        DragGestureListener {

/*
 * Constructors.
 */
  public JTableDualSelectorAdapter(JTable table, JComponent parent) {
    // Make sure that we have a table.
    if (!((table) instanceof SelectorTable)) {
      // The constructor also casts the table model to SelectorTableModel and the parent to
      // BaseDualSelector, so both must hold or a ClassCastException follows.
      throw new IllegalArgumentException("JTable must be an instance of SelectorTable");
    }
    // Assign the table to the convenience variable and save a reference to the DualSelector. 
    component = table;
    selector = (SelectorTable)component;
    parentSelector = parent;

    // The scroll pane is created once and handed out as the container component; callers should
    // add it, not the bare table.
    containerComponent = new JScrollPane(table);
    
    // Save the table model.
    tableModel = (SelectorTableModel)component.getModel();

    // Drag and drop is not used by this adapter.
    ((BaseDualSelector)parentSelector).setDragAndDropEnabled(false);


  }

  public void clearSelections() {
    component.clearSelection();
  }

  public int getCount() {
    return (component.getModel().getRowCount());
  }

  public int getSelectedCount() {
    List list = getSelectedItems();
    return list.size();
  }

  public int getLastSelectedIndex() {
    int[] iaRows = selector.getSelectedRows(); 

    // With no selected rows there is no last index, so -1 is returned.
    if (iaRows.length == 0) {
      return -1;
    } else {
      return iaRows[iaRows.length - 1];
    }

  }

  public void setSelectedIndex(int index) {
    selector.setSelectedRow(index);
  }

  public void setSelectedIndices(int[] indices) {
    selector.setSelectedRows(indices);
  }

  public JComponent getComponent() {
    return component;
  }

  public JComponent getContainerComponent() {
    return containerComponent;
  }

  public List getSelectedItems() {
    // Get a reference to the table model.
    tableModel = (SelectorTableModel)component.getModel();

    //Returns a list containing the selected items.
    List selectedItems = new ArrayList();
    // If we have defined a tableModel, then retrieve all the items based upon their
    // selection state.
    if (tableModel != null && tableModel.getRowCount() > 0) {
      // Get a list of selected indexes.
      int[] selectedIndexes = selector.getSelectedRows();

      // Convert the selected indexes to a list of selected items. 
      int cnt = selectedIndexes.length;
      // An index without a matching row is skipped, so the list can be shorter than the selected
      // row count.
      for (int i = 0; i < cnt; i++) {
        try {
          selectedItems.add(tableModel.getRow(selectedIndexes[i]));
        } catch (ArrayIndexOutOfBoundsException error) {
          // No object in the table matching this index. 
        }
      }
    }
    // Return the List of selected items.
    return selectedItems;
  }

  public List getAllItems() {
    // Get a reference to the table model.
    tableModel = (SelectorTableModel)component.getModel();

    // Returns a list containing all items.
    List allItems = new ArrayList();
    // Bounded by the live row count of the table's model, so the result follows any model swapped
    // in since construction.
    for (int i = 0; i < getCount(); i++) {
      allItems.add(tableModel.getRow(i));
    }
    // Return the List containing all items.
    return allItems;
  }

  public List getAllMoveableItems() {
    // Return a list of all items.
    return getAllItems();
  }

  public void addItems(List newItems) {
    // Get a reference to the table model.
    tableModel = (SelectorTableModel)component.getModel();

    // Append the new items to the end of the current set of items.
    for (int i = 0; i < newItems.size(); i++) {
      tableModel.addRow(newItems.get(i));
    }
  }

  public void removeItems(List removeItems) {
    // Get a reference to the table model.
    tableModel = (SelectorTableModel)component.getModel();

    // Do we contain all of the rows?
    int size = removeItems.size();
    // When the count equals the row count the whole table is cleared without comparing items, so a
    // list of the same length but different items still empties it.
    if (size == tableModel.getRowCount()) {
      tableModel.clear();
    } else {
      // Delete the selected items from the table.
      for (int i = 0; i < removeItems.size(); i++) {
	// indexOf returns -1 for an item not in the table, and that -1 is passed straight to
	// deleteRow.
	tableModel.deleteRow(tableModel. indexOf(removeItems.get(i)));
      }
    }

  }

  public boolean isInAdapter(Object item) {
    // Get a reference to the table model.
    tableModel = (SelectorTableModel)component.getModel();

    // Return true if the item is contained within the table.
    return (tableModel.indexOf(item) != -1);
  }

  public int[] getSelectedIndices() {
    return selector.getSelectedRows();
  }

  public void moveItems(int[] selectedIndices, int offset) {
    List dataToMove = new ArrayList();
    // Get a reference to the table model.
    tableModel = (SelectorTableModel)component.getModel();

    // All rows are snapshotted first so the finally block can write the permuted order back, or
    // the original order when the move throws.
    try {
      // Retrieve and save the rows.
      for (int iRow = 0; iRow < tableModel.getRowCount(); iRow++) {
        dataToMove.add(tableModel.getRow(iRow));
      }

      // A single index goes through the scalar move overload.
      if (selectedIndices.length == 1) {
        // Delegate the moving of the items.
        JavaCollectionPermuter.move(dataToMove, selectedIndices[0], offset);
      } else {
        // Delegate the moving of the items.
        JavaCollectionPermuter.move(dataToMove, selectedIndices, offset);
      }
      // Work out the updated indices to allow maintenance of the same set of selected items.
      int j;
      // Shifting each selected index by the offset keeps the same items selected after the move;
      // with offset -1, rows 2 and 3 become 1 and 2.
      for (j = 0; j < selectedIndices.length; j++) {
        selectedIndices[j] += offset;
      }
      // Re-set the selected indices.
      selector.setSelectedRows(selectedIndices);
    } catch (IllegalArgumentException ie) {
      // The move was rejected; the saved rows are re-assigned below.
    } finally {
      // Finally,  re-assign the items.
      for (int j = 0; j < dataToMove.size(); j++) {
        // Rewrites every row in place through setRow, so the row count never changes during a
        // move.
        tableModel.setRow(dataToMove.get(j), j);
      }
    }
  }

  public boolean isSelectedIndex(int index) {
    return component.isRowSelected(index);
  }

  public boolean canMove(int [] indices, int offset) {
    boolean returnValue = false;

    // Moving up is allowed only when the first row is not selected, and moving down only when the
    // last row is not; any other offset returns false.
    if (offset == -1 && !isSelectedIndex(0)) {
      returnValue = true;
    }
    if (offset == 1 && !isSelectedIndex(getCount() - 1)) {
      returnValue = true;
    }

    return (returnValue);
  }


/*
 * DropTargetListener methods.
 */
  // This method is invoked when a drag "enters" the SelectorTable
  public void dragEnter(DropTargetDragEvent event) {
    // Acceptance depends on the parent's flag, which the constructor turns off.
    if (((BaseDualSelector)parentSelector).isDragAndDropEnabled()) {
      event.acceptDrag(DnDConstants.ACTION_MOVE);
    }
  }

  // This method is invoked when the drag moves "out" from over the SelectorTable.
  public void dragExit(DropTargetEvent event) {
  }

  // This method is invoked periodically when the cursor moves over the DualSelector.
  public void dragOver(DropTargetDragEvent event) {
  }

  // Called by the dragged object being dropped here.
  public void drop(DropTargetDropEvent event) {
    // Only allow a drop if we have been enabled.
    if (((BaseDualSelector)parentSelector).isDragAndDropEnabled()) {
    }
  }

  // Inherited from DropTargetListener.
  public void dropActionChanged(DropTargetDragEvent event) {
  }

/*
 * DragGestureListener methods.
 */
  public void dragGestureRecognized(DragGestureEvent event) {
  }

/*
 * DragSourceListener methods.
 */

  public void dragDropEnd(DragSourceDropEvent event) {
    if (event.getDropSuccess()) {
      // Do nothing for now.
    }
  }

  public void dragEnter(DragSourceDragEvent event) {
  }

  public void dragExit(DragSourceEvent event) {
  }

  public void dragOver(DragSourceDragEvent event) {
  }

  public void dropActionChanged(DragSourceDragEvent event) {
  }


/*
 * Variables.
 */
  // Convenience variables to store the table and the table model.
  private SelectorTableModel tableModel;
  protected SelectorTable selector;
  protected JTable component;
  protected JScrollPane containerComponent;

  // Drop target for the table; never assigned by this adapter.
  public DropTarget dropTarget = null;
  // Drag source for the table; never assigned by this adapter.
  public DragSource dragSource = null;

  // A reference to our DualSelector.
  protected JComponent parentSelector;


}
