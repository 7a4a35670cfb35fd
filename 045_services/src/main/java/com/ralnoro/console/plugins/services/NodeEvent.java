package com.ralnoro.console.plugins.services;

import com.ralnoro.console.plugins.AbstractNode;
import com.ralnoro.console.plugins.AbstractTableModel;
import com.ralnoro.console.plugins.CustomViewInterface;
import com.ralnoro.console.plugins.ElementInterface;
import com.ralnoro.console.plugins.NodeInterface;
import com.ralnoro.console.plugins.PluginNavigationInterface;
import com.ralnoro.console.plugins.TableModelInterface;
import com.ralnoro.metadata.remote.Event;
import com.ralnoro.metadata.remote.MdException;
import com.ralnoro.metadata.remote.Property;
import com.ralnoro.metadata.remote.Root;
import com.ralnoro.metadata.remote.TransformationActivity;
import com.ralnoro.swing.visuals.util.Util;
import com.ralnoro.visuals.Resources;
import com.ralnoro.workspace.MessageUtil;
import com.ralnoro.workspace.Workspace;

import java.rmi.RemoteException;
import java.util.ArrayList;
import java.util.Collections;
import java.util.Enumeration;
import java.util.Iterator;
import java.util.List;
import java.util.Vector;

import javax.swing.AbstractAction;
import javax.swing.Icon;
import javax.swing.JLabel;
import javax.swing.JOptionPane;
import javax.swing.ListSelectionModel;
import javax.swing.tree.MutableTreeNode;
import javax.swing.tree.TreeNode;

/**
 * This plug-in will be displayed as a node in the console's navigation
 * tree.
 * 
 * <p>
 * Each plug-in must subclass <code>PluginNavigationInterface</code> or one
 * of its subclasses or implementations. A custom view is optional, and
 * will appear in the console's multi-view panel.
 * 
 */
public class NodeEvent extends AbstractNode implements ElementInterface {

	private Event _event;
	private Event _eventCopy;

	private TableModelInterface _tableModel;

	/*
	 * Children: Vector of NodeProcess objects
	 */
	private final Vector _processList = new Vector(10);

	// --//-- C o n s t r u c t o r --//---------------------------------------------

	/**
	 * Creates a new NodeEvent object.
	 * 
	 * @param plugin
	 *            the associated plug-in
	 * @param event
	 *            Event metadata object
	 * @throws MdException
	 *             if a metadata error occurs
	 * @throws RemoteException
	 *             if a remote error occurs
	 */
	public NodeEvent(final PluginNavigationInterface plugin, final Event event)
			throws MdException, RemoteException {
		// The base constructor receives the name read directly from the event; getName() below
		// re-reads it from the event on every call, so a rename in metadata shows without
		// rebuilding the node.
		super(plugin, event.getName());
		// Populating happens during construction, so a remote failure while listing triggered
		// transforms surfaces here as an MdException and no node is created.
		setEvent(event);
	}

	/**
	 * Sets the event metadata object associated with this node and
	 * populates this node with associated children nodes.
	 * 
	 * @param event
	 *            Event metadata object to associate with this.
	 * @throws MdException
	 *             if a metadata error occurs
	 */
	public final void setEvent(final Event event) throws MdException {
		_event = event;
		populateNode();
	}

	/**
	 * Returns the list of processes triggered by this event.
	 * 
	 * @return - list of child processes
	 */
	public final List getProcessList() {
		return _processList;
	}

	/**
	 * Refreshes the list of child objects.
	 */
	public void refresh() {
		try {
			populateNode();
		} catch (MdException e) {
			MessageUtil.displayMetadataExceptionMessage(e, "Accessing");
		}
	}

