/*
 * Base class for table columns that show a list of publishing elements. Each table row index maps
 * straight to the same index in the list passed to the constructor. Subclasses supply the header,
 * type, width, position and cell value. This class builds the context-menu and toolbar actions
 * from the selected rows. A single selected element contributes its own actions, while several
 * selected elements produce only a bulk delete action. The constructor also records whether the
 * workspace's default repository name begins with "Project:".
 */
package com.ralnoro.services.plugins.publish.subscriber;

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

public abstract class SubscriberAbstractTableColumn implements CustomTableColumnInterface {

	protected MdTableDeleteAction dltAction = null;
	/**
	 * Row data for the column. The constructor keeps the caller's list reference rather than
	 * copying it, so every column built on the same list reads the same rows.
	 */
	List<PublishingElement> m_categories = null;
	NodeInterface m_node = null;
	protected static WAdminResource bundle = new WAdminResource(
			GenericMetaTableModel.class);
	protected boolean m_inProjectRepository;

	private transient ActionList _contextActions = new ActionList(0);

	@SuppressWarnings("rawtypes")
	public SubscriberAbstractTableColumn(NodeInterface parentNode, List categories) {
		m_node = parentNode;
		m_categories = categories;
		CMetadata repo = MainConsole.getWorkspace().getDefaultRepository();
		try {
			// A null repository, or a RemoteException from getName that is passed to Workspace,
			// leaves m_inProjectRepository false.
			if ( repo != null && repo.getName().startsWith("Project:") ) {
				m_inProjectRepository = true;
			}
		} catch (RemoteException e) {
			Workspace.handleRemoteException(e);
		}
	}

	public abstract String getColumnName();

	public abstract int getColumnType();

	public abstract int getDefaultWidth();

	public abstract int getIndex();

	public abstract Object getDisplayValue(int row);

	public List getContextMenuActions(int[] selectedRows) {
			return getItemContextMenuActions(selectedRows);
	}

	private List getItemContextMenuActions(int[] selectedRows) {
		ActionList actions = new ActionList(5);
		ElementInterface[] elements = getSelectedObjects(selectedRows);
		// The count is of elements found, not of rows passed, because getSelectedObjects drops
		// rows past the end of the list and null entries. For example, rows {0, 7} on a 3-item
		// list count as 1 and take the single-element branch. A count of 0 returns an empty list.
		int numSelects = getSelectedObjects(selectedRows).length;
		if (numSelects == 1)
		{
			PublishingElement pubElement = (PublishingElement)elements[0];
			if (pubElement != null)
			{
				// The element receives the fresh list and returns the list to use, which replaces
				// the local one.
				actions = pubElement.getContextMenuActions(actions);
			}
		}
		else if (numSelects > 1)
		{
			// With several elements, only a delete action is offered. It is null when the user
			// lacks write access to any of them or one is not a PublishingElement, which leaves
			// the list empty.
			DeleteItemsAction deleteItemsAction = getDeleteItemsAction( selectedRows, elements, m_node );
			
			if( deleteItemsAction != null ) {
				actions.add( deleteItemsAction );
				actions.setDefaultAction( deleteItemsAction );
			}
		} // multiple items
		_contextActions = actions;
		return actions;
	}
	
	/**
	 * Follows the same selection rules as getItemContextMenuActions but asks the element for
	 * toolbar actions, and does not update _contextActions.
	 */
	private List getItemToolBarActions(int[] selectedRows) {
		ActionList actions = new ActionList(5);
		ElementInterface[] elements = getSelectedObjects(selectedRows);
		int numSelects = getSelectedObjects(selectedRows).length;
		if (numSelects == 1)
		{
			PublishingElement pubElement = (PublishingElement)elements[0];
			if (pubElement != null)
			{
				actions = pubElement.getToolBarActions(actions);
			}
		}
		else if (numSelects > 1)
		{
			DeleteItemsAction deleteItemsAction = getDeleteItemsAction( selectedRows, elements, m_node );
			
			if( deleteItemsAction != null ) {
				actions.add( deleteItemsAction );
				actions.setDefaultAction( deleteItemsAction );
			}
		} // multiple items
		return actions;
	}

