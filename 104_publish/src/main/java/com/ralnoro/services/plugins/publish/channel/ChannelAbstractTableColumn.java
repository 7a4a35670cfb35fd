package com.ralnoro.services.plugins.publish.channel;

import com.ralnoro.console.plugins.CustomTableColumnInterface;
import com.ralnoro.console.plugins.ElementInterface;
import com.ralnoro.console.plugins.NodeInterface;
import com.ralnoro.console.visuals.MainConsole;
import com.ralnoro.metadata.remote.CMetadata;
import com.ralnoro.plugins.common.MdTableDeleteAction;
import com.ralnoro.plugins.common.model.GenericMetaTableModel;
import com.ralnoro.services.plugins.publish.ActionList;
import com.ralnoro.services.plugins.publish.DeleteItemsAction;
import com.ralnoro.services.plugins.publish.PublishingElement;
import com.ralnoro.workspace.WAdminResource;
import com.ralnoro.workspace.Workspace;

import java.rmi.RemoteException;
import java.util.ArrayList;
import java.util.Comparator;
import java.util.List;
import java.util.Vector;

import org.apache.logging.log4j.LogManager;

/**
 * An abstract implementation of CustomTableColumnInterface.
 *
 */
public abstract class ChannelAbstractTableColumn implements CustomTableColumnInterface {

	protected boolean m_inProjectRepository;	
	
	// Action used to delete members from a resource.
	protected MdTableDeleteAction dltAction = null;

	/**
	 * Row indexes from the table map directly to positions in this list.
	 */
	List<PublishingElement> m_categories;

	NodeInterface m_node;

	protected static WAdminResource bundle = new WAdminResource(
			GenericMetaTableModel.class);

	/**
	 * Context menu actions. The default action is set if its a single select
	 * case.
	 */
	private transient ActionList _contextActions = new ActionList(0);

	public ChannelAbstractTableColumn(NodeInterface node,
			List categories) {
		m_node = node;
		m_categories = categories;
		
		CMetadata mr = MainConsole.getWorkspace().getDefaultRepository();

		try {
			// A default repository whose name starts with "Project:" marks this column as being in
			// a project repository. Only RemoteException is handled here, and then the flag stays
			// false.
			if (mr != null && mr.getName().startsWith("Project:")) {
				m_inProjectRepository = true;
			}
		} catch (RemoteException re) {
			// log the exception
			Workspace.handleRemoteException(re);
		}
	}

	public abstract String getColumnName();

	public abstract int getColumnType();

	public abstract int getDefaultWidth();

	public abstract int getIndex();

	public abstract Object getDisplayValue(int row);

	/**
	 * getContextMenuActions. Returns a list of Action objects used to
	 * construct a context menu.
	 * <p>
	 * This method will be called when the context menu is being built on demand
	 * from the details pane.
	 * 
	 * @param n
	 *            int[] - Context menus are returned for selected items only.
	 */
	public List getContextMenuActions(int[] n) {
		return getItemContextMenuActions(n);
	}

	/**
	 * getItemContextMenuActions. Creates a menu containing supported commands
	 * on the selected items.
	 * 
	 * @param curSelectRow
	 *            int[] current selected rows.
	 * @return List containing supported actions.
	 */
	private List getItemContextMenuActions(int[] curSelectRow) {
		ActionList result = new ActionList(5);
		ElementInterface ai[] = null;

		ai = getSelectedObjects(curSelectRow);

		// This calls getSelectedObjects again; it equals ai.length, with out-of-range rows and
		// null entries already dropped.
		int numSelects = getSelectedObjects(curSelectRow).length;

		// A single selection takes its actions from the element itself. Multiple selections get
		// only a delete action, and only if every element may be written.
		if (numSelects == 1) {
			PublishingElement co = (PublishingElement) ai[0];
			if (co != null) {
				result = co.getContextMenuActions(result);
			}
		} else if (numSelects > 1) {
			DeleteItemsAction dltAction = getDeleteItemsAction(curSelectRow, ai, m_node);
			if (dltAction != null) {
				result.add(dltAction);
				result.setDefaultAction(dltAction);
			}
		}
		// Keeps the last context list built; the toolbar path does not update it.
		_contextActions = result;
		return result;
	}

	/**
	 * getItemToolBarActionss. Creates a menu containing supported commands on
	 * the selected items.
	 * 
	 * @param curSelectRow
	 *            int[] current selected rows.
	 * @return List containing supported actions.
	 */
	private List getItemToolBarActions(int[] curSelectRow) {
		ActionList result = new ActionList(5);
		ElementInterface ai[] = null;

		ai = getSelectedObjects(curSelectRow);

		int numSelects = getSelectedObjects(curSelectRow).length;

		if (numSelects == 1) {
			PublishingElement co = (PublishingElement) ai[0];
			if (co != null) {
				result = co.getToolBarActions(result);
			}
		} else if (numSelects > 1) {
			DeleteItemsAction dltAction = getDeleteItemsAction(curSelectRow, ai, m_node);
			if (dltAction != null) {
				result.add(dltAction);
				result.setDefaultAction(dltAction);
			}
		}
		return result;
	}

