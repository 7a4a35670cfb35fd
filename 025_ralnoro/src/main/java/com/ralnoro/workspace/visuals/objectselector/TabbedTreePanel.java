package com.ralnoro.workspace.visuals.objectselector;

import com.ralnoro.services.ServiceException;
import com.ralnoro.services.user.UserContextInterface;
import com.ralnoro.workspace.WAPropertyTab;
import com.ralnoro.workspace.WATabbedPanel;
import com.ralnoro.workspace.WAdminResource;
import com.ralnoro.workspace.Workspace;
import com.ralnoro.workspace.WsAbstractIconFactory;
import com.ralnoro.workspace.WsSelectionChangedListener;
import com.ralnoro.workspace.WsUIUtilities;
import com.ralnoro.workspace.models.IPublicTypeFilter;
import com.ralnoro.workspace.models.ISimpleObjectFilter;
import com.ralnoro.workspace.models.ISimpleObjectHierarchyModel;
import com.ralnoro.workspace.models.SimpleObject;
import com.ralnoro.workspace.models.tree.CheckoutsTreeModel;
import com.ralnoro.workspace.models.tree.FoldersTreeModel;
import com.ralnoro.workspace.models.tree.IDataTreeNode;
import com.ralnoro.workspace.models.tree.ITreeModel;
import com.ralnoro.workspace.models.tree.InventoryTreeModel;
import com.ralnoro.workspace.models.tree.TreeNodeComparator;
import com.ralnoro.workspace.visuals.dualselector.SelectorPanel;
import com.ralnoro.workspace.visuals.tree.CheckoutsTree;
import com.ralnoro.workspace.visuals.tree.FoldersTree;
import com.ralnoro.workspace.visuals.tree.IBaseTree;
import com.ralnoro.workspace.visuals.tree.InventoryTree;

import java.awt.BorderLayout;
import java.awt.Component;
import java.awt.Dimension;
import java.awt.event.ActionEvent;
import java.awt.event.ActionListener;
import java.rmi.RemoteException;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.Collections;
import java.util.Comparator;
import java.util.Enumeration;
import java.util.List;

import javax.swing.Action;
import javax.swing.JCheckBox;
import javax.swing.JPanel;
import javax.swing.JScrollPane;
import javax.swing.JTree;
import javax.swing.tree.DefaultMutableTreeNode;
import javax.swing.tree.TreeModel;
import javax.swing.tree.TreeSelectionModel;

/**
 * Tabbed tree panel.
 * <p>
 * The panel shows a <code>FoldersTree</code> and an <code>InventoryTree</code>,
 * plus a <code>CheckoutsTree</code> when change management is on.
 */
public class TabbedTreePanel extends JPanel implements SelectorPanel
{
	private static final WAdminResource bundle = WAdminResource.getBundle(TabbedTreePanel.class);

	private UserContextInterface m_userContext;
	private cMultiTreeTabbedPanel m_tabbedPanel;

	private IBaseTree[] m_aTrees;
	private boolean m_bShowColumnSortOption;
	private boolean m_bAllowMultiSelection;
	private List m_lSelectableParentTypes;

	private cSpecialColumnComparator m_columnComparator;

	private FoldersTree m_foldersTree;
	private InventoryTree m_inventoryTree;
	private CheckoutsTree m_checkoutsTree;

	/**
	 * Creates a <code>TabbedTreePanel</code> for a given user context.
	 * 
	 * @param userContext The user context.
	 * @param bShowColumnSortOption Whether to show the option for sorting
	 * column objects.
	 * @param bAllowMultiSelection Whether the user is able to select multiple objects.
	 */
	public TabbedTreePanel(UserContextInterface userContext, boolean bShowColumnSortOption, boolean bAllowMultiSelection)
	{
		m_userContext = userContext;
		m_bShowColumnSortOption = bShowColumnSortOption;
		m_bAllowMultiSelection = bAllowMultiSelection;

		initialize();
	}

