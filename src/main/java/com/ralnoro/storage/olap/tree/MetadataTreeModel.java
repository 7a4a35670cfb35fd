package com.ralnoro.storage.olap.tree;

import javax.swing.tree.DefaultTreeModel;

/**
 * The tree model of OLAP metadata and members, rooted at a {@link MetadataEntityTreeNode} whose
 * nodes read their children only when they are first asked for.
 */
public class MetadataTreeModel extends DefaultTreeModel {

    private static final long serialVersionUID = 1L;

    /**
     * The constructor reads nothing below the root; child nodes are read the first time they are
     * asked for.
     */
    public MetadataTreeModel(MetadataEntityTreeNode root) {
        super(root);
    }
}
