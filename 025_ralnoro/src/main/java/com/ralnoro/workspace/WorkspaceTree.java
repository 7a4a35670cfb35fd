package com.ralnoro.workspace;

import com.ralnoro.metadata.remote.CMetadata;
import com.ralnoro.metadata.remote.MdException;
import com.ralnoro.metadata.remote.Root;
import com.ralnoro.metadata.remote.Tree;
import com.ralnoro.plugins.PluginLoader;
import com.ralnoro.visuals.Resources;
import com.ralnoro.workspace.plugins.TreeNodeInterface;
import com.ralnoro.workspace.plugins.WorkspaceTreeContextMenuPluginInterface;

import java.awt.Component;
import java.awt.Cursor;
import java.awt.Point;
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
import java.awt.event.ActionEvent;
import java.awt.event.InputEvent;
import java.awt.event.KeyAdapter;
import java.awt.event.KeyEvent;
import java.awt.event.KeyListener;
import java.awt.event.MouseAdapter;
import java.awt.event.MouseEvent;
import java.awt.event.MouseListener;
import java.rmi.RemoteException;
import java.util.ArrayList;
import java.util.EventObject;
import java.util.List;
import java.util.Vector;

import javax.swing.Action;
import javax.swing.DefaultCellEditor;
import javax.swing.Icon;
import javax.swing.JMenuItem;
import javax.swing.JPopupMenu;
import javax.swing.JScrollPane;
import javax.swing.JSeparator;
import javax.swing.JTree;
import javax.swing.KeyStroke;
import javax.swing.ToolTipManager;
import javax.swing.UIManager;
import javax.swing.event.CellEditorListener;
import javax.swing.event.ChangeEvent;
import javax.swing.event.TreeExpansionEvent;
import javax.swing.event.TreeExpansionListener;
import javax.swing.event.TreeSelectionEvent;
import javax.swing.event.TreeSelectionListener;
import javax.swing.tree.DefaultTreeCellEditor;
import javax.swing.tree.DefaultTreeCellRenderer;
import javax.swing.tree.TreeCellEditor;
import javax.swing.tree.TreeModel;
import javax.swing.tree.TreePath;
import javax.swing.tree.TreeSelectionModel;

public class WorkspaceTree extends JTree
{
	private static final long serialVersionUID = 1L;

	private static WAdminResource bundle = WAdminResource.getBundle(WorkspaceTree.class);

	/**
	 * Constant to be used when passing the ACTIVE_NODE_PROPERTY as an argument
	 * to the firePropertyChange method.
	 */
	public static final String ACTIVE_NODE_PROPERTY = "activeNode";

	private static final String s_uiClassID = "WorkspaceTreeUI";

	protected JScrollPane m_treeScrollPane;
	protected Workspace m_workspace;

	/** Support variables for popup menus, dragging, dropping, etc. */
	protected DragSource m_dragSource;
	protected boolean m_bPopupMenusEnabled = true;
	protected boolean m_bAddingMemberNodes = true;
	protected boolean m_bShowCheckout = false;

	protected boolean m_bDraggingEnabled = false;
	protected boolean m_bToolTipsEnabled = false;
	private boolean m_bDefaultActionEnabled = true;
	protected List m_vRepositories;

	private Action m_actUserDefault;

	protected boolean m_bDragging;	// Is the user drag and dropping with this tree?
	private boolean m_bDraggingOver; //Is the cursor over one of our windows?
	protected boolean m_bActive; //Is this tree the active one?
	protected WsTreeNode m_nodeActive; //notify about active component
	protected WsTreeNode[] m_aNodes; //Temporary work array

	protected DropTarget m_dropTarget;

	protected WsAbstractAction m_actCopy;
	protected WsAbstractAction m_actPaste;
	protected WsAbstractAction m_actPasteSpecial;
	protected WsAbstractAction m_actExport;
	protected WsAbstractAction m_actImport;
	protected WsAbstractAction m_actDelete;
	protected WsAbstractAction m_actRename;
	protected WsAbstractAction m_actRefresh;
	protected WsAbstractAction m_actPopup;
	protected WsAbstractAction m_actDefault;

    protected String m_sPad = "";

	public static Icon getOpenedFolderIcon ( ) {
		return Resources.getImageIcon(bundle.getString("Common.OpenedTree.image"), 16);
	}

	public static Icon getClosedFolderIcon( ) {
			return Resources.getImageIcon(bundle.getString("Common.ClosedTree.image"), 16);
		}

	public static Icon getDefaultLeafIcon ( ) {
		return bundle.getImageIcon ("Common.DefaultLeaf.image");
	}


	/**
	 * Returns the class ID to be used as a UIDelegate. This method may 
	 * be overridden to allow other tree types to provide UIDelegates. 
	 */
	public String getUIClassID() {
		// The UI delegate class is registered with UIManager on first use, so the look and feel
		// can resolve "WorkspaceTreeUI" without registration anywhere else; an entry already
		// present is left alone.
		if (UIManager.get(s_uiClassID) == null) {
			UIManager.put(s_uiClassID, WorkspaceTreeUI.class.getName());
		}
	
	  return s_uiClassID;
	}

	/**
	 * Create a new WorkspaceTree. The tree is dynamically built as the user
	 * navigates through the different levels.
	 */
	public WorkspaceTree() {
		// The workspace is fetched before the listeners and actions are created, which use it when
		// they run.
		m_workspace = Workspace.getWorkspace();
		createListeners();
		// Actions must exist before createKeyActionMappings puts them into the action map; in the
		// other order the map would hold null entries.
		createActions();
		createKeyActionMappings();

		// The same renderer is handed to the cell editor below, so that determineOffset can ask it
		// for the node's icon.
		DefaultTreeCellRenderer tcr = new cTreeCellRenderer();
		setCellRenderer(tcr);

		getSelectionModel().setSelectionMode(TreeSelectionModel.SINGLE_TREE_SELECTION);
		setShowsRootHandles(true);
		// The scroll pane is created here and wraps this tree; getTreeScrollPane returns it until
		// removeAll sets it to null.
		m_treeScrollPane = new JScrollPane(this); // constructs scrollpane, attaches to this.
		
		setEditable(true);
	    DefaultTreeCellEditor tce = new cCellEditor(this,tcr);
		setCellEditor(tce);
		tce.addCellEditorListener(new cCellEditorListener());
		
		// Editing is committed, not cancelled, when it is interrupted, so the editor's
		// stopCellEditing and its name check still run.
		setInvokesStopCellEditing(true);
	}

	protected void createListeners() {
		addMouseListener(createMouseListener());
		addTreeSelectionListener(createSelectionListener());
		addTreeExpansionListener(createTreeExpansionListener());
		addKeyListener(createKeyListener());

		// The drop target is always created here, so setDroppingEnabled and isDroppingEnabled can
		// rely on m_dropTarget not being null.
		m_dragSource = new DragSource();
		m_dragSource.createDefaultDragGestureRecognizer(
			this,
			DnDConstants.ACTION_COPY_OR_MOVE,
			createDragGestureListener());
		m_dropTarget = new DropTarget( this,createDropTargetListener() );
		// Drags are offered as copy or move; whether a drag is accepted is decided per node in the
		// drop target listener.
		m_dropTarget.setDefaultActions( DnDConstants.ACTION_COPY_OR_MOVE );
	}

	protected MouseListener createMouseListener() {
		return new cMouseListener();
	}

	protected TreeSelectionListener createSelectionListener() {
		return new cSelectListener();
	}

	protected TreeExpansionListener createTreeExpansionListener() {
		return new cExpansionListener();
	}

	protected KeyListener createKeyListener() {
		return new cKeyListener();
	}

	protected DragGestureListener createDragGestureListener() {
		return new cDragGestureListener();
	}

	protected DragSourceListener createDragSourceListener() {
		return new cDragSourceListener();
	}

	protected DropTargetListener createDropTargetListener() {
		return new cDropTargetListener();
	}

