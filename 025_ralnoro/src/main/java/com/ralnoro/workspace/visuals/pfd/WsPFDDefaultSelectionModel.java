package com.ralnoro.workspace.visuals.pfd;

import com.ralnoro.graphics.components.pfd.PFDAbstractNode;
import com.ralnoro.graphics.components.pfd.PFDLink;
import com.ralnoro.graphics.components.pfd.PFDPrimitive;
import com.ralnoro.graphics.components.pfd.PFDSelectionList;
import com.ralnoro.graphics.components.pfd.PFDView;

import java.awt.event.ItemEvent;
import java.awt.event.ItemListener;
import java.util.ArrayList;
import java.util.List;

/**
 * Default implementation of a selection model that operates on a Swing style
 * PFDView.
 */
public class WsPFDDefaultSelectionModel implements WsPFDSelectionModel {

	private PFDView m_view;
	// 0 = single select, 1 = multiple select
	private int m_eMode;
	// bit 1 = nodes selectable, bit 2 = links selectable
	private int m_fTypes;
	private List m_lListeners;
	private boolean m_bIgnoreEvents;
	private ItemListener m_lsnr;

	/**
	 * Constructor.
	 * 
	 * @param view
	 *          view to select primitives from
	 */
	public WsPFDDefaultSelectionModel(PFDView view) {
		m_view = view;

		m_lsnr = createItemListener();
		m_view.addItemListener(m_lsnr);
		m_eMode = 0;
		m_fTypes = 3;
		m_lListeners = new ArrayList();
	}

	/**
	 * Disposes this selection model. Should be invoked when the model is no
	 * longer needed to remove references.
	 */
	public void dispose() {
		m_view.removeItemListener(m_lsnr);
		m_view = null;
	}

	/**
	 * Adds the given primitive to the current selection.
	 * 
	 * @param prim
	 *          primitive to add
	 */
	public void addPrimitive(PFDPrimitive prim) {
		addPrimitives(new PFDPrimitive[] { prim });
	}

	/**
	 * Deselects the given primitive.
	 * 
	 * @param prim
	 *          primitive to remove
	 */
	public void removePrimitive(PFDPrimitive prim) {
		removePrimitives(new PFDPrimitive[] { prim });
	}

	/**
	 * Adds the primitives in the given array to the current selection.
	 * 
	 * @param aPrimitives
	 *          primitives to add
	 */
	public void addPrimitives(PFDPrimitive[] aPrimitives) {
		// only allow one at a time
		if (m_eMode == 0) {
			// Single-select mode rejects a multi-element array before anything is changed, so no
			// partial selection or event happens on failure.
			if (aPrimitives.length > 1)
				throw new UnsupportedOperationException(
						"Can not add more than one primitive in "
								+ "SINGLE_SELECT mode");

			// make sure nothing else is selected
			removeAllPrimitives();
		}

		// The ignore flag suppresses the view's own item events for each selectPrimitive, so
		// listeners get one combined event from fireSelectionChanged instead of one per primitive.
		try {
			m_bIgnoreEvents = true;
			// holding display leads to speed improvement...may need to just
			// manage this automatically
			m_view.setHoldDisplay(true);

			// select each primitive in the list
			for (int iPrimitive = 0; iPrimitive < aPrimitives.length; iPrimitive++)
				m_view.selectPrimitive(aPrimitives[iPrimitive]);

			// 1 = primitives selected
			fireSelectionChanged(1, aPrimitives);
		} finally {
			// Reset in finally so a throwing view call or listener never leaves the model deaf to
			// later user clicks or the display held.
			m_bIgnoreEvents = false;
			m_view.setHoldDisplay(false);
		}
	}

	/**
	 * Removes the primitives in the given array from the current selection.
	 * 
	 * @param aPrimitives
	 *          primitives to remove
	 */
	public void removePrimitives(PFDPrimitive[] aPrimitives) {
		try {
			m_bIgnoreEvents = true;
			// holding display leads to speed improvement...may need to just
			// manage this automatically
			m_view.setHoldDisplay(true);

			// deselect each primitive in the list
			for (int iPrimitive = 0; iPrimitive < aPrimitives.length; iPrimitive++)
				m_view.deselectPrimitive(aPrimitives[iPrimitive]);

			// 2 = primitives deselected
			fireSelectionChanged(2, aPrimitives);
		} finally {
			m_bIgnoreEvents = false;
			m_view.setHoldDisplay(false);
		}
	}