	protected void initialize()
	{
		// make sure we have an icon factory
		if (WsAbstractIconFactory.getInstance() == null) {
			try {
				// An anonymous subclass is used because WsAbstractIconFactory is abstract. If
				// setting the server fails, the exception is swallowed and no instance is
				// registered, so the next panel tries again.
				WsAbstractIconFactory iconFactory = new WsAbstractIconFactory(){};
				iconFactory.setServer(m_userContext.getAuthServer());
				WsAbstractIconFactory.setInstance(iconFactory);
			}
			catch(ServiceException ex) {
			}
			catch (RemoteException ex) {
			}
		}

		int iSelectionMode;
		if (m_bAllowMultiSelection) {
			iSelectionMode = TreeSelectionModel.DISCONTIGUOUS_TREE_SELECTION;
		}
		else {
			iSelectionMode = TreeSelectionModel.SINGLE_TREE_SELECTION;
		}

		// the filter is defaulted to filter out everything
		cDefaultFilter defaultFilter = new cDefaultFilter();

		// folders tree
		FoldersTreeModel foldersTreeModel = new FoldersTreeModel(m_userContext);
		foldersTreeModel.setNodeFilter(defaultFilter);
		m_foldersTree = new FoldersTree(foldersTreeModel);
		m_foldersTree.setContextMenusEnabled(false);
		m_foldersTree.setDraggingEnabled(false);
		m_foldersTree.getSelectionModel().setSelectionMode(iSelectionMode);

		// inventory tree
		InventoryTreeModel inventoryTreeModel = new InventoryTreeModel(m_userContext);
		inventoryTreeModel.setCategoryFilter(defaultFilter);
		m_inventoryTree = new InventoryTree(inventoryTreeModel);
		m_inventoryTree.setContextMenusEnabled(false);
		m_inventoryTree.setDraggingEnabled(false);
		m_inventoryTree.getSelectionModel().setSelectionMode(iSelectionMode);

		// checkouts tree - only if change management is on
		Workspace workspace = Workspace.getWorkspace();
		if (workspace != null && workspace.isChangeManagementOn()) {
			CheckoutsTreeModel checkoutsTreeModel = new CheckoutsTreeModel(m_userContext);
			checkoutsTreeModel.setNodeFilter(defaultFilter);
			m_checkoutsTree = new CheckoutsTree(checkoutsTreeModel);
			m_checkoutsTree.setContextMenusEnabled(false);
			m_checkoutsTree.setDraggingEnabled(false);
			m_checkoutsTree.getSelectionModel().setSelectionMode(iSelectionMode);

			// Every loop over m_aTrees below depends on this array holding only the trees that
			// were built. m_checkoutsTree stays null when change management is off, which is why
			// the checkouts-specific methods test for null.
			m_aTrees = new IBaseTree[] { m_foldersTree, m_inventoryTree, m_checkoutsTree };
		}
		else {
			m_aTrees = new IBaseTree[] { m_foldersTree, m_inventoryTree };
		}

		// Tabs are added in array order: folders, inventory, then checkouts.
		m_tabbedPanel = new cMultiTreeTabbedPanel(m_aTrees);

		setPreferredSize(new Dimension(450, 300));
		setLayout(new BorderLayout());
		add(m_tabbedPanel, BorderLayout.CENTER);

		if (m_bShowColumnSortOption) {
			JCheckBox ckbSortColumns = WsUIUtilities.createCheckBox(bundle,
				"TabbedTreePanel.SortColumns", 5);
			ckbSortColumns.addActionListener(new cSortColumnsListener());
			m_columnComparator = new cSpecialColumnComparator();
			// The comparator is installed at once with sorting off. Columns show unsorted from the
			// start, before the box is ever checked.
			setTreeModelComparator(m_columnComparator);
			add(ckbSortColumns, BorderLayout.SOUTH);
		}
	}

