package com.ralnoro.solutions.util;

import java.io.Serializable;
import java.util.ArrayList;
import java.util.Collection;
import java.util.Iterator;
import java.util.List;
import java.util.Map;
import java.util.TreeMap;

/**
 * A tree of integer ids that caches preorder, postorder and level information
 * for fast relationship queries.
 * 
 */
public class FastRelationshipTree implements Serializable {
	/**
	 * IMPLICIT_ROOT value used to denote the implicitly created root of a
	 * tree. This value is used when a list of root of nodes is returned for a
	 * tree that has not had a common root node set.
	 */
	public static final int IMPLICIT_ROOT = Integer.MIN_VALUE;

	private List implicitRootNodes;

	private Integer root;
	private Map tree;
	private boolean optimized = false;
	private boolean idomOptimized = false;
	private int maxLevels;
	private FastIntMap fastMap;
	private int[] flatArray;
	private int frtId;

	/**
	 * Creates an empty tree.
	 */
	public FastRelationshipTree() {
		implicitRootNodes = new ArrayList();
		root = null;
		tree = new TreeMap();
		// The id comes from identity-based hashCode, so it is not guaranteed unique between trees.
		frtId = hashCode(); // the hashCode is used as the id of the tree
	}

	/**
	 * Returns a "<em>deep copy</em>" of the tree in it's current state. A copy
	 * of the tree maintains the same basic structure and nodes as the original
	 * and implements the same methods.
	 * 
	 * @return a "copy" of the tree
	 */
	public FastRelationshipTree copy() {
		FastRelationshipTree copy = new FastRelationshipTree();

		// The copy shares the Integer keys and user data; only the tree nodes themselves are
		// duplicated through node.copy().
		copy.root = root;
		// The copy keeps the original id, so getID does not tell a tree from its copies.
		copy.frtId = frtId;

		// copy the content
		for (Iterator it = tree.keySet().iterator(); it.hasNext();) {
			Object key = it.next();
			FastTreeNode node = (FastTreeNode) tree.get(key);
			copy.tree.put(key, node.copy());
		}
		copy.implicitRootNodes.addAll(implicitRootNodes);
		copy.optimize();
		return copy;
	}

	/**
	 * Returns a sub tree of the tree. The sub tree will maintain the
	 * hierarchical relationships between the given nodes and is limited to the
	 * sub tree rooted at the <code>rootNode</code> if one is given.
	 * 
	 * @param nodes
	 *            an array of node object reference to be included in the sub
	 *            tree.
	 * @param rootNode
	 *            the root of the sub tree
	 * @return a sub tree of the tree constructed from the given node values
	 */
	public FastRelationshipTree getSubTree(Integer[] nodes, Integer rootNode) {
		FastRelationshipTree ft = new FastRelationshipTree();

		// To construct the sub tree we need to iterate through the sub list and
		// determine the new parent child relationships.
		if (nodes != null) {
			// Make a easy to search copy of the list
			List al = new ArrayList();
			for (int i = 0; i < nodes.length; i++) {
				al.add(nodes[i]);
			}

			for (int i = 0; i < nodes.length; i++) {
				// we need to check and make sure that the node and its relationship
				// is encapsulated by the root
				int child = nodes[i].intValue();
				// Nodes outside the rootNode subtree are dropped, and so are their relationships.
				if (rootNode == null || isDescendant(child, rootNode.intValue())) {
					// make sure that the node exists in our tree
					if (getArrayIndex(child) == -1) {
						continue;
					}

					int parent = getParent(child);
					// The parent in the new tree is the nearest ancestor that is also in the
					// requested list, so relationships are kept across nodes that are left out.
					while (parent != -1 && !al.contains(new Integer(parent))) {
						parent = getParent(parent);
					}

					// The requested root always becomes a top-level node even when it has a listed
					// ancestor.
					if (rootNode != null && rootNode.intValue() == child) {
						parent = -1;
					}

					// add to tree
					if (parent == -1) {
						ft.addChild(child);
					}
					else {
						ft.addChild(child, parent);
					}
				}
			}
		}
		return ft;
	}

	/**
	 * Adds <code>id</code> as a child to the list of children of the implicit
	 * root node.
	 * 
	 * @param id
	 *            the id of the object to be added as a child
	 */
	public void addChild(int id) {
		addChildAt(id, IMPLICIT_ROOT, -1, null);
	}

	/**
	 * Adds <code>id</code> as a child to the list of children of the implicit
	 * root node.
	 * 
	 * @param id
	 *            the id of the object to be added as a child
	 * @param numChildren
	 *            the position in the list of root nodes, or a negative value
	 *            to append
	 */
	public void addChildAt(int id, int numChildren) {
		addChildAt(id, IMPLICIT_ROOT, numChildren, null);
	}

	/**
	 * Adds <code>id</code> as a child to the list of children of the implicit
	 * root node.
	 * 
	 * @param id
	 *            the id of the object to be added as a child
	 * @param numChildren
	 *            the position in the list of root nodes, or a negative value
	 *            to append
	 * @param userData
	 *            the opaque data value associated with the relationship tree
	 *            key.
	 */
	public void addChildAt(int id, int numChildren, Object userData) {
		addChildAt(id, IMPLICIT_ROOT, numChildren, userData);
	}

	/**
	 * Adds a child to the tree at the end of the list of children of the given
	 * parent.
	 * 
	 * @param id
	 *            the object to be added to the tree
	 * @param parentId
	 *            the parent object in the tree
	 */
	public void addChild(int id, int parentId) {
		addChildAt(id, parentId, -1);
	}

	/**
	 * Adds a child to the tree at a specific position in the list of children
	 * of the given parent.
	 * 
	 * @param id
	 *            the object to be added to the tree
	 * @param parentId
	 *            the parent object in the tree
	 * @param numChildren
	 *            the position in the list of children of the parent, or a
	 *            negative value to append
	 */
	public void addChildAt(int id, int parentId, int numChildren) {
		addChildAt(id, parentId, numChildren, null);
	}