	/**
	 * Deselects all of the current primitives.
	 */
	public void removeAllPrimitives() {
		// Fires a deselect event even when nothing is selected, with an empty array.
		removePrimitives(getPrimitives());
	}

	/**
	 * Retrieves the number of primitives currently selected.
	 * 
	 * @return number of selected primitives
	 */
	public int getSelectionCount() {
		return m_view.getSelectionList().getNumPrimitives();
	}

	/**
	 * Retreives an array of the currently selected primitives.
	 * 
	 * @return currently selected primitives.
	 */
	public PFDPrimitive[] getPrimitives() {
		return m_view.getSelectedPrimitives();
	}

	/**
	 * Determines whether the given primitive is selected.
	 * 
	 * @return value indicating whether the given primitive is selected
	 */
	public boolean isPrimitiveSelected(PFDPrimitive prim) {
		return m_view.isSelected(prim);
	}

	/**
	 * Makes the given primitive the primary (last selected) primitive in the
	 * selection.
	 */
	public void setPrimaryPrimitive(PFDPrimitive prim) {
		// Remove then re-add moves the primitive to the end of the selection list, which is what
		// getPrimaryPrimitive reads; the outer hold avoids a repaint between the two steps.
		try {
			m_view.setHoldDisplay(true);
			if (isPrimitiveSelected(prim)) {
				removePrimitive(prim);
			}
			addPrimitive(prim);
		} finally {
			// The nested add/remove calls already released the hold, so the display may repaint
			// before this point.
			m_view.setHoldDisplay(false);
		}
	}

	/**
	 * Gets the primary primitive in the selection
	 */
	public PFDPrimitive getPrimaryPrimitive() {
		// implemented via PFDSelectionList as last primitive to be
		// selected
		return m_view.getSelectionList().getLastPrimitive();
	}

	/**
	 * Sets the mode in which primitives are selected.
	 * 
	 * @param eMode
	 *          selection mode
	 * @see #getSelectionMode()
	 */
	public void setSelectionMode(int eMode) {
		// Only 0 (single) and 1 (multiple) are accepted; a repeat of the current mode changes
		// nothing.
		if (eMode != 0 && eMode != 1)
			throw new IllegalArgumentException(
					"Selection mode must be SINGLE_SELECT or MULTIPLE_SELECT");

		if (eMode == m_eMode)
			return;

		m_eMode = eMode;

		if (m_eMode == 0) {
			// allow only the last node selected so far
			PFDPrimitive[] aSelected = m_view.getSelectedPrimitives();
			// Keeps the last array element, which is taken as the most recently selected; with 3
			// selected, the first 2 are removed.
			if (aSelected.length > 1) {
				// remove all but the last one
				PFDPrimitive[] aDeselect = new PFDPrimitive[aSelected.length - 1];
				System.arraycopy(aSelected, 0, aDeselect, 0, aSelected.length - 1);
				removePrimitives(aDeselect);
			}
		}
	}

	/**
	 * Gets the mode in which primitives are selected.
	 * 
	 * @return selection mode
	 * @see #setSelectionMode(int)
	 */
	public int getSelectionMode() {
		return m_eMode;
	}

	/**
	 * Sets the primitive types which can be selected.
	 * 
	 * @param fPrimitives
	 *          selectable primitive types
	 * @see #getSelectablePrimitives()
	 */
	public void setSelectablePrimitives(int fPrimitives) {
		// Values other than 1, 2 or 3 are stored unchecked; 0 makes both nodes and links
		// unselectable.
		if (m_fTypes == fPrimitives)
			return;

		m_fTypes = fPrimitives;

		if (m_fTypes != 3) {
			// deselect any of the wrong type
			PFDPrimitive[] aSelected = m_view.getSelectedPrimitives();
			for (int iSelected = 0; iSelected < aSelected.length; iSelected++) {
				// Each removal fires its own deselect event rather than one batched event.
				if (((m_fTypes & 1) == 0 && aSelected[iSelected] instanceof PFDAbstractNode)
						|| ((m_fTypes & 2) == 0 && aSelected[iSelected] instanceof PFDLink)) {
					removePrimitive(aSelected[iSelected]);
				}
			}
		}
	}

