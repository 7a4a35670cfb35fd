package com.ralnoro.util;

/**
 * The comparator of the component library. It is a java.util.Comparator, so
 * every one of them can also sort with the collection classes of the JDK.
 * <p>
 * A comparator that cannot order its two objects (for example two objects of
 * a type it does not know) returns Integer.MAX_VALUE.
 */
public interface Comparator extends java.util.Comparator
{
  /**
   * Compares two objects.
   * @return a negative value, zero or a positive value as the first object
   *         is less than, equal to or greater than the second, or
   *         Integer.MAX_VALUE if they cannot be compared.
   */
  int compare(Object object1, Object object2);
}