	protected void createActions() {
		m_actCopy = createCopyAction();
		m_actPaste = createPasteAction();
		m_actPasteSpecial = createPasteSpecialAction();
		m_actExport = createExportAction();
		m_actImport = createImportAction();
		m_actDelete = createDeleteAction();
		m_actRename = createRenameAction();
		m_actRefresh = createRefreshAction();
		m_actPopup = createPopupAction();
		m_actDefault = createDefaultAction();
	}

	protected void createKeyActionMappings() {
		getInputMap()
			.put(KeyStroke.getKeyStroke(KeyEvent.VK_F10, InputEvent.SHIFT_DOWN_MASK, false), "popup");
		getInputMap()
			.put(KeyStroke.getKeyStroke(KeyEvent.VK_C, InputEvent.CTRL_DOWN_MASK, false), "copy");
		getInputMap()
			.put(KeyStroke.getKeyStroke(KeyEvent.VK_V, InputEvent.CTRL_DOWN_MASK, false), "paste");
		// Ctrl+Insert and Shift+Insert are alternative keys for copy and paste, next to Ctrl+C and
		// Ctrl+V.
		getInputMap()
			.put(KeyStroke.getKeyStroke(KeyEvent.VK_INSERT, InputEvent.CTRL_DOWN_MASK, false), "copy");
		getInputMap()
			.put(KeyStroke.getKeyStroke(KeyEvent.VK_INSERT, InputEvent.SHIFT_DOWN_MASK, false), "paste");
		getInputMap()
			.put(KeyStroke.getKeyStroke(KeyEvent.VK_INSERT, 0, false), "rename");
		getInputMap()
			.put(KeyStroke.getKeyStroke(KeyEvent.VK_DELETE, 0, false), "delete");
		getInputMap()
			.put(KeyStroke.getKeyStroke(KeyEvent.VK_ENTER, 0, false), "default");
	
		getActionMap().put("popup", m_actPopup);
		getActionMap().put("copy", m_actCopy);
		getActionMap().put("paste", m_actPaste);
		// "pastespecial", "export" and "import" are put in the action map with no key bound to
		// them; they run from the popup menu or from bindings made elsewhere.
		getActionMap().put("pastespecial", m_actPasteSpecial);
		getActionMap().put("export", m_actExport);
		getActionMap().put("import", m_actImport);
		getActionMap().put("rename", m_actRename);
		getActionMap().put("delete", m_actDelete);
		getActionMap().put("default", m_actDefault);
	}

	protected WsAbstractAction createCopyAction() {
		return new cCopyAction();
	}

	protected WsAbstractAction createPasteAction() {
		return new cPasteAction();
	}

	protected WsAbstractAction createPasteSpecialAction() {
		return new cPasteSpecialAction();
	}

	protected WsAbstractAction createExportAction() {
		return new cExportAction();
	}

	protected WsAbstractAction createImportAction() {
		return new cImportAction();
	}

	protected WsAbstractAction createDeleteAction() {
		return new cDeleteAction();
	}

	protected WsAbstractAction createRenameAction() {
		return new cRenameAction();
	}

	protected WsAbstractAction createRefreshAction() {
		return new cRefreshAction();
	}

	protected WsAbstractAction createPopupAction() {
		return new cPopupAction();
	}

	protected WsAbstractAction createDefaultAction() {
		return new cDefaultAction();
	}

	/**
	 * Initialize the WorkspaceTree object for a new view.
	 */
	public void initialize ( ) {
		// The root is expanded and marked expanded before setModel, so its children are loaded
		// when the tree first shows the model.
		WorkspaceTreeModel model = createModel (createRootNode ( ));
		WsTreeNode nodeRoot = (WsTreeNode) model.getRoot();
		nodeRoot.expand ( );
		nodeRoot.setIsExpanded(true);
		setModel (model);
		// The root is selected at once, so the selection listener runs updateActions and the
		// action states match a real selection.
		setSelectionPath(new TreePath(nodeRoot));
	}


	/**
	 * This method performs all necessary housekeeping and cleanup work to
	 * destroy the tree.
	 */
	public void dispose() {
		TreeModel model = getModel();
		// Only a WorkspaceTreeModel is disposed; any other model is left to its owner.
		if (model instanceof WorkspaceTreeModel) {
		   ((WorkspaceTreeModel) model).dispose();
		}
	}	protected WorkspaceTreeModel createModel (WsTreeNode nodeRoot)
	{
		// Subclasses can override this to supply a different model for the root node.
		return new WorkspaceTreeModel (nodeRoot);
	}

	/**
	 * Creates a root node.
	 * @return the root node.
	 */
	protected WsTreeNode createRootNode()
	{
		return new cRootNode();
	}

	/**
	 * Reload the tree and attempt to restore the current view.
	 */
	public void refresh ( )
	{
		try
		{
			Workspace.getWorkspace().setCursor (Cursor.getPredefinedCursor(Cursor.WAIT_CURSOR));
			WorkspaceTreeModel model = (WorkspaceTreeModel) getModel(); // Get the existing model
			WsTreeNode nodeNewRoot = (WsTreeNode) model.getRoot();
			// The clone keeps the old child list and the hasExpanded/isExpanded flags so
			// refreshNode can replay which branches were open after the live root's children are
			// removed.
			WsTreeNode nodeOldRoot = (WsTreeNode) nodeNewRoot.clone();  // keep a copy of the current root

			// Children are cleared from the live root, which stays in the model, so the tree keeps
			// its model and only the subtrees are rebuilt.
			model.removeAllChildren(nodeNewRoot); // remove all children of the new root
			// Clearing hasExpanded makes the expand() call in refreshNode reload the children
			// instead of treating the root as already loaded.
			nodeNewRoot.setHasExpanded(false); // indicate we haven't expanded it.
			refreshNode (nodeNewRoot, nodeOldRoot); // Refresh this node, recursively
		}
		finally
		{
			Workspace.getWorkspace().setCursor (null);
		}
	}

	/**
	 * Refresh an individual node and recursively refresh any children of
	 * that node.
	 *
	 * @param nodeNew the node as it exists in the new tree.
	 * @param nodeOld the node as it exists in the original (old) tree.
	 */
	protected void refreshNode (WsTreeNode nodeNew, WsTreeNode nodeOld)
	{
		// Only branches that were loaded before are reloaded, so a refresh never fetches levels
		// the user had not opened.
		if (nodeOld.hasExpanded()) // If it has expanded, then iterate through it's children
		{
			nodeNew.expand(); // Expand the node, i.e. load its children
			int nOldChildren = nodeOld.getChildCount(); // Iterate through each of its children.
			int nNewChildren = nodeNew.getChildCount();
			for (int iOldChild = 0; iOldChild < nOldChildren; ++iOldChild)
			{
				WsTreeNode nodeOldChild = (WsTreeNode) nodeOld.getChildAt(iOldChild);
				for (int iNewChild = 0; iNewChild < nNewChildren; ++iNewChild)
				{
					WsTreeNode nodeNewChild = (WsTreeNode) nodeNew.getChildAt(iNewChild);
					// Old and new children are matched with equals(), not by position, so a child
					// that moved, or one that has gone, is handled; an old child with no match is
					// dropped together with its subtree.
					if (nodeOldChild.equals(nodeNewChild)) // if the nodes match
					{
						refreshNode(nodeNewChild, nodeOldChild); // Refresh the node recursively
						// Stops at the first match, so if two new children are equal only the
						// first gets the old child's expansion state.
						break; // break from the inner loop, and continue with the outer loop.
					}
				}
			}
		}

		// Expansion is restored after the children are loaded so that expandPath finds a node that
		// already has its children.
		if (nodeOld.isExpanded()) // If the old one was expanded, then expand the new one.
		{
			expandPath(new TreePath(nodeNew.getPath()));
		}
	}

	/**
	 * Dump the contents of the tree to the debug log.
	 */
	public void dump()
	{
		dumpNode((WsTreeNode)getModel().getRoot());
	}