	/**
	 * Sets which objects are shown.
	 * 
	 * @param filter The filter for objects.
	 */
	public void setNodeFilter(ISimpleObjectFilter filter)
	{
		// This replaces the default reject-all filter. It applies to the folders and checkouts
		// node filters and to the inventory model, but not to the inventory category filter.
		for (int i = 0; i < m_aTrees.length; i++) {
			((ITreeModel) m_aTrees[i].getModel()).setNodeFilter(filter);
		}
	}

	/**
	 * Sets the filter for the top level nodes of the inventory and checkouts trees.
	 * 
	 * @param filter The filter for top level types.
	 */
	public void setInventoryTypesFilter(IPublicTypeFilter filter)
	{
		((InventoryTreeModel) m_inventoryTree.getModel()).setCategoryFilter(filter);
		if (m_checkoutsTree != null) {
			((CheckoutsTreeModel) m_checkoutsTree.getModel()).setTopLevelTypeFilter(filter);
		}
	}

	/**
	 * Sets the additional hierarchy model used by the trees.
	 * 
	 * @param hierarchyModel The hierarchy model.
	 */
	public void setAdditionalHierarchyModel(ISimpleObjectHierarchyModel hierarchyModel)
	{
		((FoldersTreeModel) m_foldersTree.getModel()).setAdditionalHierarchyModel(hierarchyModel);
		((InventoryTreeModel) m_inventoryTree.getModel()).setHierarchyModel(hierarchyModel);
		if (m_checkoutsTree != null) {
			((CheckoutsTreeModel) m_checkoutsTree.getModel()).setHierarchyModel(hierarchyModel);
		}
	}

	/**
	 * Sets the parent object types whose children are returned by
	 * <code>getSelectedObjects()</code> in place of the selected parent.
	 * 
	 * @param aSelectableParentTypes The parent types.
	 */
	public void setSelectableParentTypes(String[] aSelectableParentTypes)
	{
		// The list is a fixed-size view backed by the caller's array, so later changes to that
		// array show here. A null array makes Arrays.asList throw.
		m_lSelectableParentTypes = Arrays.asList(aSelectableParentTypes);
	}

	/**
	 * Selects the indicated items in the folders and checkouts trees.
	 * 
	 * @param aSelectedObjects An array of sas objects.
	 */
	public void setSelectedObjects(SimpleObject[] aSelectedObjects)
	{
		// The inventory tree is not given the selection.
		m_foldersTree.selectObjects(aSelectedObjects);
		if (m_checkoutsTree != null) {
			m_checkoutsTree.selectObjects(aSelectedObjects);
		}
	}

	/**
	 * Gets the selected objects.
	 * 
	 * @return Selected objects.
	 */
	public Object[] getSelectedObjects()
	{
		// A null or empty list falls through to the tree's own selection, so selected parents are
		// returned as themselves.
		if (m_lSelectableParentTypes != null && !m_lSelectableParentTypes.isEmpty()) {
			List lSelectedObjects = new ArrayList();
			// Only the tree on the visible tab is read. Selections left in other tabs are ignored.
			IDataTreeNode[] nodes = m_tabbedPanel.getSelectedTree().getSelectedDataNodes();
			for (int iNode = 0; iNode < nodes.length; iNode++) {
				IDataTreeNode node = nodes[iNode];
				// Only nodes that allow children and whose type is in the list are replaced by
				// their children. A selected parent with no children adds nothing at all.
				if (node.getAllowsChildren() && m_lSelectableParentTypes.contains(node.getType())) {
					// load the children and return those, not the parent
					node.expand();
					for (Enumeration childNodes = node.children(); childNodes.hasMoreElements();) {
						IDataTreeNode childNode = (IDataTreeNode) childNodes.nextElement();
						lSelectedObjects.add(childNode.getData());
					}
				}
				else {
					lSelectedObjects.add(node.getData());
				}
			}

			return lSelectedObjects.toArray();
		}
		else {
			return m_tabbedPanel.getSelectedTree().getSelectedObjects();
		}
	}

