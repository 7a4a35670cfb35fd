package com.ralnoro.workspace.models.tree;

import com.ralnoro.workspace.models.SimpleBrowseObject;

/**
 * Makes the tree node that shows a metadata object in a tree.
 */
public interface ITreeNodeFactory
{
    public ITreeNode createNode(SimpleBrowseObject simpleObj);
}
