package com.ralnoro.models;

/**
 * Defines the data to represent a menu item selection within a menu
 * structure.
 */
public interface MenuItemNodeInterface
  extends NodeInterface
{
  /**
   * Label shown for the item, also used as the node text in the shown implementations.
   */
  public String getLabel();
  public void setLabel(String label);

  public String getImage();
  public void setImage(String image);
  
  public String getDisabledImage();
  public void setDisabledImage(String image);

  public String getURL();
  public void setURL(String URL);
  
  /**
   * Frame name used when the URL is followed.
   */
  public String getTarget();
  public void setTarget(String target);  

  /**
   * Allows the style class of the control to be overridden from the
   * default implementation.
   */
  public void setStyleClassPrefix(String styleClassPrefix);
  /**
   * Returns the prefix set, or null when none was set.
   */
  public String getStyleClassPrefix();

  /**
   * Defines whether or not the menu item is enabled.
   */
  public boolean getEnabled();
  /**
   * Items start enabled in the shown implementations.
   */
  public void setEnabled(boolean enabled);
  
   /**
   * Defines a custom action to execute.
   */
  public String getCustomAction();
  /**
   * Holds the action text as given; nothing here runs it.
   */
  public void setCustomAction(String action);
}