	/**
	 * Populates this node with children.
	 */
	public void populateNode() throws MdException {
		try {
			// The list fetched with false is cleared before the list fetched with true is read; a
			// remote failure at this step is rethrown as MdException instead of being shown to the
			// user, unlike the failures in the second block.
			List processList = _event.getTriggeredTransforms(false);
			if (processList.size() > 0) {
				processList.clear();
			}
		} catch (RemoteException e) {
			throw new MdException(e);
		}

		// Children are dropped before refetching, so an error in the block below leaves this node
		// with no children rather than with the old ones.
		_processList.removeAllElements();
		try {
			List processList = _event.getTriggeredTransforms(true);
			// Sorting by name fixes the child order; addNode appends, so the tree index of each
			// child equals its position in this sorted list.
			Collections.sort(processList, new RootNameComparator());

			for (Iterator processIter = processList.iterator(); processIter
					.hasNext();) {
				TransformationActivity process = (TransformationActivity) processIter
						.next();
				try {
					// A process that fails with IllegalArgumentException is skipped and only
					// printed, so the remaining processes are still added.
					addNode(process);
				} catch (IllegalArgumentException e) {
					e.printStackTrace();
				}
			}
		} catch (MdException e) {
			MessageUtil.displayMessage(e.getLocalizedMessage(),
					JOptionPane.ERROR_MESSAGE);
		} catch (RemoteException e) {
			MessageUtil.displayRemoteExceptionMessage(e);
		}
	}

	/**
	 * Adds process <code>process</code> to this.
	 * 
	 * @param process
	 *            process to add
	 * @return the NodeProcess associated with the passed TransformationActivity
	 * @throws RemoteException
	 *             if a remote error occurs
	 * @throws IllegalArgumentException
	 */
	public NodeProcess addNode(final TransformationActivity process)
			throws RemoteException, IllegalArgumentException {
		final NodeProcess node = new NodeProcess(getPlugin(), process);

		// The vector entry must be added before insert, because insert uses the new size minus one
		// as the index; with three children already present the new node goes to index 3.
		_processList.addElement(node);

		insert(node, _processList.size() - 1);
		node.setParent(this);
		return node;
	}

	// ---//--------------------------------------------------------------------

	/**
	 * Returns the copy of this node's associated <code>Root</code> metadata
	 * object.
	 * 
	 * @return Event metadata object
	 */
	public Root getMetadataObject() {
		return getMetadataObject(true);
	}

	/**
	 * Returns <code>Root</code> metadata object for this node's associated
	 * metadata object.
	 * 
	 * @param copy
	 *            whether or not the metadata object being returned is a copy
	 * 
	 * @return Event metadata object
	 */
	public Root getMetadataObject(boolean copy) {
		// _eventCopy is assigned only in getPropertyTabs, so the default copy form returns null
		// until the property dialog has been opened once.
		return copy ? _eventCopy : _event;
	}

	/**
	 * Returns this node's name.
	 * 
	 * @return this node's name
	 */
	public String getName() {
		String name = null;
		try {
			name = _event.getName();
		} catch (RemoteException e) {
			Workspace.handleRemoteException(e);
		}

		return name;
	}

	// --//-- T R E E N O D E --//-----------------------------------------------------

	/**
	 * @see javax.swing.tree.TreeNode#getAllowsChildren
	 */
	public boolean getAllowsChildren() {
		return true;
	}

	/**
	 * @see javax.swing.tree.TreeNode#children
	 */
	public Enumeration children() {
		return _processList.elements();
	}

	/**
	 * @see javax.swing.tree.TreeNode#getChildCount
	 */
	public int getChildCount() {
		return _processList.size();
	}

	/**
	 * @see javax.swing.tree.TreeNode#isLeaf
	 */
	public boolean isLeaf() {
		return (_processList.size() == 0);
	}

	/**
	 * @see javax.swing.tree.TreeNode#getChildAt
	 */
	public TreeNode getChildAt(int index) {
		Object element = null;
		try {
			// An index outside the list yields null instead of an exception; the instanceof check
			// below also maps a non-TreeNode entry to null.
			element = _processList.elementAt(index);
		} catch (ArrayIndexOutOfBoundsException e) {
			element = null;
		}

		return element instanceof TreeNode ? (TreeNode) element : null;
	}

