package com.ralnoro.swing.visuals.dualselector;

import com.ralnoro.security.BaseSecuritySupport;
import com.ralnoro.swing.visuals.util.DNDObject;
import com.ralnoro.swing.visuals.util.TreeUtil;
import com.ralnoro.util.PreorderTreeModelIterator;

import java.awt.dnd.DnDConstants;
import java.awt.dnd.DragGestureListener;
import java.awt.dnd.DragSource;
import java.awt.dnd.DragSourceDragEvent;
import java.awt.dnd.DragSourceDropEvent;
import java.awt.dnd.DragSourceEvent;
import java.awt.dnd.DragSourceListener;
import java.awt.dnd.DropTarget;
import java.awt.dnd.DropTargetDropEvent;
import java.awt.dnd.DropTargetListener;
import java.lang.reflect.InvocationTargetException;
import java.lang.reflect.Method;
import java.util.ArrayList;
import java.util.List;

import javax.swing.JComponent;
import javax.swing.JScrollPane;
import javax.swing.JTree;
import javax.swing.text.Position;
import javax.swing.tree.DefaultMutableTreeNode;
import javax.swing.tree.DefaultTreeModel;
import javax.swing.tree.MutableTreeNode;
import javax.swing.tree.TreeModel;
import javax.swing.tree.TreePath;

/**
 * Adapts a JTree to the dual selector contract, and also handles its drag and drop. Items
 * exchanged with the other selector are TreePath objects.
 */
public class JTreeDualSelectorAdapter implements DualSelectorInterface, DualSelectorTreeInterface, DropTargetListener, DragSourceListener, DragGestureListener {

	/**
	 * This constructor instantiates the adapter class
	 * @param selectorComponent
	 */
	public JTreeDualSelectorAdapter(JComponent selectorComponent) {
		//call the other constructor
		this(new JTree(), selectorComponent);
	}

	public JTreeDualSelectorAdapter(JTree component, JComponent selectorComponent) {
		this.component = (JTree)component;
		this.parentSelector = selectorComponent;
		this.containerComponent = new JScrollPane(this.component);
		if(!((BaseDualSelector)this.parentSelector).isDesignTime()){
			dropTarget = new DropTarget(this.component, this);
			// Unlike the list adapter, this one uses the shared default drag source.
			dragSource = DragSource.getDefaultDragSource();
			dragSource.createDefaultDragGestureRecognizer(this.component, DnDConstants.ACTION_COPY_OR_MOVE, this);
		} else {
			((BaseDualSelector)this.parentSelector).setDragAndDropEnabled(false);
		}
		// Parent nodes start out moveable. The two "only" flags start false.
		parentNodesMoveable = true;
	}
	
	/**
	 * Get the number of items in this selector
	 * @return
	 */
	public int getCount() {
		treeModel = component.getModel();
		Object root = treeModel.getRoot();
		// Only the root's direct children are counted, not every node.
		int count = treeModel.getChildCount(root);
		return count;
	}
	
	/**
	 * Get the number of selected items in this selector
	 * @return
	 */
	public int getSelectedCount() {
		int count = component.getSelectionCount();
		return count;
	}

	/**
	 * Get the row index of the JTree selections
	 */
	public int getLastSelectedIndex() {
		int row = component.getMaxSelectionRow();
		return row;
	}

	/**
	 * Set the row index of the JTree selection
	 */
	public void setSelectedIndex(int row) {
		component.setSelectionRow(row);
	}

	/**
	 * Find and return the selected items
	 * @return
	 */
	public List getSelectedItems() {
		treeModel = component.getModel();
		List selectedItems = new ArrayList();
		/** get selections */
		TreePath[] selectedNodes;
		selectedNodes = component.getSelectionPaths();
		if(selectedNodes != null){
			for (int i = 0; i < selectedNodes.length; i++) {
				TreePath selectedNode = selectedNodes[i];
				int count = treeModel.getChildCount(selectedNode.getLastPathComponent());
				if(!selectedItems.contains(selectedNode)){
					// With parents moveable and not child-only, a selected node is added, limited
					// to nodes that have children when parent-only is set. Otherwise only leaves
					// are added.
					if(parentNodesMoveable && !moveChildNodesOnly){
						if(moveParentNodesOnly) {
							if(count > 0)
								selectedItems.add(selectedNodes[i]);
						} else
							selectedItems.add(selectedNodes[i]);
						}
					else if(count ==0)
						selectedItems.add(selectedNodes[i]);
					// Unless parent-only is set, every leaf path beneath a selected parent is
					// added as well. Leaves can then appear twice if a child was also selected,
					// because the contains check tests only the selected path.
					if(count > 0 && !moveParentNodesOnly){
						List childPaths = getChildPaths(treeModel, selectedNode.getLastPathComponent(), selectedNode);
						for (int j = 0; j < childPaths.size(); j++) {
							selectedItems.add(childPaths.get(j));
						}
					}
				}
			}
		} else
			return selectedItems;
		return selectedItems;
	}
	
