package com.ralnoro.console.plugins.services;

import com.ralnoro.console.plugins.AbstractNode;
import com.ralnoro.console.plugins.AbstractTableModel;
import com.ralnoro.console.plugins.CustomViewInterface;
import com.ralnoro.console.plugins.ElementInterface;
import com.ralnoro.console.plugins.IntObjPair;
import com.ralnoro.console.plugins.NodeInterface;
import com.ralnoro.console.plugins.PluginInterface;
import com.ralnoro.console.plugins.PluginNavigationInterface;
import com.ralnoro.console.plugins.TableModelInterface;
import com.ralnoro.metadata.remote.Event;
import com.ralnoro.metadata.remote.MdException;
import com.ralnoro.metadata.remote.ServiceComponent;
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
import javax.swing.JLabel;
import javax.swing.JOptionPane;
import javax.swing.ListSelectionModel;
import javax.swing.tree.MutableTreeNode;
import javax.swing.tree.TreeNode;

/**
 * This plug-in will be displayed as a node in the console's navigation tree.
 * 
 * <p>Each plug-in must subclass <code>PluginNavigationInterface</code> or one of its subclasses or implementations. A 
 * custom view is optional, and will appear in the console's multi-view panel.
 * 
 */
public final class NodeEventBrokerService extends NodeServiceComponent {

	/*
	 * Children: Vector of NodeEvent objects
	 */
	private Vector _eventsList;

	private TableModelInterface _tableModel;

	/**
	 * Creates a new NodeEventBrokerService object.
	 * 
	 * @param plugin - the associated plug-in
	 * @param serviceComponent - the service component metadata object
	 * @throws MdException if a metadata error occurs
	 */
	public NodeEventBrokerService(final PluginNavigationInterface plugin, 
			final ServiceComponent serviceComponent) throws MdException {
		super(plugin, serviceComponent);
	}

