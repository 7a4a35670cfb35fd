/*
 * Holds a stylesheet entry's media type and an integer ordering value on top of the shared theme
 * element fields, normalising known media names as they are set.
 */
package com.ralnoro.webapp.themes;

public final class Style extends BaseThemeElement implements ThemeConstants {
  public static final String RB_KEY = "Style.";
  private String mediaType;
  private int order;

  /**
    *@return String
    */
  public String getMediaType() { return mediaType; }

  /**
    *@param type
    */
  public void setMediaType(String type) {
    // A case-insensitive match stores the constant itself, so any casing of the screen or printer
    // name becomes that constant, and other text is kept as given; type must not be null.
    if (type.compareToIgnoreCase(ThemeConstants.MEDIA_SCREEN) == 0) {
      mediaType = ThemeConstants.MEDIA_SCREEN;
    } else
    if (type.compareToIgnoreCase(ThemeConstants.MEDIA_PRINTER) == 0) {
      mediaType = ThemeConstants.MEDIA_PRINTER;
    } else {
      mediaType = type;
    } // end if
  } // end setMediaType

  /**
    *@return int
    */
  public int getOrder() { return order; }

  /**
    *@param order
    */
  public void setOrder(int order) { this.order = order; }

} // end Style
