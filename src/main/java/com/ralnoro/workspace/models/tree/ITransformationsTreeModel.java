package com.ralnoro.workspace.models.tree;

import com.ralnoro.workspace.models.SimpleObject;

import java.util.List;

/**
 * The model of the tree of transformations.
 */
public interface ITransformationsTreeModel extends ITreeModel
{
    /** @return the nodes ({@link ITreeNode}) that show the objects */
    public List findTransformationNodes(SimpleObject[] aSimpleObjects);

    /** Reads the transformations again. */
    public void refreshTransformations();
}
