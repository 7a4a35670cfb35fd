/*
 * Connects a PFDView to AWT drag and drop, serving as both its drop target and its drag source.
 * attachView registers a DropTarget and a default link-action gesture recognizer on the view, and
 * detachView unhooks them. A drag starts from a right-button gesture when the view's selection is
 * non-empty: view.startDrag runs, and the selection list itself is handed over as the
 * Transferable. Drops are accepted only in PFD_FLAVOR and only while view.isDragSource() is false.
 * The data is then passed to view.drop at the drop location. dragDropEnd always calls
 * view.endDrag.
 */
package com.ralnoro.graphics.components.pfd;

import java.awt.Cursor;
import java.awt.Point;
import java.awt.datatransfer.Transferable;
import java.awt.dnd.DnDConstants;
import java.awt.dnd.DragGestureEvent;
import java.awt.dnd.DragGestureListener;
import java.awt.dnd.DragGestureRecognizer;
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
import java.awt.event.InputEvent;
import java.awt.event.MouseEvent;

//*********************************************************
// PFDDnDadapter class
// A class to support drag and drop functions.
//*********************************************************
public class PFDDnDAdapter implements DropTargetListener,DragGestureListener,DragSourceListener {

	// The view that we listen to mouse movements for.
	PFDView view = null;

	DropTarget dropTarget = null;
	DragSource dragSource = null;
	private DragGestureRecognizer dragRecognizer = null;
	
	/**
	 * Leaves view null, so attachView must run before any listener method fires, because each of
	 * them dereferences view.
	 */
	public PFDDnDAdapter() { }
	
	public PFDDnDAdapter(PFDView view) {
		attachView(view);
	}

	// Attach the adapter to a view
	public void attachView(PFDView view) {
		this.view = view;
		dropTarget = new DropTarget(view, this);
		dragSource = new DragSource();
		dragRecognizer = dragSource.createDefaultDragGestureRecognizer(view, 
				DnDConstants.ACTION_LINK, 
				this );
	}
	
	/**
	 * The argument is only checked for null, and the stored view field is left as it is. Nothing
	 * happens unless attachView has created a drop target.
	 */
	public void detachView(PFDView view) {
		if (view != null && dropTarget != null) {
			dropTarget.setComponent(null);
			dropTarget.removeDropTargetListener(this);
			dropTarget = null;
			if (dragRecognizer != null) {
				dragRecognizer.setComponent(null);
				dragRecognizer = null;
			}
			dragSource = null;
		}
	}
	
	// DropTargetListener
	
	public void dragEnter(DropTargetDragEvent dtde) {
		// Rejecting while this view started the drag keeps a selection from being dropped back
		// onto its own view.
		if (view.isDragSource())
			dtde.rejectDrag();
		else
			dtde.acceptDrag(DnDConstants.ACTION_LINK);
	}
	
	public void dragOver(DropTargetDragEvent dtde) {
		if (view.isDragSource())
			dtde.rejectDrag();
		else
			dtde.acceptDrag(DnDConstants.ACTION_LINK);
	}
	
	public void dropActionChanged(DropTargetDragEvent dtde) {
	}
	
	public void dragExit(DropTargetEvent dte) {
	}
	
	public void drop(DropTargetDropEvent dtde) {
		Transferable tr = dtde.getTransferable();
		tr.getTransferDataFlavors();
	
		if (dtde.isDataFlavorSupported(PFDSelectionList.PFD_FLAVOR)) {
			// Is the drag in the same view as the source?
			if (view.isDragSource())
				dtde.rejectDrop();
			else {
				dtde.acceptDrop(DnDConstants.ACTION_LINK);
				Point p = dtde.getLocation();
				boolean success = view.drop(p.x, p.y, tr);
				// The boolean from view.drop is reported back to AWT as the outcome of the
				// transfer.
				dtde.getDropTargetContext().dropComplete(success);
			}
		} else {
			dtde.rejectDrop();
		}
	}
	
	// DragGestureListener
	
	public void dragGestureRecognized( DragGestureEvent dge ) {
		InputEvent ie = dge.getTriggerEvent();
		MouseEvent mie = null;
		if (ie instanceof MouseEvent) {
				mie = (MouseEvent)ie;
		} else
			return;
	
		// A drag starts only with button 3 down and no other button
		// or shift, control or alt modifier.
		int dndOnMask = InputEvent.BUTTON3_DOWN_MASK;
		int dndOffMask = InputEvent.SHIFT_DOWN_MASK | InputEvent.CTRL_DOWN_MASK | InputEvent.ALT_DOWN_MASK
				| InputEvent.BUTTON1_DOWN_MASK | InputEvent.BUTTON2_DOWN_MASK;
		
		// The masked modifiers must equal BUTTON3_DOWN_MASK exactly. For example, right button
		// plus shift keeps the shift bit, the comparison fails, and no drag starts.
		if ((mie.getModifiersEx() & (dndOnMask | dndOffMask)) == dndOnMask) {
			// Button down - if we've got a selection, start a drag
			PFDSelectionList selection = view.getSelectionList();
			if (selection != null) {
				if (selection.getNumPrimitives() > 0) {
					view.startDrag();
	                Cursor cursor = DragSource.DefaultLinkDrop;
					dragSource.startDrag(
	            		dge, cursor,
	            		view.getSelectionList(), this);
				}
			}
        }
	}
	
	// DragSourceListener
	
	public void dragEnter(DragSourceDragEvent dsde) {
	}
	
	public void dragOver(DragSourceDragEvent dsde) {
	}
	
	public void dropActionChanged(DragSourceDragEvent dsde) {
	}
	
	public void dragExit(DragSourceEvent dse) {
	}
	
	/**
	 * AWT calls this once a drag ends, whether the drop succeeded, was rejected or was cancelled,
	 * so the view's drag state is reset every time.
	 */
	public void dragDropEnd(DragSourceDropEvent dsde) {
		view.endDrag();
	}

}
