/*
 * A fixed set of twelve named color palettes, built as a typed enumeration on
 * com.ralnoro.util.Enum. Each constructor call pushes its constant onto the front of a static
 * linked list headed by first, and the lookups by index, value or name walk that list through the
 * base-class helpers. The constants are declared from SPRING (11) down to BEACH (0), so the list
 * runs BEACH, COMMERCE, FALL and on to SPRING in ascending value order.
 */
package com.ralnoro.graphics.chart.bean;

import com.ralnoro.util.Countable;

import java.io.IOException;
import java.io.ObjectInputStream;
import java.io.ObjectOutputStream;

public final class ColorSchemeTypes extends com.ralnoro.util.Enum
                                    implements Countable
{
  private static ColorSchemeTypes first = null;
  /**
   * Must equal the number of constants declared below, because getEnums sizes its array with it.
   */
  public static final int count = 12;
  public int count() { return count; }
  public ColorSchemeTypes getNext() { return (ColorSchemeTypes) next; }
  public com.ralnoro.util.Enum getNextEnum() { return (com.ralnoro.util.Enum) next; }
  public int getIndex() { return getIndex(this, first); }
  public static ColorSchemeTypes get(int index)
   { return (ColorSchemeTypes) get(index, first); }
  public static ColorSchemeTypes getEnum(int value)
   { return (ColorSchemeTypes) getEnum(value, first); }
  public static ColorSchemeTypes get(String name)
   { return (ColorSchemeTypes) get(name, first); }
  public void write (ObjectOutputStream os) throws IOException
   { os.writeInt(getValue()); }
  /**
   * Reads the int written by write; a value matching no constant raises IOException instead of
   * returning null.
   */
  public static ColorSchemeTypes read(ObjectInputStream is) throws IOException
   { int value = is.readInt(); ColorSchemeTypes type = getEnum(value);
     if (type == null) throw new IOException(); return type; }
  public static ColorSchemeTypes getFirst() { return first; }
  public static ColorSchemeTypes[] getEnums() {
   ColorSchemeTypes[] enums = new ColorSchemeTypes [count];
   ColorSchemeTypes e = getFirst(); int i = 0;
   // Copies the list in link order, so index 0 holds BEACH and index 11 holds SPRING.
   while (e != null) { enums[i++] = e; e = e.getNext(); }
   return enums; }
    /**
     * The constant under construction becomes the new head, so the one declared last comes first.
     */
    private ColorSchemeTypes (String name, int value) { super(name, value); this.next = first; first = this; }
public static final ColorSchemeTypes SPRING = new ColorSchemeTypes("SPRING", 11);
public static final ColorSchemeTypes SOUTHWEST = new ColorSchemeTypes("SOUTHWEST", 10);
public static final ColorSchemeTypes RANDOM = new ColorSchemeTypes("RANDOM", 9);
public static final ColorSchemeTypes PRIMARY = new ColorSchemeTypes("PRIMARY", 8);
public static final ColorSchemeTypes PASTEL = new ColorSchemeTypes("PASTEL", 7);
public static final ColorSchemeTypes INTERNATIONAL = new ColorSchemeTypes("INTERNATIONAL", 6);
public static final ColorSchemeTypes INDUSTRY = new ColorSchemeTypes("INDUSTRY", 5);
public static final ColorSchemeTypes JAVACOLOR = new ColorSchemeTypes("JAVACOLOR", 4);
public static final ColorSchemeTypes FINANCE = new ColorSchemeTypes("FINANCE", 3);
public static final ColorSchemeTypes FALL = new ColorSchemeTypes("FALL", 2);
public static final ColorSchemeTypes COMMERCE = new ColorSchemeTypes("COMMERCE", 1);
public static final ColorSchemeTypes BEACH = new ColorSchemeTypes("BEACH", 0);
}