	/**
	 * @see javax.swing.tree.TreeNode#getIndex
	 */
	public int getIndex(TreeNode treeNode) {
		return _processList.indexOf(treeNode, 0);
	}

	// --//-- M U T A B L E T R E E N O D E --//----------------------------------------

	/**
	 * @see javax.swing.tree.MutableTreeNode#remove(int)
	 * 
	 * @param index
	 *            the index of the node which you wish to remove
	 */
	public void remove(int index) {
		int numItems = (_processList != null) ? _processList.size() : 0;
		// Negative or too large indexes are ignored silently; with two children, remove(2) does
		// nothing.
		if ((index > -1) && (index < numItems)) {
			_processList.remove(index);
		}
	}

	/**
	 * @see javax.swing.tree.MutableTreeNode#remove(javax.swing.tree.MutableTreeNode)
	 */
	public void remove(MutableTreeNode node) {
		_processList.remove(node);
	}

	// --//-- E L E M E N T I N T E R F A C E --//-------------------------------------

	/**
	 * Returns a list of <code>PropertyTab</code> views for the Property
	 * View dialog.
	 * 
	 * @see com.ralnoro.console.plugins.ElementInterface#getPropertyTabs
	 */
	public List getPropertyTabs() {
		List list = null;
		final Icon icon = getIcon(48);
		try {
			// The property tabs edit this editable copy, not _event, so changes stay apart from
			// the live object until something else saves them.
			_eventCopy = (Event) ServiceManagerPlugin
					.createNewEditableObject(_event, getClass().getName());
			// The parent is assumed to be a NodeEventBrokerService; a node placed under any other
			// parent fails here with ClassCastException, which the MdException handler does not
			// catch.
			ValidateEvent validator = new ValidateEvent(((NodeEventBrokerService) getParent())
					.getServiceComponent());
			GeneralPropertyView general = new GeneralPropertyView(_eventCopy,
					1, icon, validator);

			general.setHelpTopic(HelpKeys.get("t.nodeeventname.help"));
			// If an MdException occurs above, the method returns null instead of a partial list.
			list = new ArrayList(3);
			list.add(general);
			list.add(new EventTypePropertyTab(_eventCopy, 1, validator));
			list.add(new EventSecurityPropertyTab(_eventCopy, 1));
		} catch (MdException e) {
			MessageUtil.displayMetadataExceptionMessage(e, "Accessing");
		}

		return list;
	}

	/**
	 * @see com.ralnoro.console.plugins.ElementInterface#setName(java.lang.String)
	 */
	public void setName(String name) {
		// Not necessary to implement this.
	}

	/**
	 * @see com.ralnoro.console.plugins.ElementInterface#delete()
	 */
	public void delete() {
		// Not necessary to implement this.
	}

	/**
	 * @see com.ralnoro.console.plugins.ElementInterface#persist()
	 */
	public void persist() {
	}

	/**
	 * @see com.ralnoro.console.plugins.ElementInterface#drop(java.util.Vector)
	 */
	public void drop(Vector dropItems) {
		// Not necessary to implement this.
	}

	/**
	 * Returns the container node that this <code>EventNode</code> resides in.
	 * 
	 * @see com.ralnoro.console.plugins.ElementInterface#getNode
	 */
	public NodeInterface getNode() {
		return (NodeInterface) getParent();
	}

	/**
	 * @see com.ralnoro.console.plugins.ElementInterface#getListViewData()
	 */
	public TableModelInterface getListViewData() {
		if (_tableModel == null) {
			_tableModel = new TableModel(this, _processList);
		}
		return _tableModel;
	}

	/**
	 * @see com.ralnoro.console.plugins.ElementInterface#getDescription
	 */
	public String getDescription() throws MdException {
		String desc = null;
		try {
			desc = _event.getDesc();
		} catch (RemoteException e) {
			throw new MdException(e);
		}
		return desc;
	}

