/*
 * Defines three sort choices as instances chained into a singly linked list, which lookups,
 * serialization and the editor walk from its head. Each constructor call pushes its instance onto
 * the front, so the last declared constant, NONE, becomes the head and the list runs NONE,
 * ASCENDING, DESCENDING.
 */
package com.ralnoro.graphics.chart;

import com.ralnoro.util.Countable;

import java.io.IOException;
import java.io.ObjectInputStream;
import java.io.ObjectOutputStream;

public final class SortTypes extends com.ralnoro.util.Enum implements Countable {

    /**
     * Static initializers run in textual order, so this null is assigned before the constants
     * below are built; placed after them, it would empty the list.
     */
    private static SortTypes first = null;

    /**
     * getEnums sizes its array with this, so it must equal the number of constants.
     */
    public final static int count = 3;

    public int count() {
        return count;
    }

    public SortTypes getNext() {
        return (SortTypes) next;
    }

    public com.ralnoro.util.Enum getNextEnum() {
        return next;
    }

    public int getIndex() {
        return getIndex(this, first);
    }

    public static SortTypes get(int index) {
        return (SortTypes) get(index, first);
    }

    public static SortTypes getEnum(int value) {
        return (SortTypes) getEnum(value, first);
    }

    public static SortTypes get(String name) {
        SortTypes found = (SortTypes) get(name, first);
        return found;
    }

    public void write(ObjectOutputStream os) throws IOException {
        os.writeInt(getValue());
    }

    /**
     * Maps the int that write stored back through getEnum; a value matching no constant, such as
     * 5, throws IOException instead of returning null.
     */
    public static SortTypes read(ObjectInputStream in) throws IOException {
        int value = in.readInt();
        SortTypes found = getEnum(value);
        if (found != null) {
            return found;
        }
        else {
            throw new IOException();
        }
    }

    public static SortTypes getFirst() {
        return first;
    }

    public static SortTypes[] getEnums() {
        SortTypes[] enums = new SortTypes[count];
        SortTypes e = getFirst();
        int i = 0;
        while (e != null) {
            enums[i++] = e;
            e = e.getNext();
        }
        return enums;
    }

    private SortTypes(String name, int value) {
        super(name, value);
        next = first;
        first = this;
    }

    public final static SortTypes DESCENDING = new SortTypes("DESCENDING", 2);

    public final static SortTypes ASCENDING = new SortTypes("ASCENDING", 1);

    public final static SortTypes NONE = new SortTypes("NONE", 0);
}