	protected void dumpNode(WsTreeNode node)
	{
		String sNode = node.getName();
		if (node.hasExpanded())
			sNode += ", hasExpanded";
		if (node.isExpanded())
			sNode += ", isExpanded";
		Workspace.getDefaultLogger().debug (m_sPad+sNode);
		int nChildren = node.getChildCount();
		// Each level adds three spaces of indentation and removes the same three on return, so
		// m_sPad is back to its prior value after every call; the three in "   " and in
		// substring(3) must stay equal.
		m_sPad += "   ";
		for (int iChild = 0; iChild < nChildren; ++iChild)
		{
			dumpNode((WsTreeNode)node.getChildAt(iChild));
		}
		m_sPad = m_sPad.substring(3);
	}

	/**
	 * This method takes a CMetadata object, and creates it's corresponding
	 * WsDataTreeNode object.  A tree node plugin registered for the metadata
	 * type is used if there is one; otherwise the node class is looked up by
	 * name from the prefix, the metadata type and the postfix, falling back
	 * to the "General" node class.
	 *
	 * @param oMetadata the metadata object we want to build a node for.
	 * @param sClassPrefix the class name prefix of the WsDataTreeNode.
	 * @param sClassPostfix the class name postfix of the WsDataTreeNode.
	 * @return the new WsDataTreeNode representing this metadata object.
	 */
	@SuppressWarnings("unchecked")
	public static WsDataTreeNode createDataTreeNode(CMetadata oMetadata,
		String sClassPrefix, String sClassPostfix) {
		// Null prefix or postfix is treated as empty, so the class name is built from the metadata
		// type alone.
		if (sClassPrefix == null)
			sClassPrefix = "";
		if (sClassPostfix == null)
			sClassPostfix = "";
		WsDataTreeNode node = null;
		// The constructor is looked up by the runtime class of the metadata object, and that
		// object is passed as the only argument.
		Class[] aClasses = new Class[] {oMetadata.getClass()};
		Object[] aObjects = new Object[] {oMetadata};
	
		try {
			boolean fFound = false;
			String sType = oMetadata.getCMetadataType();
			PluginLoader loader = Workspace.getWorkspace().getPluginLoader();
			   
			
		    ArrayList plugins =
		        loader.getPlugins("com.ralnoro.workspace.plugins.TreeNodeInterface");		
		    
		    // Every registered plugin is checked and none ends the loop, so when several plugins
		    // claim the same type the last one's node is used.
		    for (int i = 0; i < plugins.size(); i++) {
		        TreeNodeInterface plugin = (TreeNodeInterface) plugins.get(i);			            
		    	String type = plugin.getCMetadataType();
			    if (sType.equals(type)){
				   fFound = true;			                	
				   // A plugin that returns null still sets fFound, so reflection is skipped and
				   // null is returned unless an exception occurs.
				   node = plugin.getDataTreeNode(oMetadata);
			    }
		    
			            
			 }
		  
			// With no plugin for the type, the node class name is prefix + type + postfix; for
			// example prefix "a.b.Ws", type "Table" and postfix "Node" give "a.b.WsTableNode".
			if (!fFound){
				Class clsNode = Class.forName(
					sClassPrefix + sType + sClassPostfix);
				node = (WsDataTreeNode)Workspace.getMdFactory().getUtil().findValidConstructor(clsNode, aClasses)
					.newInstance( aObjects);
			}
		} catch (Exception e) { // If the data object specific one didn't work.
	 		try {
				Class clsNode = Class.forName(
					sClassPrefix + "General" + sClassPostfix);
				node = (WsDataTreeNode)Workspace.getMdFactory().getUtil().findValidConstructor(clsNode, aClasses)
					.newInstance( aObjects);
			} catch (Exception ex) {
				Workspace.getDefaultLogger().error("Unable to create general tree node: "
					+ sClassPrefix + "General" + sClassPostfix);
				// Last fallback: a plain WsDataTreeNode, so this method returns a node even when
				// both lookups fail.
				node = new WsDataTreeNode(oMetadata);
			}
		}
		return node;
	}
	
	/**
	 * Remove all the components contained within the tree's scroll pane and
	 * release the scroll pane.
	 */
	public void removeAll() {
		m_treeScrollPane.removeAll();
		m_treeScrollPane = null;
	}
	
	/**
	 * Enable popup menus for the tree.  This option will turn the popup menu
	 * on and off easily.
	 * @param bPopupMenusEnabled true if popup menus are enabled for the tree
	 */
	public void enablePopupMenus ( boolean bPopupMenusEnabled ){
		setPopupMenusEnabled(bPopupMenusEnabled);
	}

	/**
	 * Enable popup menus for the tree.  This option will turn the popup menu
	 * on and off easily.
	 * @param bPopupMenusEnabled true if popup menus are enabled for the tree
	 */
	public void setPopupMenusEnabled(boolean bPopupMenusEnabled) {
		m_bPopupMenusEnabled = bPopupMenusEnabled;
	}
	
	/**
	 * Returns whether this tree is displaying popup menus.
	 * @return <code>true</code> if popup menus are enabled
	 */
	public boolean isPopupMenusEnabled() {
		return m_bPopupMenusEnabled;
	}
	
	/**
	 * Enables the node's own default action, which is run for a leaf node
	 * when no user default action has been set.
	 * @param bEnabled true or false
	 */
	public void setDefaultActionEnabled(boolean bEnabled) {
		m_bDefaultActionEnabled = bEnabled;
	}
	
	/**
	 * Returns the state of whether or not the default action is currently
	 * set to be used or not.
	 * @return true if the default activity is set to be acted upon
	 */
	public boolean isDefaultActionEnabled() {
		return m_bDefaultActionEnabled;
	}
	
	/**
	 * Set the userdefault activity.
	 * @param actDefault the activity
	 */
	public void setUserDefaultAction(Action actDefault) {
		m_actUserDefault = actDefault;
	}
	
	/**
	 * Bring back the userdefault activity.
	 * @return the activity
	 */
	public Action getUserDefaultAction() {
		return m_actUserDefault;
	}

	/**
	 * Set whether member nodes are added.
	 * @param bAddingMemberNodes true if member nodes are added
	 */
	public void setAddingMemberNodes(boolean bAddingMemberNodes) {
	    m_bAddingMemberNodes = bAddingMemberNodes;
	}

	/**
	 * Indicate whether or not member nodes are added.
	 * @return true if member nodes are added
	 */
	public boolean isAddingMemberNodes() {
		return m_bAddingMemberNodes;
	}

	/**
	 * Set whether or not to show check out status.
	 * @param bShowCheckout to show status
	 */
	public void setShowCheckout(boolean bShowCheckout) {
		m_bShowCheckout = bShowCheckout;
	}

	/**
	 * Indicate whether or not the checkout status is currently set to be shown.
	 * @return true if the checkout status will be shown as part of the tree
	 */

	public boolean isShowingCheckout() {
		return m_bShowCheckout;
	}


	/**
	 * Enables dragging for the tree.
	 * Same as <code>#setDraggingEnabled(boolean)</code>.
	 * @param bEnabled dragging is enabled
	 */
	public void enableDragging ( boolean bEnabled ) {
		setDraggingEnabled(bEnabled);
	}

	/**
	 * Enables dragging for the tree.
	 * @param bEnabled dragging is enabled
	 */
	public void setDraggingEnabled(boolean bEnabled) {
		m_bDraggingEnabled = bEnabled;
	}

	/**
	 * Returns true if dragging is enabled for this tree.
	 * @return <code>true</code> if dragging is enabled
	 */
	public boolean isDraggingEnabled() {
		return m_bDraggingEnabled;
	}

	/**
	 * Enables dropping for the tree.
	 * Same as <code>#setDroppingEnabled(boolean)</code>.
	 * @param bEnabled true if the tree accepts drops
	 */
	public void enableDropping ( boolean bEnabled ) {
		setDroppingEnabled(bEnabled);
	}

	/**
	 * Enables dropping for the tree.
	 * @param bEnabled true if the tree accepts drops
	 */
	public void setDroppingEnabled(boolean bEnabled) {
		// Dropping is kept only in the drop target's active flag; there is no separate field for
		// it.
		m_dropTarget.setActive(bEnabled);
	}

	/**
	 * Returns true if dropping is enabled for this tree.
	 * @return <code>true</code> if dropping is enabled
	 */
	public boolean isDroppingEnabled() {
		return m_dropTarget.isActive();
	}