	/**
	 * @see com.ralnoro.console.plugins.ElementInterface#getId
	 */
	public String getId() throws MdException {
		String id = null;
		try {
			id = _event.getFQID();
		} catch (RemoteException e) {
			throw new MdException(e);
		}
		return id;
	}

	/**
	 * Returns a custom view as defined by CustomViewInterface. This view
	 * will be displayed in the multi-view panel on the console's main
	 * console window.
	 * 
	 * @see com.ralnoro.console.plugins.ElementInterface#getCustomView
	 */
	public CustomViewInterface getCustomView() {
		return null;
	}

	// --//-- P O P - U P M E N U A C T I O N --//-------------------------------------

	/**
	 * @return a list of EditorActions
	 * @see com.ralnoro.console.plugins.ElementInterface#getContextMenuActions
	 */
	public List getContextMenuActions() {
		return getActions(true);
	}

	/**
	 * @return a list of EditorActions
	 * @see com.ralnoro.console.plugins.ElementInterface#getToolBarActions
	 */
	public List getToolBarActions() {
		return getActions(false);
	}

	/**
	 * Get an action list.
	 * 
	 * @param isContextMenu
	 *            whether this action will be used in a context menu (pop
	 *            up) or by the tool bar
	 * @return the list of actions
	 */
	private final List getActions(boolean isContextMenu) {
		final int numActions = 2;

		List actions = new ArrayList(numActions);

		try {
			boolean bShowNewEventAction = true;

			// Only the first EVENT_TYPE property is examined; the loop breaks after it whether or
			// not it matches.
			for (Iterator properties = _event.getProperties().iterator(); 
			properties.hasNext();) {
				Property property = (Property) properties.next();
				
				if (property.getPropertyName().equals("EVENT_TYPE")) {
					// With event type "1" a single triggered process is allowed: once one exists,
					// the new-process action is hidden. A property whose default value is null
					// would throw NullPointerException here.
					if (property.getDefaultValue().equals("1") && 
						_event.getTriggeredTransforms(true).size() > 0) {
						bShowNewEventAction = false;
					}
					
					break;
				}
			}
			
			if (bShowNewEventAction) {
				final NewProcessAction newProcessAction = new NewProcessAction(this,
						getPlugin().getConsole().getDefaultRepository().getFQID());
				actions.add(newProcessAction);
		
				if (isContextMenu) {
					// A null entry stands for a menu separator and is added only to context menus,
					// never to the tool bar.
					actions.add(null); // SEPARATOR
				}
			}
		} catch (MdException e) {
			MessageUtil.displayMessage(e.getLocalizedMessage(),
					JOptionPane.ERROR_MESSAGE);
		} catch (RemoteException e) {
			MessageUtil.displayRemoteExceptionMessage(e);
		}
		
		// The delete action is added even when reading the properties failed, so the list always
		// holds at least this action.
		final AbstractAction deleteAction = new DeleteEventAction(this);
		actions.add(deleteAction);

		if (isContextMenu) {
			actions.add(null); // SEPARATOR
		}

		return actions;
	}

	// --//-- S T A T U S L I N E --//-------------------------------------------------

	/**
	 * @see com.ralnoro.console.plugins.PluginInterface#getStatusLineText
	 */
	public String getStatusLineText() {
		return null;
	}

	// --//-- I C O N S E L E M E N T --//---------------------------------------------

	/**
	 * Returns the default icon for this node.
	 * 
	 * @see com.ralnoro.console.plugins.ElementInterface#getIcon(int)
	 */
	public final Icon getIcon(final int sizeInPixels) {
		Icon icon = null;
		try {
			// Broadcast is the fallback icon used when no EVENT_TYPE property exists or its
			// default value is not "1".
			String resourceName = "Event.Broadcast.image";

			/* Get the event type */
			for (Iterator properties = _event.getProperties().iterator(); 
				properties.hasNext();) {
				Property property = (Property) properties.next();
				if (property.getPropertyName().equals("EVENT_TYPE")) {
					if (property.getDefaultValue().equals("1")) {
						resourceName = "Event.RequestResponse.image";
					}
					break;
				}
			}
			
			// On a metadata or remote error the method returns null, so callers must tolerate a
			// missing icon.
			icon = Resources.getImageIcon(RB.getStringResource(resourceName), sizeInPixels);
			
		} catch (MdException e) {
			MessageUtil.displayMessage(e.getLocalizedMessage(), 
					JOptionPane.ERROR_MESSAGE);
		} catch (RemoteException e) {
			MessageUtil.displayRemoteExceptionMessage(e);
		}
		return icon;
	}