	/**
	 * Adds a child to the tree at a specific position in the list of children
	 * of the given parent.
	 * 
	 * @param id
	 *            the object to be added to the tree
	 * @param parentId
	 *            the parent object in the tree
	 * @param numChildren
	 *            the position in the list of children of the parent, or a
	 *            negative value to append
	 * @param userData
	 *            the opaque data value associated with the relationship tree
	 *            key.
	 */
	public void addChildAt(int id, int parentId, int numChildren, Object userData) {
		// A node cannot be its own parent, so a self-parenting request attaches it to the implicit
		// root instead.
		if (id == parentId) {
			parentId = IMPLICIT_ROOT;
		}

		Integer idKey = new Integer(id);
		Integer pidKey = new Integer(parentId);

		// Build the node
		FastTreeNode node = (FastTreeNode) tree.get(idKey);
		if (node == null) {
			node = new FastTreeNode(idKey);
			tree.put(idKey, node);
		}
		else if (node.parent != null) {
			removeChild(idKey, node.parent);
		}

		doParenting(node, pidKey, numChildren);
		node.userData = userData;

		// If we are a root object...
		implicitRootNodes.remove(idKey);

		if ((parentId == IMPLICIT_ROOT)) { // notice a parentId value != id
			// make sure the numChildren is not smaller
			// than the max possible number of siblings.
			if (numChildren >= 0 && numChildren < implicitRootNodes.size()) {
				implicitRootNodes.add(numChildren, idKey);
			}
			else {
				implicitRootNodes.add(idKey);
			}
		}
		// Every structural change clears both caches; preorder, levels and the idom table are
		// rebuilt lazily on the next query.
		optimized = false;
		idomOptimized = false;
		// we don't want to optimize unless we absolutely need to
	}

	/**
	 * Sets the opaque user data value associated with a specific key in the
	 * node tree.
	 * 
	 * @param nodeID
	 *            the id of the node
	 * @param newData
	 *            the user data to associate with the node id
	 * @return the old data value that was set or null if there was no node
	 *         found
	 */
	public Object setData(int nodeID, Object newData) {
		FastTreeNode node = getNode(nodeID);
		Object oldData = null;
		if (node != null) {
			oldData = node.userData;
			node.userData = newData;
		}
		return oldData;
	}

	/**
	 * Gets the opaque user data value associated with a specific key in the
	 * node tree.
	 * 
	 * @param nodeID
	 *            the id of the node
	 * @return the user data associated with the node id
	 */
	public Object getData(int nodeID) {
		FastTreeNode node = getNode(nodeID);
		Object data = null;
		if (node != null)
			data = node.userData;
		return data;
	}

	/**
	 * Returns the level of the key in the tree. Returns -1 if the id is not
	 * found in the tree.
	 * 
	 * @param id
	 *            the id of the object
	 * @return the level of the object
	 */
	public int getLevel(int id) {
		if (!optimized) {
			optimize();
		}
		int level = -1;
		FastTreeNode node = getNode(id);
		if (node != null) {
			level = node.level;
		}
		return level;
	}

	/**
	 * Returns a flat array offset for the specific id. Returns -1 if the object
	 * is not found.
	 * 
	 * @param id
	 *            the id of the object whose index is returned
	 * @return the index of the given id in the tree
	 */
	public int getArrayIndex(int id) {
		if (!optimized) {
			optimize();
		}
		int offset = -1;
		FastTreeNode node = getNode(id);
		if (node != null) {
			// Array indexes are zero-based while preorder numbers start at 1.
			offset = node.preorder - 1;
		}
		return offset;
	}

	/**
	 * Returns the id of the node at the specified index in the flat array.
	 * Returns -1 if the index is past the end of the array.
	 * 
	 * @param pos
	 *            the index of the entry
	 * @return the id at the index
	 */
	public int getIdFromIndex(int pos) {
		if (!optimized) {
			optimize();
		}
		int dataId = -1;
		// Only the upper bound is checked; a negative position is not handled here.
		if (pos < flatArray.length)
			dataId = flatArray[pos];
		return dataId;
	}

	/**
	 * Returns true if this node is a leaf.
	 * 
	 * @param id
	 *            the id of the object
	 * @return <code>true</code> if the id is a leaf in the tree
	 */
	public boolean isLeaf(int id) {
		// This reads leftChild directly without optimizing; an unknown id reports true.
		FastTreeNode node = getNode(id);
		boolean leaf = true;
		if (node != null)
			leaf = node.leftChild == null;
		return leaf;
	}

	/**
	 * Returns the id of the tree.
	 * 
	 * @return the id of the tree
	 */
	public int getID() {
		return frtId;
	}

	/**
	 * Determines if the given object is a descendant of the specified ancestor,
	 * including the ancestor as a descendant.
	 * 
	 * @param id
	 *            the object to be tested as a descendant
	 * @param ancestorID
	 *            the object that is the ancestor
	 * @return <code>true</code> if the object is an ancestor or descendant
	 */
	public boolean isDescendant(int id, int ancestorID) {
		return isDescendant(id, ancestorID, true);
	}

	/**
	 * Determines if then given object is a descendant of the specified ancestor
	 * with possibly including the ancestor as a descendant.
	 * 
	 * @param id
	 *            the object to be tested as a descendant
	 * @param ancestorID
	 *            the object that is the ancestor
	 * @param orSelf
	 *            controls the inclusion of self in the answer
	 * @return <code>true</code> if the object is an ancestor or descendant
	 */
	public boolean isDescendant(int id, int ancestorID, boolean orSelf) {
		if (!optimized) {
			optimize();
		}
		boolean descendant = false;
		// be sure to take care of the orSelf clause
		if (id == ancestorID) {
			// Equal ids are settled here without a lookup, so with orSelf an id counts as its own
			// descendant even if it is not in the tree.
			descendant = orSelf;
		}
		else {
			FastTreeNode node = (FastTreeNode) fastMap.get(id);
			FastTreeNode ancestorNode = (FastTreeNode) fastMap.get(ancestorID);
			if (node != null && ancestorNode != null) {
				// With 1-based numbering, a node lies under an ancestor exactly when it is visited
				// after it in preorder and before it in postorder. Example: root A(pre 1, post 3)
				// with children B(pre 2, post 1) and C(pre 3, post 2); B is under A because 2 >= 1
				// and 1 <= 3.
				descendant = (node.preorder >= ancestorNode.preorder && node.postorder <= ancestorNode.postorder);
			}
		}
		return descendant;
	}

