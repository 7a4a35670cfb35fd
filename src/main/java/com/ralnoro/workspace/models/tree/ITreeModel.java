package com.ralnoro.workspace.models.tree;

import com.ralnoro.services.user.UserContextInterface;

import java.util.EventListener;
import java.util.List;

import javax.swing.tree.TreeModel;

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

    public void removeAllChildren(ITreeNode parentNode);

    /** @return the nodes ({@link IDataTreeNode}) showing the object with the ID */
    public List findNodes(String sFQID);

    public void addIconDecoratorListener(IconDecoratorListener lsnr);

    public void removeIconDecoratorListener(IconDecoratorListener lsnr);

    /** Stops listening for metadata changes and releases the nodes. */
    public void dispose();
}
