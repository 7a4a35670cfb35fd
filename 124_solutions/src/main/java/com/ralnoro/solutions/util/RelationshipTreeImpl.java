/*
 * Keeps a tree of arbitrary ids in a map from id to TreeNode, where each node holds its parent id,
 * an ordered list of child nodes, user data and cached preorder, postorder and level numbers.
 * Nodes given no parent hang under an implicit root object that is never a map key, so lookups of
 * it return null and methods test for it by equality. Every structural change calls markDirty, and
 * queries that need numbering (getLevel, isDescendant, getChildrenAtLevel, dumpTree) call optimize
 * first, which renumbers the whole tree starting from getChildren(). Ancestor tests then reduce to
 * comparing preorder/postorder intervals.
 */
package com.ralnoro.solutions.util;

import java.io.Serializable;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.Iterator;
import java.util.LinkedList;
import java.util.List;
import java.util.Map;

public class RelationshipTreeImpl implements RelationshipTree, Serializable {
    /**
     * RootNode.equals matches any RootNode, so parent fields that name an implicit root keep
     * matching even across copies or deserialized instances.
     */
    Object implicitRoot = new RootNode();
    /**
     * Null means no explicit root; getRoot then reports the implicit root instead.
     */
    Object root = null;
    /**
     * Holds every stored node, the explicit root included, keyed by id.
     */
    Map tree = new HashMap();
    /**
     * True only while the preorder, postorder and level numbers match the current structure;
     * markDirty clears it.
     */
    boolean optimized = false;
    boolean idomOptimized = false;
    
    /**
     * Builds fresh nodes in a first pass, then relinks child lists in a second pass once every new
     * node exists to point at.
     */
    public RelationshipTree copy() {
        RelationshipTreeImpl newTree = new RelationshipTreeImpl();
        // Sharing the implicit root object keeps copied parent fields that name it valid in the
        // new tree.
        newTree.implicitRoot = this.implicitRoot;
        newTree.root = this.root;
        Iterator x = tree.keySet().iterator();
        while (x.hasNext()) {
            Object k = x.next();
            TreeNode t = (TreeNode) getTreeNode(k);
            // TreeNode.copy shares the children list, so each copied list is rebuilt below from
            // the new tree's own nodes.
            newTree.tree.put(k, t.copy());
        }
        x = tree.values().iterator();
        while (x.hasNext()) {
            TreeNode t = (TreeNode) x.next();
            TreeNode n = newTree.getTreeNode(t.id);
            // Dropping the shared list makes addChild allocate a fresh LinkedList, so later edits
            // to either tree leave the other unchanged.
            n.children = null;
            List ids = t.getChildIDs();
            for (int i = 0; i < ids.size(); i++) {
                n.addChild(newTree.getTreeNode(ids.get(i)));
            }
        }
        // The new tree starts unoptimized, so this always renumbers it.
        newTree.optimize();
        return newTree;
    }
    
    /**
     * An unknown id gets a new node with a null parent; a known node is detached, and its own
     * children stay attached beneath it.
     */
    public void setRoot(Object id) {
        TreeNode node = getTreeNode(id);
        if (node == null) {
            tree.put(id, new TreeNode(id));
        } else {
            // The root must be a top node, so it is removed from the old parent's child list and
            // its parent link is cleared.
            if (node.parent != null) {
                removeChild(node, node.parent);
            }
            node.parent = null;
        }
        root = id;
        markDirty();
    }
    
    public Object getRoot() {
        return (root == null) ? implicitRoot : root;
    }
    
    /**
     * Attaches the node as a top-level child of the implicit root.
     */
    public void addChild(Object id) {
        addChild(id, implicitRoot);
    }
    
    /**
     * An existing node is moved, not duplicated: it leaves its old parent's list first, so it sits
     * in exactly one child list.
     */
    public void addChild(Object id, Object parent) {
        TreeNode node = getTreeNode(id);
        
        if (node == null) {
            node = new TreeNode(id);
            tree.put(id, node);
        }
        
        if (node.parent != null) {
            removeChild(node, node.parent);
        }
                
        // May create the parent as a top-level node when it is not yet in the map.
        addChildNode(node, parent);
        // Treats the new child as a parent and links any stored node whose parent field names it
        // but that is missing from its child list.
        checkParent(id);
        markDirty();
    }
    
