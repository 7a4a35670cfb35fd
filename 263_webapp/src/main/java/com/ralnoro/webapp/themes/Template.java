/*
 * Stores a template's markup-language string on top of the shared theme element fields.
 */
package com.ralnoro.webapp.themes;

public final class Template extends BaseThemeElement {
  public static final String RB_KEY = "Template.";
  private String markup;

  /**
    *@return String
    */
  public String getMarkupLanguage() { return markup; }

  /**
    *@param markup
    */
  public void setMarkupLanguage(String markup) { this.markup = markup; }
}
