package com.ralnoro.swing.visuals.dualselector;

import com.ralnoro.swing.models.CollectionToListModelAdapter;
import com.ralnoro.swing.visuals.util.DNDObject;
import com.ralnoro.util.JavaCollectionPermuter;

import java.awt.dnd.DnDConstants;
import java.awt.dnd.DragGestureListener;
import java.awt.dnd.DragSource;
import java.awt.dnd.DragSourceDragEvent;
import java.awt.dnd.DragSourceDropEvent;
import java.awt.dnd.DragSourceEvent;
import java.awt.dnd.DragSourceListener;
import java.awt.dnd.DropTarget;
import java.awt.dnd.DropTargetDropEvent;
import java.awt.dnd.DropTargetListener;
import java.util.ArrayList;
import java.util.Collection;
import java.util.List;

import javax.swing.DefaultListModel;
import javax.swing.JComponent;
import javax.swing.JList;
import javax.swing.JScrollPane;
import javax.swing.ListModel;

/**
 * Adapts a JList to the dual selector contract, and also serves as its drop target, drag source
 * and gesture listener. It expects the parent selector to be a BaseDualSelector, since every cast
 * to it assumes so.
 */
public class JListDualSelectorAdapter implements DualSelectorInterface, DualSelectorUpDownInterface, DropTargetListener, DragSourceListener, DragGestureListener {

	/**
	 * This constructor instantiates the adapter class
	 * @param selectorComponent
	 */
	public JListDualSelectorAdapter(JComponent selectorComponent) {
		//call the other constructor
		this(new JList(), selectorComponent);
	}

	public JListDualSelectorAdapter(JList component, JComponent selectorComponent) {
		this.component = (JList)component;
		this.parentSelector = selectorComponent;
		this.containerComponent = new JScrollPane(this.component);  
		listModel = this.component.getModel();
		// Drag and drop is wired up only outside design time. At design time the parent's flag is
		// switched off instead, so the drop and gesture handlers do nothing.
		if(!((BaseDualSelector)this.parentSelector).isDesignTime()){
			new DropTarget(this.component, this);
			dragSource = new DragSource();
			dragSource.createDefaultDragGestureRecognizer(this.component, DnDConstants.ACTION_COPY_OR_MOVE, this);
		} else {
			((BaseDualSelector)this.parentSelector).setDragAndDropEnabled(false);
		}
	}

	/**
	 * Clears selections in the list
	 */
	public void clearSelections() {
		component.clearSelection();
	}
	
	/**
	 * Get the number of items in this selector
	 * @return
	 */
	public int getCount() {
		int count = component.getModel().getSize();
		return count;
	}
	
	/**
	 * Get the number of selected items in this selector
	 * @return
	 */
	public int getSelectedCount() {
		int count = getSelectedItems().size();
		return count;
	}

	public int getLastSelectedIndex() {
		int index = component.getMaxSelectionIndex();
		return index;
	}

	public void setSelectedIndex(int index) {
		component.setSelectedIndex(index);
	}
	
	/**
	 * Return the instance of the selector implementation
	 * @return
	 */
	public JComponent getComponent() {
		return component;
	}
	
	/**
	 * Get the JScrollPane which is the container for the instance of this selector
	 * @return
	 */
	public JComponent getContainerComponent() {
		return containerComponent;
	}
	
	/**
	 * Find and return the selected items
	 * @return
	 */
	public List getSelectedItems() {
		// The model is re-read on every call because the list's model can be replaced after
		// construction.
		listModel = component.getModel();
		List selectedItems = new ArrayList();
		// An empty or null model gives an empty list, never null.
		if(listModel == null || listModel.getSize() <= 0) return selectedItems;
		int[] selectedIndices;
		selectedIndices = component.getSelectedIndices();
		for (int i = 0; i < selectedIndices.length; i++) {
			try {
				Object obj = listModel.getElementAt(selectedIndices[i]);
				selectedItems.add(obj);
			} catch(ArrayIndexOutOfBoundsException aioble) {
				continue;
			}
		}
		return selectedItems;
	}

	/**
	 * Find and return all the items in the source list
	 * @return
	 */
	public List getAllItems() {
		listModel = component.getModel();
		List allItems = new ArrayList();
		// getCount is evaluated on each pass, so the bound always follows the current model size.
		for (int i= 0; i < getCount(); i++) {
			allItems.add(listModel.getElementAt(i));
		}
		return allItems;
	}

	public List getAllMoveableItems() {
		return getAllItems();
	}
	
