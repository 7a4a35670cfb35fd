package com.ralnoro.servlet.tbeans.models;

import javax.swing.tree.MutableTreeNode;

/*
* MenuNode: A Node class providing types which may be added to menu nodes and handle selections or actions.
* MenuItemNode(0+) with each direct child executed if selected.
*/
public class MenuNode extends SimpleMenuItemNode {

  public static final String RB_KEY = "MenuNode.";
  
  public MenuNode() {
    this(null, null, null);
    // Copies the label into the node text; with this constructor the label is null.
    setNodeText(getLabel());
  }
  
  public MenuNode(String menuNodeName, String image, String url) {
    super();
    setLabel(menuNodeName);
    setImage(image);
    setURL(url);
    setEnabled(true);
    setWrap(true);
  }
  
  public MenuNode(String menuNodeName, String image) {
    this(menuNodeName, image, null);
  }
  
  public MenuNode(String menuNodeName) {
    this(menuNodeName, null, null);
    setLabel(menuNodeName);
  }
  
  /**
   * Accepts any MutableTreeNode child, not only menu item nodes.
   */
  public void add(MutableTreeNode newChild, int index) {
    insert(newChild, index);
  }
  
}
