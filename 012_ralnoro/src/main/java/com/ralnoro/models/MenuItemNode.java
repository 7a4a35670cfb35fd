/*
 * Menu item node holding a label, image, link and display settings, where setLabel copies the
 * label into the node text on every call. The constructors differ only in which of label, image
 * and URL they set. Unset strings stay null, except label, which starts empty, and target, which
 * starts as _self. Children are limited to MenuNodeInterface nodes, so addNodeChild throws for a
 * plain MenuItemNode child.
 */
package com.ralnoro.models;

public class MenuItemNode
  extends Node
  implements MenuItemNodeInterface
{
  public static final String RB_KEY = "MenuItemNode.";
  
  /**
   * Starts empty rather than null so the no-argument constructor gives the node an empty text.
   */
  private String label = "";
  private String image;
  private String URL;
  private String styleClassPrefix;
  private String customAction;
  /**
   * Items start enabled and wrapped.
   */
  private boolean enabled = true;
  private boolean wrap = true;
  private String disabledImage = null;
  /**
   * Default target frame for the URL when none is set.
   */
  private String target = "_self";  
  /**
   * Tab index and access key are kept as strings and are not checked.
   */
  private String tabindex;
  private String accesskey;
  private String title;
  private String alternateText;

  public MenuItemNode()
  {
    setNodeText(label);
  }

  public MenuItemNode(String label, String image, String url)
  {
    setLabel(label);
    setImage(image);
    setURL(url);
  }

  public MenuItemNode(String label, String image)
  {
    setLabel(label);
    setImage(image);
  }
  
  public MenuItemNode(String label)
  {
    setLabel(label);
  }
  
  public String getLabel()
  {
    return label;
  }

  /**
   * Keeps label and node text in step; a null label is passed to setNodeText unchanged.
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
  
  /**
   * Defines the target frame for the URL.
   */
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

  public void setURL(String url)
  {
    URL = url;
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
   * Sets the alternate text that identifies the image resource.
   * @see #getImage
   */
  public void setAlternateText(String alternateText)
  {
    this.alternateText = alternateText;
  }
  
  /**
   * Returns the alternate text that identifies the image resource.
   * @see #setImage
   */
  public String getAlternateText()
  {
    return alternateText;
  }

  /**
   * Accepts only MenuNodeInterface children; MenuNode qualifies, while MenuItemNode and selector
   * items do not.
   */
  public void addNodeChild(SimpleNodeInterface node, int index)
  {
    super.addNodeChild(node, index);

    if (!(node instanceof MenuNodeInterface))
      throw new IllegalArgumentException(RB.getStringResource(RB_KEY, "addChildWarning.txt"));
  }  
  
}