	/**
	 * Returns the paths of the leaves under node, in depth-first order. Intermediate parents are
	 * left out.
	 */
	private List getChildPaths(TreeModel tree, Object node, TreePath path) {
		List paths = new ArrayList();
		int count = tree.getChildCount(node);
		for (int i = 0; i < count; i++) {
			Object child = tree.getChild(node, i);
			TreePath childPath = path.pathByAddingChild(child);
			List childrenList = new ArrayList();
			if(tree.getChildCount(child) > 0)
				childrenList = getChildPaths(tree, child, childPath);
			else
				childrenList.add(childPath);

			for (int j = 0; j < childrenList.size(); j++) {
				paths.add(childrenList.get(j));				
			}
		}
		return paths;
	}

	/**
	 * Find and return all the items in the source tree
	 * @return
	 */
	public List getAllItems() {
		treeModel = component.getModel();
		List allItems = new ArrayList();
		Object root = treeModel.getRoot();
		TreePath rootPath = null;
		TreePath parent = null;
		TreePath path = null;
		PreorderTreeModelIterator ptmi = new PreorderTreeModelIterator(treeModel);	
		while(ptmi.hasNext()) {
			Object node = ptmi.next();
			// The parent stack gives the ancestors of the next node. The path for each node is
			// built from the previous iteration's stack, so it depends on the iterator reporting
			// the stack after advancing.
			Object[] pathInTree = ptmi.getParentStack();
			if (pathInTree.length > 0) parent = new TreePath(pathInTree);
			if (rootPath != null) {
				path = rootPath.pathByAddingChild(node);
			} else {
				path = new TreePath(node);
			}
			allItems.add(path);
			rootPath = parent;
		}
		return allItems;
	}

	/**
	 * Find and return all the moveable items in the source tree
	 * @return
	 */
	public List getAllMoveableItems() {
		treeModel = component.getModel();
		List allItems = new ArrayList();
		Object root = treeModel.getRoot();
		TreePath rootPath = null;
		TreePath parent = null;
		TreePath path = null;
		PreorderTreeModelIterator ptmi = new PreorderTreeModelIterator(treeModel);	
		while(ptmi.hasNext()) {
			Object node = ptmi.next();
			Object[] pathInTree = ptmi.getParentStack();
			if (pathInTree.length > 0) parent = new TreePath(pathInTree);
			if (rootPath != null) {
				path = rootPath.pathByAddingChild(node);
			} else {
				path = new TreePath(node);
			}
			int count = treeModel.getChildCount(node);
			// Applies the same parent, child and leaf filtering as getSelectedItems to every node.
			if(parentNodesMoveable && !moveChildNodesOnly){
				if(moveParentNodesOnly){
					if(count > 0)
						allItems.add(path);
				}
				else{
					allItems.add(path);
				}
			}
			else if(count ==0)
				allItems.add(path);
			rootPath = parent;
		}
		return allItems;
	}
	
	/**
	 * Return the instance of the selector implementation
	 * @return
	 */
	public JComponent getComponent() {
		return component;
	}
	
	/**
	 * Get the JScrollPane which is the container for the instance of this selector
	 * @return
	 */
	public JComponent getContainerComponent() {
		return containerComponent;
	}
	
	/**
	 * Add the list of items to this selector
	 * @param list
	 */
	public void addItems(java.util.List list){
		treeModel = component.getModel();
		TreePath path;
		// Paths are added in reverse, and each inserts at index 0 under its parent, so the
		// original order is kept.
		for (int i = list.size() - 1; i >= 0 ; i--) {
			path = (TreePath) list.get(i);
			if(sourceTargetNode != null){
				Object lastPath = path.getLastPathComponent();
				// When a target node is set, each item is re-rooted under the first row whose text
				// matches that node's string, starting the search at row 0.
				TreePath match = component.getNextMatch(sourceTargetNode.toString(), 0, Position.Bias.Forward);
				if(match != null)
					path = match.pathByAddingChild(lastPath);
			}
			path = addNodeToTree(treeModel, path);
			component.makeVisible(path);
		}
	}

