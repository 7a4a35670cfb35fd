package com.ralnoro.servlet.tbeans;

/**
 * A simple interface containing a set of constants that are the map of component keys for
 * component styles for the <code>FontPickerViewBean</code>
 * 
 */

public interface FontPickerKeysInterface {

  /**
   * The map index to find the FONTPICKER_FONTNAME_COMPONENT of the FontPicker Bean
   */
  public final static String FONTPICKER_FONTNAME_COMPONENT = "FONTPICKER_FONTNAME_COMPONENT";

  /**
   * The map index to find the FONTPICKER_FONTSIZE_COMPONENT of the FontPicker Bean
   */
  public final static String FONTPICKER_FONTSIZE_COMPONENT = "FONTPICKER_FONTSIZE_COMPONENT";

  /**
   * The map index to find the FONTPICKER_BOLD_BUTTON component of the FontPicker Bean
   */
  public final static String FONTPICKER_BOLD_BUTTON = "FONTPICKER_BOLD_BUTTON";

  /**
   * The map index to find the FONTPICKER_ITALIC_BUTTON component of the FontPicker Bean
   */
  public final static String FONTPICKER_ITALIC_BUTTON = "FONTPICKER_ITALIC_BUTTON";

  /**
   * The map index to find the FONTPICKER_UNDERLINE_BUTTON component of the FontPicker Bean
   */
  public final static String FONTPICKER_UNDERLINE_BUTTON = "FONTPICKER_UNDERLINE_BUTTON";

  /**
   * The map index to find the FONTPICKER_ALIGN_RIGHT_BUTTON component of the FontPicker Bean
   */
  public final static String FONTPICKER_ALIGN_RIGHT_BUTTON = "FONTPICKER_ALIGN_RIGHT_BUTTON";

  /**
   * The map index to find the FONTPICKER_ALIGN_LEFT_BUTTON component of the FontPicker Bean
   */
  public final static String FONTPICKER_ALIGN_LEFT_BUTTON = "FONTPICKER_ALIGN_LEFT_BUTTON";

  /**
   * The map index to find the FONTPICKER_ALIGN_CENTER_BUTTON component of the FontPicker Bean
   */
  public final static String FONTPICKER_ALIGN_CENTER_BUTTON = "FONTPICKER_ALIGN_CENTER_BUTTON";

  /**
   * The map index to find the FONTPICKER_FOREGROUND_COLOR_COMPONENT component of the FontPicker Bean
   */
  public final static String FONTPICKER_FOREGROUND_COLOR_COMPONENT = "FONTPICKER_FOREGROUND_COLOR_COMPONENT";

  /**
   * The map index to find the FONTPICKER_FOREGROUND_COLOR_LABEL component of the FontPicker Bean
   */
  public final static String FONTPICKER_FOREGROUND_COLOR_LABEL = "FONTPICKER_FOREGROUND_COLOR_LABEL";

  /**
   * The map index to find the FONTPICKER_BACKGROUND_COLOR_COMPONENT component of the FontPicker Bean
   */
  public final static String FONTPICKER_BACKGROUND_COLOR_COMPONENT = "FONTPICKER_BACKGROUND_COLOR_COMPONENT";

  /**
   * The map index to find the FONTPICKER_BACKGROUND_COLOR_LABEL component of the FontPicker Bean
   */
  public final static String FONTPICKER_BACKGROUND_COLOR_LABEL = "FONTPICKER_BACKGROUND_COLORPICKER_LABEL";

  /**
   * The map index to find the FONTPICKER_SAMPLETEXT_LABEL component of the FontPicker Bean
   */
  public final static String FONTPICKER_SAMPLETEXT_LABEL = "FONTPICKER_SAMPLETEXT_LABEL";

}
