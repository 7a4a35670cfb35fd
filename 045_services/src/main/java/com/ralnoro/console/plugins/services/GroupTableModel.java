package com.ralnoro.console.plugins.services;

import com.ralnoro.console.plugins.ElementInterface;
import com.ralnoro.console.plugins.NodeInterface;
import com.ralnoro.workspace.MessageUtil;

import java.util.ArrayList;
import java.util.List;

/**
 * A table model for service groups.
 */
public class GroupTableModel extends BaseTableModel
{
  /** <code>serialVersionUID</code> */
  private static final long serialVersionUID = 3978990963924612918l;

  /**
   * Constructs a GroupTableModel.
   * 
   * @param parentNode parent node whose children will be listed
   * @param children List of the children of the parent node
   */
  public GroupTableModel(NodeInterface parentNode, List children) {
    super(parentNode, children);
  }

  /**
   * Returns the list of actions that are associated with this type of table model and the specified list of items.
   * 
   * @param inContextMenu Whether the actions are to be in a context menu.
   * @param elements The list of the selected elements.
   * @return The list of actions that are associated with this type of table model.
   */
  protected final ActionList getActionsForSelectedItems(boolean inContextMenu, ElementInterface[] elements) {
    // Populate a list of actions that apply to all of the selections.
    ActionList commonActionList = new ActionList(1);

    try {
      int numElements = elements.length;
      ElementInterface element = null;
      List serviceGroupList = new ArrayList(numElements);

      for (int i = 0; i < numElements; i++) {
        element = elements[i];

        // Elements that are not GroupItems are ignored, so a mixed selection still offers a delete
        // for its groups.
        if (element instanceof GroupItem) {
          serviceGroupList.add(element);
        }
      }

      // The delete action is added only if at least one group is selected; otherwise an empty list
      // is returned.
      if (serviceGroupList.size() > 0) {
        // Create a 'Delete Group' action for the specified Group objects.
        DeleteGroupAction deleteGroupAction = new DeleteGroupAction(serviceGroupList);
        commonActionList.add(deleteGroupAction);
      }
    }
    catch (ClassCastException e) {
      // A cast failure is shown to the user and the actions gathered so far are still returned.
      MessageUtil.displayMessage(e.getLocalizedMessage(), 0);
    }

    return commonActionList;
  }
}