	public void setSourceTargetNode(Object sourceTargetNode) {
		this.sourceTargetNode = sourceTargetNode;
	}

	/**
	 * Remove the list of items from this selector
	 * @param list
	 */
	public void removeItems(java.util.List list) {
		treeModel = component.getModel();
		for (int i = 0; i < list.size(); i++) {
			Object obj = ((TreePath)list.get(i)).getLastPathComponent(); 
			// The root is never removed.
			if(obj.equals(treeModel.getRoot()))
				continue;
	        // The target node and nodes already detached are skipped. The model must be a
	        // DefaultTreeModel and the nodes MutableTreeNode.
	        if ((!obj.equals(sourceTargetNode)) && 
	                (((MutableTreeNode) obj).getParent() != null)) {
	            (((DefaultTreeModel)treeModel)).removeNodeFromParent((MutableTreeNode) obj);
	        }
		}
	}
	
	/**
	 * Clears selections in the tree
	 */
	public void clearSelections() {
		component.getSelectionModel().clearSelection();
	}
	
	/**
	 * Move parent node only
	 * @param bln
	 */
	public void setParentNodesOnlyMoveable(boolean bln) {
		moveParentNodesOnly = bln;
	}

	/**
	 * Can move parent nodes only
	 * @return
	 */
	public boolean isParentNodeOnlyMoveable() {
		return moveParentNodesOnly;
	}

	/**
	 * Can move parent nodes
	 * @param bln
	 */
	public void setParentNodesMoveable(boolean bln) {
		parentNodesMoveable = bln;
	}

	/**
	 * Are parent nodes moveable
	 * @return
	 */
	public boolean isParentNodeMoveable() {
		return parentNodesMoveable;
	}

	/**
	 * Move child nodes only
	 * @param bln
	 */
	public void setChildNodesOnlyMoveable(boolean bln) {
		moveChildNodesOnly = bln;
	}

	/**
	 * Are child nodes moveable
	 * @return
	 */
	public boolean isChildNodesOnlyMoveable() {
		return moveChildNodesOnly;
	}

	/**
	 * Add TreePath to the tree
	 * @param treeModel
	 * @param path
	 * @return
	 */
	private TreePath addNodeToTree(TreeModel treeModel, TreePath path) {
		boolean bAddNodeToTree = true;
		int index = 1;
		int startIndex = 0;
		Object pathLastComponent;
		Object parentNode = null;
		Object obj = null;
		Object previousNode = null;
		Object treeRoot = treeModel.getRoot();
		/** TreePath in which the target tree is verified or built */
		TreePath returnPath = new TreePath(treeRoot);
		/** loop through each item in the path and build the chain in the treemodel */
		for (int i = index; i < path.getPathCount(); i++) {
			bAddNodeToTree = true;
			pathLastComponent = path.getPathComponent(i);
			/** Skip treeroot object since it can't be added to the selector tree */
			if(!pathLastComponent.equals(treeRoot)){
				if(parentNode == null || parentNode.equals(treeRoot))
					parentNode = treeModel.getRoot();
				/** clone the object present in the path */
				try {
					// If cloning fails, obj keeps its previous value, which is null on the first
					// component.
					Method m = BaseSecuritySupport.securitySupport.getMethod(pathLastComponent.getClass(), "clone", new Class[0]);
					obj = BaseSecuritySupport.securitySupport.invokeMethod(m, pathLastComponent, new Object[0]);
				} catch (NoSuchMethodException nsme) {
					nsme.printStackTrace();
				} catch (IllegalAccessException iae) {
					System.out.println("iae");
				} catch (InvocationTargetException ite) {
					System.out.println("ite");
				}
				/** if it is a user created node, ensure that attributes match */
		 		PreorderTreeModelIterator ptmi = new PreorderTreeModelIterator(treeModel);	
				while(ptmi.hasNext()){
					Object node = ptmi.next();	
					if(node.equals(obj)){
						bAddNodeToTree = false;
						obj = node;
						continue;
					} if (obj instanceof DefaultMutableTreeNode) {
						/** test for matching parentNode and values to see if it already exists */
						if(((DefaultMutableTreeNode)node).getUserObject().equals(((DefaultMutableTreeNode)obj).getUserObject())
							&& ((DefaultMutableTreeNode)node).getParent().equals(parentNode)){
							bAddNodeToTree = false;
							obj = node;
						}
					} else 
						bAddNodeToTree = true;
				}
				// Nodes not already present are inserted, parents included, so moved leaves keep
				// their chain.
				if(bAddNodeToTree)
					((DefaultTreeModel)treeModel).insertNodeInto((MutableTreeNode)obj, (MutableTreeNode)parentNode, startIndex);
				returnPath = returnPath.pathByAddingChild(obj);
				// Consecutive inserts under the same parent go to increasing positions. A new
				// parent starts again at 0.
				if(parentNode == previousNode)
					startIndex++;
				else {
					startIndex = 0;
					previousNode = parentNode;
				}
			}
			parentNode = obj;
		}
		return returnPath;
	}
	