	public void setTreeModelComparator(Comparator cmp)
	{
		for (int i = 0; i < m_aTrees.length; i++) {
			((ITreeModel) m_aTrees[i].getModel()).setNodeComparator(cmp);
		}
	}

	/**
	 * Sets whether the tree panel is enabled or not.
	 * 
	 * @param bEditable Whether the tree panel is enabled or not.
	 */
	public void setEditable(boolean bEditable)
	{
		for (int i = 0; i < m_aTrees.length; i++) {
			((JTree) m_aTrees[i]).setEnabled(bEditable);
		}
	}

	/**
	 * Sets the default action of all trees.
	 * 
	 * @param actDefault The default action.
	 */
	public void setDefaultAction(final Action actDefault)
	{
		for (int i = 0; i < m_aTrees.length; i++) {
			m_aTrees[i].setUserDefaultAction(actDefault);
		}
	}

	/**
	 * Gets the currently selected tree.
	 * 
	 * @return The currently selected tree.
	 */
	public IBaseTree getSelectedTree()
	{
		return m_tabbedPanel.getSelectedTree();
	}

	/**
	 * Refresh all displayed trees.
	 */
	public void refreshTrees()
	{
		for (int i = 0; i < m_aTrees.length; i++) {
			m_aTrees[i].refresh();
		}
	}

	/**
	 * Clears the currently selected items in the displayed trees
	 */
	public void clearSelection()
	{
		for (int i = 0; i < m_aTrees.length; i++) {
			m_aTrees[i].clearSelection();
		}
	}

	/////////////////////////////////////////////////////////////////////
	//
	// SelectorPanel methods
	//
	/////////////////////////////////////////////////////////////////////
	/**
	 * {@inheritDoc}
	 */
	public int getItemCount()
	{
		// This counts visible rows only, so nodes inside collapsed parents are not included.
		return ((JTree) getSelectedTree()).getRowCount();
	}

	/**
	 * {@inheritDoc}
	 */
	public int getSelectedItemsCount()
	{
		return getSelectedTree().getSelectedObjects().length;
	}

	/**
	 * {@inheritDoc}
	 */
	public int getLastSelectedIndex()
	{
		int[] aRows = ((JTree) getSelectedTree()).getSelectionRows();
		// Returns -1 when nothing is selected. Otherwise it returns the last entry of the row
		// array, which is not necessarily the highest row or the one clicked last.
		return (aRows.length == 0 ? -1 : aRows[aRows.length-1]);
	}

	/**
	 * {@inheritDoc}
	 */
	public void setSelectedIndex(int index)
	{
		((JTree) getSelectedTree()).setSelectionRow(index);
	}

	/**
	 * {@inheritDoc}
	 */
	public List getSelectedItems()
	{
		// The result is copied into a new ArrayList because Arrays.asList is fixed-size and
		// callers may modify the list.
		return new ArrayList(Arrays.asList(getSelectedObjects()));
	}

	/**
	 * {@inheritDoc}
	 */
	public List getAllItems()
	{
		TreeModel model = getSelectedTree().getModel();
		DefaultMutableTreeNode root = (DefaultMutableTreeNode) model.getRoot();
		// This lists every loaded node of the current tab's model in breadth-first order, starting
		// with the root itself. It assumes the root is a DefaultMutableTreeNode.
		return Collections.list(root.breadthFirstEnumeration());
	}

	/**
	 * {@inheritDoc}
	 */
	public List getAllMoveableItems()
	{
		return getAllItems();
	}

	/**
	 * {@inheritDoc}
	 */
	public void addItems(List newItems)
	{
		throw new UnsupportedOperationException("Adding items is not supported.");
	}

	/**
	 * {@inheritDoc}
	 */
	public void removeItems(List removeItems)
	{
		throw new UnsupportedOperationException("Removing items is not supported.");
	}

