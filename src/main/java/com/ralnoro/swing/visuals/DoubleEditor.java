package com.ralnoro.swing.visuals;

import com.ralnoro.datatypes.DoubleType;

import java.text.NumberFormat;

/**
 * A {@link TextEditor} of a decimal number: its value is a Double (or null for an empty text), and
 * a text that is not a number of the editor's locale is refused when committed. Values are shown
 * with at least {@link #getDisplayedDecimalDigits()} decimal digits.
 */
public class DoubleEditor extends TextEditor
{
  private static final long serialVersionUID = 1L;

  private int displayedDecimalDigits;

  public DoubleEditor()
  {
    super();
  }

  public int getDisplayedDecimalDigits()
  {
    return displayedDecimalDigits;
  }

  /**
   * @param digits the least number of decimal digits a value is shown with (0 shows the value as
   *        it is); the value shown is redrawn
   */
  public void setDisplayedDecimalDigits(int digits)
  {
    // A negative count is taken as 0.
    if (digits < 0)
      digits = 0;
    if (displayedDecimalDigits != digits)
    {
      displayedDecimalDigits = digits;
      Object current = getValue();
      // Only a Double is redrawn; a null or non-number value keeps its text.
      if (current instanceof Double)
        setText(formatValue(current));
    }
  }

  protected Object parseText(String text) throws IllegalArgumentException
  {
    // Surrounding spaces are trimmed before parsing.
    return DoubleType.DEFAULT_INSTANCE.coerceValue(text.trim(), getValueLocale());
  }

  protected String formatValue(Object aValue)
  {
    Object number = DoubleType.DEFAULT_INSTANCE.coerceValue(aValue, getValueLocale());
    if (displayedDecimalDigits > 0 && number instanceof Double)
    {
      Double d = (Double)number;
      if (!d.isNaN() && !d.isInfinite())
      {
        NumberFormat format = NumberFormat.getNumberInstance(getValueLocale());
        // Grouping is off, so the text shown parses back without separators.
        format.setGroupingUsed(false);
        format.setMinimumFractionDigits(displayedDecimalDigits);
        // At least 15 fraction digits are kept, so the minimum never cuts the value. With 2
        // digits, 1.5 shows as "1.50" and 1.23456 as "1.23456".
        format.setMaximumFractionDigits(Math.max(displayedDecimalDigits, 15));
        return format.format(d.doubleValue());
      }
    }
    // NaN, infinity and a count of 0 use the data type's own text.
    return DoubleType.DEFAULT_INSTANCE.getValueAsString(number, getValueLocale());
  }
}
