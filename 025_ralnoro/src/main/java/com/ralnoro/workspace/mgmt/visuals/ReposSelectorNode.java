package com.ralnoro.workspace.mgmt.visuals;

import com.ralnoro.workspace.Repository;
import com.ralnoro.workspace.WAdminResource;

import java.util.List;
import java.util.Vector;

import javax.swing.Icon;
import javax.swing.tree.DefaultMutableTreeNode;

/**
 * A tree node wrapping a repository. Its child list is created lazily and filled by subclasses
 * through _populateNode.
 */
public class ReposSelectorNode extends DefaultMutableTreeNode
{
  private static final long serialVersionUID = 1L;

  private static WAdminResource bundle = WAdminResource.getBundle(ReposSelectorNode.class);

  protected Vector        m_repositoryNodesList;
  protected Repository    m_repository;

  public ReposSelectorNode(Repository repository)
  {
    super(repository);
    m_repository=repository;
  }

  public void setRepository(Repository repository)
  {
    m_repository=repository;
  }

  public Repository getRepository()
  {
    return m_repository;
  }

  public String getName()
  {
    return m_repository.getName();
  }

  /**
   * This clears the list but does not create one, so a node whose list was never created stays
   * without a list.
   */
  public void refresh()
  {
    if ( m_repositoryNodesList != null )
    {
      m_repositoryNodesList.removeAllElements();
    }

    _populateNode();
  }

  /**
   * Template method for the node to load its data.
   */
  protected void _populateNode()
  {
  }

  protected void refreshChildLists()
  {
    // The list is built and populated only once; later calls do nothing until refresh.
    if ( m_repositoryNodesList == null )
    {
      m_repositoryNodesList = new Vector();

      _populateNode();
    }
  }

  /**
   * Returns null until refreshChildLists has run.
   */
  public List getRepositoryNodesList()
  {
    return m_repositoryNodesList;
  }

  /**
   * Provides the method to return the icon given the icon size.
   *
   * @return Icon for this node type.
   */
  public Icon getIcon( int iconSize )
  {
    return bundle.getImageIcon("Common.Repository.image");
  }

  /**
   *  @return boolean Whether this type of node has children.
   */
  public boolean getAllowsChildren()
  {
    return true;
  }
}
