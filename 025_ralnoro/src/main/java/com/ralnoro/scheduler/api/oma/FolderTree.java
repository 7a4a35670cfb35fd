/*
 * Builds a Swing tree under a hidden root, with one RepositoryNode per repository and FolderNode
 * descendants loaded from the metadata store. The constructor fetches the repository list when
 * none is given and adds each repository. It then calls the static addChildren on every node to
 * load the whole folder hierarchy under each repository, and expands each repository. Expansion
 * events load any folder that is still unloaded. The selection listener narrows the selection to
 * nodes whose user object is a Tree.
 */
package com.ralnoro.scheduler.api.oma;

import com.ralnoro.meta.SASOMI.IOMI;
import com.ralnoro.metadata.remote.CMetadata;
import com.ralnoro.metadata.remote.MdException;
import com.ralnoro.metadata.remote.MdFactory;
import com.ralnoro.metadata.remote.MdObjectStore;
import com.ralnoro.metadata.remote.Root;
import com.ralnoro.metadata.remote.Tree;

import java.rmi.RemoteException;
import java.util.ArrayList;
import java.util.Iterator;
import java.util.List;

import javax.swing.JTree;
import javax.swing.event.TreeExpansionEvent;
import javax.swing.event.TreeExpansionListener;
import javax.swing.event.TreeSelectionEvent;
import javax.swing.event.TreeSelectionListener;
import javax.swing.tree.DefaultMutableTreeNode;
import javax.swing.tree.DefaultTreeModel;
import javax.swing.tree.TreePath;
import javax.swing.tree.TreeSelectionModel;

/**
 * Tree representing metadata repositories and their subfolders.
 */
public class FolderTree extends JTree
{
    private static final long serialVersionUID = 1L;

    private DefaultMutableTreeNode m_rootNode;

    /**
     * Constructor which initializes a JTree using the passed connection and MdObject store.
     * 
     * @param connection
     *            valid and open connection to the workspace server
     * @param store
     *            valid object store which was registered with connection
     * @param repositoryList
     *            repositories to show; if null or empty, all repositories are used
     */
    public FolderTree(IOMI connection, MdObjectStore store, List repositoryList) throws RemoteException
    {
        // The root's user object is only a placeholder; setRootVisible(false) hides it, so
        // repositories appear as top-level nodes.
        super(new DefaultTreeModel(new DefaultMutableTreeNode("FOLDERROOT")));
        setShowsRootHandles(true);
        addTreeExpansionListener(new myTreeExpansionListener());
        addTreeSelectionListener(new myTreeSelectionListener());
        getSelectionModel().setSelectionMode(TreeSelectionModel.SINGLE_TREE_SELECTION);
        setRootVisible(false);
        setScrollsOnExpand(true);
        m_rootNode = (DefaultMutableTreeNode) getModel().getRoot();
        
        // A null or empty list means all repositories from the store's factory; if that lookup
        // fails, the tree is left with no repositories instead of the constructor throwing.
        if(repositoryList == null || repositoryList.isEmpty())
        {
            try
            {
                MdFactory factory = store.getFactory();
                repositoryList = factory.getOMIUtil().getRepositories();
            }
            catch(MdException mde)
            {
                repositoryList = new ArrayList();
            }
            catch(RemoteException re)
            {
                repositoryList = new ArrayList();
            }
        }
        
        Iterator iter = repositoryList.iterator();
        // Add each repository to the tree
        while(iter.hasNext())
        {
            try
            {
                // A repository whose node creation or addChildren throws MdException or
                // RemoteException is left out, and the loop moves on to the next one.
                CMetadata meta = (Root) iter.next();
                RepositoryNode reposNode = new RepositoryNode(meta, store);
                reposNode.addChildren();
                m_rootNode.add(reposNode);
            }
            catch(MdException mde)
            {
            }
            catch(RemoteException re)
            {
            }
        }

        // For each repository node in the tree add the folders until we reach the leaf
        int count = m_rootNode.getChildCount();
        // Runs after every repository is attached: it loads all folders under each repository and
        // then expands the repository so its first level is visible.
        for(int x = 0; x < count; x++)
        {
            DefaultMutableTreeNode node = (DefaultMutableTreeNode) m_rootNode.getChildAt(x);
            addChildren(node);
            expandPath(new TreePath(node.getPath()));
        }
    }