	/**
	 * Enables tooltips for the tree.
	 * Same as <code>#setToolTipsEnabled(boolean)</code>.
	 * @param bEnabled true if the tree shows tool tips
	 */
	public void enableToolTips ( boolean bEnabled ) {
		setToolTipsEnabled(bEnabled);
	}

	/**
	 * Enables tooltips for the tree.
	 * @param bEnabled true if the tree shows tool tips
	 */
	public void setToolTipsEnabled(boolean bEnabled) {
		// Registering is done only when the state changes, so repeated calls do not register the
		// tree with the shared ToolTipManager twice.
		if (m_bToolTipsEnabled != bEnabled)
		{
			m_bToolTipsEnabled = bEnabled;
			if (bEnabled) // state is being turned on?
			{
				ToolTipManager.sharedInstance().registerComponent(this);
			}
			else // state is being turned off?
			{
				ToolTipManager.sharedInstance().unregisterComponent(this);
			}
		}
	}

	/**
	 * Returns true if tool tips are enabled for this tree.
	 * @return <code>true</code> if tool tips are enabled
	 */
	public boolean isToolTipsEnabled() {
		return m_bToolTipsEnabled;
	}

	/**
	 * Sets whether the model should listen for modification events to keep
	 * the tree's contents in sync.
	 *
	 * @param bListenForChanges <code>true</code> to listen for model changes
	 */
	public void setListenForChanges(boolean bListenForChanges) {
		((WorkspaceTreeModel) getModel()).setListenForChanges(bListenForChanges);
	}

	/**
	 * Indicates whether the model is listening for modification events to keep
	 * the tree's contents in sync.
	 *
	 * @return <code>true</code> if the model listens for model changes
	 */
	public boolean isListenForChanges() {
		return ((WorkspaceTreeModel) getModel()).isListenForChanges();
	}

	/** 
	 * Update the active node and the tree's actions as this tree becomes
	 * active or inactive.
	 * @param bActive True if this tree is active.
	 */
	public void updateWorkspaceUIComponents(boolean bActive)
	{
		m_bActive = bActive;
		// The active node is told about the new state so its own UI components follow the tree's.
		if (m_nodeActive != null)
		{
			m_nodeActive.updateWorkspaceUIComponents(bActive);
		}
		m_actCopy.setActive(bActive);
		m_actPaste.setActive(bActive);
		m_actPasteSpecial.setActive(bActive);
		m_actExport.setActive(bActive);
		m_actImport.setActive(bActive);
		m_actDelete.setActive(bActive);
		m_actRename.setActive(bActive);
		m_actRefresh.setActive(bActive);
	}

	/**
	 * Update the state of each action based on the current node selected.
	 */
	protected void updateActions()
	{
		// Starts true so one node that cannot be deleted turns it off; an empty selection is
		// turned off separately below.
		boolean bAllDeleteable = true;
		boolean bRenameable = false;
		WsTreeNode[] aNodes = getSelectedNodes();
		int nNodes = aNodes.length;
		for (int iNode = 0; iNode < nNodes; ++iNode)
		{
			if (!aNodes[iNode].isDeleteable())
				bAllDeleteable = false;
		}
		if (nNodes == 0)
			bAllDeleteable = false;

		// Only a single selection has an active node; with zero or several selected the active
		// node is cleared and rename is disabled.
		if (nNodes == 1)
		{
			setActiveNode(aNodes[0]);
			bRenameable = aNodes[0].isRenameable();
		}
		else
			setActiveNode(null);

		// Copy, paste, paste special, export and import are always disabled here; subclasses that
		// implement them must enable them again.
		m_actCopy.setEnabled(false);
		m_actPaste.setEnabled(false);
		m_actPasteSpecial.setEnabled(false);
		m_actExport.setEnabled(false);
		m_actImport.setEnabled(false);
		// Rename and delete also need the tree to be editable.
		m_actRename.setEnabled(bRenameable && isEditable());
		m_actDelete.setEnabled(bAllDeleteable && isEditable());
	}

	/**
	 * Sets the "active node" on this tree.  There can only be one active node
	 * on the tree at any one time.
	 *
	 * @param nodeActive The new active node.
	 */
	protected void setActiveNode(WsTreeNode nodeActive)
	{
		// Nothing happens, and no property change is fired, when the node is already active.
		if (m_nodeActive != nodeActive)
		{
			if (m_nodeActive != null)
			{
				// A node is told about activation or deactivation only while this tree itself is
				// active.
				if (m_bActive)
				{
					m_nodeActive.updateWorkspaceUIComponents(false);
				}
			}
			WsTreeNode nodeOldActive = m_nodeActive;
			m_nodeActive = nodeActive;
			if (m_nodeActive != null)
			{
				if (m_bActive)
				{
					m_nodeActive.updateWorkspaceUIComponents(true);
				}
			}
			// Fired after m_nodeActive is updated, so listeners that call getActiveNode see the
			// new node.
			firePropertyChange(ACTIVE_NODE_PROPERTY, nodeOldActive, nodeActive);
		}
	}

	/**
	 * Get the active node.
	 * @return the active node on this tree.
	 */
	protected WsTreeNode getActiveNode()
	{
		return m_nodeActive;
	}
	
	/**
	 * Get the list of ancestors of the given tree.  This implementation
	 * returns an empty list.
	 * @param oTreeObject The tree whose valid ancestors will be returned.
	 * @return ArrayList of valid CMetadata objects.
	 */
	public ArrayList getAncestorTrees(Tree oTreeObject) {
		return new ArrayList();
	}
	
	
	/**
	  *Returns the JScrollpane that contains the tree;
	  *@return the JScrollpane containing this JTree
	  */
	
	public JScrollPane getTreeScrollPane() {
		return m_treeScrollPane;
	}

	/**
	 * This method allows the user to select a metadata object in the tree
	 * programatically.
	 * @param mdo The object to select. This method clears any previous selection.
	 *
	 * @exception MdException If a metadata error occurs.
	 * @exception RemoteException If a remote error occurs.
	 */
	public void setSelectedData(Root mdo)
		throws MdException, RemoteException {
		WsTreeNode node = ((WorkspaceTreeModel)getModel()).find(mdo);
		if (node != null) {
			TreePath path = new TreePath(node.getPath());
			setSelectionPath(path);
			scrollPathToVisible(path);
		}
	}

	/**
	 * This method allows a user to select an additional metadata object in
	 * the tree programatically.
	 * @param mdo The object to select. This method does <i>not</i> clear any
	 * previous selection.
	 *
	 * @exception MdException If a metadata error occurs.
	 * @exception RemoteException If a remote error occurs.
	 */
	public void addSelectedData(Root mdo)
		throws MdException, RemoteException {
		WsTreeNode node = ((WorkspaceTreeModel)getModel()).find(mdo);
		if (node != null) {
			TreePath path = new TreePath(node.getPath());
			addSelectionPath(path);
			scrollPathToVisible(path);
		}
	}

	/**
	 * This method returns the selected object (if single object selected).
	 * @return The selected object.
	 *
	 * @exception MdException if a metadata error occurred.
	 * @exception RemoteException if a remote error occurred.
	 */
	public Root getSelectedData()
		throws MdException, RemoteException {
		WsTreeNode[] aNodes = getSelectedNodes();
		// Returns null unless exactly one node is selected and it carries metadata.
		if (aNodes.length == 1 && aNodes[0] instanceof WsDataTreeNode)
			return (Root)((WsDataTreeNode)aNodes[0]).getMetadata();
		return null;
	}

	/**
	 * This method will return the selected node
	 * @return WsTreeNode
	 */
	public WsTreeNode getSelectedNode ( ) {
		return (WsTreeNode) getLastSelectedPathComponent ( );
	}


