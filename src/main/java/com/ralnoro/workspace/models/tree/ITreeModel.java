package com.ralnoro.workspace.models.tree;

import com.ralnoro.services.user.UserContextInterface;
import com.ralnoro.workspace.models.ISimpleObjectFilter;
import com.ralnoro.workspace.models.SimpleBrowseObject;

import java.util.Comparator;
import java.util.EventListener;
import java.util.List;

import javax.swing.tree.TreeModel;
import javax.swing.tree.TreeNode;

/**
 * The model of a workspace tree of metadata objects: nodes read their children from it when
 * first expanded, and it tells its listeners when new nodes need their icons decorated.
 */
public interface ITreeModel extends TreeModel
{
    /**
     * Told of nodes added to the model, so it can decorate their icons (locks, check-outs...).
     */
    public interface IconDecoratorListener extends EventListener
    {
        public void decorateIcons(ITreeNode[] aNodes);
    }

    /** @return the user the tree is shown to */
    public UserContextInterface getUserContext();

    /** Reads and adds the children of the node. */
    public void addChildren(ITreeNode parentNode);

    /**
     * Removes all the children of the node from the model.
     */
    public void removeAllChildren(ITreeNode parentNode);

    /** Adds the node under each node it belongs under. */
    public void addChild(IDataTreeNode nodeNew);

    /** @return the nodes ({@link ITreeNode}) the object belongs under */
    public List findParentNodes(SimpleBrowseObject object);

    /** @return whether the child node belongs under the parent node */
    public boolean isValidParent(ITreeNode nodeParent, ITreeNode nodeChild);

    /** Sets which objects are shown. */
    public void setNodeFilter(ISimpleObjectFilter nodeFilter);

    /** Sets the order of the children of a node. */
    public void setNodeComparator(Comparator comparator);

    /** Tells the listeners the node's text or icon changed. */
    public void nodeChanged(TreeNode node);

    /** @return true while the model is applying changes to its nodes */
    public boolean isUpdateInProgress();

    /** @return the nodes ({@link IDataTreeNode}) showing the object with the ID */
    public List findNodes(String sFQID);

    /**
     * Registers a listener whose decorateIcons is called with the nodes added to the model.
     */
    public void addIconDecoratorListener(IconDecoratorListener lsnr);

    /**
     * Stops the listener from being told of nodes added to the model.
     */
    public void removeIconDecoratorListener(IconDecoratorListener lsnr);

    /** Stops listening for metadata changes and releases the nodes. */
    public void dispose();
}