    /**
     * Returns -1 for ids not in the map, the implicit root included; top-level nodes are level 0
     * and each generation adds 1.
     */
    public int getLevel(Object id) {
        if (!optimized) {
            optimize();
        }
        
        int level=-1;
        TreeNode node = getTreeNode(id);
        if (node != null) {
            level = node.level;
        }
        
        return level;
    }
    
    /**
     * A stored node is a leaf when its child list is null, which removeChild ensures once the list
     * empties; unknown ids count as leaves, and the implicit root is a leaf only in an empty tree.
     */
    public boolean isLeaf(Object id) {
        boolean leaf=true;
        TreeNode node = getTreeNode(id);
        if (node != null) {
            leaf = (node.children == null);
        } else {
            if (id.equals(implicitRoot)) {
                if (tree.size() > 0) {
                    leaf = false;
                }             
            }
        }
        return leaf;
    }
    
    public boolean isDescendant(Object id, Object parent) {
        return isDescendant(id, parent, true);
    }
    
    /**
     * The self flag decides whether an id counts as its own descendant; nulls and ids missing from
     * the map give false, so the implicit root is never treated as an ancestor here.
     */
    public boolean isDescendant(Object id, Object parent, boolean self) {
        if (!optimized) {
            optimize();
        }
        
        boolean rc = false;
        
        if (id == null || parent == null) {
            return rc;
        } else if (id.equals(parent)) {
            rc = self;
        } else {
            TreeNode node = getTreeNode(id);
            TreeNode treeParent = getTreeNode(parent);
            
            if (node != null && treeParent != null) {
                // a descendant lies within the ancestor's preorder/postorder interval
                rc = (node.preorder >= treeParent.preorder) && (node.postorder <= treeParent.postorder);
            }
        }
        
        return rc;
    }
    
    /**
     * Walks up from the source's parent and returns the first ancestor that strictly contains the
     * destination. Example: A has children B and C, B has child D; for D and C, B fails and A
     * passes, so A is returned. A common ancestor that is the implicit root yields null.
     */
    public Object getImmediateDominator(Object source, Object destination) {
        TreeNode s = getTreeNode(source);
        TreeNode t = getTreeNode(destination);
        Object rc = null;
        
        if (s == null || t == null || s.parent == null || t.parent == null) {
            return rc;
        } else if (s.parent.equals(t.parent)) {
            rc = s.parent;
        } else {
            Object node = s.parent;
            while (node != null) {
                if (isDescendant(destination, node, false)) {
                    rc = node;
                    break;
                }
                                
                // The walk stops once it reaches an id not in the map, such as the implicit root.
                TreeNode tnode = getTreeNode(node);
                if (tnode == null) {
                    break;
                }
                
                node = tnode.parent;
            }
        }
        
        return rc;        
    }
    
    /**
     * Top-level nodes report the implicit root object; the explicit root reports null.
     */
    public Object getParent(Object id) {
        Object rc = null;
        TreeNode node = getTreeNode(id);
        if (node != null) {
            rc = node.parent;
        }
        return rc;
    }
    
    /**
     * Order follows the map's hashing, not the tree shape.
     */
    public Iterator getAll() {
        return tree.keySet().iterator();
    }
        
    /**
     * Stored nodes answer from their child list; unknown ids other than the implicit root give 0.
     */
    public int getChildCount(Object id) {
        TreeNode node = getTreeNode(id);
        
        if (node != null) {
            if (node.children != null) {
                return node.children.size();
            } else {
                return 0;
            }
        } else {
            // The implicit root has no stored child list. Once an explicit root is set, that root
            // is its only child; otherwise its children are counted by scanning for nodes whose
            // parent is the implicit root.
            if (id.equals(implicitRoot)) {
                if (root != null) {
                    return 1;
                }
                int count=0;
                Iterator x = tree.values().iterator();
                while (x.hasNext()) {
                    TreeNode t = (TreeNode) x.next();
                    if (t.parent != null && t.parent.equals(implicitRoot)) {
                        count++;
                    }
                }
                return count;
            } else {
                return 0;
            }
        }
    }
    
