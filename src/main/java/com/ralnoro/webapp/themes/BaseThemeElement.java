package com.ralnoro.webapp.themes;

/**
 * What every element of a theme (image, style sheet, template) has: the name it is defined under
 * in the theme, its description, and the location of its file, which the theme builds from its
 * base URL and the element's path.
 */
public abstract class BaseThemeElement {
  /**
   * All three fields stay null until set.
   */
  private String name;
  private String description;
  /**
   * Any text is accepted; it is not checked to be a URL.
   */
  private String file;

  /**
    *@return String
    */
  public String getName() { return name; }

  /**
    *@param name
    */
  public void setName(String name) { this.name = name; }

  /**
    *@param description
    */
  public void setDescription(String description) { this.description = description; }

  /**
    * get the location (URL) of the element's file
    *@return String
    */
  public String getFile() { return file; }

  /**
    *@param file
    */
  public void setFile(String file) { this.file = file; }
}