	public boolean isInAdapter(Object object) {
		treeModel = component.getModel();
		boolean bSuccess = false;
		Object found = null;
		Object obj = ((TreePath)object).getLastPathComponent();
		// An object is in this adapter when the model can build a path from it to the root.
		found = TreeUtil.getPathToRoot(treeModel, obj);
		if(found != null) bSuccess = true;
		return bSuccess;
	}

	/**
	 * Tree moves are always allowed, whatever the indices or offset.
	 */
	public boolean canMove(int[] arrIndices, int offset){
		boolean bCanMove = true;
		return bCanMove;
	}
	
	private TreeModel treeModel;
	protected JTree component;
	private boolean moveParentNodesOnly;
	private boolean moveChildNodesOnly;
	private boolean parentNodesMoveable;
	protected JScrollPane containerComponent;
	protected JComponent parentSelector;
	protected Object sourceTargetNode;
	
	/* implementation of the drag and drop interfaces */

	public DropTarget dropTarget = null;
	public DragSource dragSource = null;

	public void dragEnter(java.awt.dnd.DropTargetDragEvent dropTargetDragEvent) {
		/** accept the drag as a move when drag and drop is enabled */
		if(((BaseDualSelector)parentSelector).isDragAndDropEnabled())
			dropTargetDragEvent.acceptDrag(DnDConstants.ACTION_MOVE);
	}

	public void dragExit(java.awt.dnd.DropTargetEvent dropTargetEvent) {
	}
	
	public void dragOver(java.awt.dnd.DropTargetDragEvent dropTargetDragEvent) {
		/** completely ignore any drags over this target */
		return;
	}

	/**
	 * Accepts a drop from the other selector and transfers the items accordingly
	 */
	public void drop(DropTargetDropEvent dropTargetDropEvent) {
		if(((BaseDualSelector)parentSelector).isDragAndDropEnabled()){
			if(((BaseDualSelector)parentSelector).dragGestureInitiator == dropTargetDropEvent.getDropTargetContext().getComponent())
				dropTargetDropEvent.rejectDrop();
			else if(dropTargetDropEvent.getTransferable().isDataFlavorSupported(DNDObject.dndObjectDataFlavor)){
				dropTargetDropEvent.acceptDrop(DnDConstants.ACTION_MOVE);
				if(((BaseDualSelector)parentSelector).sourceAdapter == this)
					((BaseDualSelector)parentSelector).transferTargetItems();
				else
					((BaseDualSelector)parentSelector).transferSourceItems();
				dropTargetDropEvent.getDropTargetContext().dropComplete(true);
			}
			else
				 dropTargetDropEvent.rejectDrop();
		}
	}

	public void dropActionChanged(java.awt.dnd.DropTargetDragEvent dropTargetDragEvent){
	}
	
	/**
	 * Implementation for drag gesture initiator
	 */
	public void dragGestureRecognized(java.awt.dnd.DragGestureEvent dragGesture){
		((BaseDualSelector)parentSelector).dragGestureInitiator = dragGesture.getComponent();
		if(((BaseDualSelector)parentSelector).isDragAndDropEnabled()){
			List list = getSelectedItems();
			if(list != null){
				DNDObject dndObject = new DNDObject();
				for (int i = 0; i < list.size(); i++) {
					dndObject.add(list.get(i));
				}
				dragSource.startDrag(dragGesture, DragSource.DefaultMoveDrop, dndObject, this);
			}
		}
	}
	
	public void dragDropEnd(DragSourceDropEvent DragSourceDropEvent){
	}
	
	public void dragEnter(DragSourceDragEvent DragSourceDragEvent){
	}
	
	public void dragExit(DragSourceEvent dragSourceEvent) {}
	
	public void dragOver(DragSourceDragEvent dragSourceDragEvent){
	}
	
	public void dropActionChanged(final java.awt.dnd.DragSourceDragEvent dragSourceDragEvent){
	}

}
