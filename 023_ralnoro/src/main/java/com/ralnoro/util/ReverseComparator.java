package com.ralnoro.util;

import com.ralnoro.PublicClonable;

import java.io.IOException;
import java.io.ObjectInputStream;
import java.io.Serializable;

/**
 * Wraps a comparator and inverts the sign of its result.
 */
public class ReverseComparator
    implements Comparator, Serializable, PublicClonable, java.util.Comparator
{
  /*
   * The class transparently handles instances that implement
   * java.util.Comparator.
   */

  static final long serialVersionUID = -3897266135964511740L;
  private Comparator comparator;
  private java.util.Comparator juComparator;

  public ReverseComparator(Comparator comparator)
  {
    this.juComparator = comparator;
  }

  public ReverseComparator(java.util.Comparator comparator)
  {
    this.juComparator = comparator;
  }

  /**
   * Reverses the order of the specified comparator. If Objects a and b are
   * such that juCmp(a,b)<0, then this Comparator(a,b)>0.
   */
  public int compare(Object object, Object object2)
  {
    // The result is collapsed to 1 or -1, so its magnitude is lost. Zero and Integer.MAX_VALUE
    // pass through unchanged.
    int value = juComparator.compare(object, object2);
    if (value == 0 || value == Integer.MAX_VALUE)
      return value;
    return (value < 1) ? 1 : -1;
  }

  public Object clone()
  {
    try
    {
      return super.clone();
    }

    catch (CloneNotSupportedException e)
    {
      return new ReverseComparator(comparator);
    }
  }

  /**
   * Gets the underlying comparator that is being reversed.
   *
   * @return The underlying comparator that is being reversed.
   */
  public java.util.Comparator getComparator()
  {
    return juComparator;
  }

  /**
   * Returns a comparator that compares two objects in reverse order of the
   * comparator passed in.
   * <p>
   * If the comparator passed in is already a ReverseComparator, then that
   * comparator's inverse is returned. Otherwise, a new reverse
   * comparator is created.
   *
   * @param juCmp The comparator that is reversed or has its reverse returned.
   * @return A reverse comparator of the one passed in.
   */
  public static java.util.Comparator reverse(java.util.Comparator juCmp)
  {
    // Unwrapping means reverse(reverse(c)) returns c itself rather than a nested wrapper.
    if (juCmp instanceof ReverseComparator)
      return ( (ReverseComparator) juCmp).getComparator();

    return new ReverseComparator(juCmp);
  }

  //Local methods to handle serialization
  private void readObject(ObjectInputStream s)
      throws IOException, ClassNotFoundException
  {
    // A non-null comparator from the stream replaces juComparator, which compare and
    // getComparator use. The comparator field is then cleared.
    s.defaultReadObject(); // read the non-transient fields
    if (comparator != null)
      juComparator = comparator;
    comparator = null;
  }
}