	/**
	 * This method will return all the selected nodes that correspond to the
	 * selected paths in the tree.
	 * @return an array of WsTreeNode objects.
	 */
	public WsTreeNode[] getSelectedNodes ( ) {
		TreePath [] aSelectedPaths = super.getSelectionPaths ( );
		// getSelectionPaths returns null when nothing is selected; an empty array is returned
		// instead so callers can loop without a null check.
		int nSelectedPaths = (aSelectedPaths == null) ? 0 : aSelectedPaths.length;
		WsTreeNode [] aSelectedNodes = new WsTreeNode [nSelectedPaths];
		for ( int iSelectedPath = 0; iSelectedPath < nSelectedPaths; ++iSelectedPath )
		{
			aSelectedNodes[iSelectedPath] = (WsTreeNode)
				aSelectedPaths[iSelectedPath].getLastPathComponent();
		}

		return aSelectedNodes;
	}

    public List getVectorOfRepositories() {
        // The repository list is fetched from the workspace on first use and cached;
        // setVectorOfRepositories replaces the cache.
        if (m_vRepositories == null) {
            m_vRepositories = Workspace.getWorkspace().getSelectedRepositories();
        }
        return m_vRepositories;
    }
	/**
	 * Gives the tree the list of repositories it will display in a tree view.
	 * @param vRepositories The list of repositories for the tree to display.
	 */
	public void setVectorOfRepositories(Vector vRepositories) {
		m_vRepositories = vRepositories;
	}

	/**
	 * Show the popup menu for this tree.  This method will look at the
	 * select object to determine which menu to show.
	 */
	public void showPopupMenu(MouseEvent e)
	{
		if (!m_bPopupMenusEnabled)
			return;
	
		WsTreeNode[] aSelectedNodes = getSelectedNodes();
		JPopupMenu menuPopup;
		// Only a single selection gets a node-specific menu with the node's plugin items; any
		// other selection starts with an empty menu.
		if (aSelectedNodes.length == 1)
		{
			menuPopup = aSelectedNodes[0].getPopupMenu(bundle);
			if (aSelectedNodes[0] instanceof WsDataTreeNode)
			{
				((WsDataTreeNode)aSelectedNodes[0]).addPluginMenuItems(
					menuPopup);
			}
		}
		else
		{
			menuPopup = new JPopupMenu();
		}
		addPluginMenuItems(menuPopup, aSelectedNodes);
		addPopupMenuItems(menuPopup, aSelectedNodes);
		WsUIUtilities.preparePopupMenuForCleanUp(menuPopup);
		// The popup is shown only if it has items.
		if (menuPopup.getComponentCount() != 0) // Only display if displayable
			menuPopup.show(e.getComponent(), e.getX(), e.getY());
	}

	/**
	 * Add the edit items (when editable) and the refresh item to the popup menu.
	 * @param menuPopup The menu to initialize.
	 */
	protected void addPopupMenuItems(JPopupMenu menuPopup, WsTreeNode[] aNodes)
	{
		// Edit items are added only when the tree is editable and something is selected; Refresh
		// is always added last.
		if (isEditable() && aNodes.length >= 1)
		{
			// A separator is added only when there are items above it, so the menu never starts
			// with one.
			if (menuPopup.getComponentCount() != 0)
				menuPopup.add(new JSeparator());
			menuPopup.add(new JMenuItem(m_actCopy));
			menuPopup.add(new JMenuItem(m_actPaste));
			menuPopup.add(new JMenuItem(m_actPasteSpecial));
			menuPopup.add(new JMenuItem(m_actRename));
			menuPopup.add(new JMenuItem(m_actDelete));
			menuPopup.add(new JSeparator());
			menuPopup.add(new JMenuItem(m_actExport));
			menuPopup.add(new JMenuItem(m_actImport));
		}
		if (menuPopup.getComponentCount() != 0)
			menuPopup.add(new JSeparator());
		menuPopup.add(new JMenuItem(m_actRefresh));
	}

	/**
	 * Add plug-in menu items to the popup menu; this can result in the addition
	 * of a separator but will never result in the addition of multiple separators.
	 * @param menuPopup The menu being displayed for this tree.
	 * @param aNodes The currently selected nodes of this tree.
	 */
	protected void addPluginMenuItems(JPopupMenu menuPopup, WsTreeNode[] aNodes)
	{
		PluginLoader pluginLoader = Workspace.getWorkspace().getPluginLoader();
		if (pluginLoader == null)
			return;
		// The separator goes in front of the first plugin item, and only when the menu already has
		// items; plugins that return no items add no separator.
		boolean bAddSeparator = menuPopup.getComponentCount() > 0;
		ArrayList alPlugins =
			pluginLoader.getPlugins("com.ralnoro.workspace.plugins.WorkspaceTreeContextMenuPluginInterface", true);
		int nPlugins = alPlugins.size();
		for (int iPlugin = 0; iPlugin < nPlugins; ++iPlugin)
		{
			WorkspaceTreeContextMenuPluginInterface plugin =
				(WorkspaceTreeContextMenuPluginInterface)alPlugins.get(iPlugin);
			JMenuItem[] aMenuItems = plugin.getMenuItems(aNodes);
			if (aMenuItems != null)
			{
				int nMenuItems = aMenuItems.length;
				for (int iMenuItem = 0; iMenuItem < nMenuItems; ++iMenuItem)
				{
					if (bAddSeparator)
					{
						menuPopup.addSeparator();
						bAddSeparator = false;
					}
					// Items without an icon get an empty filler icon so their text lines up with
					// items that have one.
					if (aMenuItems[iMenuItem].getIcon() == null) // Add a filler icon
					{
						aMenuItems[iMenuItem].setIcon(bundle.getImageIcon(
							"Common.EmptyIcon.image"));
					}
					menuPopup.add(aMenuItems[iMenuItem]);
				}
			}
		}
	}

	/**
	 * Rename the selected node.
	 */
	public void onRename()
	{
		startEditingAtPath(getSelectionPath());
	}

	/**
	 * Copy the selection.  Does nothing by default.
	 */
	public void onCopy() {
	}

	/**
	 * Paste into the selection.  Does nothing by default.
	 */
	public void onPaste() {
	}

	/**
	 * Paste special into the selection.  Does nothing by default.
	 */
	public void onPasteSpecial() {
	}

	/**
	 * Export the selection.  Does nothing by default.
	 */
	public void onExport() {
	}

	/**
	 * Import into the selection.  Does nothing by default.
	 */
	public void onImport() {
	}

	/**
	 * Delete the selected nodes after the user has confirmed the deletion.
	 */
	public void onDelete ( ) {
		WsTreeNode [] aNodes = getSelectedNodes();

	    //First, check whether anything is locked.  If so, error and return
	    if ( isAnyObjectInUse (aNodes, "Common.ObjectInUseNoDelete.Text.fmt") )
	        return;
	    
	    //Next, check whether we're OK to really delete, then go do it.
		if (!areNodesReallyDeleteable(aNodes)) {
			return;
		}
	
		// Get the node names in which we're getting deleted.
		String sNames;
		// Zero nodes would make the loop below end with iNode 0 while nNodes is 0, and the "last
		// name" branch would then read index 0 of an empty array; callers are expected to pass at
		// least one node.
		if (aNodes.length == 1) {
			sNames = aNodes[0].getName();
		} else if (aNodes.length == 2) {
			sNames = bundle.formatString (
		    	"Common.TwoNames.fmt",
		    	aNodes[0].getName(),
		    	aNodes[1].getName() );
		} else {
			sNames = "";
			// At most 20 names are listed in the confirmation; with more nodes the first 19 are
			// joined and the "and others" format is used.
			int nNodes = Math.min(aNodes.length,20);
			int iNode;
			// The loop joins the first nNodes-1 names and leaves iNode at nNodes-1, which is the
			// index the "last name" branch uses; for 5 nodes indexes 0 to 3 are joined and index 4
			// is appended last.
			for (iNode = 0; iNode < nNodes-1; iNode++) {
				sNames = bundle.formatString (
			    	"Common.ConcatenateNames.fmt",
			    	sNames,
			    	aNodes[iNode].getName());
			}
			
			// For 25 nodes, nNodes is 20, the loop joins 19 names and "and others" is appended;
			// the 20th name is never shown.
			if(nNodes < aNodes.length)
				sNames = bundle.formatString (
					"Common.AndOthers.fmt",
					sNames);
			else // all names fit, so append the last one
				sNames = bundle.formatString (
					"Common.LastName.fmt",
					sNames,
					aNodes[iNode].getName());	
		}
	
		// Confirm deletion with message boxes (yes/no, answer 0 is yes).
		int eAnswer = 
			MessageUtil.displayMessage (
			bundle.formatString (
				"Common.ConfirmDelete.Text.txt",
				sNames),
			bundle.getString( "Common.ConfirmDelete.Title.txt"),
			1, 0);
			
		// Answer 0 is the first (yes) button of the dialog; any other answer, including closing
		// it, cancels the delete.
		if (eAnswer == 0)
		{
			//Now create the Operation and have it delete for us.
			OpRequestUI request = new OpRequestUI(
				Workspace.getWorkspace(),
				bundle.getString("WorkspaceTree.DeleteProgressIndicator.MessagePrototype.txt"),
				bundle.getString("WorkspaceTree.DeleteProgressIndicator.Title.txt"));
			// The progress and cancel dialog is delayed by 200, so short deletes end without a
			// dialog appearing.
			request.setDelayBeforeProgressCancelDialog(200);
			request.executeWithCancel(createDeleteOperation(aNodes,request));
			Workspace.getDefaultLogger().debug ("Finished waiting on delete");
		}
	}

