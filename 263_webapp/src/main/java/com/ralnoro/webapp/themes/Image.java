package com.ralnoro.webapp.themes;

/**
 * Theme image description; width and height are kept as strings because they are written straight
 * into markup.
 */
public final class Image extends BaseThemeElement {
  public static final String RB_KEY = "Image.";
  private String key;
  private String width;
  private String height;
  private String appliesTo;
  private String path;

  /**
    *@return String
    */
  public String getAltTextKey() { return key; }

  /**
    *@param key
    */
  public void setAltTextKey(String key) { this.key = key; }

  /**
    *@return String
    */
  public String getHeight() { return height; }

  /**
    *@param height
    */
  public void setHeight(String height) { this.height = height; }

  /**
    *@return String
    */
  public String getWidth() { return width; }

  /**
    *@param width
    */
  public void setWidth(String width) { this.width = width; }

  /**
    *@return String
    */
  public String getAppliesTo() { return appliesTo; }

  /**
    *@param appliesTo
    */
  public void setAppliesTo(String appliesTo) {
    if (appliesTo != null) {
      // A case-insensitive match to IMAGE_APPLIES_TO_ALL is stored as the constant, e.g. "all"
      // becomes "ALL"; other values are kept as given.
      if (appliesTo.compareToIgnoreCase(ThemeConstants.IMAGE_APPLIES_TO_ALL) == 0)
      {
        appliesTo = ThemeConstants.IMAGE_APPLIES_TO_ALL;
      }
    }
    this.appliesTo = appliesTo;
  }

  /**
    * get the path where the image is located
    *@return String
    */
  public String getPath() { return path; }

  /**
    * set the path of the image file
    *@param path
    */
  public void setPath(String path) { this.path = path; }
}
