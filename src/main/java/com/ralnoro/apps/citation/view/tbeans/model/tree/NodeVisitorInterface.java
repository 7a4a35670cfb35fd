package com.ralnoro.apps.citation.view.tbeans.model.tree;

/**
 * A visitor of the nodes of a tree, driven by a walk of {@link TreeUtil}.
 */
public interface NodeVisitorInterface
{
    /**
     * Visits one node.
     *
     * @return false to stop the walk at this node, true to go on
     */
    boolean visitNode(Object node);

    /**
     * @return true when the visitor needs no further nodes, so the walk ends
     */
    boolean isAbortVisitation();
}
