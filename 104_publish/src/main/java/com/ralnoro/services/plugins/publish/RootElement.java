/*
 * Element for the root node: its null metadata type makes createMetadataObject skip the query, so
 * getMetadataObject returns null and retries on each call; it adds no icon, tabs or actions.
 */
package com.ralnoro.services.plugins.publish;

import com.ralnoro.metadata.remote.Root;

import java.util.List;

import javax.swing.Icon;

public class RootElement
  extends PublishingElement
{
 
  RootElement( NodeRoot RootNode )
  {
    super( RootNode );
  }

  RootElement( AbstractPublishNode node )
  {
    super( node );
    
    // Rejects any node that is not a NodeRoot, after super has already taken the node's metadata.
    if( node instanceof NodeRoot == false )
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
    return null;
  }

  @Override
  protected final ActionList getActions( ActionList actions, boolean contextMenu )
  {
    ActionList result = actions != null ? actions : new ActionList(0);

    return result;
  }  
}