	/**
	 * Populates the node with children.
	 * 
	 * @throws MdException if a metadata error occurs
	 */
	public void populateNode() throws MdException {
		// The vector is created lazily here, not in a field initializer, since the superclass
		// constructor may call populateNode before this class's fields are initialized.
		if (_eventsList == null) {
			_eventsList = new Vector(10);
		}

		try {
			List eventsList = getServiceComponent()
					.getRegisteredEvents(false);
			// The unresolved list from getRegisteredEvents(false) is cleared before the resolved
			// list is fetched; a remote failure in this step is rethrown instead of shown.
			if (eventsList.size() > 0) {
				eventsList.clear();
			}
		} catch (RemoteException e) {
			throw new MdException(e);
		}

		// Existing children are removed first, so a failure below leaves this node empty.
		_eventsList.removeAllElements();
		try {
			List eventsList = getServiceComponent()
					.getRegisteredEvents(true);
			// Events are sorted by name, and addNode appends each one, keeping tree index equal to
			// sorted position.
			Collections.sort(eventsList, new RootNameComparator());

			for (Iterator eventsIter = eventsList.iterator(); eventsIter
					.hasNext();) {
				Event event = (Event) eventsIter.next();
				try {
					addNode(event);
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
	 * Adds event <code>event</code> to this.
	 * 
	 * @param event event to add
	 * @return the NodeEvent standing in for the Event passed
	 * @throws MdException if a metadata error occurs
	 * @throws IllegalArgumentException 
	 */
	public NodeEvent addNode(final Event event) throws MdException,
			IllegalArgumentException {
		NodeEvent node = null;
		try {
			// Building a NodeEvent also loads its triggered processes, so one call per event
			// reaches the server again.
			node = new NodeEvent(getPlugin(), event);
			_eventsList.addElement(node);

			// insert depends on the vector already holding the node: its index is the new size
			// minus one.
			insert(node, _eventsList.size() - 1);
			node.setParent(this);

		} catch (RemoteException e) {
			throw new MdException(e);
		}

		return node;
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
		return _eventsList.elements();
	}

	/**
	 * @see javax.swing.tree.TreeNode#getChildCount
	 */
	public int getChildCount() {
		return _eventsList.size();
	}

	/**
	 * @see javax.swing.tree.TreeNode#isLeaf
	 */
	public boolean isLeaf() {
		return (_eventsList.size() == 0);
	}

	/**
	 * @see javax.swing.tree.TreeNode#getChildAt
	 */
	public TreeNode getChildAt(int index) {
		// Unlike NodeEvent, an index that is out of range throws here instead of returning null.
		return (TreeNode) _eventsList.elementAt(index);
	}

	/**
	 * @see javax.swing.tree.TreeNode#getIndex
	 */
	public int getIndex(TreeNode treeNode) {
		return _eventsList.indexOf(treeNode, 0);
	}

	// --//-- M U T A B L E T R E E N O D E --//----------------------------------------

	/**
	 * @see javax.swing.tree.MutableTreeNode#remove(int)
	 * 
	 * @param index - the index of the node which you wish to remove
	 */
	public void remove(int index) {
		// An invalid index throws ArrayIndexOutOfBoundsException; no range check is made.
		_eventsList.remove(index);
	}

	/**
	 * @see javax.swing.tree.MutableTreeNode#remove(javax.swing.tree.MutableTreeNode)
	 */
	public void remove(MutableTreeNode node) {
		_eventsList.remove(node);
	}

	// --//-- E L E M E N T I N T E R F A C E --//-------------------------------------

	/**
	 * Returns a list of <code>PropertyTab</code> views for the Property View dialog.
	 * 
	 * @see com.ralnoro.console.plugins.ElementInterface#getPropertyTabs
	 */
	public List getPropertyTabs() {
		final List list = super.getPropertyTabs();
		return list;
	}

	/**
	 * @see com.ralnoro.console.plugins.ElementInterface#getListViewData()
	 */
	public TableModelInterface getListViewData() {
		if (_tableModel == null) {
			_tableModel = new TableModel(this, _eventsList);
		}
		return _tableModel;
	}

	/**
	 * Returns a custom view as defined by CustomViewInterface. This view will be displayed in the multi-view panel on 
	 * the console's main console window.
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
	 * @param bMenuActions - whether this action will be used in a context menu (pop up) or by the tool bar
	 * @return the list of actions
	 */
	protected ActionList getActions(boolean bMenuActions) {
		ActionList actions = new ActionList(10);
		try {
			// The new-event action comes first, followed in context menus by a separator, before
			// the superclass appends the shared service actions.
			actions.add(new NewEventAction(this,
					getPlugin().getConsole().getDefaultRepository().getFQID()));
			if (bMenuActions) {
				actions.add(null); // SEPARATOR
			}

			// The superclass returns the list to use from here on; if an exception is caught
			// above, the partly filled list is returned as it stands.
			actions = super.getActions(actions, bMenuActions);
		} catch (IllegalArgumentException e) {
			MessageUtil.displayMessage(e.getLocalizedMessage(),
					JOptionPane.ERROR_MESSAGE);
		} catch (MdException e) {
			MessageUtil.displayMetadataExceptionMessage(e, "Accessing");
		} catch (RemoteException e) {
			MessageUtil.displayRemoteExceptionMessage(e);
		}
		return actions;
	}

	/**
	 * Returns the action that deletes this event broker service.
	 */
	protected DeleteServiceAction getDeleteAction() {
		return new DeleteEventBrokerServiceAction(this);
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
	 * @see com.ralnoro.console.plugins.ElementInterface#drop(Vector)
	 */
	public void drop(Vector dropItems) {
	}

	/**
	 * Removes this node from its parent group and fires an event to the
	 * plugin.
	 */
	public void removeNode() {
		final AbstractNode parentNode = (AbstractNode) getParent();
		if (parentNode instanceof NodeGroup) {
			final NodeGroup nodeGroup = (NodeGroup) parentNode;
			// The index must be read before removal, since afterwards getIndex would no longer
			// find this node; the change event reports the old position.
			final int indexToRemove = parentNode.getIndex(this);
			nodeGroup.remove(this);
			final List childList = new Vector(1);
			final IntObjPair ioPair = new IntObjPair(indexToRemove, this);
			childList.add(ioPair);
			final PluginInterface plugin = parentNode.getPlugin();

			final NodeInterface parentNodeIf = parentNode;
			// The plugin is notified only when the parent is a NodeGroup; under any other parent
			// this method does nothing.
			plugin.firePluginChange(0, parentNodeIf, childList);
		}
	}

	/**
	 * TreeLabel Model to support "sticky" labels (unfortunately, we cannot set custom icons via the 
	 * MetadataManagementPlugin.
	 * 
	 * <p>This simple table model displays two "columns." The first has an icon and label. It is a node in the tree.
	 */
	private static final class TableModel extends AbstractTableModel {
		private static final long serialVersionUID = 3258689888415921203L;

		/* Reference to the parent node */
		private final transient NodeEventBrokerService _node;
		private final List _items;
		private static final int NAME_COL = 0;
		private static final int DESC_COL = 1;

		private static final int NUMBER_OF_COLUMNS = 2;

		/**
		 * Creates a new TableModel object.
		 * 
		 * @param items list of items to display
		 */
		private TableModel(final NodeEventBrokerService node, final List items) {
			_node = node;
			_items = items;
		}

		/**
		 * @see com.ralnoro.console.plugins.TableModelInterface#getToolBarActions
		 */
		public List getToolBarActions(ListSelectionModel selectionModel) {
			List actions = null;

			ElementInterface[] selectionList = getSelectedObjects(selectionModel);
			if (selectionList.length == 1) {
				// Rows are assumed to be NodeEvent objects; for several rows only a bulk delete is
				// offered, and none selected gives null.
				final NodeEvent node = (NodeEvent) selectionList[0];
				actions = node.getToolBarActions();
			} else if (selectionList.length > 1) {
				final int len = selectionList.length;
				final NodeEvent[] nodes = new NodeEvent[len];
				for (int i = 0; i < len; i++) {
					nodes[i] = (NodeEvent) selectionList[i];
				}

				final DeleteEventAction action = new DeleteEventAction(nodes);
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
				final NodeEvent node = (NodeEvent) selectionList[0];
				actions = node.getContextMenuActions();
			} else if (selectionList.length > 1) {
				final int len = selectionList.length;
				final NodeEvent[] nodes = new NodeEvent[len];
				for (int i = 0; i < len; i++) {
					nodes[i] = (NodeEvent) selectionList[i];
				}

				final DeleteEventAction action = new DeleteEventAction(nodes);
				actions = new ArrayList(2);
				actions.add(action);
				actions.add(null);
			}
			return actions;
		}

		/**
		 * @see com.ralnoro.console.plugins.TableModelInterface#getDefaultContextMenuAction
		 */
		public AbstractAction getDefaultContextMenuAction(ListSelectionModel selectionModel) {
			/* Rows have no default action */
			return null;
		}

		/**
		 * Returns the selected elements.
		 * 
		 * @param selectionModel the source selection model
		 * @return the selected nodes
		 */
		public ElementInterface[] getSelectedObjects(ListSelectionModel selectionModel) {
			final int numItems = _items.size();
			final List list = new ArrayList(numItems);
			for (int i = 0; i < numItems; i++) {
				if (selectionModel.isSelectedIndex(i)) {
					final ElementInterface element = (ElementInterface) _items
							.get(i);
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
		public NodeInterface getNode() {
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
				name = RB.getStringResource("NodeEventBrokerService.nameColumn.txt");
				break;
			case DESC_COL:
				name = RB.getStringResource("NodeEventBrokerService.descColumn.txt");
				break;
			}
			return name;
		}

		/**
		 * @see com.ralnoro.console.plugins.TableModelInterface#getValueAt(int, int)
		 */
		public Object getValueAt(int rowIndex, int columnIndex) {
			final JLabel label = new JLabel("");
			
			// An index outside the list throws here, before the type check, unlike a column value
			// that is not known.
			Object item = _items.get(rowIndex);
			
			if (item instanceof NodeEvent) {
				try {
					NodeEvent node = (NodeEvent) item;
					switch (columnIndex) {
					case NAME_COL:
						label.setText(node.getName());
						label.setIcon(node.getIcon(16));
						break;
					case DESC_COL:
						label.setText(node.getDescription());
						break;
					}
				} catch (MdException e) {
					Workspace.getDefaultLogger().error(RB.getStringResource("Error.getValueAt.ex.txt"), e);
				}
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
	}
}
