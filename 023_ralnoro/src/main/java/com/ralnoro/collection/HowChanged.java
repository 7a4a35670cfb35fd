/*
 * Defines five kinds of collection change as named constants with integer values, kept as a singly
 * linked list headed by first. Each constructor call pushes its constant onto the front, so the
 * list runs OTHER, REMOVED, ADDED, REORDERED, REPLACED. The lookups pass that head to the base
 * Enum helpers.
 */
package com.ralnoro.collection;

import java.io.IOException;
import java.io.ObjectInputStream;
import java.io.ObjectOutputStream;

/**
 * How a collection has been changed.
 */
public final class HowChanged extends com.ralnoro.util.Enum {

    private static HowChanged[] enums = new HowChanged[5];
    /**
     * Must stay declared before the constants: static initializers run in textual order, so
     * placing it after them would reset the head to null once they are built.
     */
    private static HowChanged first = null;

    public static final int count = 5;

    public HowChanged getNext() { return (HowChanged)next; }
    public com.ralnoro.util.Enum getNextEnum() { return next; }
    public int getIndex() { return getIndex(this, first); }
    public static HowChanged get(int index) { return (HowChanged)com.ralnoro.util.Enum.get(index, first); }
    public static HowChanged getEnum(int value) { return (HowChanged)com.ralnoro.util.Enum.getEnum(value, first); }
    public static HowChanged get(String name) { return (HowChanged)com.ralnoro.util.Enum.get(name, first); }

    /**
     * Only the integer value is written, so read maps it back to the shared constant and the
     * values must stay unchanged for earlier streams to read back.
     */
    public void write(ObjectOutputStream os) throws IOException { os.writeInt(getValue()); }
    public static HowChanged read(ObjectInputStream is) throws IOException {
        int value = is.readInt();
        HowChanged changed = getEnum(value);
        // A value from the stream that matches no constant, for which getEnum returns null, is
        // reported as a read failure.
        if (changed == null) throw new IOException();
        return changed;
        }

    public static HowChanged getFirst() { return first; }

    private HowChanged(String name, int value) { super(name, value); next = first; first = this; }

    public static final HowChanged REPLACED = new HowChanged("REPLACED", 3);
    public static final HowChanged REORDERED = new HowChanged("REORDERED", 2);
    public static final HowChanged ADDED = new HowChanged("ADDED", 1);
    public static final HowChanged REMOVED = new HowChanged("REMOVED", -1);
    public static final HowChanged OTHER = new HowChanged("OTHER", 0);
    }
