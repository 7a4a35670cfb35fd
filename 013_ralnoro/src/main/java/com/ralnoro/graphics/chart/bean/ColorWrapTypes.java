/*
 * A three-member typed enumeration of color wrap modes, LOOP (0), DARKEN (1) and BRIGHTEN (2),
 * built the same way as ColorSchemeTypes. Each constructor prepends its constant to a static list
 * headed by first, so declaring BRIGHTEN first and LOOP last gives the list LOOP, DARKEN,
 * BRIGHTEN.
 */
package com.ralnoro.graphics.chart.bean;

import com.ralnoro.util.Countable;

import java.io.IOException;
import java.io.ObjectInputStream;
import java.io.ObjectOutputStream;

public final class ColorWrapTypes extends com.ralnoro.util.Enum
                                    implements Countable
{
  private static ColorWrapTypes first = null;
  /**
   * getEnums sizes its array with this, so it has to stay equal to the number of declared
   * constants.
   */
  public static final int count = 3;
  public int count() { return count; }
  public ColorWrapTypes getNext() { return (ColorWrapTypes) next; }
  public com.ralnoro.util.Enum getNextEnum() { return (com.ralnoro.util.Enum) next; }
  public int getIndex() { return getIndex(this, first); }
  public static ColorWrapTypes get(int index)
   { return (ColorWrapTypes) get(index, first); }
  public static ColorWrapTypes getEnum(int value)
   { return (ColorWrapTypes) getEnum(value, first); }
  public static ColorWrapTypes get(String name)
   { return (ColorWrapTypes) get(name, first); }
  public void write (ObjectOutputStream os) throws IOException
   { os.writeInt(getValue()); }
  public static ColorWrapTypes read(ObjectInputStream is) throws IOException
   { int value = is.readInt(); ColorWrapTypes type = getEnum(value);
     // An int with no matching constant is rejected with IOException.
     if (type == null) throw new IOException(); return type; }
  public static ColorWrapTypes getFirst() { return first; }
  public static ColorWrapTypes[] getEnums() {
   ColorWrapTypes[] enums = new ColorWrapTypes [count];
   ColorWrapTypes e = getFirst(); int i = 0;
   // Fills the array in list order, giving LOOP, DARKEN, BRIGHTEN.
   while (e != null) { enums[i++] = e; e = e.getNext(); }
   return enums; }
    private ColorWrapTypes (String name, int value) { super(name, value); this.next = first; first = this; }
public static final ColorWrapTypes BRIGHTEN = new ColorWrapTypes("BRIGHTEN", 2);
public static final ColorWrapTypes DARKEN = new ColorWrapTypes("DARKEN", 1);
public static final ColorWrapTypes LOOP = new ColorWrapTypes("LOOP", 0);
}