	/**
	 * Add the list of items to this selector
	 * @param list
	 */
	public void addItems(java.util.List list){
		listModel = component.getModel();
		// Only DefaultListModel is handled directly. Any other model is cast to
		// CollectionToListModelAdapter and refreshed after its backing collection changes.
		if(listModel instanceof DefaultListModel){
			for (int i = 0; i < list.size(); i++) {
				((DefaultListModel)listModel).addElement(list.get(i));
			}
		} else {
			((CollectionToListModelAdapter)listModel).getModel().addAll(list);
			((CollectionToListModelAdapter)listModel).refresh();
		}
	}
	
	/**
	 * Remove the list of items from this selector
	 * @param list
	 */
	public void removeItems(java.util.List list) {
		listModel = component.getModel();
		int listSize = list.size();
		if(listModel instanceof DefaultListModel){
			// When the list has the same size as the model, it is treated as "remove everything"
			// and the model is cleared without comparing elements. For example, a 3-item model and
			// a 3-item list clear the model.
			if(listSize != listModel.getSize()){
				for (int i = 0; i < list.size(); i++) {
					((DefaultListModel)listModel).removeElementAt(((DefaultListModel)listModel).indexOf(list.get(i)));
				}
			} else
				((DefaultListModel)listModel).clear();
		} else {
			// The same size shortcut applies to the adapter-backed model.
			if(listSize == listModel.getSize())
				((CollectionToListModelAdapter)listModel).getModel().clear();
			else
				((CollectionToListModelAdapter)listModel).getModel().removeAll(list);
			((CollectionToListModelAdapter)listModel).refresh();
		}
	}
	
	public DropTarget dropTarget = null;
	public DragSource dragSource = null;
	
	/**
	 * Is this object found in this selector
	 * @param object
	 * @return
	 */
	public boolean isInAdapter(Object object) {
		listModel = component.getModel();
		boolean bSuccess = false;
		if(listModel instanceof DefaultListModel)
			bSuccess = ((DefaultListModel)listModel).contains(object);
		else if(listModel instanceof CollectionToListModelAdapter 
			&& ((CollectionToListModelAdapter)listModel).getModel() instanceof Collection){
			bSuccess = ((CollectionToListModelAdapter)listModel).getModel().contains(object);
		}
		return bSuccess;
	}

	/**
	 * Get the indices of the currently selected items
	 * @return
	 */
	public int[] getSelectedIndices() {
		int[] selectedIndices;
		selectedIndices = component.getSelectedIndices();
		return selectedIndices;
	}

	/**
	 * Move the items in the indices array by the number of indices specified by offset
	 * @param indices
	 * @param offset
	 */
	public void moveItems(int[] indices, int offset){
		// For a DefaultListModel the items are copied into this list. For an adapter model the
		// adapter's own collection is moved in place.
		List moveList = new ArrayList();
		listModel = component.getModel();
		try {
			Object[] arryObjectsToMove;
			if(listModel instanceof DefaultListModel ){
				arryObjectsToMove = ((DefaultListModel)listModel).toArray();
				for (int i = 0; i < arryObjectsToMove.length; i++) {
					moveList.add(arryObjectsToMove[i]);
				}
			} else if(listModel instanceof CollectionToListModelAdapter 
					&& ((CollectionToListModelAdapter)listModel).getModel() instanceof Collection){
				moveList = (List)((CollectionToListModelAdapter)listModel).getModel();
			}
			if (moveList != null) {
				// A single index uses the single-item move. Several indices use the array form.
				if (indices.length == 1)
					JavaCollectionPermuter.move(moveList, indices[0], offset);
				else
					JavaCollectionPermuter.move(moveList, indices, offset);
				// The caller's indices array is shifted in place so the selection follows the
				// moved items. For example, {2,3} with offset -1 becomes {1,2}.
				for (int i = 0; i < indices.length; i++)
					indices[i] = indices[i] + offset;
				component.setSelectedIndices(indices);
			}
		} catch (IllegalArgumentException iae) {
			// an invalid move is ignored
		} finally {
			/** write the (possibly reordered) items back into the model */
			if(listModel instanceof DefaultListModel ){
				// This write-back runs even when the move was rejected, so the model is rewritten
				// with the list in whatever state it reached.
				for (int i = 0; i < moveList.size(); i++) {
					((DefaultListModel)listModel).setElementAt(moveList.get(i), i);
				}
			} else if(listModel instanceof CollectionToListModelAdapter 
					&& ((CollectionToListModelAdapter)listModel).getModel() instanceof Collection){
				((CollectionToListModelAdapter)listModel).setModel(moveList);
			}
		}
	}	

