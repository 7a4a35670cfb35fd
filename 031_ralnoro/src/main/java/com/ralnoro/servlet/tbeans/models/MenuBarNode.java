package com.ralnoro.servlet.tbeans.models;

/* 
* MenuBarNode - Top level container optionally placed at the top left of the root display area to hold MenuNode or MenuItemNodes.
*/
public class MenuBarNode extends Node implements MenuBarNodeInterface{
  public static final String RB_KEY = "MenuBarNode.";

  public MenuBarNode() {
    super();
    setNodeText("MenuBar");
  }
  
  /**
   * The index goes straight to insert, so an out-of-range index fails there; the type check
   * changes nothing.
   */
  public void add(TreeNode newChild, int index) {
    insert(newChild, index);
    if(newChild instanceof MenuNodeInterface) {
    } else {
    }
  }



}
