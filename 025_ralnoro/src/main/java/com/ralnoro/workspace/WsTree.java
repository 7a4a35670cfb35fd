/*
 * A JTree for workspace nodes that binds keyboard shortcuts to delete, rename, default and
 * popup-menu actions, enables delete and rename from the current selection, and sends popup
 * requests through a replaceable listener. initialize runs from both constructors and must create
 * the actions before calling setEditable, because setEditable calls updateActions, which reads
 * them. The default action toggles expansion of a single selected node and, for a leaf, runs
 * either a user-supplied action or the node's own default. The default popup listener collects
 * menu items first from the active node and then from the tree. The tree's active flag is passed
 * on to whichever node is currently active.
 */
package com.ralnoro.workspace;

import java.awt.Component;
import java.awt.Point;
import java.awt.Rectangle;
import java.awt.event.ActionEvent;
import java.awt.event.InputEvent;
import java.awt.event.KeyEvent;
import java.awt.event.MouseEvent;

import javax.swing.AbstractAction;
import javax.swing.JPopupMenu;
import javax.swing.JTree;
import javax.swing.KeyStroke;
import javax.swing.UIManager;
import javax.swing.tree.DefaultTreeModel;
import javax.swing.tree.TreeNode;
import javax.swing.tree.TreePath;
import javax.swing.tree.TreeSelectionModel;

public class WsTree extends JTree {

	private static final long serialVersionUID = 1L;
	/**
	 * Supplies the resource texts that the delete and rename actions look up by key.
	 */
	private static WAdminResource bundle = WAdminResource.getBundle(WsTree.class);

	private static final String s_sUIClassID = "WsTreeUI";

	/**
	 * Active state of the tree's workspace components, set by updateWorkspaceUIComponents and
	 * handed to each node that becomes active in setActiveNode.
	 */
	protected boolean m_bActive;
	protected boolean m_bPopupMenuEnabled;

	protected boolean m_bDefaultActionEnabled;
	protected WsPopupMenuRequestListener m_lsnrPopupMenuRequest;
	private boolean m_bIconsVisible;
	private boolean m_bExpandControlsVisible;

	private boolean m_bExpandActionEnabled;
	private boolean m_bDraggingEnabled;
	private boolean m_bDrawLines;
	/**
	 * Node whose workspace UI components follow m_bActive; may be null, and every use checks for
	 * that.
	 */
	protected WsTreeNode m_nodeActive;
	protected WsAbstractAction m_actDelete;
	protected WsAbstractAction m_actRename;
	protected AbstractAction m_actDefault;
	/**
	 * When set, this replaces the node's doDefaultAction for leaves, even while it is disabled.
	 */
	private AbstractAction m_actUserDefault;

	protected AbstractAction m_actShowPopupMenu;

	public WsTree() {
		initialize();
	}

	public WsTree(DefaultTreeModel mdl) {
		super(mdl);
		initialize();
	}

	public String getUIClassID() {
		// The WsTreeUI class name is registered lazily, so the UIManager lookup that uses this ID
		// finds a delegate the first time.
		if (UIManager.get(s_sUIClassID) == null) {
			UIManager.put(s_sUIClassID, WsTreeUI.class.getName());
		}

		return s_sUIClassID;
	}

