/*
 * A tree node that holds a display name, an icon and flags for rename, delete, drag, drop and
 * sorting, and tells its WsTreeModel about name and icon changes so views update. Children load
 * lazily: expand calls addChildren once and records that in the has-expanded flag. Adding and
 * removing children goes through the tree model, so a model must be set first. Many methods return
 * null, false or nothing and do no work here.
 */
package com.ralnoro.workspace;

import com.ralnoro.metadata.remote.CMetadata;
import com.ralnoro.workspace.tree.WsTreeModel;

import java.awt.dnd.DropTargetDragEvent;
import java.awt.dnd.DropTargetDropEvent;
import java.util.Vector;

import javax.swing.Icon;
import javax.swing.JOptionPane;
import javax.swing.JPopupMenu;
import javax.swing.tree.DefaultMutableTreeNode;

public class WsTreeNode extends DefaultMutableTreeNode {

	private static final long serialVersionUID = 1L;
	private static WAdminResource bundle = WAdminResource.getBundle(WsTreeNode.class);

	protected boolean m_bDropTarget;
	protected boolean m_bDragSource;
	private Object m_oDrag;
	protected boolean m_bRenameable;
	protected boolean m_bDeleteable;
	protected boolean m_bIsExpanded;
	protected boolean m_bHasExpanded;
	protected String m_sName;
	/**
	 * Two model references are kept: m_mdlTree is used for change notices and child edits, while
	 * m_Model is set only when the model is a WorkspaceTreeModel or null.
	 */
	protected WorkspaceTreeModel m_Model;
	private WsTreeModel m_mdlTree;
	protected boolean m_bSorted;
	protected Icon m_icon;

	public WsTreeNode(String sName) {
		this(sName, null);

		m_bDropTarget = false;
		m_bDragSource = true;
		m_bRenameable = false;
		m_bDeleteable = false;
		m_bIsExpanded = false;
		m_bHasExpanded = false;
		m_bSorted = true;
	}

	public WsTreeNode(String sName, Icon icon) {
		super(sName);
		m_bDropTarget = false;
		m_bDragSource = true;
		m_bRenameable = false;
		m_bDeleteable = false;
		m_bIsExpanded = false;
		m_bHasExpanded = false;
		m_bSorted = true;
		m_icon = icon;
		m_sName = sName;
	}

	public void setModel(WorkspaceTreeModel model) {
		m_Model = model;
		m_mdlTree = model;
	}

	public WorkspaceTreeModel getModel() {
		return m_Model;
	}

	public void setTreeModel(WsTreeModel mdl) {
		m_mdlTree = mdl;

		// Any other WsTreeModel leaves m_Model at its earlier value, so the two fields can differ.
		if (mdl == null || mdl instanceof WorkspaceTreeModel) {
			m_Model = (WorkspaceTreeModel) mdl;
		}
	}

	public WsTreeModel getTreeModel() {
		return m_mdlTree;
	}

	public String getName() {
		return m_sName;
	}

	public void updateName(String sName) {
		setName(sName);
	}

	public void rename(String sName) {
		updateName(sName);
	}

	public boolean isValidName(String sName) {
		// Blank names are rejected with an error dialog, so "   " trims to length 0 and returns
		// false.
		if (sName.trim().length() == 0) {
			MessageUtil.displayMessage(bundle.getString("WsTreeNode.Error.NoName.txt"), JOptionPane.ERROR_MESSAGE);
			return false;
		}

		return true;
	}

	public void setName(String sName) {
		// The name kept here is what toString returns, so the tree shows it, while the user object
		// passed to super stays the name given to the constructor.
		if (m_sName.equals(sName)) {
			return;
		}

		m_sName = sName;

		// Without a model the name is only stored and no view is told.
		if (m_mdlTree == null) {
			return;
		}

		// notify model
		WsTreeNode nodeParent = (WsTreeNode) getParent();

		// A node under a sorted parent is re-sorted, which may move it. Otherwise it is only
		// redrawn in place.
		if (nodeParent != null && nodeParent.isSorted()) {
			m_mdlTree.resortChild(this);
		}
		else {
			m_mdlTree.nodeChanged(this);
		}
	}

	public void addPopupMenuItems(JPopupMenu mnuPopup) {
	}

	public Icon getIcon(boolean bExpanded) {
		return getIcon();
	}

	public Icon getIcon() {
		return m_icon;
	}

	public void setIcon(Icon icon) {
		m_icon = icon;

		if (m_mdlTree != null) {
			m_mdlTree.nodeChanged(this);
		}
	}

