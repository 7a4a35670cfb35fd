/*
 * A tree node that wraps a Repository as its user object and keeps a lazily created list of child
 * nodes. The list is filled by the _populateNode() hook, which does nothing here.
 */
package com.ralnoro.workspace.mgmt.visuals;

import com.ralnoro.workspace.Repository;
import com.ralnoro.workspace.WAdminResource;

import java.util.List;
import java.util.Vector;

import javax.swing.Icon;
import javax.swing.tree.DefaultMutableTreeNode;

public class ReposSelectorNode extends DefaultMutableTreeNode {
	private static final long serialVersionUID = 1L;
    private static WAdminResource bundle = WAdminResource.getBundle(ReposSelectorNode.class);
    
    protected Vector m_repositoryNodesList;
    protected Repository m_repository;
 
    public ReposSelectorNode(Repository repository)
    {
        // The repository also becomes the node's user object; setRepository later changes only
        // m_repository.
        super(repository);
        m_repository = repository;
    }

    public void setRepository(Repository repository)
    {
        m_repository = repository;
    }

    public Repository getRepository()
    {
        return m_repository;
    }

    public String getName()
    {
        // Throws if the node holds no repository.
        return m_repository.getName();
    }

    /**
     * Clears any existing list and repopulates it. If the list was never created it stays null,
     * and _populateNode() still runs.
     */
    public void refresh()
    {
        if (m_repositoryNodesList != null)
            m_repositoryNodesList.removeAllElements();

        _populateNode();
    }
    
    protected void _populateNode() {}

    protected void refreshChildLists()
    {
        // Creates and populates the list on the first call only; later calls leave it as it is.
        if (m_repositoryNodesList == null)
        {
            m_repositoryNodesList = new Vector();
            _populateNode();
        }
    }

    public List getRepositoryNodesList()
    {
        // Null until refreshChildLists() runs.
        return m_repositoryNodesList;
    }

    public Icon getIcon(int size)
    {
        return bundle.getImageIcon("Common.Repository.image");
    }
    
    public boolean getAllowsChildren()
    {
        // Always true, even while the list is empty or null.
        return true;
    }
}
