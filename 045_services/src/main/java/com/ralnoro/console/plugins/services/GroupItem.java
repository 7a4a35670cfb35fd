package com.ralnoro.console.plugins.services;

import com.ralnoro.console.plugins.NodeInterface;
import com.ralnoro.metadata.remote.MdException;

import javax.swing.Icon;

/**
 * Defines a leaf tree node item for a service group.
 */
public class GroupItem extends BaseElement
{
  /**
   * Constructs an GroupItem tree node.
   * 
   * @param tree The tree containing this node.
   * @param parentNodeObject parent node from which this object is created and into which it is placed
   */
  GroupItem(com.ralnoro.metadata.remote.Tree tree, NodeGroup parentNodeObject) {
    super(tree, parentNodeObject);
  }

  /**
   * Returns the group tree associated with this node.
   * 
   * @return The group tree of this node.
   */
  final com.ralnoro.metadata.remote.Tree getTree() {
    // The false argument is passed through to getMetadataObject and the result is cast to the
    // metadata Tree type.
    return (com.ralnoro.metadata.remote.Tree) getMetadataObject(false);
  }

  /**
   * Returns an icon representing this element.
   * 
   * @param iconSize An integer that specifies whether the icon should be small or large.
   * @return The icon associated with this element.
   */
  public final Icon getIcon(int iconSize) {
    // The icon comes from the services Tree class, not from the metadata Tree, with false as its
    // second argument.
    return Tree.getIcon(iconSize, false);
  }

  /**
   * Returns and optionally populates the list of context menu actions.
   * 
   * @param actionList The list of actions to be populated in the context menu; a null list requests a new one.
   * @return The list of actions associated with the context menu.
   */
  public final ActionList getContextMenuActions(ActionList actionList) {
    // Create an action list if one is not provided.
    if (actionList == null) {
      // Ten is only the starting capacity of the new list.
      actionList = new ActionList(10);
    }

    // Create an 'Open' action.
    OpenAction openAction = new OpenAction(this);
    actionList.add(openAction);
    // Open is both the first entry and the default action, followed by a null separator before the
    // inherited actions.
    actionList.setDefaultAction(openAction);
    actionList.add(null);

    // Add the actions from the super class.
    actionList = super.getContextMenuActions(actionList);

    return actionList;
  }

  /**
   * Returns the context of the selected item. The context is the folder that the node is saved in. For example, if a
   * first-level node is selected, the context is an empty string. If a second-level node is selected (within the
   * "Folder1" folder, for example), the context is "Folder1".
   * 
   * @return The context for the selected node.
   * @throws MdException If an error occurs when getting the context from the metadata repository.
   */
  public String getContext() throws MdException {
    // Without a node the context stays empty, the same as a first-level node.
    String context = "";
    NodeInterface thisNodeObject = getNode();
    if (thisNodeObject != null) {
      // The node is assumed to be a NodeGroup; any other node type throws ClassCastException.
      context = ((NodeGroup) thisNodeObject).getContext();
    }

    return context;
  }
}