	public String getToolTip() {
		return null;
	}

	public CMetadata getMetadata() {
		return null;
	}

	public void updateMetadata(CMetadata oMetadata) {
	}

	public String getFQID() {
		return null;
	}

	public void setDragObject(Object oDrag) {
		m_oDrag = oDrag;
	}

	public Object getDragObject() {
		return m_oDrag;
	}

	public boolean hasExpanded() {
		return m_bHasExpanded;
	}

	public void setHasExpanded(boolean bHasExpanded) {
		m_bHasExpanded = bHasExpanded;
	}

	public void expand() {
		// Children load only once. Calling setHasExpanded(false) makes the next expand call
		// addChildren again.
		if (!hasExpanded()) {
			addChildren();
			setHasExpanded(true);
		}
	}

	public boolean isExpanded() {
		return m_bIsExpanded;
	}

	public void setIsExpanded(boolean bIsExpanded) {
		m_bIsExpanded = bIsExpanded;
	}

	public boolean isEditable() {
		// True only when both delete and rename are allowed, and setIsEditable sets both together.
		return (m_bDeleteable && m_bRenameable);
	}

	public void setIsEditable(boolean bIsEditable) {
		m_bDeleteable = m_bRenameable = bIsEditable;
	}

	public boolean isDeleteable() {
		return m_bDeleteable;
	}

	public boolean isReallyDeleteable() {
		return m_bDeleteable;
	}

	public boolean isReallyDestroyable() {
		return m_bDeleteable;
	}

	public boolean isReallyCMDeleteable() {
		return m_bDeleteable;
	}

	public void setDeleteable(boolean bDeleteable) {
		m_bDeleteable = bDeleteable;
	}

	public boolean isRenameable() {
		return m_bRenameable;
	}

	public void setRenameable(boolean bRenameable) {
		m_bRenameable = bRenameable;
	}

	public boolean isDropTarget() {
		return m_bDropTarget;
	}

	public boolean isDropTarget(DropTargetDragEvent e) {
		return m_bDropTarget;
	}

	public boolean isDropTarget(DropTargetDropEvent e) {
		return m_bDropTarget;
	}

	public void setDropTarget(boolean bDropTarget) {
		m_bDropTarget = bDropTarget;
	}

	public void drop(DropTargetDropEvent e) {
		Workspace.getDefaultLogger().debug("dropped on " + m_sName);
	}

	public boolean isDragSource() {
		return m_bDragSource;
	}

	public void setDragSource(boolean bDragSource) {
		m_bDragSource = bDragSource;
	}

	public void setSorted(boolean bSorted) {
		m_bSorted = bSorted;
	}

	public boolean isSorted() {
		return m_bSorted;
	}

	public void addChildren() {
		System.out.println("AddChildren: " + m_sName);
	}

	public void removeChildren() {
		m_mdlTree.removeAllChildren(this);
	}

	/**
	 * This overloads equals rather than overriding equals(Object), so collections and other
	 * callers of equals(Object) still compare by identity. Here, two nodes with the same name are
	 * equal.
	 */
	public boolean equals(WsTreeNode node) {
		return m_sName.equals(node.m_sName);
	}

	public void updateWorkspaceUIComponents(boolean bActive) {
	}

	public JPopupMenu getPopupMenu(WAdminResource aBundle) {
		return new JPopupMenu();
	}

	public void doDefaultAction() {
	}

	public void delete() {
	}

	public String toString() {
		return m_sName;
	}

	public boolean isValidAncestorFor(CMetadata oMetadata) {
		return false;
	}

	public boolean isValidParentFor(CMetadata oMetadata) {
		return false;
	}

	public void addChild(WsTreeNode nodeChild) {
		m_mdlTree.addChild(nodeChild, this);
	}

	public WsTreeNode createChild(CMetadata oMetadata) {
		return new WsDataTreeNode(oMetadata);
	}

	public WsTreeNode createChild(String sName) {
		return new WsTreeNode(sName);
	}

	public void removeChild(WsTreeNode nodeChild) {
		m_mdlTree.removeChild(nodeChild);
	}

	/*
	 * (non-Javadoc)
	 * 
	 * @see java.lang.Object#clone()
	 */
	public Object clone() {
		// super.clone returns a copy with no parent and no children. A shallow copy of the
		// children vector is then attached, so the clone lists the same child node objects as the
		// original.
		WsTreeNode nodeClone = (WsTreeNode) super.clone();

		if (children != null) {
			nodeClone.children = (Vector) children.clone();
		}

		return nodeClone;
	}

}