	// --//-- N O D E S P E C I F I C --//---------------------------------------------

	/**
	 * Returns icon file name.
	 * 
	 * @return icon file name
	 */
	public static final String getIconFileName() {
		return RB.getStringResource("Event.image");
	}

	/**
	 * Returns an icon that represents a generic event object.
	 * 
	 * @return an icon that represents a generic event object
	 */
	public static final Icon getEventIcon(final int sizeInPixels,
			boolean isNew) {
		String iconName = getIconFileName();
		return isNew ? Util.getNewIcon(iconName, sizeInPixels) : Resources
				.getImageIcon(iconName, sizeInPixels);
	}

	/**
	 * TreeLabel Model to support "sticky" labels (unfortunately, we
	 * cannot set custom icons via the MetadataManagementPlugin.
	 * 
	 * <p>
	 * This simple table model displays two "columns": an icon with a name,
	 * and a description.
	 */
	private static class TableModel extends AbstractTableModel {

		private static final long serialVersionUID = 3762814874669232697L;

		/* Reference to the parent node */
		private final transient NodeEvent _node;
		/**
		 * This is the node's own child vector, not a copy, so rows follow later repopulation of
		 * the node without a new model.
		 */
		private final List _items;

		private static final int NAME_COL = 0;
		private static final int DESC_COL = 1;

		private static final int NUMBER_OF_COLUMNS = 2;

		/**
		 * Creates a new TableModel object.
		 * 
		 * @param items
		 *            list of items to display
		 */
		private TableModel(NodeEvent node, List items) {
			_node = node;
			_items = items;
		}

		/**
		 * @see com.ralnoro.console.plugins.TableModelInterface#getToolBarActions
		 */
		public List getToolBarActions(ListSelectionModel selectionModel) {
			List actions = null;

			ElementInterface[] selectionList = getSelectedObjects(selectionModel);
			// With no selection the result is null, not an empty list; several selected rows offer
			// only a bulk delete.
			if (selectionList.length == 1) {
				// Every row is assumed to be a NodeProcess; any other element type would fail this
				// cast.
				final NodeProcess node = (NodeProcess) selectionList[0];
				actions = node.getToolBarActions();
			} else if (selectionList.length > 1) {
				final int len = selectionList.length;
				final NodeProcess[] nodes = new NodeProcess[len];
				for (int i = 0; i < len; i++) {
					nodes[i] = (NodeProcess) selectionList[i];
				}

				final DeleteProcessAction action = new DeleteProcessAction(nodes);
				actions = new ArrayList(1);
				actions.add(action);
			}
			return actions;
		}

		/**
		 * @see com.ralnoro.console.plugins.TableModelInterface#getContextMenuActions
		 */
		public List getContextMenuActions(ListSelectionModel selectionModel) {
			List actions = null;

			ElementInterface[] selectionList = getSelectedObjects(selectionModel);
			if (selectionList.length == 1) {
				final NodeProcess node = (NodeProcess) selectionList[0];
				actions = node.getContextMenuActions();
			} else if (selectionList.length > 1) {
				final int len = selectionList.length;
				final NodeProcess[] nodes = new NodeProcess[len];
				for (int i = 0; i < len; i++) {
					nodes[i] = (NodeProcess) selectionList[i];
				}

				final DeleteProcessAction action = new DeleteProcessAction(nodes);
				actions = new ArrayList(2);
				actions.add(action);
				// A trailing separator follows the bulk delete action in context menus only.
				actions.add(null);
			}
			return actions;
		}

