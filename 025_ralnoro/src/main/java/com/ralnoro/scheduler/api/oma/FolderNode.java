/*
 * Wraps one metadata folder as a Swing tree node. Its subfolders are fetched from the object store
 * only on the first addChildren call, and m_hasExpanded records that the fetch has happened.
 */
package com.ralnoro.scheduler.api.oma;

import com.ralnoro.metadata.remote.MdException;
import com.ralnoro.metadata.remote.MdObjectStore;
import com.ralnoro.metadata.remote.Tree;

import java.rmi.RemoteException;
import java.util.List;

import javax.swing.tree.DefaultMutableTreeNode;

/**
 * Tree node for a metadata folder; its subfolders are loaded on demand.
 */
public class FolderNode extends DefaultMutableTreeNode
{
    private static final long serialVersionUID = 1L;

    private boolean m_hasExpanded;
    private Tree m_folder;
    private MdObjectStore m_store;
    
    public FolderNode(Tree folder, MdObjectStore store)
    {
        super(folder);
        m_folder = folder;
        m_store = store;
    }

    public Tree getFolder()
    {
        return m_folder;
    }
    
    public boolean isLeaf()
    {
        // Reports false until the children are loaded, so the tree shows an expand handle on an
        // unloaded folder; after loading it is a leaf only if it had no subfolders.
        return (m_hasExpanded && (getChildCount() == 0));
    }

    public boolean hasExpanded()
    {
        return m_hasExpanded;
    }

    public void setHasExpanded(boolean expanded)
    {
        m_hasExpanded = expanded;
    }

    public void addChildren() throws MdException, RemoteException
    {
        // Once a load has succeeded, later calls return here, so children are never added twice.
        if(hasExpanded())
            return;
            
        if(m_folder == null)
            return;
            
        List trees = MetaUtilities.getSubFolders(m_store, m_folder);
        for(int index = 0; index < trees.size(); index++)
        {
            Tree tree = (Tree) trees.get(index);
            DefaultMutableTreeNode nodeTree = new FolderNode(tree, m_store);
            add(nodeTree);
        }
        setHasExpanded(true);
    }
}
