/*
 * Popup menu whose contents are rebuilt from the current selection on each updateMenu call. No
 * selection shows the view's own items. A single primitive, or a selection made only of links,
 * shows the first primitive's items. Any other multi-selection gets cut, copy, delete and a
 * create-group entry, enabled only when the selection can be grouped.
 */
package com.ralnoro.graphics.components.pfd.ui.menu;

import com.ralnoro.graphics.components.pfd.PFDCollapsableNodeGroup;
import com.ralnoro.graphics.components.pfd.PFDLink;
import com.ralnoro.graphics.components.pfd.PFDPrimitive;
import com.ralnoro.graphics.components.pfd.PFDView;

import java.awt.Component;
import java.util.Arrays;
import java.util.List;
import java.util.Vector;

import javax.swing.Action;
import javax.swing.JMenuItem;
import javax.swing.JPopupMenu;

/**
 * PFDPopupMenu contains items which are shown in a JPopupMenu.
 */
public class PFDPopupMenu extends JPopupMenu {

	private PFDView view;

	/**
	 * Creates a PFDPopupMenu instance.
	 * 
	 * @param v
	 *            the PFDView that owns this PFDPopupMenu instance.
	 */
	public PFDPopupMenu(PFDView v) {
		this.view = v;
	}

	/**
	 * Assembles the popupmenu.
	 * 
	 * @param primitives
	 *            the array of currently selected primitives.
	 */
	public void updateMenu(PFDPrimitive[] primitives) {
		// Clears the previous selection's entries so items do not pile up across calls.
		removeAll();

		List items;
		if ((primitives == null) || (primitives.length == 0)) {
			items = view.getMenuItems();
		} else if ((primitives.length == 1) || isAllLinks(primitives)) {
			PFDPrimitive p = primitives[0];
			items = p.getMenuItems();
		} else {
			List pList = Arrays.asList(primitives);
			boolean groupEnabled = PFDCollapsableNodeGroup.canGroup(pList);
			items = getGroupMenuItems(groupEnabled);
		}

		buildMenu(items);
	}

	private boolean isAllLinks(PFDPrimitive[] primitives) {
		for (int i = 0; i < primitives.length; i++) {
			if (!(primitives[i] instanceof PFDLink)) {
				return false;
			}
		}

		return true;
	}

	/**
	 * A null list leaves the menu empty; entries that are not Components are skipped.
	 */
	private void buildMenu(List items) {
		if (items == null) {
			return;
		}

		for (int i = 0; i < items.size(); i++) {
			Object item = items.get(i);
			if (item instanceof Component) {
				add((Component) item);
			}
		}
	}

	private List getGroupMenuItems(boolean groupEnabled) {
		List items = new Vector();

		Action action = view.getAction("ACTION_CUT");
		items.add(new JMenuItem(action));
		action = view.getAction("ACTION_COPY");
		items.add(new JMenuItem(action));
		action = view.getAction("ACTION_DELETE");
		items.add(new JMenuItem(action));
		items.add(new JPopupMenu.Separator());
		action = view.getAction("ACTION_CREATE_GROUP");
		// This sets the state on the Action itself, so any other control bound to the same Action
		// follows it.
		action.setEnabled(groupEnabled);
		items.add(new JMenuItem(action));

		return items;
	}
}
