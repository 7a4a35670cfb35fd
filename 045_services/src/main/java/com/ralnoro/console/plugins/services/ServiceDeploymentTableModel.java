package com.ralnoro.console.plugins.services;

import com.ralnoro.console.plugins.ElementInterface;
import com.ralnoro.console.plugins.NodeInterface;
import com.ralnoro.workspace.MessageUtil;

import java.util.ArrayList;
import java.util.List;

import javax.swing.JOptionPane;

/**
 * This class adapts a hierarchy node group component to the AbstractTableModel API.
 */
public class ServiceDeploymentTableModel extends BaseTableModel
{
	private static final long serialVersionUID = 3618981183061766705L;

  /**
   * Constructor.
   * 
   * @param nodeGroup The parent hierarchy node group component
   * @param itemList The list of Service elements to populate this model
   */
  public ServiceDeploymentTableModel(NodeInterface nodeGroup,
                               List itemList)
  {
    // call parent constructor
    super(nodeGroup, itemList);
  }

  /**
   * Creates the delete action for the selected service deployment items.
   */
  protected final ActionList getActionsForSelectedItems(boolean isPopup, ElementInterface[] systemRoots)
  {
    // There is always exactly one action, delete, covering every selected item.
    ActionList actionList = new ActionList(1);

    try
    {
      // Every selected root must be a ServiceDeploymentItem; on a mismatch the cast error is shown
      // and the returned list holds no delete action.
      int numItems = systemRoots.length;

      // we'll use the following to create a list of Service models component objects
      List componentList = new ArrayList(numItems);

      // this variable will hold a reference to the Service model object
      ServiceDeploymentItem serviceDeploymentItem = null;

      // create a list of selected SAS Services from the chosen list
      for (int i=0; i < numItems; i++)
      {
        serviceDeploymentItem = (ServiceDeploymentItem)systemRoots[i];
        componentList.add(serviceDeploymentItem);
      }

      // create the delete service action and add it to the collection
      DeleteServiceDeploymentAction deleteAction = new DeleteServiceDeploymentAction(componentList);
      actionList.add(deleteAction);
    }
    catch (ClassCastException e)
    {
      // this should never happen.  However, in the event it does happen, this block
      // of code will correctly handle it
      MessageUtil.displayMessage(e.getLocalizedMessage(), JOptionPane.ERROR_MESSAGE);
    }

    return actionList;
  }
}
