package com.ralnoro.servlet.beans;

/*
 *
 * Base class for menus
 *
 */
public abstract class BaseMenu extends BaseMenuItem implements MenuInterface
{
  /**
   * Menu types 1 to 4 and image positions 5 and 6 share one number space; the setters do not check
   * the range.
   */
  public static final int HOVER = 1;
  public static final int NAVIGATION = 2;
  public static final int SELECTOR_EXPAND = 3;
  public static final int SELECTOR_EXTERNAL = 4;

  public static final int RIGHT = 5;
  public static final int LEFT = 6;

  private int menuType = HOVER;
  private int imagePosition = RIGHT;
  private String alternateText;

  /**
   * The type of menu.
   *
   * @return The menu type.
   */
  public int getMenuType()
  {
    return menuType;
  }

  /**
   * Sets the menu type.
   *
   * @param menuType New value to set for menu type.
   * Possible values are:
   * <UL>
   *   <LI>HOVER</LI>
   *   <LI>NAVIGATION</LI>
   *   <LI>SELECTOR_EXPAND</LI>
   *   <LI>SELECTOR_EXTERNAL</LI>
   * </UL>
   */
  public void setMenuType(int menuType)
  {
    this.menuType = menuType;
  }

  /**
   * The image position.
   *
   * @return The image position.
   */
  public int getImagePosition()
  {
    return imagePosition;
  }

  /**
   * Sets the image position.
   *
   * @param position New value to set for image position.
   * Possible values are
   * <UL>
   *   <LI>RIGHT</LI>
   *   <LI>LEFT</LI>
   * </UL>
   */
  public void setImagePosition(int position)
  {
    imagePosition = position;
  }

  /**
   * The alternate text.
   *
   * @return The alternate text.
   */
  public String getAlternateText()
  {
    return alternateText;
  }

  /**
   * Sets the alternate text.
   *
   * @param value New value to set for alternate text.
   */
  public void setAlternateText(String value)
  {
    alternateText = value;
  }

}
