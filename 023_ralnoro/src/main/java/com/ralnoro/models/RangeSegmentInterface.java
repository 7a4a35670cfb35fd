package com.ralnoro.models;

import com.ralnoro.PublicClonable;
import com.ralnoro.collection.PropertyBagInterface;

/**
 * A RangeSegmentInterface is used to determine the color to
 * use when displaying a value.
 *
 */
public interface RangeSegmentInterface
  extends RangeInterface, PropertyBagInterface, PublicClonable
{

  /**
   * Returns the minimum number for this range
   *
   * @return Minimum The minimum number in the range.
   */
  public Number getMinimumNumber();

  /**
   * Returns the maximum number for this range
   *
   * @return Maximum The maximum number in the range.
   */
  public Number getMaximumNumber();

  /**
   * Set the maximum number for this range
   *
   * @param newMax the new maximum range number.
   */
  public void setMaximumNumber(Number newMax);

  /**
   * Set the minimum number for this range
   *
   * @param newMin the new minimum range number.
   */
  public void setMinimumNumber(Number newMin);

  /**
   * Create a copy of this RangeSegmentInterface
   *
   * @return RangeSegmentInterface is a clone of this RangeSegmentInterface
   * @exception CloneNotSupportedException if the object's class doesn't implement Cloneable
   */
  public Object clone() throws CloneNotSupportedException;

}
