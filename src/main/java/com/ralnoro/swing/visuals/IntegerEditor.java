package com.ralnoro.swing.visuals;

import com.ralnoro.datatypes.IntegerType;

/**
 * A {@link TextEditor} of a whole number: its value is an Integer (or null for an empty text), and
 * a text that is not a whole number of the editor's locale is refused when committed.
 */
public class IntegerEditor extends TextEditor
{
  private static final long serialVersionUID = 1L;

  public IntegerEditor()
  {
    super();
  }

  protected Object parseText(String text) throws IllegalArgumentException
  {
    // Spaces around the text are dropped before the integer type reads it in the value locale.
    return IntegerType.DEFAULT_INSTANCE.coerceValue(text.trim(), getValueLocale());
  }

  protected String formatValue(Object aValue)
  {
    // The value is coerced first, so a value that is not yet an Integer is shown as the integer
    // type writes it.
    Object number = IntegerType.DEFAULT_INSTANCE.coerceValue(aValue, getValueLocale());
    return IntegerType.DEFAULT_INSTANCE.getValueAsString(number, getValueLocale());
  }
}