	/**
	 * Returns an ordered list of descendants of the specified object.
	 * 
	 * @param id
	 *            the object to locate descendants
	 * @param orSelf
	 *            if true the id object is included as a descendant
	 * @return Iterator of descendants
	 */
	public Iterator getDescendants(int id, boolean orSelf) {
		List al = new ArrayList();
		Integer idKey = new Integer(id);
		if (orSelf)
			al.add(new Integer(id));
		getDescendants(idKey, al);
		return al.iterator();
	}

	/**
	 * Returns an ordered list of nodes that are not descendants of the
	 * specified id or the id itself.
	 * 
	 * @param id
	 *            the id of interest
	 * @return ordered List of non descendants
	 */
	public Iterator getNonDescendants(int id) {
		List al = new ArrayList();
		if (id != -1) {
			for (Iterator it = tree.values().iterator(); it.hasNext();) {
				FastTreeNode node = (FastTreeNode) it.next();
				if (!isDescendant(node.id.intValue(), id, true)) {
					al.add(node.id);
				}
			}
		}
		return al.iterator();
	}

	/**
	 * Places all of the descendants of the given id into the supplied list.
	 * 
	 * @param idKey
	 *            the id of the object
	 * @param al
	 *            the List to contain the ordered descendants
	 */
	protected void getDescendants(Integer idKey, List al) {
		for (Iterator childNodes = getChildren(idKey.intValue()); childNodes.hasNext();) {
			Integer child = (Integer) childNodes.next();
			al.add(child);
			getDescendants(child, al);
		}
	}

	/**
	 * Returns the id of a node which is the immediate dominator of the second
	 * node in the tree from the point of view of the root.
	 * 
	 * <p>
	 * Dominance is a transitive relationship with the following constraints:
	 * <ol>
	 * <li>a node x does not dominate itself</li>
	 * <li>if x dominates y, it also dominates all of y's children</li>
	 * </ol>
	 * 
	 * <p>
	 * Immediate dominance is a relationship that pertains between a node and
	 * the closest of its dominators. The values are taken from a cached table
	 * that is built on demand.
	 * 
	 * @param id
	 *            the node to be tested as an immediate dominator
	 * @param root
	 *            the node that is being dominated
	 * @return the dominating node
	 */
	public int getImmediateDominator(int id, int root) {
		if (!idomOptimized) {
			cacheIdom();
		}

		int dominatorNode = -1;
		FastTreeNode node = getNode(id);
		if (node != null) {
			FastTreeNode rootNode = getNode(root);
			if (rootNode != null) {
				// The idom table is indexed by the preorder position of the second node, so the
				// lookup costs a single array access once cacheIdom has run.
				dominatorNode = node.idom[rootNode.preorder - 1];
			}
		}

		return dominatorNode;
	}

	/**
	 * Returns an ordered list of children for the implicit root node as an
	 * Iterator.
	 * 
	 * @return Iterator of the children of the root node
	 */
	public Iterator getChildren() {
		Iterator it = null;
		List rootNodes = null;

		if (root != null) {
			rootNodes = new ArrayList();
			rootNodes.add(root);
			it = rootNodes.iterator();
		}
		else {
			it = implicitRootNodes.iterator();
		}

		return it;
	}

	/**
	 * Returns an ordered list of children for the given object as an Iterator.
	 * 
	 * @param id
	 *            the id of the object
	 * @return Iterator of the the children of the given node
	 */
	public Iterator getChildren(int id) {
		return getChildrenList(id).iterator();
	}

	/**
	 * Returns a List containing the user data objects associated with the root
	 * node's user data.
	 * 
	 * @return the List
	 */
	public List getRootData() {
		List list = new ArrayList(); // the data associated with root nodes.
		if (root == null) {
			for (int i = 0; i < implicitRootNodes.size(); i++) {
				Integer node = (Integer) implicitRootNodes.get(i);
				FastTreeNode nodeTree = (FastTreeNode) tree.get(node);
				// Every root must carry user data; a missing entry is treated as a broken state
				// rather than skipped.
				if (nodeTree == null || nodeTree.userData == null) {
					throw new IllegalStateException();
				}

				list.add(nodeTree.userData);
			}
		}
		else {
			FastTreeNode root_node = (FastTreeNode) tree.get(root);
			if (root_node == null || root_node.userData == null) {
				throw new IllegalStateException();
			}

			list.add(root_node.userData);
		}
		return list;
	}

	/**
	 * Returns a list containing the user data objects associated with a given
	 * node's children.
	 * 
	 * @param obj
	 *            the id whose children are returned.
	 * @return the list of child data
	 */
	public List getChildrenData(int obj) {
		List list = new ArrayList();
		FastTreeNode node = (FastTreeNode) tree.get(new Integer(obj));
		if (node == null || node.leftChild == null)
			return list;

		FastTreeNode childnode = (FastTreeNode) tree.get(node.leftChild);
		while (childnode != null) {
			// Children without user data throw instead of being left out, so the list lines up one
			// to one with getChildrenList.
			if (childnode.userData == null) {
				throw new IllegalStateException();
			}
			list.add(childnode.userData);
			if (childnode.nextSibling == null) {
				return list;
			}
			childnode = (FastTreeNode) tree.get(childnode.nextSibling);
		}

		return list;
	}