	protected void initialize() {
		createActions();
		createListeners();
		// Each action object is its own ActionMap key, and the InputMap entries below use the same
		// objects, which ties Delete, Insert, Enter and Shift+F10 to these actions.
		this.getActionMap().put(m_actDelete, m_actDelete);
		this.getActionMap().put(m_actRename, m_actRename);
		this.getActionMap().put(m_actDefault, m_actDefault);
		this.getActionMap().put(m_actShowPopupMenu, m_actShowPopupMenu);

		this.getInputMap().put(KeyStroke.getKeyStroke(KeyEvent.VK_DELETE, 0), m_actDelete);
		this.getInputMap().put(KeyStroke.getKeyStroke(KeyEvent.VK_INSERT, 0), m_actRename);
		this.getInputMap().put(KeyStroke.getKeyStroke(KeyEvent.VK_ENTER, 0), m_actDefault);
		this.getInputMap().put(KeyStroke.getKeyStroke(KeyEvent.VK_F10, InputEvent.SHIFT_MASK), m_actShowPopupMenu);

		// This must come after createActions, because setEditable calls updateActions, which uses
		// m_actDelete and m_actRename.
		this.setEditable(true);
		this.setShowsRootHandles(true);
		this.setPopupMenuEnabled(true);
		this.setDefaultActionEnabled(true);
		this.setIconsVisible(true);
		this.setExpandControlsVisible(true);
		this.setExpandActionEnabled(true);
		this.setDrawLines(true);
		// Several separate nodes can be selected at once, so getSelectedNodes and updateActions
		// work on arrays.
		this.getSelectionModel().setSelectionMode(TreeSelectionModel.DISCONTIGUOUS_TREE_SELECTION);
		this.setSelectionPath(new TreePath(getModel().getRoot()));

	}

	/*
	 * (non-Javadoc)
	 * 
	 * @see javax.swing.JTree#setEditable()
	 */
	public void setEditable(boolean bEditable) {
		super.setEditable(bEditable);
		// Delete and rename both depend on isEditable, so their enabled state is recomputed
		// whenever editability changes.
		updateActions();
	}

	public void setActiveNode(WsTreeNode nodeActive) {
		// The previous node is switched off before the new one takes the tree's current active
		// state, so at most one node shows active components.
		if (m_nodeActive != null) {
			m_nodeActive.updateWorkspaceUIComponents(false);
		}

		m_nodeActive = nodeActive;

		if (m_nodeActive != null) {
			m_nodeActive.updateWorkspaceUIComponents(m_bActive);
		}
	}

	public WsTreeNode getActiveNode() {
		return m_nodeActive;
	}

	public void setPopupMenuEnabled(boolean bEnabled) {
		m_bPopupMenuEnabled = bEnabled;
	}

	public boolean isPopupMenuEnabled() {
		return m_bPopupMenuEnabled;
	}

	public void setUserDefaultAction(AbstractAction actDefault) {
		m_actUserDefault = actDefault;
	}

	public AbstractAction getUserDefaultAction() {
		return m_actUserDefault;
	}

	public void setIconsVisible(boolean bIconsVisible) {
		m_bIconsVisible = bIconsVisible;
		// The layout is invalidated and the tree repainted so the new flag shows at once.
		invalidate();
		repaint();
	}

	public boolean areIconsVisible() {
		return m_bIconsVisible;
	}

	public void setExpandControlsVisible(boolean bExpandControlsVisible) {
		m_bExpandControlsVisible = bExpandControlsVisible;
		invalidate();
		repaint();
	}

	public boolean areExpandControlsVisible() {
		return m_bExpandControlsVisible;
	}

	public void setExpandActionEnabled(boolean bEnabled) {
		m_bExpandActionEnabled = bEnabled;
	}

	public boolean isExpandActionEnabled() {
		return m_bExpandActionEnabled;
	}

	public void setPopupMenuRequestListener(WsPopupMenuRequestListener lsnrPopupMenuRequest) {
		m_lsnrPopupMenuRequest = lsnrPopupMenuRequest;
	}

	public WsPopupMenuRequestListener getPopupMenuRequestListener() {
		return m_lsnrPopupMenuRequest;
	}

	public void setDefaultActionEnabled(boolean bEnabled) {
		m_bDefaultActionEnabled = bEnabled;
	}

	public boolean isDefaultActionEnabled() {
		return m_bDefaultActionEnabled;
	}

	public void setDraggingEnabled(boolean bEnabled) {
		m_bDraggingEnabled = bEnabled;
	}

	public boolean isDraggingEnabled() {
		return m_bDraggingEnabled;
	}

	public void setDrawLines(boolean bDraw) {
		m_bDrawLines = bDraw;
	}

	public boolean isDrawLines() {
		return m_bDrawLines;
	}