    /**
     * An index outside the child list returns null instead of throwing. For the implicit root,
     * position follows the order of getChildren().
     */
    public Object getChild(Object id, int number) {
        TreeNode node = getTreeNode(id);
        
        if (node != null) {
            if (node.children == null) {
                return null;
            } else {
                TreeNode child = null;            
                try {
                    child = (TreeNode) node.children.get(number);
                } catch (IndexOutOfBoundsException e) {
                    // ignore
                }
                
                if (child != null) {
                    return child.id;
                } else {
                    return null;
                }
            }
        } else {
            if (id.equals(implicitRoot)) {
                Iterator iterator = getChildren();
                for (int i=0; i < number; i++) {
                    if (iterator.hasNext()) {
                        iterator.next();
                    }
                }
                
                // fetch item
                if (iterator.hasNext()) {
                    return iterator.next();
                } else {
                    return null;
                }
            } else {                
                return null;
            }  
        }
    }
    
    /**
     * Lists the implicit root's children: only the explicit root when one is set, otherwise every
     * node whose parent is the implicit root, in map iteration order.
     */
    public Iterator getChildren() {
        List array = new ArrayList();
        if (root == null) {
            Iterator iter = tree.values().iterator();
            while (iter.hasNext()) {
                TreeNode n = (TreeNode) iter.next();
                if (n.parent != null && n.parent.equals(implicitRoot)) {
                    array.add(n.id);
                }
            }
        } else {
            array.add(root);
        }
        return array.iterator();
    }
    
    /**
     * Returns a snapshot of ids, so later changes to the tree don't affect an iterator already
     * handed out; unknown ids other than the implicit root give an empty iterator.
     */
    public Iterator getChildren(Object id) {
        TreeNode node = getTreeNode(id);
        List rc = new ArrayList();
        
        if (node != null) {
            rc = node.getChildIDs();
        } else {
            if (id.equals(implicitRoot)) {
                // pick up the top-level children
                return getChildren();
            }
        }
        
        return rc.iterator();
    }
    
    /**
     * The level is absolute (0 is top level), not counted from the given id.
     */
    public Iterator getChildrenAtLevel(Object id, int level) {
        if (!optimized) {
            optimize();
        }
        
        List l = new ArrayList();
        getChildrenAtLevel(id, level, l);
        return l.iterator();                
    }
    
    /**
     * Descends only through nodes above the target level and stops at matches, so results come out
     * in depth-first order; the levels read here are valid only because the public form optimizes
     * first.
     */
    protected void getChildrenAtLevel(Object id, int level, List l) {
        Iterator iterator = getChildren(id);
        while (iterator.hasNext()) {
            Object child = iterator.next();
            
            TreeNode treeNode = getTreeNode(child);            
            if (treeNode.level == level) {
                l.add(treeNode.id);
            } else if (treeNode.level < level) { 
                getChildrenAtLevel(treeNode.id, level, l);
            }            
        }
    }
    
    /**
     * Top-level nodes have no stored parent node, so they report no siblings.
     */
    public Object getLeftSibling(Object id) {
        Object sibling=null;
        TreeNode node = getTreeNode(id);
        if (node != null) {
            TreeNode parentNode =  getTreeNode(node.parent);
            if (parentNode != null) {
                // The TreeNode itself is passed so indexOf can find it in the parent's list of
                // nodes.
                sibling = parentNode.getLeftSibling(node);
            }
        }
        return sibling;
    }
    
    public Object getRightSibling(Object id) {
        Object sibling=null;
        TreeNode node = getTreeNode(id);
        if (node != null) {
            TreeNode parentNode =  getTreeNode(node.parent);
            if (parentNode != null) {
                sibling = parentNode.getRightSibling(node);
            }
        }
        return sibling;
    }
    
    /**
     * Siblings here are neighbours among all nodes at the id's level under the parent, even across
     * different direct parents. Example: P has children A and B, A has X, B has Y; the right
     * sibling of X under P is Y.
     */
    public Object getLeftSiblingInLevel(Object parent, Object id) {
        return getLeftSibling(getChildrenAtLevel(parent, getLevel(id)), id);
    }
    
    public Object getRightSiblingInLevel(Object parent, Object id) {
        return getRightSibling(getChildrenAtLevel(parent, getLevel(id)), id);        
    }
    
    /**
     * Returns the element just before id, or null when id comes first or never appears.
     */
    protected Object getLeftSibling(Iterator iterator, Object id) {
        Object sibling=null;
        Object siblingCandidate=null;
        
        while (iterator.hasNext()) {
            Object child = iterator.next();
            if (!child.equals(id)) {
                siblingCandidate=child;
            } else {
                if (siblingCandidate != null) {
                    sibling = siblingCandidate;    
                }
                break;
            }
        }
        
        return sibling;
    }
    
