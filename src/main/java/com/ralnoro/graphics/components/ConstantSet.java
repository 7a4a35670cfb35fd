/*
 * Keeps two parallel arrays, a constant and its attribute name at the same index, and converts
 * between constants, attribute names and display names by linear search. Every display name goes
 * through toLocalizedName, which asks the RB resource wrapper and falls back to the attribute
 * name. An unknown input gives null from toJSPAttribute and IllegalArgumentException from the
 * other lookups.
 */
package com.ralnoro.graphics.components;

import java.util.MissingResourceException;

/**
 * A set of named int constants of a chart property (a style, a scheme, a chart type): maps each
 * constant to its tag attribute name and to its display name, and back.
 */
public class ConstantSet {

    private final int[] constants;
    private final String[] names;

    /** names[i] is the attribute name of constants[i]. */
    public ConstantSet(int[] constants, String[] names) {
        // The arrays are stored as given, not copied, and names must be at least as long as
        // constants. With duplicate constants, indexOf finds the first index, so the later
        // duplicate's name is never returned.
        this.constants = constants;
        this.names = names;
    }

    public int[] getConstants() {
        return constants.clone();
    }

    public boolean isValid(int value) {
        return indexOf(value) >= 0;
    }

    /** The place of value in the set, -1 if it is not one of it. */
    int indexOf(int value) {
        for (int i = 0; i < constants.length; i++)
            if (constants[i] == value)
                return i;
        return -1;
    }

    /** The attribute name of value, or null if value is not one of the set. */
    public String toJSPAttribute(int value) {
        int i = indexOf(value);
        return i < 0 ? null : names[i];
    }

    /** The constant named name (case ignored); IllegalArgumentException if none. */
    public int valueOfJSPAttribute(String name) {
        // Matching ignores case, so "BAR" finds "bar", and the first of duplicate names wins. A
        // null name matches nothing, because equalsIgnoreCase(null) is false, and so ends in the
        // exception.
        for (int i = 0; i < names.length; i++)
            if (names[i].equalsIgnoreCase(name))
                return constants[i];
        throw new IllegalArgumentException(name);
    }

    /** The display name of value: the bundle text under "name.txt" if there is one, else the attribute name. */
    public String toLocalizedName(int value) {
        String n = toJSPAttribute(value);
        if (n == null)
            throw new IllegalArgumentException(String.valueOf(value));
        try {
            // A key missing from the bundle is caught, and the attribute name becomes the display
            // name instead.
            return RB.getStringResource(n + ".txt");
        } catch (MissingResourceException e) {
            return n;
        }
    }

    public String[] getLocalizedNames() {
        String[] out = new String[constants.length];
        for (int i = 0; i < out.length; i++)
            out[i] = toLocalizedName(constants[i]);
        return out;
    }

    public int valueOfLocalizedName(String name) {
        // The match is exact and case-sensitive, unlike valueOfJSPAttribute. Each call does one
        // bundle lookup per constant until a match is found.
        for (int i = 0; i < constants.length; i++)
            if (toLocalizedName(constants[i]).equals(name))
                return constants[i];
        throw new IllegalArgumentException(name);
    }
}
