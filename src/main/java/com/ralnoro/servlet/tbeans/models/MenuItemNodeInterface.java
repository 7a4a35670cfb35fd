package com.ralnoro.servlet.tbeans.models;

/**
 * The model of one item of a menu: what the menu bar copies into the menu
 * item it renders for the node.
 * @see SimpleMenuItemNode
 */
public interface MenuItemNodeInterface extends NodeInterface
{
    public String getLabel();

    /**
     * @return the URL the item opens, or null
     */
    public String getURL();

    /**
     * @return the window or frame the URL opens in, or null
     */
    public String getTarget();

    /**
     * Image URIs and alt text of the item; the disabled image is the one for an item that is not
     * enabled.
     */
    public String getImage();
    public String getDisabledImage();
    public String getAlternateText();

    /**
     * @return 1 (right of the label), 2 (left of it), or 0 or less for the default
     */
    public int getImagePosition();

    public boolean isEnabled();
    public boolean isWrapped();
    public String getStyleClassPrefix();
    public String getTitle();
    /**
     * The tab index and access key let the item be reached from the keyboard.
     */
    public int getTabIndex();
    public String getAccessKey();

    /**
     * Each size has both a plain and a percentage form.
     */
    public int getHeight();
    public int getHeightPercentage();
    public int getWidth();
    public int getWidthPercentage();

    /**
     * @return the script run when the item is clicked, or null
     */
    public String getOnClick();

    /**
     * @return the script run when the item gets the focus, or null
     */
    public String getOnFocus();
}
