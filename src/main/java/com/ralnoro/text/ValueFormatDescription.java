package com.ralnoro.text;

import com.ralnoro.util.RangeSegment;

/**
 * Describes a user defined VALUE format while it is being defined: its
 * widths, the label for values outside every range and its range segments.
 * SASValueFormat.createValueFormat returns one.
 */
public interface ValueFormatDescription extends FormatDescription
{
  /**
   * The three widths are set one at a time and read back through the FormatDescription getters.
   */
  void setMinWidth(int width);

  void setMaxWidth(int width);

  /**
   * Read back by getDefaultWidth.
   */
  void setDefaultWidth(int width);

  /**
   * @param notSorted true to keep the range segments in the order they
   *        were added, false to sort them by their minimum
   */
  void setNotSorted(boolean notSorted);

  /**
   * Sets the label of values outside every range segment; "[NAME]" names a
   * format to format them with.
   */
  void setOtherValue(String value);

  /**
   * @return true if this is a character ($) format
   */
  boolean isCharacterFormat();

  /**
   * Adds a range segment whose value is the label (or "[FORMAT]") of the
   * values in the range.
   * @return false if the segment does not fit the kind of format
   */
  boolean addRangeSegment(RangeSegment rs);
}
