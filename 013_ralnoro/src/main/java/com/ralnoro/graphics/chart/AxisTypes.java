/*
 * Defines a fixed set of axis-type constants as a singly linked list of Enum instances, each with
 * a name and an int value. Each constructor call pushes its constant onto the head of the list.
 * Lookups by index, value or name walk the list from first, and write and read serialize a
 * constant as its int value.
 */
package com.ralnoro.graphics.chart;

import com.ralnoro.util.Countable;

import java.io.IOException;
import java.io.ObjectInputStream;
import java.io.ObjectOutputStream;

public final class AxisTypes
    extends com.ralnoro.util.Enum
    implements Countable
{
    public int count() { return count; }
    public AxisTypes getNext() { return (AxisTypes)next; }
    public com.ralnoro.util.Enum getNextEnum() { return next; }
    public int  getIndex() { return getIndex(this, first); }
    public static AxisTypes get(int index)
    {
        return (AxisTypes)get(index, first);
    }
    public static AxisTypes getEnum(int value)
    {
        return (AxisTypes)getEnum(value, first);
    }
    public static AxisTypes get(String name)
    {
        AxisTypes e = (AxisTypes)get(name, first);
        return e;
    }
    public void write(ObjectOutputStream os) throws IOException
    {
        os.writeInt(getValue());
    }

    public static AxisTypes read(ObjectInputStream is) throws IOException
    {
        int value = is.readInt();
        AxisTypes e = getEnum(value);
        // An int that matches no constant raises IOException.
        if(e == null) throw new IOException();
        return e;
    }
    public static AxisTypes getFirst() { return first; }
    public static AxisTypes[] getEnums() {
        AxisTypes[] enums = new AxisTypes[count];
        AxisTypes e = getFirst();
        int i = 0; for(; e != null; e = e.getNext()) enums[i++] = e;
        return enums;
    }
    /**
     * Declared before LINE and NONE because static initializers run in textual order. Building
     * LINE and then NONE leaves the list as NONE, LINE.
     */
    private static AxisTypes first = null;
    /**
     * getEnums sizes its array with this value, so it must equal the number of constants.
     */
    public static final int count = 2;
    private AxisTypes(String name, int value) { super(name, value); next = first; first = this; }
    public static final AxisTypes LINE = new AxisTypes("LINE", 1);
    public static final AxisTypes NONE = new AxisTypes("NONE", 0);
}
