/*
 * Tree node for one repository whose children, the root folders, are created lazily. addChildren
 * locates the repository's software component on first use, adds a FolderNode for each root
 * folder, and then marks the node as expanded so that later calls return at once. If no component
 * is found, the node stays unexpanded and childless, so the next call tries the lookup again.
 */
package com.ralnoro.scheduler.api.oma;

import com.ralnoro.metadata.remote.CMetadata;
import com.ralnoro.metadata.remote.MdException;
import com.ralnoro.metadata.remote.MdObjectStore;
import com.ralnoro.metadata.remote.SoftwareComponent;
import com.ralnoro.metadata.remote.Tree;

import java.rmi.RemoteException;
import java.util.List;

import javax.swing.tree.DefaultMutableTreeNode;

/**
 * RepositoryNode is a node in JAVA UI's jstree that represents a
 * Foundation repository.
 */
public class RepositoryNode extends javax.swing.tree.DefaultMutableTreeNode {
    private static final long serialVersionUID = 1L; 
    private boolean m_hasExpanded;
    private CMetadata m_repos;
    private MdObjectStore m_store;
    private SoftwareComponent m_bipService;

    /**
     * Constructs a node for a repository.
     *
     * @param repos Java object of the repository
     * @param store Java ObjectStore object of the repository
     */
    public RepositoryNode(CMetadata repos, MdObjectStore store) {
        // The repository object also serves as the Swing user object of this node.
        super(repos);
        m_repos = repos;
        m_store = store;
    }

    public CMetadata getRepository() {
        return m_repos;
    }
    
    public SoftwareComponent getSoftwareComponent() {
        return m_bipService;
    }

    public boolean hasExpanded() {
        return m_hasExpanded;
    }

    public void setHasExpanded(boolean expanded) {
        m_hasExpanded = expanded;
    }

    public void addChildren() throws com.ralnoro.metadata.remote.MdException, RemoteException {
        if (hasExpanded() == true) {
            return;
        }
        if (m_repos != null && m_bipService == null) {
            // The component is cached after the first successful lookup and is not searched for
            // again.
            m_bipService = MetaUtilities.locateSoftwareComponent(m_repos.getId(), m_store);
        }
        if (m_bipService == null) {
            return;
        }
        List trees = MetaUtilities.getRootFolders(m_store, m_bipService);
        for (int i = 0; i < trees.size(); i++) {
            Tree tree = (Tree)trees.get(i);
            DefaultMutableTreeNode nodeTree = new FolderNode(tree, m_store);
            this.add(nodeTree);
        }
        // Set only after every folder has been added, so an exception before this point leaves the
        // node unexpanded.
        setHasExpanded(true);
    }
}
