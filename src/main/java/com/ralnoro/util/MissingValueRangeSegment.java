package com.ralnoro.util;

import com.ralnoro.MissingValues;

/**
 * A range segment of special missing values, such as ".A-.Z" or "._".
 * Missing values are ordered ._ &lt; . &lt; .A &lt; ... &lt; .Z (the order of
 * {@link MissingValues}).
 * <p>
 * The values tested against the range are MissingValues constants, or their
 * notation as a String (".", "._", ".A").
 */
public class MissingValueRangeSegment extends RangeSegment
{
  private MissingValues min, max;

  /**
   * Creates a range of missing values.
   * @param min notation of the lowest missing value of the range, e.g. ".A"
   * @param max notation of the highest missing value of the range, e.g. ".Z"
   * @throws RuntimeException if either end is not a numeric missing value
   */
  public MissingValueRangeSegment(String min, String max)
  {
    this.min = toMissingValue(min);
    this.max = toMissingValue(max);
  }

  /**
   * Rejects any text that getNumericMissingValues does not map. A segment therefore always has
   * both ends set, and inRange relies on that.
   */
  private static MissingValues toMissingValue(String text)
  {
    MissingValues mv = MissingValues.getNumericMissingValues(text);
    if (mv == null)
      throw new RuntimeException("Error: " + text + " is not a missing value");
    return mv;
  }

  /**
   * Returns -1 if the missing value is below this range, 1 if it is above,
   * 0 if it is in the range and -2 if the value is null or not a missing
   * value.
   */
  public int inRange(Object value)
  {
    MissingValues mv = null;
    if (value instanceof MissingValues)
      mv = (MissingValues) value;
    else if (value instanceof String)
      mv = MissingValues.getNumericMissingValues((String) value);
    if (mv == null)
      return -2;

    // Comparing by getIndex follows the MissingValues order (._ < . < .A ... < .Z). An excluded
    // end counts as outside: for ".A<-.Z", ".A" gives -1.
    int index = mv.getIndex();
    if (index < min.getIndex() || minExclude && index == min.getIndex())
      return -1;
    if (index > max.getIndex() || maxExclude && index == max.getIndex())
      return 1;
    return 0;
  }

  /**
   * Get a String representation of this range, e.g. ".A-.Z"
   */
  public String toString()
  {
    // The "<" marks sit next to the dash on the excluded side, e.g. ".A-<.Z" when only the maximum
    // is excluded.
    return min + (minExclude ? "<" : "") + "-" + (maxExclude ? "<" : "") + max;
  }
}