	/**
	 * Returns a Collection containing the user data associated with all of the
	 * nodes in the tree
	 * 
	 * @return the Collection
	 */
	public Collection getData() {
		Collection unsorted = tree.values();
		ArrayList collectionTree = new ArrayList(unsorted.size());
		for (Iterator it = unsorted.iterator(); it.hasNext();) {
			FastTreeNode node = (FastTreeNode) it.next();
			// Values come out in the map's key order, not tree order.
			if (node.userData == null) {
				throw new IllegalStateException();
			}
			collectionTree.add(node.userData);
		}
		return collectionTree;
	}

	/**
	 * Returns an ordered list of children for the implicit root node.
	 * 
	 * @return list of children of the root node
	 */
	public List getRootList() {
		List list = new ArrayList(); // the data associated with root nodes.
		if (root == null) {
			list.addAll(implicitRootNodes);
		}
		else {
			list.add(((FastTreeNode) tree.get(root)).id);
		}
		return list;
	}

	/**
	 * Returns a list containing the objects that are the children of an object.
	 * 
	 * @param obj
	 *            the id whose children are returned.
	 * @return the list of children
	 */
	public List getChildrenList(int obj) {
		List list = new ArrayList();
		FastTreeNode node = (FastTreeNode) tree.get(new Integer(obj));
		if (node == null || node.leftChild == null)
			return list;

		FastTreeNode childnode = (FastTreeNode) tree.get(node.leftChild);
		while (childnode != null) {
			list.add(childnode.id);
			if (childnode.nextSibling == null) {
				return list;
			}
			childnode = (FastTreeNode) tree.get(childnode.nextSibling);
		}
		return list;
	}

	/**
	 * Returns the immediate parent for the given child.
	 * 
	 * @param obj
	 *            the id object to locate the parent for
	 * @return the parent of the object
	 */
	public int getParent(int obj) {
		int parent = -1;
		FastTreeNode node = getNode(obj);
		if (node != null) {
			// Both a missing node and a top-level node report -1, so callers cannot tell them
			// apart.
			if (node.parent != null && node.parent.intValue() != IMPLICIT_ROOT) {
				parent = node.parent;
			}
		}
		return parent;
	}

	/**
	 * Returns the id of the closest sibling on the left.
	 * 
	 * @param obj
	 *            the id of interest
	 * @return the id of the sibling
	 */
	public int getLeftSibling(int obj) {
		return getPeer(obj, getParent(obj), -1);
	}

	/**
	 * Returns the id of the closest sibling on the right.
	 * 
	 * @param obj
	 *            the id of interest
	 * @return the id of the sibling
	 */
	public int getRightSibling(int obj) {
		return getPeer(obj, getParent(obj), 1);
	}

	/**
	 * Returns the id of the closest sibling on the left of the object within
	 * the List of children for the given object.
	 * 
	 * @param parent
	 *            the parent of the objects to be considered
	 * @param obj
	 *            the id of interest
	 * @return the id of the sibling
	 */
	public int getLeftSiblingInLevel(int parent, int obj) {
		return getPeer(obj, parent, -1);
	}

	/**
	 * Returns a list of left siblings of the object within the List of children
	 * for the given object.
	 * 
	 * @param parent
	 *            the parent of the objects to be considered
	 * @param obj
	 *            the id of interest
	 * @return Iterator of ids of the siblings
	 */
	public Iterator getLeftSiblingsInLevel(int parent, int obj) {
		FastTreeNode tn = (FastTreeNode) tree.get(new Integer(obj));
		List alist = new ArrayList();
		Iterator it = getChildrenAtLevel(parent, getLevel(obj));
		while (it.hasNext()) {
			Integer o = (Integer) it.next();
			FastTreeNode objNode = (FastTreeNode) tree.get(o);
			// Preorder comparison keeps only nodes to the left of obj at the same level under the
			// given parent.
			if (objNode.preorder < tn.preorder) {
				alist.add(o);
			}
		}
		return alist.iterator();
	}

	/**
	 * Returns the id of the closest sibling on the right of the object within
	 * the List of children for the given object.
	 * 
	 * @param parent
	 *            the parent of the objects to be considered
	 * @param obj
	 *            the id of interest
	 * @return the id of the sibling
	 */
	public int getRightSiblingInLevel(int parent, int obj) {
		return getPeer(obj, parent, 1);
	}

	/**
	 * Returns an ordered list of descendants of the specified object.
	 * 
	 * @param obj
	 *            the object to locate descendants
	 * @return Iterator of descendants
	 */
	public Iterator getDescendants(int obj) {
		if (!optimized) {
			optimize();
		}
		List al = new ArrayList();
		getDescendants(obj, al);
		return al.iterator();
	}

	/**
	 * Returns the id of a node which is the right-most child of a node
	 * 
	 * @param parent
	 *            parent node to check for a right-most child
	 * @return the id of the child node
	 */
	public int getRightMostChild(int parent) {
		if (!optimized) {
			optimize();
		}
		int child = -1;
		FastTreeNode node = getNode(parent);
		if (node != null) {
			if (node.lastChild != null) {
				child = node.lastChild.intValue();
			}
		}
		return child;
	}

	/**
	 * Returns the id of the left-most child of the specified parent.
	 * 
	 * @param parent
	 *            parent node to check for a left-most child
	 * @return the id of the child node
	 */
	public int getLeftMostChild(int parent) {
		if (!optimized) {
			optimize();
		}
		FastTreeNode node = getNode(parent);
		if (node == null) {
			return -1;
		}
		if (node.leftChild == null) {
			return -1;
		}

		return node.leftChild.intValue();
	}

	/**
	 * Returns the id of a left most node of the specified depth, and under the
	 * specified parent.
	 * 
	 * @param parent
	 *            parent node to check for descendants.
	 * @param depth
	 *            the target depth.
	 * @return the id of the child node
	 */
	public int getLeftMostDescendant(int parent, int depth) {
		int leftMostChild = getLeftMostChild(parent);
		if (leftMostChild == -1) {
			return -1;
		}
		if (getLevel(leftMostChild) == depth) {
			return leftMostChild;
		}
		else {
			leftMostChild = getLeftMostDescendant(leftMostChild, depth);
		}

		return leftMostChild;
	}

