package com.ralnoro.swing.visuals;

import com.ralnoro.datatypes.HyperlinkType;

import java.util.Locale;

/**
 * A {@link TextEditor} of a hyperlink: the text typed is read as a hyperlink by the hyperlink data
 * type, and a text that is no hyperlink is refused when committed.
 */
public class HyperlinkEditor extends TextEditor
{
  private static final long serialVersionUID = 1L;

  /** @param locale the locale the hyperlink text is read and shown in (the default if null) */
  public HyperlinkEditor(Locale locale)
  {
    super();
    if (locale != null)
      setLocale(locale);
  }

  /**
   * Spaces around the text are dropped before the hyperlink type reads it in the value locale.
   */
  protected Object parseText(String text) throws IllegalArgumentException
  {
    return HyperlinkType.DEFAULT_INSTANCE.coerceValue(text.trim(), getValueLocale());
  }

  protected String formatValue(Object aValue)
  {
    Object link = HyperlinkType.DEFAULT_INSTANCE.coerceValue(aValue, getValueLocale());
    String text = HyperlinkType.DEFAULT_INSTANCE.getValueAsString(link, getValueLocale());
    // A value that gives no hyperlink text is shown as an empty text.
    return text != null ? text : "";
  }
}
