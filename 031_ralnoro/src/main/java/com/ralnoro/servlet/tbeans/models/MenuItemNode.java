package com.ralnoro.servlet.tbeans.models;

/*
* MenuItemNode: A Node class providing types which may be added to a MenuNode and handle selections or actions.
* MenuItemNode(0+) are added to MenuNode(0..1) for a drop down menu selections.
*/
public class MenuItemNode extends SimpleMenuItemNode {
  public static final String RB_KEY = "MenuItemNode.";
  
  public MenuItemNode() {
    // Label, image and URL start as null; wrap and enabled are set to true.
    this(null, null, null);
  }
  
  public MenuItemNode(String menuItemNodeName, String image, String url) {
    super();
    setLabel(menuItemNodeName);
    setImage(image);
    setURL(url);
    setWrap(true);
    setEnabled(true);
  }
  public MenuItemNode(String menuItemNodeName, String image) {
    this(menuItemNodeName, image, null);
  }
  public MenuItemNode(String menuItemNodeName) {
    this(menuItemNodeName, null, null);
  }
  public void addNodeChild(TreeNode newChild, int index) {
    insert(newChild, index);
  }

  

}