	protected OpRequestUICancellableRunnable createDeleteOperation(
		WsTreeNode[] aNodes, OpRequestUI opUI) {
		return new DeleteOperation(aNodes, opUI);
	}
	
	/* 
		Returns true if any of the nodes is locked, after showing the user
		an error message built from the given message key.
	*/
	protected boolean isAnyObjectInUse(
		WsTreeNode[] aNodes, String sMessage)
	{
		int nNodes = aNodes.length;
		for (int iNode = 0; iNode < nNodes; ++iNode) {
		    // Null entries are skipped, so a partly filled array does not stop the lock check.
		    if (aNodes[iNode] == null) 
		        continue;
		    if(WsLockManager.getInstance().isLocked(aNodes[iNode].getFQID())) {
				String message = bundle.formatString(
								sMessage,
								aNodes[iNode].getName());
				MessageUtil.displayMessage(
					message,
					2);
				// Stops at the first locked node, so the user sees only one message even when
				// several nodes are locked.
				return true;
			}
		}
		return false;
	}

	public boolean areNodesReallyDeleteable(WsTreeNode[] aNodes) {
		int nNodes = aNodes.length;
		for (int iNode = 0; iNode < nNodes; ++iNode) {
			// All nodes must pass; one that fails blocks the whole delete, and an empty array
			// passes.
			if (!aNodes[iNode].isReallyDeleteable()) {
				return false;
			}
		}

		return true;
	}
    
	/**
	 * Reload the tree.
	 */
	public void onRefresh() {
		refresh();
	}
	
	/**
	 * Check whether an object is editable by default, if anything should
	 * override this (such as in a Source Tree) then this method needs to be
	 * overridden.
	 * @param oMetadata the object to check.
	 * @return true if editable
	 */
	public boolean isObjectEditable(CMetadata oMetadata) {
		return true;
	}
	
	/**
	 * Determine whether or not there is a drag operation currently over
	 * the object.
	 * @return true if being dragged over
	 */
	public boolean isDraggingOver() {
		return m_bDraggingOver;
	}

	protected class cRootNode extends WsTreeNode {
		private static final long serialVersionUID = 1L;

	    /**
	     * Create a new instance of this WorkspaceTree.cRootNode.  This
	     * node will be the top level root node of the entire tree, and will
	     * allow for all the repositories to be added.
	     */
	    public cRootNode()
	    {
	    	// The root shows a fixed label from the bundle and cannot be dragged.
	    	super(bundle.getString("Common.Repositories.txt"));
	    	setDragSource(false);
	    }
	
	    /* Add all children representing the included repositories */
		public void addChildren ( ) {
			List vRepositories = getVectorOfRepositories();
			int nRepositories = vRepositories.size();
			for (int iRepository = 0; iRepository < nRepositories; ++iRepository)
			{
				CMetadata oRepository = 
					(CMetadata)vRepositories.get(iRepository);
				if (isRepositoryIncluded (oRepository)) {
					addChild(createChild(oRepository));
				}
			}
		}
	
	
		/**
		 * Make sure this repository should be included in the tree.
		 * @param oMetadata the repository to check as valid or not.
		 * @return true if this repository is available.
		 */
		protected boolean isRepositoryIncluded(CMetadata oMetadata) {
			return true;
		}
	
	    /* (non-Javadoc)
	     * @see WsTreeNode#addChild(WsTreeNode)
	     */
	    public void addChild(WsTreeNode nodeChild) {
	        // Each repository node loads its children as soon as it is added and is marked
	        // expanded, so the tree does not load them again when the node is opened.
	        getTreeModel().addChild(nodeChild, this);
	        nodeChild.addChildren();
			nodeChild.setHasExpanded(true);
	    }
	
		/**
		 * Create the node for a repository.
		 * @param oMetadata the repository
		 * @return the new repository node
		 */
		public WsTreeNode createChild(CMetadata oMetadata) {
				return new cRepositoryNode(oMetadata);
		}
	    
	    public boolean isValidAncestorFor(CMetadata oMetadata) {
	    	return true; // All objects are valid ancestors for the root node.
	    }

	}
	
	protected class cRepositoryNode extends WsDataTreeNode
	{
		private static final long serialVersionUID = 1L;

	    /**
	     * Create a new instance of this WorkspaceTree.cRepositoryNode.
	     * @param oRepository The repository for this node.
	     */
	    public cRepositoryNode(CMetadata oRepository)
	    {
	    	super(oRepository);
	    	// Repository nodes cannot be dragged; the drag gesture handler stops the whole drag if
	    	// any selected node is not a drag source.
	    	setDragSource(false);
	    }

	    public boolean isValidAncestorFor(CMetadata oMetadata)
	    {
	    	try
	    	{
	    		// Keeps everything after the ninth character of the node's FQID and compares it
	    		// with the object's repository ID, so the FQID must carry a nine-character prefix
	    		// ahead of that ID; a shorter FQID throws StringIndexOutOfBoundsException, which
	    		// the RemoteException handler does not catch.
	    		return getFQID().substring(9).equals(oMetadata.getRepositoryID());
	    	}
	    	catch (RemoteException ex)
	    	{
	    		Workspace.handleRemoteException(ex);
	    		return false;
	    	}
	    }
	}


	public class cSelectListener implements TreeSelectionListener {
		public void valueChanged(TreeSelectionEvent e) {
			updateActions();
		}
	}
	public class cExpansionListener implements TreeExpansionListener {
		public void treeExpanded(TreeExpansionEvent e) {
			WsTreeNode nodeCurrent = (WsTreeNode) e.getPath().getLastPathComponent();
			// Mark all the nodes as expanded or collapsed.
			
			nodeCurrent.setIsExpanded(true);

			// Children are loaded only the first time a node opens; later expansions only update
			// the isExpanded flag.
			if (nodeCurrent.hasExpanded())
				return;

			// Update the cursor icon to the hour glass for lengthy operations.
			Workspace.getWorkspace().setCursor (Cursor.getPredefinedCursor(Cursor.WAIT_CURSOR));
			try
			{
				nodeCurrent.expand();
			}
			finally
			{
				// Set the cursor back	again to the default pointer.
				Workspace.getWorkspace().setCursor (Cursor.getDefaultCursor());
			}
		}

		public void treeCollapsed(TreeExpansionEvent e) {
			WsTreeNode nodeCurrent = (WsTreeNode) e.getPath().getLastPathComponent();
			nodeCurrent.setIsExpanded(false);
		}
	}

	protected class cPopupAction extends WsAbstractAction {
		private static final long serialVersionUID = 1L;

		public void actionPerformed(ActionEvent e) {
			// Shift+F10 has no mouse point, so the popup is placed at the top-left of the lead
			// selection's row; with nothing selected getPathBounds returns null and this throws
			// NullPointerException.
			Point pt = getPathBounds (
				getLeadSelectionPath()
				).getLocation ( );
			MouseEvent me = new MouseEvent (
				WorkspaceTree.this,
				MouseEvent.MOUSE_PRESSED,
				0L,
				0,
				pt.x,
				pt.y,
				1,
				true);
			showPopupMenu(me);
		}
	}