	public void expand() {
		expand((TreeNode) getModel().getRoot());
	}

	public void expand(TreeNode node) {
		// Leaves have nothing to expand, and they also end the recursion.
		if (node.isLeaf()) {
			return;
		}

		// This assumes the model is a DefaultTreeModel. Expansion goes parent first, then each
		// child depth-first: for root > A > B, root and A are expanded and B returns as a leaf.
		TreeNode[] aNodes = ((DefaultTreeModel) getModel()).getPathToRoot(node);
		expandPath(new TreePath(aNodes));

		for (int iChild = 0; iChild < node.getChildCount(); iChild++) {
			expand(node.getChildAt(iChild));
		}
	}

	public void setSelectedNode(WsTreeNode nodeSelected) {
		if (nodeSelected == null) {
			clearSelection();
		}
		else {
			setSelectionPath(new TreePath(nodeSelected.getPath()));
		}
	}

	public WsTreeNode getSelectedNode() {
		TreePath path = getSelectionPath();

		if (path != null) {
			return (WsTreeNode) path.getLastPathComponent();
		}

		return null;
	}

	public void setSelectedNodes(WsTreeNode[] aSelectedNodes) {
		TreePath[] aSelectedPaths = new TreePath[aSelectedNodes.length];

		for (int iPath = 0; iPath < aSelectedPaths.length; iPath++) {
			aSelectedPaths[iPath] = new TreePath(aSelectedNodes[iPath].getPath());
		}

		setSelectionPaths(aSelectedPaths);
	}

	public WsTreeNode[] getSelectedNodes() {
		TreePath[] aPaths = getSelectionPaths();

		// An empty array instead of null lets callers such as updateActions loop without a null
		// check.
		if (aPaths == null) {
			return new WsTreeNode[0];
		}

		WsTreeNode[] aNodes = new WsTreeNode[aPaths.length];

		for (int iPath = 0; iPath < aPaths.length; iPath++) {
			aNodes[iPath] = (WsTreeNode) aPaths[iPath].getLastPathComponent();
		}

		return aNodes;

	}

	public void showPopupMenu(MouseEvent e) {
		// A request is passed on only when popups are enabled and a listener is set.
		if (m_bPopupMenuEnabled && m_lsnrPopupMenuRequest != null) {
			m_lsnrPopupMenuRequest.popupMenuRequested(e);
		}
	}

	protected void addPopupMenuItems(JPopupMenu mnuPopup) {
		if (isEditable()) {
			// A separator is added only when the active node has already put items in the menu.
			if (mnuPopup.getComponentCount() != 0) {
				mnuPopup.addSeparator();
			}

			mnuPopup.add(m_actRename);
			mnuPopup.add(m_actDelete);
		}
	}

	protected void createListeners() {
		setPopupMenuRequestListener(createDefaultPopupMenuRequestListener());
	}

	protected WsPopupMenuRequestListener createDefaultPopupMenuRequestListener() {
		return new cDefaultPopupMenuRequestListener();
	}

	public void updateActions() {
		boolean bDelete = true;
		WsTreeNode[] aNodes = getSelectedNodes();

		// One node that can't be deleted disables delete for the whole selection. With an empty
		// selection bDelete stays true, so delete then follows isEditable alone.
		for (int iNode = 0; iNode < aNodes.length; iNode++) {
			if (!aNodes[iNode].isDeleteable()) {
				bDelete = false;
				break;
			}
		}

		// Rename needs exactly one selected node. Two renameable nodes give false.
		boolean bRename = (aNodes.length == 1 && aNodes[0].isRenameable());

		m_actDelete.setEnabled(isEditable() && bDelete);
		m_actRename.setEnabled(isEditable() && bRename);
	}

	protected void createActions() {
		m_actDelete = createDeleteAction();
		m_actRename = createRenameAction();
		m_actDefault = createDefaultAction();
		m_actShowPopupMenu = createShowPopupMenuAction();
	}

