package com.ralnoro.util;

/**
 * A range segment holds a range of values (numbers, strings or missing
 * values) and the data value that the range stands for, for example the
 * label of a user defined format or a color.
 * <p>
 * Each endpoint can be included in or excluded from the range.
 * {@link #inRange(Object)} tells where a value lies relative to the range.
 */
public abstract class RangeSegment
{
  /** Whether the minimum endpoint is excluded from the range. */
  protected boolean minExclude;

  /** Whether the maximum endpoint is excluded from the range. */
  protected boolean maxExclude;

  /** The data value represented by this range. */
  protected Object value;

  /**
   * Both ends start included, because the flags default to false until setMinExclude or
   * setMaxExclude is called.
   */
  protected RangeSegment()
  {
  }

  /**
   * Subclasses read the exclude flags directly in inRange, so a change applies to the next test.
   */
  public void setMinExclude(boolean b)
  {
    minExclude = b;
  }

  public void setMaxExclude(boolean b)
  {
    maxExclude = b;
  }

  public boolean getMinExclude()
  {
    return minExclude;
  }

  public boolean getMaxExclude()
  {
    return maxExclude;
  }

  /**
   * Sets the data value represented by this range.
   */
  public void setValue(Object value)
  {
    this.value = value;
  }

  /**
   * Returns the data value represented by this range.
   * @param label the value being looked up (may be null); a segment that
   *        computes its value from the looked up value may use it
   */
  public Object getValue(Object label)
  {
    // Here the label plays no part; the stored value comes back whatever is looked up.
    return value;
  }

  /**
   * Returns -1 if value is below this range, 1 if it is above this range,
   * 0 if it is in this range and -2 if the value is missing (null) or of a
   * kind this range cannot hold.
   */
  public abstract int inRange(Object value);
}
