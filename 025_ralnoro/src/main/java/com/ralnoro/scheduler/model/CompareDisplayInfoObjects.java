package com.ralnoro.scheduler.model;

import java.io.Serializable;
import java.util.Comparator;

/**
 * Generic compare of objects for sorting (requires DisplayInfo)
 */
public class CompareDisplayInfoObjects
    implements Comparator, Serializable
{
  private static final long serialVersionUID = 1;

  /**
   * Case-insensitive by default.
   */
  boolean  m_ignorecase = true;

  public CompareDisplayInfoObjects()
  {
  }

  public CompareDisplayInfoObjects(boolean ignorecase)
  {
      m_ignorecase = ignorecase;
  }

    public int compare(Object a, Object b)
    {
      // Elements that are not DisplayInfo throw ClassCastException.
      DisplayInfo infoa = (DisplayInfo)a;
      DisplayInfo infob = (DisplayInfo)b;

      // append ID as well in case they are duplicates ... this keeps the set integrity
      String atext = new StringBuffer().append(infoa.getName()).append(infoa.getId()).toString();
      // Appending the id keeps items with the same name distinct, so sorted sets keep both. A null
      // name or id becomes the text "null".
      String btext = new StringBuffer().append(infob.getName()).append(infob.getId()).toString();

      if (m_ignorecase)
      {
          return atext.compareToIgnoreCase(btext);
      }

      return atext.compareTo(btext);
    }

    /**
     * Overload for callers holding DisplayInfo; it applies the same rules as compare(Object,
     * Object).
     */
    public int compare(DisplayInfo infoa, DisplayInfo infob)
    {

      // append ID as well in case they are duplicates ... this keeps the set integrity
      String atext = new StringBuffer().append(infoa.getName()).append(infoa.getId()).toString();
      String btext = new StringBuffer().append(infob.getName()).append(infob.getId()).toString();

      if (m_ignorecase)
      {
          return atext.compareToIgnoreCase(btext);
      }

      return atext.compareTo(btext);
    }
}
