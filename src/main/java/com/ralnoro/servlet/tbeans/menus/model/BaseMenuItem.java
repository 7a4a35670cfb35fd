package com.ralnoro.servlet.tbeans.menus.model;

/**
 * An entry of an HTML menu (a menu bar item or a popup menu item): its text, images and what
 * choosing it does. A separator item only divides the entries around it.
 */
public class BaseMenuItem
{
    private String id;
    private String text;
    private String title;
    private String image;
    private String disabledImage;
    private String alternateText;
    private String url;
    private String javascript;
    /**
     * A disabled item is written as a half-opacity span with no link, so its sub menu, script and
     * URL can't be reached.
     */
    private boolean disabled;
    private boolean separator;
    /**
     * Written as a check mark before the image and text.
     */
    private boolean selected;

    /**
     * When not null, written as the id of the item's link or span.
     */
    public String getId() { return id; }
    public void setId(String id) { this.id = id; }

    /** The text shown for the item. */
    public String getText() { return text; }
    public void setText(String text) { this.text = text; }

    /** The tooltip of the item, or null. */
    public String getTitle() { return title; }
    public void setTitle(String title) { this.title = title; }

    /** The URI of the item's image, or null for none. */
    public String getImage() { return image; }
    public void setImage(String image) { this.image = image; }

    /** The URI of the image shown while the item is disabled; null shows the image. */
    public String getDisabledImage() { return disabledImage; }
    public void setDisabledImage(String disabledImage) { this.disabledImage = disabledImage; }

    /** The alt text of the item's image; null uses the item's text. */
    public String getAlternateText() { return alternateText; }
    public void setAlternateText(String alternateText) { this.alternateText = alternateText; }

    /** The link followed when the item is chosen (it may be a "javascript:" URL), or null. */
    public String getUrl() { return url; }
    /**
     * An item's sub menu, when present, comes before both its script and its URL.
     */
    public void setUrl(String url) { this.url = url; }

    /** The script run when the item is chosen, or null; it is run instead of following the URL. */
    public String getJavascript() { return javascript; }
    public void setJavascript(String javascript) { this.javascript = javascript; }

    /** A disabled item is shown but can't be chosen. */
    public boolean isDisabled() { return disabled; }
    public void setDisabled(boolean disabled) { this.disabled = disabled; }

    /**
     * A separator is written as a divider; its text, images and actions are not used.
     */
    public boolean isSeparator() { return separator; }
    public void setSeparator(boolean separator) { this.separator = separator; }

    /** A selected item is shown checked. */
    public boolean isSelected() { return selected; }
    public void setSelected(boolean selected) { this.selected = selected; }
}