    /**
     * Returns the element just after id, or null when id comes last or never appears.
     */
    protected Object getRightSibling(Iterator iterator, Object id) {
        Object sibling=null;
        
        while (iterator.hasNext()) {
            Object child = iterator.next();
            if (!child.equals(id)) {
                //leave empty
            } else {
                if (iterator.hasNext()) {
                    sibling = iterator.next();    
                }
                break;
            }
        }
        
        return sibling;
    }
    
    public int size() {
        return tree.size();
    }
    
    public Object getData(Object id) {
        Object rc = null;
        TreeNode node = getTreeNode(id);
        if (node != null) {
            rc = node.userData;
        }
        return rc;
    }
    
    /**
     * Returns the previous data; unknown ids, the implicit root included, store nothing and return
     * null.
     */
    public Object setData(Object id, Object data) {
        Object rc = null;
        TreeNode node = getTreeNode(id);
        if (node != null) {
            rc = node.userData;
            node.userData = data;           
        }
        return rc;
    }
        
    protected TreeNode getTreeNode(Object id) {
        return (TreeNode) tree.get(id);
    }
    
    protected void markDirty() {
        optimized = false;
        idomOptimized = false;
    }
    
    /**
     * A parent missing from the map keeps no child list, so there is nothing to remove; top-level
     * membership comes only from the node's parent field.
     */
    protected void removeChild(TreeNode node, Object parent) {
        TreeNode parentNode = getTreeNode(parent);
        if (parentNode != null) {
            parentNode.removeChild(node);
        }        
    }
    
    /**
     * The implicit root keeps no child list, so only the parent field is set. Example:
     * addChild("b", "a") on an empty tree first creates "a" under the implicit root, then lists
     * "b" under "a".
     */
    protected void addChildNode(TreeNode node, Object parent) {
        node.parent = parent;
        if (!implicitRoot.equals(parent)) {
            TreeNode parentNode = getTreeNode(parent);
            
            if (parentNode == null) {
                addChild(parent);
                parentNode = getTreeNode(parent);
            }    
            
            parentNode.addChild(node);
        }
    }
    
    /**
     * Scans every stored node, so each addChild costs time in proportion to the tree size.
     */
    protected void checkParent(Object parent) {
        // addChild is called only for matches missing from the parent's child list, so children
        // that are already linked keep their order.
        TreeNode parentNode = getTreeNode(parent);
        Iterator iterator = tree.values().iterator();
        while (iterator.hasNext()) {
            TreeNode n = (TreeNode) iterator.next();
            if (parent.equals(n.parent) && (parentNode == null || parentNode.children == null
                    || !parentNode.children.contains(n))) {
                addChild(n.id, parent);
            }
        }
    }
                
    /**
     * Preorder and postorder counters each start at 1 and run on across all top-level subtrees, so
     * numbers are unique over the whole forest and the interval test holds between subtrees too.
     */
    public void optimize() {
        if (!optimized) {
            preorder();
            postorder();
            optimized = true;
            level();
        }
    }
    
    protected void preorder() {
        Iterator iterator = getChildren();
        int next=1;
        while (iterator.hasNext()) {
            next = preorder(iterator.next(), next);
        }
    }
    
    /**
     * Numbers the node before its children and returns the next unused number. Example: starting
     * at 1, A with children B and C gives A=1, B=2, C=3 and returns 4.
     */
    protected int preorder(Object id, int position) {
        if (id != null) {
            TreeNode n = getTreeNode(id);
            n.preorder = position++;

            Iterator iterator = getChildren(id);
            while (iterator.hasNext()) {
                position = preorder(iterator.next(), position);
            }
            
            return position;
        } else {
            return position;
        }
    }
    
    protected void postorder() {
        Iterator iterator = getChildren();
        int next=1;
        while (iterator.hasNext()) {
            next = postorder(iterator.next(), next);
        }
    }
    
    /**
     * Numbers the node only after all its descendants, so an ancestor always carries a larger
     * postorder than anything below it.
     */
    protected int postorder(Object id, int position) {
        if (id != null) {
            TreeNode n = getTreeNode(id);
            
            Iterator iterator = getChildren(id);
            while (iterator.hasNext()) {
                position = postorder(iterator.next(), position);
            }   
            
            n.postorder = position++;
            
            return position;
        } else {
            return position;
        }
    }
    
