/*
 * Wraps an Enumeration and applies a transform to each element as it is read, which keeps the
 * evaluation lazy.
 */
package com.ralnoro.util.transforms;

import java.io.Serializable;
import java.util.Enumeration;

/** 
 * An enumeration that returns the results of calling transform() on another enumeration
 */
public class EnumerationTransform implements Enumeration, Serializable
{
  /**
   * Leaves the inner enumeration null, so only the two-argument constructor gives a usable
   * instance.
   */
  public EnumerationTransform() { }

  public EnumerationTransform(Enumeration enumeration, TransformInterface transform)
  {
    this.enumeration = enumeration;
    this.transform = transform;
  }

  public boolean hasMoreElements()
  {
    return enumeration.hasMoreElements();
  }

  public Object nextElement()
  {
    Object next = enumeration.nextElement();
    if(null != transform)
    {
      try
      {
        // A TransformException does not stop iteration; that element comes back as null.
        return transform.transform(next);
      }
      catch(TransformException te)
      {
        /* NOP */
      }
      return null;
    }

    // With no transform set, elements pass through unchanged.
    return next;
  }

  private TransformInterface transform;
  private Enumeration enumeration;
static final long serialVersionUID = 1551000934989947522L;

};
