package com.ralnoro.console.plugins.services;

import com.ralnoro.console.plugins.NodeInterface;

import javax.swing.Icon;

/**
 * This class encapsulates a Service Deployment software component that is stored in a
 * metadata repository.  In addition, it contains information that associates it with a
 * hierarchy that contains this item.
 */
public class ServiceDeploymentItem extends BaseElement
{

  /**
   * Constructor.
   * 
   * @param softwareComponent
   * @param node
   */
  public ServiceDeploymentItem( com.ralnoro.metadata.remote.SoftwareComponent softwareComponent,
                                NodeInterface node )
  {
    super(softwareComponent, node);
  }

  /**
   * @return The Service Deployment software component object reference
   */
  public final com.ralnoro.metadata.remote.SoftwareComponent getSoftwareComponent()
  {
    // The cast holds because the constructor accepts only a SoftwareComponent.
    return (com.ralnoro.metadata.remote.SoftwareComponent)getMetadataObject(false);
  }

  /* (non-Javadoc)
   * @see com.ralnoro.console.plugins.ElementInterface#getIcon(int)
   */
  public Icon getIcon(int size)
  {
    return SoftwareComponent.getIcon(size, false);
  }

  /**
   * Adds the open action as the default action before the inherited actions.
   */
  public final ActionList getContextMenuActions(ActionList actionList)
  {
    // A null list starts a new one with room for 10 entries; otherwise the open action goes ahead
    // of whatever the caller has added.
    actionList = (actionList != null) ? actionList : new ActionList(10);

    OpenAction openAction = new OpenAction(this);
    actionList.add(openAction);
    actionList.setDefaultAction(openAction);
    // The null entry separates the open action from the inherited actions in the menu.
    actionList.add(null);

    return super.getContextMenuActions(actionList);
  }
}
