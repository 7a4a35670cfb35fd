package com.ralnoro.util.transforms;

import com.ralnoro.Component;

/**
 * Returns the results of cloning the input with
 * com.ralnoro.Component.clone().
 *
 * @see com.ralnoro.Component#clone
 */
public class ObjectCloneTransform implements TransformInterface
{
  /**
   * Returns null when cloning is not supported, after printing a notice.
   */
  public Object transform(Object value)
  {
    try
    {
      return Component.clone(value);
    }
    catch (CloneNotSupportedException cnse)
    {
      System.out.println("clone() not supported");
    }
    return null;
  }

  public static final ObjectCloneTransform defaultInstance = new ObjectCloneTransform();
}