	/**
	 * Returns the id of the right-most node in the specified tree. The
	 * specified node need not be the root of the tree.
	 * 
	 * @param parent
	 *            parent node used to find the last descendant.
	 * @return the id of the descendant node
	 */
	public int getRightMostDescendant(int parent) {
		int desc = getRightMostChild(parent);
		if (desc != -1) {
			while (true) {
				int chd = getRightMostChild(desc);
				if (chd == -1)
					break;
				desc = chd;
			}
		}
		return desc;
	}

	/**
	 * Returns the id of the left-most node in the specified tree. The specified
	 * node need not be the root of the tree.
	 * 
	 * @param parent
	 *            parent node used to find the first descendant.
	 * @return the id of the descendant node
	 */
	public int getLeftMostDescendant(int parent) {
		int desc = getLeftMostChild(parent);
		if (desc != -1) {
			while (true) {
				int chd = getLeftMostChild(desc);
				if (chd == -1)
					break;
				desc = chd;
			}
		}
		return desc;
	}

	/**
	 * Places all of the descendants of the given id into the supplied list.
	 * 
	 * @param id
	 *            the id of the object
	 * @param al
	 *            the List to contain the ordered descendants
	 */
	protected void getDescendants(int id, List al) {
		for (Iterator childNodes = getChildren(id); childNodes.hasNext();) {
			Integer child = (Integer) childNodes.next();
			al.add(child);
			getDescendants(child.intValue(), al);
		}
	}

	/**
	 * Returns the descendants of the specified object that are at the supplied
	 * level as an Iterator. If root is negative the children of the
	 * implicit root node are considered.
	 * 
	 * @param root
	 *            the node whose descendants are considered
	 * @param level
	 *            the level of interest
	 * @return Iterator of the descendants at the given level
	 */
	public Iterator getChildrenAtLevel(int root, int level) {
		List al = new ArrayList();
		getChildrenAtLevel(root, level, al);
		return al.iterator();
	}

	/**
	 * Places all the descendants of the given root object that are at the
	 * target level into the supplied List. If root is negative the children of
	 * the implicit root node are considered.
	 * 
	 * @param root
	 *            the node whose descendants are considered
	 * @param level
	 *            the level to pick up descendants
	 * @param array
	 *            the List of descendants
	 */
	public void getChildrenAtLevel(int root, int level, List array) {
		if (!optimized) {
			optimize();
		}
		Iterator children;
		// A negative root means the top level: the explicit root if one is set, otherwise the
		// implicit root's children.
		if (root < 0)
			children = getChildren();
		else
			children = getChildren(root);
		while (children.hasNext()) {
			Integer node = (Integer) children.next();
			FastTreeNode n = (FastTreeNode) tree.get(node);
			if (n.level == level) {
				array.add(node);
			}
			else if (n.level < level) { // we have to try and fall to the next level
				getChildrenAtLevel(node.intValue(), level, array);
			}
		}
	}

	/**
	 * Returns an ordered list of objects in the level that the supplied object
	 * resides.
	 * 
	 * @param id
	 *            the object in question
	 * @return the ordered list of object at the given level
	 */
	public Iterator getNodesAtLevel(int id) {
		if (!optimized) {
			optimize();
		}
		List al = new ArrayList();
		FastTreeNode n = (FastTreeNode) tree.get(new Integer(id));
		int level = n.level;
		int root = -1;
		if (this.root != null) {
			root = this.root.intValue();
		}

		getChildrenAtLevel(root, level, al);
		return al.iterator();
	}

	/**
	 * Returns an array of ids of objects that reside in a range.
	 * 
	 * @param start
	 *            the left most object in the range
	 * @param end
	 *            the right most object in the range
	 * @return array of int of ids
	 */
	public int[] getNodesInRange(int start, int end) {
		int a_level = getLevel(start);
		int b_level = getLevel(end);
		int a_idx = getNodePreOrder(start);
		int b_idx = getNodePreOrder(end);
		int[] data;

		// The range must have both ends on one level, with start not after end in preorder.
		// Anything else yields an empty array.
		if (a_idx != -1 && b_idx != -1 && b_idx >= a_idx && a_level == b_level) {

			List elements = new ArrayList();
			int root = -1;
			if (this.root != null) {
				root = this.root.intValue();
			}
			getChildrenAtLevel(root, a_level, elements);

			int start_pos = elements.indexOf(new Integer(start));
			int end_pos = elements.indexOf(new Integer(end));
			if (start_pos >= 0 && end_pos >= 0) {
				// Example: level nodes [p,q,r,s] with start q and end s give an array of length 3
				// holding q,r,s.
				data = new int[end_pos - start_pos + 1];
				int cnt = 0;
				do {
					data[cnt] = ((Integer) elements.get(cnt + start_pos)).intValue();
					cnt++;
				} while (cnt < data.length);
			}
			else {
				data = new int[0];
			}
		}
		else {
			data = new int[0];
		}
		return data;
	}

	/**
	 * Returns the largest number of levels below a given node. For example, if
	 * the tree contains a strict hierarchy A -> B -> C, then
	 * <code>getMaximumNumberOfLevels(A)</code> will return 2.
	 * 
	 * @param root
	 *            the root node whose children are considered.
	 * @return an integer representing the maximum number of levels.
	 */
	public int getMaximumNumberOfLevels(int root) {
		int result = -1;
		if (!optimized) {
			optimize();
		}
		if (root != -1) {
			FastTreeNode n = (FastTreeNode) tree.get(new Integer(root));
			if (n != null) {
				// Depth below the node is measured in levels. For A -> B -> C, A has level 0 and
				// maxChildLevel 2, giving 2.
				result = n.maxChildLevel - n.level;
			}
		}
		else {
			// For -1 this counts levels rather than edges, so a single-chain tree A -> B -> C
			// returns 3.
			result = maxLevels;
		}
		return result;
	}