	public void updateWorkspaceUIComponents(boolean bActive) {
		// The flag is stored so a node set active later through setActiveNode gets the same state.
		m_bActive = bActive;

		if (m_nodeActive != null) {
			m_nodeActive.updateWorkspaceUIComponents(bActive);
		}

		m_actDelete.setActive(bActive);
		m_actRename.setActive(bActive);
	}

	protected WsAbstractAction createDeleteAction() {
		return new cDeleteAction();
	}

	protected WsAbstractAction createRenameAction() {
		return new cRenameAction();
	}

	protected AbstractAction createDefaultAction() {
		return new cDefaultAction();
	}

	protected AbstractAction createShowPopupMenuAction() {
		return new cShowPopupMenuAction();
	}

	protected class cDeleteAction extends WsAbstractAction {

		private static final long serialVersionUID = 1L;

		public cDeleteAction() {
			super(bundle, "Tree.PopupMenu.Delete", true);
			setMenuSupportId("delete");
		}

		public void actionPerformed(ActionEvent e) {
		}
	}

	protected class cRenameAction extends WsAbstractAction {

		private static final long serialVersionUID = 1L;

		public cRenameAction() {
			super(bundle, "Tree.PopupMenu.Rename");
			setMenuSupportId("rename");
		}

		public void actionPerformed(ActionEvent e) {
		}
	}

	protected class cDefaultAction extends AbstractAction {

		private static final long serialVersionUID = 1L;

		public void actionPerformed(ActionEvent e) {
			WsTreeNode[] aNodes = getSelectedNodes();

			// Nothing happens unless exactly one node is selected.
			if (aNodes.length == 1) {
				if (isExpandActionEnabled()) {
					TreePath path = getSelectionPath();
					// Enter toggles the node: an expanded path collapses and a collapsed path
					// expands.
					if (isExpanded(path)) {
						WsTree.this.collapsePath(getSelectionPath());
					}
					else {
						WsTree.this.expandPath(getSelectionPath());
					}
				}

				// For a leaf, a user action takes precedence even when it is disabled, in which
				// case nothing runs. The node's own doDefaultAction runs only when no user action
				// is set and the default action is enabled.
				if (aNodes[0].isLeaf()) {
					if (m_actUserDefault != null) {
						if (m_actUserDefault.isEnabled()) {
							m_actUserDefault.actionPerformed(e);
						}
					}
					else if (isDefaultActionEnabled()) {
						aNodes[0].doDefaultAction();
					}
				}
			}
		}
	}

	protected class cShowPopupMenuAction extends AbstractAction {
		private static final long serialVersionUID = 1L;

		public void actionPerformed(ActionEvent e) { // locate event over the lead selected node
			Rectangle rBounds = getPathBounds(getLeadSelectionPath());
			// When getPathBounds gives null, the menu opens at the top-left corner instead of
			// beside the lead node.
			Point pt = (rBounds != null) ? rBounds.getLocation() : new Point(0, 0);
			// A synthetic pressed event flagged as a popup trigger, with click count 1, lets the
			// keyboard path use the same listener as a mouse click. The event source becomes the
			// menu's invoker.
			MouseEvent me = new MouseEvent((Component) e.getSource(), MouseEvent.MOUSE_PRESSED, 0, 0, pt.x, pt.y, 1, true);
			WsTree.this.showPopupMenu(me);
		}
	}

	protected class cDefaultPopupMenuRequestListener implements WsPopupMenuRequestListener {

		public void popupMenuRequested(MouseEvent e) {
			// A new menu is built for each request, so items reflect the active node and
			// editability at that moment.
			JPopupMenu mnuPopup = new JPopupMenu();
			WsTreeNode nodeActive = getActiveNode();

			if (nodeActive != null) {
				nodeActive.addPopupMenuItems(mnuPopup);
			}

			addPopupMenuItems(mnuPopup);

			// An empty menu is not shown, for example when there is no active node and the tree
			// isn't editable.
			if (mnuPopup.getComponentCount() != 0) {
				mnuPopup.show((Component) e.getSource(), e.getX(), e.getY());
			}
		}
	}

}
