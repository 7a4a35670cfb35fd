package com.ralnoro.models;

/**
 * Defines the data to represent a menu that can contain sub-menus.
 */
public interface MenuNodeInterface
  extends MenuItemNodeInterface
{
  /**
   * Defines where the image should be positioned with respect to the node
   * text.
   */
  public int getImagePosition();
  /**
   * The value is expected to be RIGHT or LEFT, though nothing here enforces it.
   */
  public void setImagePosition(int position);
  
  /**
   * Sets/Returns the alternate text that identifies the image resource.
   * @see #getImage
   */
  public void setAlternateText(String alternateText);
  /**
   * Returns the text given, or null when none was set.
   */
  public String getAlternateText();
  
}
