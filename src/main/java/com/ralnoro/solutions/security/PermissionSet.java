package com.ralnoro.solutions.security;

import java.io.Serializable;
import java.util.BitSet;

/**
 * The actions a user may perform on an object, as one flag per action ordinal; the ordinals are
 * those of the action type map of the owning security authorization.
 */
public class PermissionSet implements Serializable {
    private static final long serialVersionUID = 1L;

    private final int size;
    private final BitSet bits;

    /** A set of {@code size} actions, none granted. */
    public PermissionSet(int size) {
        // A negative size makes the BitSet constructor throw NegativeArraySizeException.
        this.size = size;
        // BitSet grows on demand, so the bound is kept in size and checked on each access.
        this.bits = new BitSet(size);
    }

    /** The number of actions this set covers. */
    public int size() {
        return size;
    }

    /** Whether the action of this ordinal is granted; false outside the set. */
    public boolean get(int action) {
        // Any ordinal outside 0..size-1 reads as denied instead of throwing.
        return action >= 0 && action < size && bits.get(action);
    }

    /** Grants the action of this ordinal. */
    public void set(int action) {
        if (action < 0 || action >= size)
            throw new IndexOutOfBoundsException("action " + action + " outside 0.." + (size - 1));
        bits.set(action);
    }

    public String toString() {
        return bits.toString();
    }
}
