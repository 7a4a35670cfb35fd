/*
 * Element for the repository node: its metadata type "Tree" lets getMetadataObject query the
 * repository, it shows no icon or extra property tabs, and it returns the given action list or a
 * new empty one.
 */
package com.ralnoro.services.plugins.publish;

import com.ralnoro.metadata.remote.Root;

import java.util.List;

import javax.swing.Icon;

public class RepositoryElement
  extends PublishingElement
{
 
  RepositoryElement( NodeRepository repositoryNode )
  {
    super( repositoryNode );
  }

  RepositoryElement( AbstractPublishNode node )
  {
    super( node );
    
    // The type check runs after super, so the node's metadata has already been read when a wrong
    // node type is rejected.
    if( node instanceof NodeRepository == false )
    {
      throw new IllegalArgumentException();
    }
  }

  @Override
  public final Icon getIcon( int type )
  {
    return null; // icon for the node will come from the node itself (otherwise it won't change)
  }

  public final void addItemSpecificPropertyTabs( List list, Root metadataObject )
  {
  }

  @Override
  protected final String getMetadataType()
  {
    return "Tree";
  }

  @Override
  protected final ActionList getActions( ActionList actions, boolean contextMenu )
  {
    ActionList result = actions != null ? actions : new ActionList(0);

    return result;
  }  
}
