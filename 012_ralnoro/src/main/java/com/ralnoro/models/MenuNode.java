/*
 * Menu node that can hold sub-menus, plain items and selector items, with the same label, image,
 * link and display settings as MenuItemNode plus an image position. setLabel copies the label into
 * the node text. Together with MenuBarNode and MenuItemNode it fixes the shape of a menu: a bar
 * holds only menus, a menu holds menus, items or selector items, and an item holds only menus.
 */
package com.ralnoro.models;

/**
 * Defines the model for a simple menu item node.
 * Stores the label, image, target, and URL for the menu item
 */
public class MenuNode
  extends Node
  implements MenuNodeInterface
{
  public static final String RB_KEY = "MenuNode.";

  /**
   * Values for imagePosition, relative to the node text.
   */
  public static final int RIGHT = 1;
  public static final int LEFT = 2;

  /**
   * The image sits right of the text unless setImagePosition changes it; that setter stores any
   * int without checking it against RIGHT or LEFT.
   */
  private int imagePosition = RIGHT;
  /**
   * Starts empty so the no-argument constructor sets an empty node text.
   */
  private String label = "";
  private String image;
  private String URL;
  private String styleClassPrefix;
  private String customAction;
  /**
   * Menus start enabled and wrapped, with no disabled image and _self as the target frame.
   */
  private boolean enabled = true;
  private boolean wrap = true;
  private String disabledImage = null;
  private String target = "_self";
  private String alternateText;
  private String tabindex;
  private String accesskey; 
  private String title;

  public MenuNode()
  {
    setNodeText(label);
  }

  public MenuNode(String label, String image, String URL)
  {
    setLabel(label);
    setImage(image);
    setURL(URL);
  }

  public MenuNode(String label, String image)
  {
    setLabel(label);
    setImage(image);
  }

  public MenuNode(String label)
  {
    setLabel(label);
  }

  public String getLabel()
  {
    return label;
  }

  /**
   * Label and node text are always set together here; a null label reaches setNodeText as null.
   */
  public void setLabel(String label)
  {
    this.label = label;
    setNodeText(label);
  }

  public String getImage()
  {
    return image;
  }

  public void setImage(String image)
  {
    this.image = image;
  }

  public String getDisabledImage()
  {
    return disabledImage;
  }

  public void setDisabledImage(String image)
  {
    disabledImage = image;
  }

  public String getTarget()
  {
    return target;
  }

  public void setTarget(String value)
  {
    target = value;
  }

  public String getURL()
  {
    return URL;
  }

  public void setURL(String URL)
  {
    this.URL = URL;
  }

  public void setStyleClassPrefix(String styleClassPrefix)
  {
    this.styleClassPrefix = styleClassPrefix;
  }

  public String getStyleClassPrefix()
  {
    return styleClassPrefix;
  }

  public boolean getEnabled()
  {
    return enabled;
  }

  public void setEnabled(boolean enabled)
  {
    this.enabled = enabled;
  }

  public String getCustomAction()
  {
    return customAction;
  }

  public void setCustomAction(String action)
  {
    customAction = action;
  }

  public int getImagePosition()
  {
    return imagePosition;
  }

  public void setImagePosition(int position)
  {
    imagePosition = position;
  }

  /**
   * Sets the alternate text that identifies the image resource.
   * @see #getImage
   */
  public void setAlternateText(String value)
  {
    alternateText = value;
  }

  /**
   * Returns the alternate text that identifies the image resource.
   * @see #setImage
   */
  public String getAlternateText()
  {
    return alternateText;
  }
  
  public boolean getWrap()
  {
    return wrap;
  }
  
  public void setWrap(boolean wrap)
  {
    this.wrap = wrap;
  }
  
  public void setTabIndex(String value)
  {
    tabindex = value;  
  }
  
  public String getTabIndex()
  {
    return tabindex;
  }
  
  public void setAccessKey(String value)
  {
    accesskey = value;
  }
  
  public String getAccessKey()
  {
    return accesskey;
  }
  
  public void setTitle(String value)
  {
    title = value;
  }
  
  public String getTitle()
  {
    return title;
  }

  /**
   * Throws IllegalArgumentException for any child that is not a menu, menu item or selector menu
   * item; MenuNode, MenuItemNode and SelectorMenuItemNode all pass.
   */
  public void addNodeChild(SimpleNodeInterface node, int index)
  {
    super.addNodeChild(node, index);

    if (!(node instanceof MenuNodeInterface) &&
        !(node instanceof MenuItemNodeInterface) &&
        !(node instanceof SelectorMenuItemNodeInterface))
    throw new IllegalArgumentException(RB.getStringResource(RB_KEY, "addChildWarning.txt"));
  }
}