	/**
	 * {@inheritDoc}
	 */
	public boolean containsItem(Object item)
	{
		boolean b = false;

		// it just attempts to find an object with the same object id as the
		// one passed in
		if (item instanceof SimpleObject) {
			String sID = ((SimpleObject) item).getID();
			if (sID != null) {
				ITreeModel model = (ITreeModel) getSelectedTree().getModel();
				java.util.List lNodes = model.findNodes(sID);
				b = (lNodes.size() > 0);
			}
		}

		return b;
	}

	public void addSelectionChangedListener(WsSelectionChangedListener lsnr)
	{
		for (int i = 0; i < m_aTrees.length; i++) {
			m_aTrees[i].addSelectionChangedListener(lsnr);
		}
	}

	public void removeSelectionChangedListener(WsSelectionChangedListener lsnr)
	{
		for (int i = 0; i < m_aTrees.length; i++) {
			m_aTrees[i].removeSelectionChangedListener(lsnr);
		}
	}

	public void dispose()
	{
		for (int i = 0; i < m_aTrees.length; i++) {
			m_aTrees[i].dispose();
		}
	}

	//-----------------------------------------------------------------
	//
	// Inner classes
	//
	//-----------------------------------------------------------------
	private class cDefaultFilter implements IPublicTypeFilter, ISimpleObjectFilter
	{
		public boolean accept(String sPublicType)
		{
			return false;
		}

		public boolean accept(SimpleObject simpleObject)
		{
			return false;
		}
	}

	private class cMultiTreeTabbedPanel extends WATabbedPanel
	{
		private IBaseTree[] m_aTheTrees;

		public cMultiTreeTabbedPanel(IBaseTree[] aTrees)
		{
			m_aTheTrees = aTrees;
			initialize();
		}

		protected void initialize()
		{
			for (int i = 0; i < m_aTheTrees.length; i++) {
				cTreeTab tab = new cTreeTab(m_aTheTrees[i]);
				addTab(tab);
			}
		}

		public IBaseTree getSelectedTree()
		{
			// Every tab is a cTreeTab, because initialize adds nothing else, so this cast holds.
			return ((cTreeTab) getSelectedTab()).m_tree;
		}

		private class cTreeTab extends WAPropertyTab
		{
			IBaseTree m_tree;

			public cTreeTab(IBaseTree tree)
			{
				m_tree = tree;
				// The tab title comes from the tree's component name.
				setName(m_tree.getName());

				setLayout(new BorderLayout());
				// The cast to Component holds because every IBaseTree here is one of the
				// JTree-based trees built by the outer class.
				add(new JScrollPane((Component) m_tree), BorderLayout.CENTER);
			}
		}
	}

	// toggles column sorting and refreshes the trees
	private class cSortColumnsListener implements ActionListener
	{
		public void actionPerformed(ActionEvent e) {
			m_columnComparator.setSortColumns(((JCheckBox) e.getSource()).isSelected());
			// The new order shows only after a refresh, because the comparator is consulted when
			// the models load nodes.
			refreshTrees();
		}
	}

	private class cSpecialColumnComparator extends TreeNodeComparator
	{
		private boolean m_bSortColumns = false;

		public void setSortColumns(boolean bSortColumns)
		{
			m_bSortColumns = bSortColumns;
		}

		public int compare(Object first, Object second)
		{
			int iResult;

			// columns keep their original order unless sorting is on
			if (!m_bSortColumns
					&& first instanceof IDataTreeNode && "Column".equals(((IDataTreeNode) first).getType())
					&& second instanceof IDataTreeNode && "Column".equals(((IDataTreeNode) second).getType()))
			{
				// Returning 0 for two column nodes makes the sort treat them as equal. Columns
				// therefore keep their loaded order only if the sort that uses this comparator is
				// stable.
				iResult = 0;
			}
			else {
				iResult = super.compare(first, second);
			}

			return iResult;
		}
	}
}
