package com.ralnoro.dataselectors.qualifiers;

import javax.swing.tree.DefaultMutableTreeNode;

/** A tree model that tells whether a node may be selected. */
public interface AskSelectable
{
    /**
     * Decided per node, so a tree may show nodes that cannot be chosen.
     */
    boolean isSelectable(DefaultMutableTreeNode node);
}