	/**
	 * Returns the number of objects that are in the tree
	 * 
	 * @return size of the tree
	 */
	public int size() {
		return tree.size();
	}

	/**
	 * Returns a listing of all the ids organized in a pre-order listing.
	 * 
	 * @return an array of int arranged in pre-order.
	 */
	public int[] getPreOrderArray() {
		if (!optimized) {
			optimize();
		}
		// A clone is returned so callers cannot corrupt the cached preorder.
		int[] ids = (int[]) flatArray.clone();
		return ids;
	}

	/**
	 * Returns a listing of all the ids organized in a post-order listing.
	 * 
	 * @return an array of int arranged in post-order.
	 */
	public int[] getPostOrderArray() {
		if (!optimized) {
			optimize();
		}
		int[] postOrder = new int[flatArray.length];
		for (int i = 0; i < postOrder.length; i++) {
			int id = getIdFromIndex(i);
			FastTreeNode fn = (FastTreeNode) tree.get(new Integer(id));
			// Postorder numbers are 1-based and dense, so each id drops into its own slot.
			int po = fn.postorder - 1;
			postOrder[po] = id;
		}
		return postOrder;
	}

	/**
	 * Return the preorder position for a specific node.
	 * 
	 * @param id
	 *            the id of the object
	 * @return the position in preorder.
	 */
	public int getNodePreOrder(int id) {
		if (!optimized) {
			optimize();
		}
		FastTreeNode n = (FastTreeNode) tree.get(new Integer(id));
		return (n != null) ? n.preorder : -1;
	}

	/**
	 * Return the postorder position for a specific node.
	 * 
	 * @param id
	 *            the id of the object
	 * @return the position in post-order.
	 */
	public int getNodePostOrder(int id) {
		if (!optimized) {
			optimize();
		}
		FastTreeNode n = (FastTreeNode) tree.get(new Integer(id));
		return (n != null) ? n.postorder : -1;
	}

	/**
	 * Returns the user data of the objects in the tree in pre-order.
	 * 
	 * @return a copy of the data values in an array
	 */
	public Object[] toArray() {
		return makeList().toArray();
	}

	/**
	 * Returns the user data of the objects in the tree in pre-order.
	 * 
	 * @param a
	 *            the array to be filled, or whose runtime type is used for a
	 *            new array
	 * @return a copy of the data values in an array
	 */
	public Object[] toArray(Object[] a) {
		return makeList().toArray(a);
	}

	/**
	 * Optimize the tree
	 */
	protected void optimize() {
		// Order matters: flatten() indexes flatArray by preorder - 1, so preorder numbers must
		// exist first. Both numberings start at 1, which keeps 0 distinct from an unnumbered node.
		preorder();
		postorder();
		flatten();
		// The map snapshots the node set, so any later addChildAt clears optimized and forces a
		// rebuild; getNode reads fastMap only while optimized is true.
		fastMap = FastIntMap.create(tree);
		// Set before level() so that nothing reached from here can re-enter optimize through a
		// getter and recurse.
		optimized = true;
		level();
	}

	/**
	 * Creates an output List that containes all of the objects perfromed in a
	 * pre-order traversal of the tree.
	 * 
	 * @return a list without any labels
	 */
	protected List makeList() {
		if (!optimized) {
			optimize();
		}
		List l = new ArrayList();
		for (int i = 0; i < size(); i++) {
			Object data = getData(getIdFromIndex(i));
			l.add(data);
		}
		return l;
	}

	/**
	 * Build the idom table
	 */
	protected void cacheIdom() {
		// The table takes n squared entries and n squared getIdom calls; it is built only when
		// first needed and dropped on any change.
		if (!optimized) {
			optimize();
		}
		// Rows are visited in preorder through the flat array, matching the column index used by
		// getImmediateDominator.
		for (int i = 0; i < size(); i++) {
			FastTreeNode row = getNode(getIdFromIndex(i));
			if (row != null) {
				row.idom = new int[size()];
				for (int j = 0; j < size(); j++) {
					FastTreeNode col = getNode(getIdFromIndex(j));
					if (col != null) {
						row.idom[j] = getIdom(row.id, col.id);
					}
					else {
						row.idom[j] = -1;
					}
				}
			}
		}
		idomOptimized = true;
	}

	/**
	 * Connects the given node to the parent and to its siblings.
	 * 
	 * @param child
	 *            the child object to be connected
	 * @param parentKey
	 *            the parent object
	 * @param numChildren
	 *            the position in the list of children of the parent, or a
	 *            negative value to append
	 */
	private void doParenting(FastTreeNode child, Integer parentKey, int numChildren) {
		Integer key = child.id;
		child.parent = parentKey;

		FastTreeNode parent = (FastTreeNode) tree.get(parentKey);
		// A missing parent is created on the fly as a root of the implicit root, so adding a child
		// never fails for an unknown parent id.
		if (parent == null && !(parentKey.intValue() == IMPLICIT_ROOT)) {
			addChild(parentKey.intValue());
			parent = (FastTreeNode) tree.get(parentKey);
		}

		// For IMPLICIT_ROOT there is no node, so the sibling chain is left untouched; root order
		// lives only in implicitRootNodes.
		if (parent != null) {
			if (parent.leftChild == null) {
				parent.leftChild = key;
				parent.lastChild = key;
			}
			else {
				// The user can specify whether the
				// numChildren (or sibling #) where they want to position the child
				if (numChildren < 0) {
					FastTreeNode rightEdge = (FastTreeNode) tree.get(parent.lastChild);
					parent.lastChild = key;
					rightEdge.nextSibling = key;
				}
				else if (numChildren == 0) {
					// Straight forward, just insert yourself first
					child.nextSibling = parent.leftChild;
					parent.leftChild = key;
				}
				else {
					// Positions count from 1 past the first child. Example: numChildren 2 on
					// children [a,b,c] stops at b and links the new child after it, giving
					// [a,b,new,c]. A position past the end appends.
					FastTreeNode oldSibling = (FastTreeNode) tree.get(parent.leftChild);

					// place child at numChildren
					int idx = 1;

					while (idx < numChildren && oldSibling.nextSibling != null) {
						oldSibling = (FastTreeNode) tree.get(oldSibling.nextSibling);
						idx++;
					}

					// check to see if we are at the right hand edge of this net
					if (parent.lastChild.equals(oldSibling.id)) {
						parent.lastChild = key;
					}
					else {
						// wire in child
						child.nextSibling = oldSibling.nextSibling;
					}

					// insert ourselves in the list
					oldSibling.nextSibling = key;
				}
			}
		}
	}

