/*
 * Defines three ordered sort constants as a hand-built enumeration. Each constructor pushes its
 * instance onto the head of a static chain, so the constants, declared from the highest value
 * down, end up linked as NONE, ASCENDING, DESCENDING. Lookups hand that chain head to the Enum
 * base, and write and read store a constant as its int value.
 */
package com.ralnoro.graphics.chart.bean;

import com.ralnoro.util.Countable;
import com.ralnoro.util.Enum;

import java.io.IOException;
import java.io.ObjectInputStream;
import java.io.ObjectOutputStream;

public final class SortTypes extends Enum implements com.ralnoro.util.Countable {

    /**
     * Declared before the constants so its null initializer runs first; placed after them, it
     * would reset the chain they built.
     */
    private static SortTypes first = null;
    public static final int count = 3;

    public int count() {
        return 3;
    }

    public SortTypes getNext() {
        return (SortTypes) next;
    }

    public Enum getNextEnum() {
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
        SortTypes sortType = (SortTypes) get(name, first);
        return sortType;
    }

    public void write(ObjectOutputStream out) throws IOException {
        out.writeInt(getValue());
    }

    /**
     * When getEnum yields null for the stored int, read throws IOException instead of returning
     * null.
     */
    public static SortTypes read(ObjectInputStream in) throws IOException {
        int value = in.readInt();
        SortTypes sortType = getEnum(value);
        if (sortType == null) {
            throw new IOException();
        } else {
            return sortType;
        }
    }

    public static SortTypes getFirst() {
        return first;
    }

    /**
     * Sized by the constant count, which must equal the chain length; walking the chain puts NONE
     * at 0, ASCENDING at 1 and DESCENDING at 2.
     */
    public static SortTypes[] getEnums() {
        SortTypes enums[] = new SortTypes[3];
        int i = 0;
        for (SortTypes sortType = getFirst(); sortType != null; sortType = sortType.getNext()) {
            enums[i++] = sortType;
        }
        return enums;
    }

    private SortTypes(String name, int value) {
        super(name, value);
        next = first;
        first = this;
    }

    public static final SortTypes DESCENDING = new SortTypes("DESCENDING", 2);
    public static final SortTypes ASCENDING = new SortTypes("ASCENDING", 1);
    public static final SortTypes NONE = new SortTypes("NONE", 0);

}