	/**
	 * Given the index is this index selected
	 * @param index
	 * @return
	 */
	public boolean isSelectedIndex(int index) {
		boolean bIsSelectedIndex;
		bIsSelectedIndex = component.isSelectedIndex(index);
		return bIsSelectedIndex;
	}

	/**
	 * Finds out if this current selection can be moved in the direction specified
	 * @param arrIndices
	 * @param offset
	 * @return
	 */
	public boolean canMove(int[] arrIndices, int offset){
		// Only offsets of exactly -1 or 1 can return true. Any other offset returns false.
		// Selection at the edge is tested, not the indices passed in.
		boolean bCanMove = false;
		/** If moving up and the top item is not selected */
		if(offset == -1 && !isSelectedIndex(0))
			bCanMove = true;
		/** If moving down and the bottom item is not selected */
		if(offset == 1 && !(isSelectedIndex(getCount() -1 )))
			bCanMove = true;
		
		return bCanMove;
	}
	
	private ListModel listModel;
	protected JList component;
	protected JScrollPane containerComponent;
	protected JComponent parentSelector;
	
	
	/* implementation of the drag and drop interfaces */

	public void dragEnter(java.awt.dnd.DropTargetDragEvent dropTargetDragEvent) {
		/** accept the drag as a move when drag and drop is enabled */
		if(((BaseDualSelector)parentSelector).isDragAndDropEnabled())
			dropTargetDragEvent.acceptDrag(DnDConstants.ACTION_MOVE);
	}

	public void dragExit(java.awt.dnd.DropTargetEvent dropTargetEvent) {
	}
	
	public void dragOver(java.awt.dnd.DropTargetDragEvent dropTargetDragEvent) {
		/** completely ignore any drags over this target */
		return;
	}

	/**
	 * Accepts a drop from the other selector and transfers the items accordingly
	 */
	public void drop(DropTargetDropEvent dropTargetDropEvent) {
		if(((BaseDualSelector)parentSelector).isDragAndDropEnabled()){
			// A drop back onto the component that started the drag is rejected, so items never
			// transfer to their own list.
			if(((BaseDualSelector)parentSelector).dragGestureInitiator == dropTargetDropEvent.getDropTargetContext().getComponent())
				dropTargetDropEvent.rejectDrop();
			else if(dropTargetDropEvent.getTransferable().isDataFlavorSupported(DNDObject.dndObjectDataFlavor)){
				dropTargetDropEvent.acceptDrop(DnDConstants.ACTION_MOVE);
				// The drop moves items toward this adapter. If this adapter is the parent's source
				// side, the target items come over; otherwise the source items go out.
				if(((BaseDualSelector)parentSelector).sourceAdapter == this)
					((BaseDualSelector)parentSelector).transferTargetItems();
				else
					((BaseDualSelector)parentSelector).transferSourceItems();
				dropTargetDropEvent.getDropTargetContext().dropComplete(true);
			}
			else
				 dropTargetDropEvent.rejectDrop();
		}
	}

	public void dropActionChanged(java.awt.dnd.DropTargetDragEvent dropTargetDragEvent){
	}
	
	/**
	 * Implementation for drag gesture initiator
	 */
	public void dragGestureRecognized(java.awt.dnd.DragGestureEvent dragGesture){
		((BaseDualSelector)parentSelector).dragGestureInitiator = dragGesture.getComponent();
		if(((BaseDualSelector)parentSelector).isDragAndDropEnabled()){
			List list = getSelectedItems();
			if(list != null){
				DNDObject dndObject = new DNDObject();
				for (int i = 0; i < list.size(); i++) {
					dndObject.add(list.get(i));
				}
				// The drag payload carries the selected item objects, and the list may be empty.
				dragSource.startDrag(dragGesture, DragSource.DefaultMoveDrop, dndObject, this);
			}
		}
	}
	
	public void dragDropEnd(DragSourceDropEvent DragSourceDropEvent){
		if(DragSourceDropEvent.getDropSuccess()){
		}
	}
	
	public void dragEnter(DragSourceDragEvent DragSourceDragEvent){
	}
	
	public void dragExit(DragSourceEvent dragSourceEvent) {}
	
	public void dragOver(DragSourceDragEvent dragSourceDragEvent){
	}
	
	public void dropActionChanged(final java.awt.dnd.DragSourceDragEvent dragSourceDragEvent){
	}

}