		/**
		 * @see com.ralnoro.console.plugins.TableModelInterface#getDefaultContextMenuAction
		 */
		public AbstractAction getDefaultContextMenuAction(
				ListSelectionModel selectionModel) {
			AbstractAction action = null;
			try {
				final NodeProcess node = getSelectedNode(selectionModel);
				if (node != null) {
					action = new ProcessEditorAction(node);
				}
			} catch (IllegalArgumentException e) {
				MessageUtil.displayMessage(e.getLocalizedMessage(),
						JOptionPane.ERROR_MESSAGE);
			} catch (RemoteException e) {
				MessageUtil.displayRemoteExceptionMessage(e);
			}
			return action;
		}

		/**
		 * Returns the selected elements.
		 * 
		 * @param selectionModel
		 *            the source selection model
		 * @return the selected nodes
		 */
		public ElementInterface[] getSelectedObjects(
				ListSelectionModel selectionModel) {
			int numItems = _items.size();
			List list = new ArrayList(numItems);
			for (int i = 0; i < numItems; i++) {
				// Row indexes are assumed to match positions in _items, so the view must not sort
				// or filter rows on its own.
				if (selectionModel.isSelectedIndex(i)) {
					ElementInterface element = (ElementInterface) _items.get(i);
					list.add(element);
				}
			}
			ElementInterface[] elements = new ElementInterface[list.size()];
			elements = (ElementInterface[]) list.toArray(elements);
			return elements;
		}

		/**
		 * Returns our node.
		 * 
		 * @return our node
		 */
		public final NodeInterface getNode() {
			return _node;
		}

		/**
		 * @see com.ralnoro.console.plugins.TableModelInterface#getObjectAt(int)
		 */
		public Object getObjectAt(int rowIndex) {
			return _items.get(rowIndex);
		}

		/**
		 * @see com.ralnoro.console.plugins.TableModelInterface#getColumnCount()
		 */
		public int getColumnCount() {
			return NUMBER_OF_COLUMNS;
		}

		/**
		 * @see com.ralnoro.console.plugins.TableModelInterface#getColumnName(int)
		 */
		public String getColumnName(int columnIndex) {
			String name = "";
			switch (columnIndex) {
			case NAME_COL:
				name = RB.getStringResource("NodeEvent.nameColumn.txt");
				break;
			case DESC_COL:
				name = RB.getStringResource("NodeEvent.descColumn.txt");
				break;
			}
			return name;
		}

		/**
		 * @see com.ralnoro.console.plugins.TableModelInterface#getValueAt(int,
		 *      int)
		 */
		public Object getValueAt(int rowIndex, int columnIndex) {
			// An empty label is returned for an unknown column, a non-process row or a metadata
			// error, so a row never renders as null.
			final JLabel label = new JLabel("");
			
			try {
				Object item = _items.get(rowIndex);
				if (item instanceof NodeProcess) {
					NodeProcess node = (NodeProcess) item;
					switch (columnIndex) {
					case NAME_COL:
						label.setText(node.getName());
						label.setIcon(node.getIcon(16));
						break;
					case DESC_COL:
						label.setText(node.getDescription());
						break;
					}
				}
			} catch (MdException e) {
				Workspace.getDefaultLogger().error(RB.getStringResource("Error.getValueAt.ex.txt"), e);
			}
			
			return label;
		}

		/**
		 * Returns the number of rows.
		 * 
		 * @return the number of rows
		 */
		public int getRowCount() {
			return _items.size();
		}

		private NodeProcess getSelectedNode(ListSelectionModel selectionModel) {
			NodeProcess selectedNode = null;
			
			// The lead index is the most recently selected row; it may be set even when several
			// rows are selected, and -1 means none.
			int index = selectionModel.getLeadSelectionIndex();
			if (index >= 0) {
				Object item = _items.get(index);
				if (item instanceof NodeProcess) {
					selectedNode = (NodeProcess) item;
				}
			}
			
			return selectedNode;
		}
	}
}