	protected class cRefreshAction extends WsAbstractAction {
		private static final long serialVersionUID = 1L;

		public cRefreshAction() {
			super(WorkspaceTree.bundle, "Tree.PopupMenu.Refresh", true);
			setMenuSupportId("refresh");
		}

		public void actionPerformed(ActionEvent e) {
			onRefresh();
		}
	}

	protected class cRenameAction extends WsAbstractAction {
		private static final long serialVersionUID = 1L;

		public cRenameAction() {
			super(WorkspaceTree.bundle, "Tree.PopupMenu.Rename");
			setMenuSupportId("rename");
		}

		public void actionPerformed(ActionEvent e) {
			onRename();
		}
	}

	protected class cDeleteAction extends WsAbstractAction {
		private static final long serialVersionUID = 1L;

		public cDeleteAction() {
			super(WorkspaceTree.bundle, "Tree.PopupMenu.Delete", true);
			setMenuSupportId("delete");
		}

		public void actionPerformed(ActionEvent e) {
			onDelete();
		}
	}

	protected class cImportAction extends WsAbstractAction {
		private static final long serialVersionUID = 1L;

		public cImportAction() {
			super(WorkspaceTree.bundle, "Tree.PopupMenu.Import", true);
			setMenuSupportId("import");
		}

		public void actionPerformed(ActionEvent e) {
			onImport();
		}
	}

	protected class cExportAction extends WsAbstractAction {
		private static final long serialVersionUID = 1L;

		public cExportAction() {
			super(WorkspaceTree.bundle, "Tree.PopupMenu.Export", true);
			setMenuSupportId("export");
		}

		public void actionPerformed(ActionEvent e) {
			onExport();
		}
	}

	protected class cPasteSpecialAction extends WsAbstractAction {
		private static final long serialVersionUID = 1L;

		public cPasteSpecialAction() {
			super(WorkspaceTree.bundle, "Tree.PopupMenu.PasteSpecial", false);
			setMenuSupportId("pastespecial");
		}

		public void actionPerformed(ActionEvent e) {
			onPasteSpecial();
		}
	}

	protected class cPasteAction extends WsAbstractAction {
		private static final long serialVersionUID = 1L;

		public cPasteAction() {
			super(WorkspaceTree.bundle, "Tree.PopupMenu.Paste", true);
			setMenuSupportId("paste");
		}

		public void actionPerformed(ActionEvent e) {
			onPaste();
		}
	}

	protected class cCopyAction extends WsAbstractAction {
		private static final long serialVersionUID = 1L;

		public cCopyAction() {
			super(WorkspaceTree.bundle, "Tree.PopupMenu.Copy", true);
			setMenuSupportId("copy");
		}

		public void actionPerformed(ActionEvent e) {
			onCopy();
		}
	}

	/**
	 * Toggles the expansion of the selected node; for a leaf node the user
	 * default action, or else the node's own default action, is run.
	 */
	protected class cDefaultAction extends WsAbstractAction {
		private static final long serialVersionUID = 1L;

		public void actionPerformed(ActionEvent e) {
			WsTreeNode[] aNodes = getSelectedNodes();
			if (aNodes.length == 1)
			{
				// Enter toggles expansion and, for a leaf, also runs an action: the user default
				// action when one is set, even if it is disabled (then nothing runs), or else the
				// node's own default action when that is enabled.
				if (aNodes[0].isExpanded())
					collapsePath(new TreePath(aNodes[0].getPath()));
				else
					expandPath(new TreePath(aNodes[0].getPath()));
				if (aNodes[0].isLeaf())
				{
					if (m_actUserDefault != null)
					{
						if (m_actUserDefault.isEnabled())
							m_actUserDefault.actionPerformed(e);
					}
					else if (isDefaultActionEnabled())
					{
						aNodes[0].doDefaultAction();
					}
				}
			}
		}
	}

	public class cKeyListener extends KeyAdapter {

		/* (non-Javadoc)
		 * @see java.awt.event.KeyListener#keyPressed(KeyEvent)
		 */
		public void keyPressed(KeyEvent e) {
		}

	}

	public class cMouseListener extends MouseAdapter {
		public void mousePressed(MouseEvent e) {
		}

		public void mouseReleased(MouseEvent e) {
		}

		/**
		 * Without Shift or Ctrl, a right-click on a row that is not selected selects that row
		 * first, so the menu is for the clicked node; with a modifier held the current selection
		 * is kept.
		 */
		protected void handlePopupTriggers(MouseEvent e) {
				if ((!e.isShiftDown()) && (!e.isControlDown()))
					{
					TreePath path = getPathForLocation(e.getX(), e.getY());
					if (!isPathSelected(path))
						setSelectionPath(path);
					}
			showPopupMenu(e);
		}
	}

	protected class cCellEditorListener implements CellEditorListener {
		public void editingCanceled(ChangeEvent e) {
		}

		public void editingStopped(ChangeEvent e) {
		}
	}
	protected class cCellEditor extends DefaultTreeCellEditor
	{
		 private WATextField m_txtEditor;

		 public cCellEditor(JTree atree, DefaultTreeCellRenderer arenderer) {
			 super(atree, arenderer);
		 }

		 protected void determineOffset(
		 	JTree atree,
		 	Object value,
		 	boolean isSelected,
		 	boolean expanded,
		 	boolean leaf,
		 	int row)
		 {
			 // For workspace nodes the edit field's offset is taken from the icon this renderer
			 // draws, so the text field lines up with the shown label.
			 if (renderer instanceof cTreeCellRenderer && value instanceof WsTreeNode)
			 {
				editingIcon = ((cTreeCellRenderer)renderer).getNodeIcon((WsTreeNode)value);
				offset = renderer.getIconTextGap() +
						 editingIcon.getIconWidth();
			 }
			 else
			 {
				 super.determineOffset(atree, value, isSelected, expanded, leaf, row);
			 }
		 }

		 public boolean isCellEditable(EventObject e) {
			 // Editing is blocked during a drag started from this tree and whenever rename is
			 // disabled, which ties in-place editing to the rename action's state.
			 if (m_bDragging)
			 {
				 return false;
			 }
			 if (!isEditable()) {
				return false;
			 }
			 if (m_actRename.isEnabled() == false) {
				return false;
			 }
			 return super.isCellEditable(e);
		 }

		 protected TreeCellEditor createTreeCellEditor() {
			 m_txtEditor = new WATextField();
			 // Names typed in place are limited to 60 characters.
			 m_txtEditor.setMaxCharacters(60);
			 m_txtEditor.setBorder(UIManager.getBorder("Tree.editorBorder"));
			 DefaultCellEditor editor = new DefaultCellEditor(m_txtEditor) {
				 private static final long serialVersionUID = 1L;
				 public boolean stopCellEditing() {
					 TreePath path = getEditingPath();
					 WsTreeNode node = (WsTreeNode) path.getLastPathComponent();
					 // An invalid name keeps the editor open, since returning false refuses to
					 // stop editing.
					 if (!node.isValidName(m_txtEditor.getText())) {
						 return false;
					 }
					 return super.stopCellEditing();
				}
			};
			// One click starts editing, in addition to the checks in isCellEditable.
			editor.setClickCountToStart(1);
			return editor;
		}
	}

	/**
	 * Renderer - renders nodes the correct way.
	 */
	protected class cTreeCellRenderer extends DefaultTreeCellRenderer
	{
		private static final long serialVersionUID = 1L;

		protected Icon m_iconCheckedOut;
		protected Icon m_iconEmptyFiller;
		protected Icon m_iconFetched;
		protected Icon m_iconOpen;
		protected Icon m_iconClosed;
		protected Icon m_iconLeaf;

		protected Icon[] m_aIcons = new Icon[2];