	public ElementInterface[] getSelectedObjects(int rows[]) {
		int numItems = m_categories.size();
		List list = new ArrayList(numItems);
		ElementInterface node = null;
		for (int i = 0; i < rows.length; i++) {
			// Rows past the end of the list are skipped silently. Negative indexes are not checked
			// and would throw.
			if (rows[i] < numItems) {
				node = (ElementInterface) m_categories
						.get(rows[i]);
				if (node != null) {
					list.add(node);
				}
			}
		}
		return (ElementInterface[]) list.toArray(new ElementInterface[list
				.size()]);
	}

	/*******************************************************
	 * getDeleteItemsAction
	 * 
	 * Creates the delete action for the selected elements, or returns null
	 * if any of them may not be written.
	 */
	private DeleteItemsAction getDeleteItemsAction(int[] rows,
			ElementInterface ai[], NodeInterface node) {
		DeleteItemsAction dltAction = null;
		boolean canDelete = true;
		PublishingElement container = null;
		int numSelects = (ai == null) ? 0 : ai.length;
		PublishingElement co[] = new PublishingElement[numSelects];

		try {
			for (int i = 0; i < numSelects; i++) {
				container = (PublishingElement) ai[i];
				co[i] = container;
				// The loop stops at the first element without WriteMetadata, so one read-only item
				// means no delete action for the whole selection.
				canDelete = ((PublishingElement) container).isAuthorized("WriteMetadata");
				if (!canDelete) {
					break;
				}
			}

			// Only create this action if all items selected can be deleted.
			if (canDelete) {
				dltAction = new DeleteItemsAction(rows, co, node);
			}
		} catch (ClassCastException e) {
			LogManager.getLogger(getClass()).error(
					RB.getStringResource(
							"ChannelAbstractTableColumn.unexpectedElementType.ex.log"), e);
			// A non-PublishingElement is logged, and the method returns null because no action has
			// been built yet.
			return dltAction;
		}

		return dltAction;
	}

	/*
	 * getToolbarActions
	 */
	public List getToolbarActions(int[] n) {
		return getItemToolBarActions(n);
	}

	/**
	 * getHeaderContextMenuActions. Returns null to indicate that no item
	 * context menu will be built for the column header.
	 * 
	 * @return List A List containing no action objects.
	 */
	public List getHeaderContextMenuActions() {
		// Returning null here means no header menu is built, not an empty menu.
		return null;
	}

	/**
	 * getRowHeaderContextMenuActions. Returns null to indicate that no item
	 * context menu will be built for the row header.
	 * 
	 * @param selectedRows
	 *            int[] - row header context menus are returned for selected
	 *            items only.
	 * @return List - A List containing no action objects.
	 */
	public List getRowHeaderContextMenuActions(int[] selectedRows) {
		return null;
	}

	public ElementInterface getElementInterface(
			int recordIndex) {
		ElementInterface ei = (ElementInterface) m_categories.get(recordIndex);
		return ei;
	}

	/**
	 * getSelectedElements. Returns an array of ElementInterface objects that are
	 * selected in the data table.
	 * 
	 * @param selectedRows
	 *            int[] - selected rows in the data table.
	 * @return ElementInterface[] - an array of selected objects.
	 */
	public ElementInterface[] getSelectedElements(int[] selectedRows) {
		List selected = new Vector();

		for (int i = 0; i < selectedRows.length; i++) {
			// Unlike getSelectedObjects, there is no bounds or null check: an out-of-range row
			// throws and null entries are kept.
			ElementInterface ai = (ElementInterface) m_categories.get(selectedRows[i]);

			selected.add(ai);
		}

		return (ElementInterface[]) selected.toArray(new ElementInterface[0]);
	}

	/**
	 * getComparator. This method returns an object to perform comparissons for
	 * sorting a table column. A null return value indicates that sorting is not
	 * supported for this column.
	 * 
	 * @return Comparator. This interface is used for doing sorts of possibly
	 *         multiple fields. The overriding method may be passed a value
	 *         (->object) and must be able to handle this object.
	 */
	public Comparator getComparator() {
		// Sorting not currently supported.
		return null;
	}

	public boolean isInitiallyHidden() {
		return false;
	} // isInitiallyHidden

} // End of ChannelAbstractTableColumn