	/**
	 * Gets the primitive types to can be selected.
	 * <p>
	 * Valid return values are SELECT_NODES, SELECT_LINKS, SELECT_NODES |
	 * SELECT_LINKS. This value may be checked using bitwise operators.
	 * 
	 * @return selectable primitive types.
	 * @see #setSelectablePrimitives(int)
	 */
	public int getSelectablePrimitives() {
		return m_fTypes;
	}

	/**
	 * Adds a listener to be notified of changes in this selection model.
	 * 
	 * @param lsnr
	 *          listener to add
	 */
	public void addSelectionListener(WsPFDSelectionListener lsnr) {
		m_lListeners.add(lsnr);
	}

	/**
	 * Removes a listener from the list to be notified of changes in this
	 * selection model.
	 * 
	 * @param lsnr
	 *          listener to remove
	 */
	public void removeSelectionListener(WsPFDSelectionListener lsnr) {
		m_lListeners.remove(lsnr);
	}

	/**
	 * Notifies listeners that the selection has changed.
	 * 
	 * @param eAction
	 *          type of action (select or deselect)
	 * @param aPrimitives
	 *          array of primitives affected
	 */
	protected void fireSelectionChanged(int eAction, PFDPrimitive[] aPrimitives) {
		WsPFDSelectionEvent ev = new WsPFDSelectionEvent(this, eAction,
				aPrimitives);

		// notify listeners in reverse order
		WsPFDSelectionListener lsnr;
		// Listeners run from last added to first; a listener removing itself during notification
		// does not skip the others because the index only moves downward.
		for (int iListener = m_lListeners.size() - 1; iListener >= 0; iListener--) {
			lsnr = (WsPFDSelectionListener) m_lListeners.get(iListener);
			lsnr.selectionChanged(ev);
		}
	}

	/**
	 * Creates and returns a PFDItemListener for use by the view in detecting
	 * changes in the selection state.
	 * <p>
	 * May be overridden by subclasses that wish to provide specialized listener
	 * logic.
	 * 
	 * @return item listener to register with the view
	 */
	protected ItemListener createItemListener() {
		return new PFDItemListener();
	}

	/**
	 * Implements an item listener to detect changes in the underlying view's
	 * selection state.
	 * <p>
	 * This listener implements needed logic to add the ability to ignore
	 * incoming selection change events through the view.
	 */
	protected class PFDItemListener implements ItemListener {
		public void itemStateChanged(ItemEvent ev) {
			// Events raised by this model's own calls are skipped; only view-driven changes (user
			// clicks) reach the checks below.
			if (!m_bIgnoreEvents) {
				PFDPrimitive prim = (PFDPrimitive) ev.getItem();

				// first ensure that this is a valid primitive
				if (((m_fTypes & 1) == 0 && prim instanceof PFDAbstractNode)
						|| ((m_fTypes & 2) == 0 && prim instanceof PFDLink)) {
					// Removing here raises a nested view event that is ignored, and fires a
					// deselect event; no select event is sent for a primitive of a disallowed
					// type.
					removePrimitive(prim);
					return;
				}

				// if selecting in single mode, only allow one...this is not
				// supported by the viewer, and we don't want to have to require
				// double selection of a primitive, so we are doing it here.
				if (m_eMode == 0
						&& ev.getStateChange() == ItemEvent.SELECTED) {
					// force any others to deselect
					PFDSelectionList list = m_view.getSelectionList();
					// Index 0 is the oldest selection, so the loop leaves only the newest one, the
					// primitive just clicked.
					while (list.getNumPrimitives() > 1) {
						removePrimitive(list.getPrimitive(0));
					}
				}

				// notify
				PFDPrimitive[] aPrimitives = new PFDPrimitive[] { prim };
				// The item event state (SELECTED or DESELECTED) is passed as the action code, so
				// those constants must match the model's 1 and 2 action values.
				fireSelectionChanged(ev.getStateChange(), aPrimitives);
			}
		}
	}
}