		/**
		 * Create a new instance of this
		 * WorkspaceTree.cTreeCellRenderer class.
		 */
		public cTreeCellRenderer ( ) {
			m_iconCheckedOut = bundle.getImageIcon( "Common.CheckedOutCheck.image" );
			m_iconEmptyFiller = bundle.getImageIcon( "Common.EmptyIcon.image" );
			m_iconFetched = bundle.getImageIcon( "Common.Fetched.image" );
			m_iconOpen = Resources.getImageIcon(bundle.getString("Common.OpenedTree.image"), 16);
			m_iconClosed = Resources.getImageIcon(bundle.getString("Common.ClosedTree.image"), 16);
			m_iconLeaf = bundle.getImageIcon ( "Common.DefaultLeaf.image" );
		}

		protected Icon createCompoundIcon(Icon icon1, Icon icon2) {
			// The two icons are stored in a shared array, so each compound icon may point at the
			// same array that the next call overwrites.
			m_aIcons[0] = icon1;
			m_aIcons[1] = icon2;

			WsCompoundIcon iconCompound = new WsCompoundIcon(m_aIcons);
			// A gap of -8 overlaps the two icons by 8 pixels, and they are drawn in reverse order.
			iconCompound.setIconGap(-8);
			iconCompound.setReverseOrder(true);

			return iconCompound;
		}

		protected Icon getNodeIcon(WsTreeNode node)
		{
			// The node's own icon is used first; folder and leaf icons are only the fallback.
			Icon icon = node.getIcon(node.isExpanded());

			if (icon == null)
			{
				if (node.isLeaf())
					icon = m_iconLeaf;
				else
					if (node.isExpanded())
						icon = m_iconOpen;
					else
						icon = m_iconClosed;
			}

			// With the checkout display on, the icon is passed through getCMTypeIcon with the
			// node's metadata.
			if (m_bShowCheckout) {
				CMetadata oData = 
					node.getMetadata();
				icon = WAdminResource.getCMTypeIcon (oData, icon, true);
			}

			return icon;
		}

		public Component getTreeCellRendererComponent(
			JTree tree,
			Object value,
			boolean sel,
			boolean expanded,
			boolean leaf,
			int row,
			boolean bHasFocus)
		{
			
			super.getTreeCellRendererComponent(tree, value, sel, expanded, leaf, row, bHasFocus);
		
			if (!(value instanceof WsTreeNode)) {
				return this;
			}

			WsTreeNode node = (WsTreeNode)value;
			
			Icon icon = getNodeIcon(node);
			if (icon != null) {
			    setIcon(icon);

			}

			String sToolTip = node.getToolTip();
			// A null tooltip leaves the previous value in place, since this renderer component is
			// reused for every row.
			if (sToolTip != null) {
			    setToolTipText(sToolTip);
			}

			return this;
		}
	}

	protected class cDropTargetListener implements DropTargetListener {
		protected boolean m_bFirstDragOver;
		protected TreePath[] m_aOriginalSelectedPaths;
	
		public void dragEnter(DropTargetDragEvent e) {
			m_bDraggingOver = true;
			if (!isEditable()) {
				e.rejectDrag();
				return;
			}
			// The selection is saved on entry, because the drag moves it to each row under the
			// cursor; dragExit puts it back.
			m_aOriginalSelectedPaths = getSelectionPaths();
			Point pt = e.getLocation();
			TreePath path = getPathForLocation(pt.x, pt.y);
			if (!isPathSelected(path)) {
				setSelectionPath(path);
			}
			// A drag over empty space is rejected after the selection was set to null.
			if (path == null) {
				e.rejectDrag();
			} else {
				WsTreeNode node = getSelectedNode();
				if (node.isDropTarget(e)) {
					e.acceptDrag(e.getSourceActions());
				} else {
					e.rejectDrag();
				}
			}
		}

		public void dragExit( DropTargetEvent e ) {
			m_bDraggingOver = false;
			setSelectionPaths(m_aOriginalSelectedPaths);
		}
					
	    public void dragOver(DropTargetDragEvent e) {
	        if (!isEditable()) {
	            e.rejectDrag();
	            return;
	        }
	
	        // Autoscroll the tree while dragging.
	        WsUIUtilities.autoscrollForDragEvent(e);
	
	        Point pt = e.getLocation();
	        TreePath path = getPathForLocation(pt.x, pt.y);

	        if (!isPathSelected(path)) {
		        setSelectionPath(path);
			}
	        if (path == null) {
	        	e.rejectDrag();
	        } else {
	        	WsTreeNode node = getSelectedNode();
			    if (node.isDropTarget(e)) {
	        		e.acceptDrag(e.getSourceActions());
	        	} else {
			        e.rejectDrag();
		        }
		    } 
	    }

		public void dropActionChanged( DropTargetDragEvent e ) {
		}

		public void drop( DropTargetDropEvent e ) {
			if (!isEditable()) {
				e.rejectDrop();
				m_bDraggingOver = false;
				return;
			}
			Point pt = e.getLocation();
			TreePath path = getPathForLocation(pt.x, pt.y);
			if (!isPathSelected(path)) {
				setSelectionPath(path);
			}
			if (path == null) {
				e.rejectDrop();
			} else {
				WsTreeNode node = getSelectedNode();
				if (node.isDropTarget(e)) {
					// The drop is accepted before the node handles it and reported complete
					// afterwards; an exception from node.drop skips dropComplete and leaves
					// m_bDraggingOver set.
					e.acceptDrop(e.getSourceActions());
					node.drop(e);
					e.dropComplete(true);
				} else {
					e.rejectDrop();
				}
			}
			m_bDraggingOver = false;
		}

	}

	protected class cDragSourceListener
		implements DragSourceListener {

		public void dragDropEnd(DragSourceDropEvent e) {
			m_bDragging = false;
		}

		public void dragEnter(DragSourceDragEvent e) {
		}

		public void dragExit(DragSourceEvent e) {
		}

		public void dragOver(DragSourceDragEvent e) {
		}

		public void dropActionChanged(DragSourceDragEvent e) {
		}

	}

	protected class cDragGestureListener
		implements DragGestureListener {
		public void dragGestureRecognized(DragGestureEvent event) {
			if (!m_bDraggingEnabled) {
				return;
			}
			if (isEditing()) {
				return;
			}
			WsTreeNode[] aSelectedNodes = getSelectedNodes();
			if (aSelectedNodes.length == 0)
				return;
			DNDObject oDrag = new DNDObject();
			int nSelectedNodes = aSelectedNodes.length;
			for (int iSelectedNode = 0; iSelectedNode < nSelectedNodes; ++iSelectedNode)
			{
				// The whole drag is dropped if any selected node cannot be dragged; nodes with no
				// metadata still take part but add nothing to the payload.
				if (!aSelectedNodes[iSelectedNode].isDragSource())
					return;
				CMetadata oMetadata = aSelectedNodes[iSelectedNode].getMetadata();
				if (oMetadata != null)
				{
					oDrag.add(oMetadata);
				}
			}
			m_dragSource.startDrag(event, null, oDrag, createDragSourceListener());
			// This is set after startDrag returns and cleared in dragDropEnd; while it is true,
			// in-place editing is refused.
			m_bDragging = true;
		}
	}

	/**
	 * Implement the actual delete operation.
	 */
	private class DeleteOperation extends WsAbstractOperation
	{
		private OpRequestUI m_opUI;
		private WsTreeNode[] m_aDeleteNodes;

		public DeleteOperation(WsTreeNode[] aNodes, OpRequestUI opUI)
		{
			super(opUI);
			m_aDeleteNodes = aNodes;
			m_opUI = opUI;
		}

		public void run()
		{
			Integer nNodes = new Integer(m_aDeleteNodes.length);
			// Cancellation is checked before each node, so nodes deleted before the cancel stay
			// deleted and the rest are left untouched.
			for (int iNode = 0; iNode < m_aDeleteNodes.length && !isOperationCancelled(); ++iNode) {
				// The progress message counts from 1, for example "3" of "7" while the third of
				// seven nodes is deleted.
				m_opUI.setMessage (bundle.formatString(
					"WorkspaceTree.DeleteProgressIndicator.Message.fmt.txt",
					new Integer(iNode + 1), nNodes));
				m_aDeleteNodes[iNode].delete();
			}
		}
	}
}