	/**
	 * Returns the id of a node which is the immediate dominator of the second
	 * node in the tree from the point of view of the root.
	 * 
	 * <p>
	 * Dominance is a transitive relationship with the following properties:
	 * <ol>
	 * <li>a node x does not dominate itself</li>
	 * <li>if x dominates y, it also dominates all of y's children</li>
	 * </ol>
	 * 
	 * <p>
	 * Immediate dominance is a relationship that pertains between a node and
	 * the closest of its dominators.
	 * 
	 * @param root
	 *            the node to be tested as an immediate dominator
	 * @param node
	 *            the node that is being dominated
	 * @return the dominating node
	 */
	protected int getIdom(Integer root, Integer node) {
		int idom = -1;
		FastTreeNode rootNode = (FastTreeNode) tree.get(root);
		FastTreeNode nodeNode = (FastTreeNode) tree.get(node);
		if (rootNode == null || nodeNode == null) {
			return idom;
		}
		else if (isDescendant(node.intValue(), root.intValue(), false)) {
			idom = root;
		}
		else if (isDescendant(root.intValue(), node.intValue(), false)) {
			idom = node;
		}
		else if (rootNode.parent != null && nodeNode.parent != null) {
			if (rootNode.parent.intValue() != IMPLICIT_ROOT && nodeNode.parent.intValue() != IMPLICIT_ROOT) {
				if (!rootNode.parent.equals(nodeNode.parent)) {
					// Climb from the first node's parent until reaching an ancestor of the second
					// node, which is their nearest common ancestor. The walk stops with -1 when it
					// runs off a real node, as at the implicit root.
					Integer j = rootNode.parent;
					while (j != null) {
						int uj = j.intValue();
						if (isDescendant(node.intValue(), uj, false)) {
							idom = uj;
							return idom;
						}
						FastTreeNode fj = (FastTreeNode) fastMap.get(uj);
						if (fj == null) {
							return idom;
						}
						j = fj.parent;
					}
				}
				else {
					// Siblings resolve directly to their shared parent.
					idom = rootNode.parent.intValue();
					return idom;
				}
			}
		}
		return idom;
	}

	/**
	 * Removes a specific <code>child</code> from the list of children of the
	 * given parent.
	 * 
	 * @param child
	 *            the child node to be removed
	 * @param parent
	 *            the parent from which to remove the child
	 */
	protected void removeChild(Integer child, Integer parent) {
		FastTreeNode p = (FastTreeNode) tree.get(parent);
		FastTreeNode c = (FastTreeNode) tree.get(child);
		// The parent link is cleared even when the parent has no node, as for the implicit root.
		c.parent = null;

		if (p != null) {
			Integer key = p.leftChild;
			FastTreeNode oldNode = null;
			while (key != null) {
				FastTreeNode node = (FastTreeNode) tree.get(key);
				if (node.id.equals(child)) {
					if (oldNode == null) {
						p.leftChild = c.nextSibling;
					}
					else {
						oldNode.nextSibling = c.nextSibling;
					}
					// lastChild must move back to the predecessor, or be cleared when the only
					// child is removed; otherwise appends would link to a detached node.
					if (p.lastChild.equals(child)) {
						if (oldNode == null) {
							p.lastChild = null;
						}
						else {
							p.lastChild = oldNode.id;
						}
					}
					c.parent = null;
					// Clearing nextSibling stops the detached node from dragging its old siblings
					// along when it is re-linked.
					c.nextSibling = null;
					return;
				}
				oldNode = node;
				key = node.nextSibling;
			}
		}
	}

	/**
	 * Creates the preorder by traversing the tree starting with the leftChild.
	 * The preorder is used to allow efficient determination of descendancy
	 * relationships.
	 */
	protected void preorder() {
		int idx = 1;
		Iterator it = getChildren();
		while (it.hasNext()) {
			idx = preorder((Integer) it.next(), idx);
		}
	}

	/**
	 * Marks the preorder value for the given key. Returns the incremented
	 * index.
	 * 
	 * @param key
	 *            the id of the object
	 * @param idx
	 *            the last index
	 * @return the new index
	 */
	protected int preorder(Integer key, int idx) {
		if (key == null) {
			return idx;
		}
		else {
			FastTreeNode parent = (FastTreeNode) tree.get(key);
			// Mark the child as visited
			parent.preorder = idx++;

			Iterator it = getChildren(key.intValue());
			while (it.hasNext()) {
				idx = preorder((Integer) it.next(), idx);
			}
			return idx;
		}
	}

	/**
	 * Creates the postorder by traversing the tree starting with the leftChild.
	 * The postorder is used to allow efficient determination of descendancy
	 * relationships.
	 */
	protected void postorder() {
		int idx = 1;
		Iterator it = getChildren();
		while (it.hasNext()) {
			idx = postorder((Integer) it.next(), idx);
		}
	}

	/**
	 * Post-order numbers all of the descendants.
	 * 
	 * @param key
	 *            the root node to post-order.
	 * @param idx
	 *            the last used post order number.
	 * @return the new post-order number.
	 */
	protected int postorder(Integer key, int idx) {
		if (key == null) {
			return idx;
		}
		else {
			FastTreeNode parent = (FastTreeNode) tree.get(key);
			Iterator it = getChildren(key.intValue());
			while (it.hasNext()) {
				idx = postorder((Integer) it.next(), idx);
			}
			// Mark the child as visited
			parent.postorder = idx++;
			return idx;
		}
	}

