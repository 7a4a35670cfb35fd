package com.ralnoro.solutions.util;

import java.util.Iterator;

/**
 * A StaticRelationshipTree is a tree whose topology is invariant.
 * The StaticRelationshipTree interface defines methods for obtaining the
 * topological information about nodes. 
 */

public interface StaticRelationshipTree {

    /*||||||||||||||||||||||||||||||||||||||||||||||
    ||||||||  General Methods                  ||||||||
    ||||||||||||||||||||||||||||||||||||||||||||||*/

    int size();

    /*||||||||||||||||||||||||||||||||||||||||||||||
    ||||||||  Topology Methods                  ||||||||
    ||||||||||||||||||||||||||||||||||||||||||||||*/

/*
To find if a node is a leaf, use isLeaf

To find ALL the siblings of a node, ask for the children of the parent.
*/


    /**
     * Returns the ultimate dominating node.
     */
    Object getRoot();

    /**
     * Return the level of the specified node, the root node is level 0.
     */
    int getLevel(Object node);

    /**
     * Return TRUE if the specified node is a leaf.
     */
    boolean isLeaf(Object node);

    /**
     * Return TRUE if the one specified node is a descendant of the other not
     * treating the two nodes as their own descendants.
     */
    boolean isDescendant(Object node, Object descendant);

    /**
     * Return TRUE if the one specified node is a descendant of the other
     * optionally treating the two nodes as their own descendants.
     */
    boolean isDescendant(Object node, Object descendant, boolean ownDescendant);

    /**
     * If both nodes exist and are connected returns the nearest node with both
     * nodes as descendants, null otherwise.
     */
    Object getImmediateDominator(Object firstNode, Object secondNode);

    /**
     * Return the parent of the specified node.
     */
    Object getParent(Object node);

    /**
     * Return the specified child by index of the specified node, or null if no
     * child is found.
     */
    Object getChild(Object node, int child);

    /**
     * Return the number of immediate descendants of the specified node.
     */
    int getChildCount(Object node);

    /**
     * Return an iterator of all of the children of the tree.
     */
    Iterator getChildren();

    /**
     * Return an iterator of all of the children immediately dominated by the
     * specified node in a cached order.
     */
    Iterator getChildren(Object node);

    /**
     * Return an iterator of all of the children immediately dominated by the
     * specified node at the specified level.
     */
    Iterator getChildrenAtLevel(Object node, int level);

    /**
     * Return an unordered iterator over all nodes in the tree, always returns
     * at least one value, the root.
     */
    Iterator getAll();

    /**
     * Return the left sibling of the specified node, null otherwise.
     */
    Object getLeftSibling(Object node);

    /**
     * Return the right sibling of the specified node, null otherwise.
     */
    Object getRightSibling(Object node);

    /**
     * Return the left sibling in the specified level of the specified node.
     */
    Object getLeftSiblingInLevel(Object node, Object level);

    /**
     * Return the right sibling in the specified level of the specified node.
     */
    Object getRightSiblingInLevel(Object node, Object level);

    /*||||||||||||||||||||||||||||||||||||||||||||||
    ||||||||  Data methods                     ||||||||
    ||||||||||||||||||||||||||||||||||||||||||||||*/

    /**
     * Get data associated with a node. <p>
     * @param node node to find associated object with.
     * @return a value that represents null if the node is the root node.
     */
    Object getData(Object node);

    /**
     * Set data associated with a node.
     * @param node node to associate the object with.
     * @param value a reference to a value.
     * @return the old value associated with the node.
     */
    Object setData(Object node, Object value);
}