    /**
     * Every top-level child, the explicit root included, starts at level 0.
     */
    protected void level() {
        Iterator iterator = getChildren();
        while (iterator.hasNext()) {
            level(iterator.next(), 0);
        }        
    }
    
    protected void level(Object id, int level) {
        if (id != null) {
            TreeNode n = getTreeNode(id);
            n.level = level;
            
            Iterator iterator = getChildren(id);
            while (iterator.hasNext()) {
                level(iterator.next(), level+1);
            }    
        }
    }
    
    /**
     * Prints each node through TreeNode.toString, indented one extra space per depth.
     */
    public void dumpTree() {
        if (!optimized) {
            optimize();
        }
        
        System.out.println("Tree:");
        
        String indent = "";
        Iterator iter = getChildren();
        while (iter.hasNext()) {
            Object id = iter.next();
            dumpNode(id, indent);
        }
    }

    protected void dumpNode(Object id, String indent) {
        if (id != null) {
            TreeNode node = getTreeNode(id);
            if (node != null) {
                System.out.println(indent + node);

                Iterator iterator = getChildren(id);
                while (iterator.hasNext()) {
                    dumpNode(iterator.next(), indent + " ");
                }
            } else {
                System.out.println(indent + "(null)");
            }
        }        
    }
        
    /**
     * Equality is by type alone, so any two RootNode instances compare equal.
     */
    private class RootNode implements Serializable {
        String id = "IMPLICIT-ROOT";
        
        public String toString() {
            return id;
        }
        
        public boolean equals(Object object) {
            boolean rc = false;
            if (object instanceof RootNode) {
                rc = true;
            }
            return rc;
        }
    }
    
    // inner TreeNode object for actual storage
    private class TreeNode implements Serializable {
        public Object id = null;
        public Object parent = null;
        /**
         * Holds TreeNode objects, not ids, and is null rather than empty when there are no
         * children.
         */
        public LinkedList children = null;
        /**
         * These numbers are meaningful only while the owning tree is optimized.
         */
        public int preorder, postorder;
        public Object userData;
        public int[] idom;
        public int level;
        
        private TreeNode(Object id) {
            this.id = id;
        }

        /**
         * Makes a shallow copy that shares the child list and the idom array with the original.
         */
        protected TreeNode copy() {
            TreeNode n = new TreeNode(id);
            n.parent = parent;
            n.children = children;
            n.preorder = preorder;
            n.postorder = postorder;
            n.userData = userData;
            n.idom = idom;
            n.level = level;
            return n;
        }
        
        /**
         * Adding a node already present is ignored, so each child appears once.
         */
        public void addChild(TreeNode node) {
            if (children == null) {
                children = new LinkedList();
            }
            
            if (!children.contains(node)) {
                children.add(node);
            }
        }

        /**
         * An emptied list becomes null, which isLeaf and getChildCount rely on.
         */
        public void removeChild(TreeNode node) {
            if (children != null) {
                children.remove(node);
                if (children.size() == 0) {
                    children = null;
                }
            }
        }
        
        public List getChildIDs() {
            List rc = new ArrayList();
            if (children != null) {
                for (int i=0; i < children.size(); i++) {
                    rc.add(((TreeNode)children.get(i)).id);
                }
                return rc;
            } else {
                return rc;
            }
        }
        
        /**
         * The argument must be a child TreeNode for indexOf to find it; a miss gives -2, which is
         * rejected.
         */
        public Object getLeftSibling(Object id) {
            Object sibling=null;
            if (children != null) {
                int position = children.indexOf(id) - 1;
                if (position >= 0) {
                    sibling = ((TreeNode) children.get(position)).id;
                }
            }
            return sibling;
        }
        
        public Object getRightSibling(Object id) {
            Object sibling=null;
            if (children != null) {
                // A miss gives -1 + 1 = 0, which the position > 0 test rejects, as does the last
                // child's index plus one.
                int position = children.indexOf(id) + 1;
                if (position > 0 && position < children.size()) {
                    sibling = ((TreeNode) children.get(position)).id;
                }
            }
            return sibling;
        }
        
        public String toString() {
            return "[" + id + " parent=" + parent + " children=" + getChildIDs() + " pre=" + preorder + " post=" + postorder + " level=" + level + "]";
        }
    }   
}
