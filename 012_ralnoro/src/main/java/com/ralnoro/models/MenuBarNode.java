/*
 * Root node of a menu bar, labelled MenuBar, whose children must implement MenuNodeInterface; any
 * other child makes addNodeChild throw IllegalArgumentException.
 */
package com.ralnoro.models;

public class MenuBarNode
  extends Node
  implements MenuBarNodeInterface
{
  public static final String RB_KEY = "MenuBarNode.";

  public MenuBarNode()
  {
    setNodeText("MenuBar");
  }

  public void addNodeChild(SimpleNodeInterface node, int index)
  {
    super.addNodeChild(node, index);

    if (!(node instanceof MenuNodeInterface))
      throw new IllegalArgumentException(RB.getStringResource(RB_KEY, "addChildWarning.txt"));    
  }

}
