/*
 * Static helpers that copy a collection into a joined string, a map, a list or an array,
 * optionally passing each element through a TransformInterface. Every transforming path goes
 * through transform, which maps a null element to null and turns a TransformException into a
 * logged error and a null result. As a result, one bad element yields a null entry instead of
 * aborting the copy.
 */
package com.ralnoro.solutions.util;

import com.ralnoro.solutions.services.util.SASServicesFactory;
import com.ralnoro.util.transforms.TransformException;
import com.ralnoro.util.transforms.TransformInterface;

import java.lang.reflect.Array;
import java.util.ArrayList;
import java.util.Collection;
import java.util.HashMap;
import java.util.Iterator;
import java.util.List;
import java.util.Map;

/**
 * A UTIL class that is used for converting a Collection to a Map, List, Object Array, etc..
 */
public final class CollectionUtil {
  
  public static String toString(Collection c, String token) {
    StringBuffer buf = new StringBuffer();
    toString(buf, c, token);
    return buf.toString();
  }

  /**
   * The token goes only between elements: a, b, c with "," gives "a,b,c", and an empty collection
   * adds nothing.
   */
  public static void toString(StringBuffer buf, Collection c, String token) {
    Iterator iter = c.iterator();
    while (iter.hasNext()) {
      buf.append(iter.next());
      if (iter.hasNext()) {
        buf.append(token);
      }
    }
  }

  public static Map toMap(Collection c) {
    return toMap(new HashMap(c.size()), c);
  }

  public static Map toMap(Map map, Collection c) {
    Iterator iter = c.iterator();
    while (iter.hasNext()) {
      Object obj = iter.next();
      // Each element is its own key, so equal elements collapse into one entry.
      map.put(obj, obj);
    }
    return map;
  }

  public static Map toMap(Collection c, TransformInterface tr) {
    return toMap(new HashMap(c.size()), c, tr);
  }

  public static Map toMap(Map map, Collection c, TransformInterface tr) {
    Iterator iter = c.iterator();
    while (iter.hasNext()) {
      Object obj = iter.next();
      // The key is the transformed value and the map value is the original; elements whose
      // transforms are equal keep only the last one, and failed transforms all share the null key.
      map.put(transform(obj, tr), obj);
    }
    return map;
  }

  /**
   * Convert each element of the list in place
   *
   * @param	list
   * @param	tr
   */
  public static void transform(List list, TransformInterface tr) {
    for (int i = 0; i < list.size(); i++) {
      list.set(i, transform(list.get(i), tr));
    }
  }

  public static Object[] toArray(Collection c, TransformInterface tr) {
    if (c == null) {
      return new Object[0];
    }
    return toArrayImpl(c, tr, new Object[c.size()]);
  }

  public static Object[] toArray(Collection c, TransformInterface tr, Class elementClass) {
    if (c == null) {
      return (Object[])Array.newInstance(elementClass, 0);
    }
    return toArrayImpl(c, tr, (Object[])Array.newInstance(elementClass, c.size()));
  }

  public static Object[] toArray(Collection c, TransformInterface tr, Object[] types) {
    if (c == null) {
      if (types.length == 0) {
        return types;
      }
      return (Object[])Array.newInstance(types.getClass().getComponentType(), 0);
    }
    // A types array of the wrong length only supplies the component type, while one of the right
    // length is filled and returned.
    if (c.size() != types.length) {
      return toArray(c, tr, types.getClass().getComponentType());
    }
    return toArrayImpl(c, tr, types);
  }

  private static Object[] toArrayImpl(Collection c, TransformInterface tr, Object[] arr) {
    Iterator iter = c.iterator();
    // The loop is bounded by arr.length, which every caller makes equal to c.size(), so the
    // iterator is never advanced past its end.
    for (int i = 0; i < arr.length; i++) {
      arr[i] = transform(iter.next(), tr);
    }
    return arr;
  }

  static Object transform(Object obj, TransformInterface tr) {
    if (obj == null) {
      return null;
    }

    try {
      return tr.transform(obj);
    } catch (TransformException tEx) {
      SASServicesFactory.error("", tEx);
      return null;
    }
  }

  public static List toList(Collection c, TransformInterface tr) {
    // Unlike toArray, there is no null check here, so c must not be null.
    List list = new ArrayList(c.size());
    Iterator iter = c.iterator();
    while (iter.hasNext()) {
      list.add(transform(iter.next(), tr));
    }
    return list;
  }

}