    public DefaultMutableTreeNode getRootNode()
    {
        return m_rootNode;
    }

    /**
     * Recursive loader. A FolderNode loads its own subfolders and then recurses into each. A
     * RepositoryNode only recurses, because the constructor already called its addChildren, and
     * other node types are ignored. If a folder fails to load, its subtree stops there and its
     * flag stays false, so the expansion listener can retry it later.
     */
    private static void addChildren(DefaultMutableTreeNode node)
    {
        if(node instanceof FolderNode)
        {
            FolderNode fnode = (FolderNode) node;
            try
            {
                fnode.addChildren();
                for(int x = 0; x < fnode.getChildCount(); x++)
                {
                    DefaultMutableTreeNode cnode = (DefaultMutableTreeNode) fnode.getChildAt(x);
                    addChildren(cnode);
                }
            }
            catch(RemoteException re)
            {
                return;
            }
            catch(MdException mde)
            {
                return;
            }
        }
        else if(node instanceof RepositoryNode)
        {
            RepositoryNode rnode = (RepositoryNode) node;
            for(int x = 0; x < rnode.getChildCount(); x++)
            {
                DefaultMutableTreeNode cnode = (DefaultMutableTreeNode) rnode.getChildAt(x);
                addChildren(cnode);
            }
        }
    }

    private class myTreeExpansionListener implements TreeExpansionListener
    {
        public myTreeExpansionListener()
        {
        }

        public void treeCollapsed(TreeExpansionEvent arg0)
        {
        }

        public void treeExpanded(TreeExpansionEvent event)
        {
            DefaultMutableTreeNode node = (DefaultMutableTreeNode) event.getPath().getLastPathComponent();
            // Only unloaded FolderNodes need work here; other nodes and folders that are already
            // loaded are left alone.
            if(node instanceof FolderNode)
            {
                FolderNode folder = (FolderNode) node;
                if(!folder.hasExpanded())
                {
                    try
                    {
                        folder.addChildren();
                        folder.setHasExpanded(true);
                        if(folder.getChildCount() > 0)
                        {
                            // For an unloaded folder, the tree model reports it as not a leaf, so
                            // expanding the first child fires this listener again for it. The
                            // first-child chain below the expanded folder is loaded and opened in
                            // turn.
                            DefaultMutableTreeNode child = (DefaultMutableTreeNode) folder.getFirstChild();
                            if(child != null)
                            {
                                TreePath tp = new TreePath(child.getPath());
                                FolderTree.this.expandPath(tp);
                            }
                        }
                    }
                    catch(RemoteException re)
                    {
                    }
                    catch(MdException mde)
                    {
                    }
                }
            }
        }
    }

    private class myTreeSelectionListener implements TreeSelectionListener
    {
        public void valueChanged(TreeSelectionEvent arg0)
        {
            // Rebuilds the selection, keeping only paths whose last node holds a Tree; kept paths
            // fill the new array from the front. With SINGLE_TREE_SELECTION there is at most one
            // path.
            TreePath[] spaths = getSelectionPaths();
            TreePath[] tpaths = null;
            if(spaths != null)
            {
                int index = 0;
                int num = spaths.length;
                tpaths = new TreePath[num];
                for(int i = 0; i < num; i++)
                {
                    TreePath path = spaths[i];
                    Object obj = ((DefaultMutableTreeNode) path.getLastPathComponent()).getUserObject();
                    if(obj instanceof Tree)
                    {
                        tpaths[index++] = path;
                    }
                }
            }
            else
            {
                // No selection gives an empty array, so setSelectionPaths always receives a
                // non-null value.
                tpaths = new TreePath[0];
            }
            FolderTree.this.setSelectionPaths(tpaths);
        }
    }
}