	/**
	 * Returns whether the id is contained in the tree.
	 * 
	 * @param id
	 *            the id in question
	 * @return <code>true</code> it the id is in the tree
	 */
	public boolean contains(int id) {
		return (getNode(id) != null);
	}

	/**
	 * Returns the FastTreeNode associated with the id. If the tree has been
	 * optimized the FastIntMap is used.
	 * 
	 * @param id
	 *            the id in question
	 * @return the FastTreeNode associated with the object, or null if the tree
	 *         does not contain the id
	 */
	protected FastTreeNode getNode(int id) {
		FastTreeNode node;
		if (optimized) {
			node = (FastTreeNode) fastMap.get(id);
		}
		else {
			node = (FastTreeNode) tree.get(new Integer(id));
		}
		return node;
	}

	/**
	 * Sets the level of every node by traversing the tree from the root nodes
	 * and records the maximum number of levels.
	 */
	protected void level() {
		maxLevels = 0;
		Iterator it = getChildren();
		while (it.hasNext()) {
			int level = level((Integer) it.next(), 0);
			// maxLevels holds the deepest level plus one, so a lone root gives 1 and an empty tree
			// gives 0.
			if (level >= this.maxLevels) {
				this.maxLevels = level + 1;
			}
		}
	}

	/**
	 * Sets the level of each of the children of a given key and all of it's
	 * children.
	 * 
	 * @param key
	 *            the root node whose level is set
	 * @param curLevel
	 *            the current level
	 * @return the maximum level
	 */
	protected int level(Integer key, int curLevel) {
		int maxLevel = 0;
		if (key != null) {
			FastTreeNode parent = (FastTreeNode) tree.get(key);
			parent.level = curLevel;
			maxLevel = curLevel;

			Iterator it = getChildren(key.intValue());
			while (it.hasNext()) {
				int lev = level((Integer) it.next(), curLevel + 1);
				if (lev > maxLevel)
					maxLevel = lev;
			}
			// maxChildLevel is absolute depth, not relative to this node; callers subtract level.
			parent.maxChildLevel = maxLevel;
		}
		return maxLevel;
	}

	/**
	 * Fills the flatArray array with pointers to the tree by the preorder
	 * number.
	 */
	protected void flatten() {
		flatArray = new int[size()];
		for (Iterator it = tree.values().iterator(); it.hasNext();) {
			FastTreeNode node = (FastTreeNode) it.next();
			// This assumes every node was reached by preorder from the roots; a node left
			// unnumbered would give index -1.
			flatArray[node.preorder - 1] = node.id;
		}
	}

	/**
	 * Returns the sibling relative to the supplied object within the supplied
	 * List.
	 * 
	 * @param obj
	 *            the object whose sibling is requested
	 * @param offset
	 *            the relative position of the sibling
	 * @param list
	 *            the List to search for the object
	 * @return the desired sibling or <code>-1</code>
	 */
	private int getPeer(int obj, int offset, List list) {
		for (int i = 0; i < list.size(); i++) {
			Integer o = (Integer) list.get(i);
			if (o.intValue() == obj) {
				// An offset of -1 or 1 gives the left or right neighbour; a neighbour past either
				// end, or an absent obj, gives -1.
				int neighbor = i + offset;
				if (neighbor >= 0 && neighbor < list.size()) {
					return ((Integer) list.get(neighbor)).intValue();
				}
				else {
					return -1;
				}
			}
		}
		// no neighbor found
		return -1;
	}

	/**
	 * Returns the sibling relative to the supplied object within its level
	 * 
	 * @param obj
	 *            the object whose sibling is requested
	 * @param offset
	 *            the relative position of the sibling
	 * @param parent
	 *            the parent of the siblings to be considered
	 * @return the desired sibling or <code>-1</code>
	 */
	private int getPeer(int obj, int parent, int offset) {
		int level = getLevel(obj);
		if (level < 0) {
			return -1;
		}
		ArrayList al = new ArrayList();
		// find the siblings at the level
		getChildrenAtLevel(parent, level, al);
		return getPeer(obj, offset, al);
	}

	/**
	 * Returns the sibling relative to the supplied object within the entire
	 * tree.
	 * 
	 * @param obj
	 *            the object whose sibling is requested
	 * @param offset
	 *            the relative position of the sibling
	 * @return the desired sibling or <code>-1</code>
	 */
	public int getPeer(int obj, int offset) {
		return getPeer(obj, -1, offset);
	}

	/**
	 * Helper method to dump the tree to stdout.
	 */
	public void dumpTree() {
		// optimize if needed
		if (!optimized) {
			optimize();
		}

		// dump the tree
		System.out.println("Tree:");
		String prefix = "";
		for (Iterator children = getChildren(); children.hasNext();) {
			dumpNode((Integer) children.next(), prefix);
		}

		// dump the array
		System.out.println("Flat:");
		String prefixFlat = "";
		for (int i = 0; i < flatArray.length; i++) {
			if (i > 0) {
				prefixFlat += ",";
			}
			prefixFlat += flatArray[i];
		}
		System.out.println(prefixFlat);
	}

	/**
	 * Helper method to dump out a node.
	 * 
	 * @param nodeId
	 *            the node id
	 * @param prefix
	 *            the text prefix to use
	 */
	public void dumpNode(Integer nodeId, String prefix) {
		if (nodeId != null) {
			FastTreeNode node = (FastTreeNode) tree.get(nodeId);
			if (node != null) {
				System.out.println(prefix + node);
				for (Iterator children = getChildren(nodeId.intValue()); children.hasNext();) {
					Integer child = (Integer) children.next();
					dumpNode(child, prefix + " ");
				}
			}
			else {
				System.out.println(prefix + "(null)");
			}
		}
	}
}