	/**
	 * Result order follows selectedRows and keeps duplicates. Rows at or past the list size, and
	 * null list entries, are skipped rather than failing.
	 */
	public ElementInterface[] getSelectedObjects( int[] selectedRows )
	{
		int numItems = m_categories.size();
		List<ElementInterface> selectedItemList = new ArrayList<ElementInterface>( numItems );
		
		ElementInterface element = null;
		for ( int index = 0; index < selectedRows.length; index++ )
		{
			if ( selectedRows[index] < numItems )
			{
				element = (ElementInterface) m_categories.get( selectedRows[index] );
				
				if( element != null ) {
					selectedItemList.add( element );
				}
			}
		}
		
		return selectedItemList.toArray( new ElementInterface[selectedItemList.size()] );
	}

	private DeleteItemsAction getDeleteItemsAction( int[] selectedRows, ElementInterface[] elements, NodeInterface node ) {
		DeleteItemsAction deleteItemsAction = null;
		
		boolean hasWritePrivilege = true;
		PublishingElement element = null;
		
		// A null array is treated as an empty selection.
		int numSelects = ( elements == null ) ? 0 : elements.length;
		
		PublishingElement[] elementItems = new PublishingElement[numSelects];
		
		try {
			for( int i=0; i<numSelects; i++ ) {
				element = (PublishingElement)elements[i];
				elementItems[i] = element;
					
				// The loop stops at the first element without "WriteMetadata" access, so
				// hasWritePrivilege stays true after the loop only if every element passed.
				hasWritePrivilege = element.isAuthorized( "WriteMetadata" );
					
				if( ! hasWritePrivilege ) {
					break;
				}
				
			}
			
			if( hasWritePrivilege ) {
				deleteItemsAction = new DeleteItemsAction( selectedRows, elementItems, node );
			}
		} catch( ClassCastException cce ) {
			LogManager.getLogger( this.getClass() ).error( RB.getStringResource( "SubscriberAbstractTableColumn.unexpectedElementType.ex.log" ), cce );
		}
		
		return deleteItemsAction;
	}

	public List getToolbarActions(int[] selectedRows) {
		return getItemToolBarActions(selectedRows);
	}

	/**
	 * @see com.ralnoro.console.plugins.CustomTableColumnInterface#getHeaderContextMenuActions()
	 */
	public List getHeaderContextMenuActions() {
		return null;
	}

	/**
	 * @see com.ralnoro.console.plugins.CustomTableColumnInterface#getRowHeaderContextMenuActions(int[])
	 */
	public List getRowHeaderContextMenuActions(int[] selectedRows) {
		return null;
	}

	/*
	 * (non-Javadoc)
	 * 
	 * @see
	 * com.ralnoro.console.plugins.CustomTableColumnInterface#getElementInterface
	 * (int)
	 */
	public ElementInterface getElementInterface(int row) {
		// Unlike getSelectedObjects, this does no range check, so row must be a valid index into
		// m_categories.
		PublishingElement element = (PublishingElement) m_categories.get(row);
		return element;
	}

	/*
	 * (non-Javadoc)
	 * 
	 * @see
	 * com.ralnoro.console.plugins.CustomTableColumnInterface#getSelectedElements
	 * (int[])
	 */
	public ElementInterface[] getSelectedElements(int[] selectedRows) {

		// Unlike getSelectedObjects, this keeps null entries and does not skip out-of-range rows.
		List selectedItems = new Vector();

		for (int i = 0; i < selectedRows.length; i++) {
			ElementInterface thisone = (ElementInterface) m_categories
					.get(selectedRows[i]);
			selectedItems.add(thisone);

		}
		return (ElementInterface[]) selectedItems.toArray(new ElementInterface[0]);

	}

	/*
	 * (non-Javadoc)
	 * 
	 * @see com.ralnoro.console.plugins.CustomTableColumnInterface#getComparator()
	 */
	@SuppressWarnings("rawtypes")
	public Comparator getComparator() {
		return null;
	}

	/*
	 * (non-Javadoc)
	 * 
	 * @see
	 * com.ralnoro.console.plugins.CustomTableColumnInterface#isInitiallyHidden()
	 */
	public boolean isInitiallyHidden() {
		return false;
	}


}
