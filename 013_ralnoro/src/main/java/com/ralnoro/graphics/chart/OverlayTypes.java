package com.ralnoro.graphics.chart;

import com.ralnoro.util.Countable;
import com.ralnoro.util.Enum;

import java.io.IOException;
import java.io.ObjectInputStream;
import java.io.ObjectOutputStream;

/**
 * An Enum class to symbolize overlay  types.This type is used to
 * identify the type of overlay that will be plotted between two variables.
 *
 * @sasref
 */
public final class OverlayTypes extends Enum implements Countable {

    // Must be initialized before the values below; each constructor call links itself in front.
    private static OverlayTypes first = null;

    /** SCATTER value for OverlayTypes: scatter overlay type. */
    public final static OverlayTypes SCATTER =	new OverlayTypes("SCATTER", 2);

    /** BOX_LINES value for OverlayTypes: box lines overlay type. */
    public final static OverlayTypes BOX_LINES =	new OverlayTypes("BOX_LINES", 1);

    /** LINES value for OverlayTypes: lines overlay type. */
    public final static OverlayTypes LINES =	new OverlayTypes("LINES", 0);

    /**
     * The count of the enum values in OverlayTypes class.
     * @return count of values.
     */
    public int count() {
        return count;
    }

    /**
     * Returns next value of this enum.
     * @return next OverlayTypes or null
     */
    public OverlayTypes getNext() {
        // The chain ascends from LINES (0) through BOX_LINES (1) to SCATTER (2), then null.
        return (OverlayTypes)next;
    }

    /**
     * Returns next value of this enum.
     * @return next enum.
     */
    public Enum getNextEnum() {
        return next;
    }

    /**
     * Returns index of this value.
     * @return index of this value.
     */
    public int getIndex() {
        // The index matches the value only because the values were declared in descending order.
        return getIndex(this, first);
    }

    /**
     * Returns OverlayTypes value with given index.
     * @param index
     * @return OverlayTypes or null
     */
    public static OverlayTypes get(int index) {
        return (OverlayTypes)Enum.get(index, first);
    }

    /**
     * Returns OverlayTypes value with given value.
     * @param value
     * @return OverlayTypes or null
     */
    public static OverlayTypes getEnum(int value) {
        // Any value other than 0, 1 or 2 gives null.
        return (OverlayTypes)Enum.getEnum(value, first);
    }

    /**
     * Returns OverlayTypes value with given name.
     * @param name
     * @return OverlayTypes or null
     */
    public static OverlayTypes get(String name) {
        OverlayTypes v = (OverlayTypes)Enum.get(name, first);
        return v;
    }

    /**
     * Writes enum into stream.
     * @param os output stream
     * @exception IOException
     */
    public void write(ObjectOutputStream os) throws IOException {
        // Only the int value is stored, so values must remain stable for earlier streams to read
        // back.
        os.writeInt(getValue());
    }

    /**
     * Reads an enum from stream.
     * @param is input stream
     * @return OverlayTypes
     * @exception IOException if reading fails or the value is unknown
     */
    public static OverlayTypes read(ObjectInputStream is) throws IOException {
        int value = is.readInt();
        OverlayTypes v = getEnum(value);

        // An unrecognized value fails the read rather than yielding null.
        if (v == null)
            throw new IOException();

        return v;
    }

    /**
     * Returns first (lowest) enum of this class.
     * @return first
     */
    public static OverlayTypes getFirst() {
        return (OverlayTypes)first;
    }

    /**
     * Returns array of all values.
     * @return OverlayTypes[]
     */
    public static OverlayTypes[] getEnums() {
        // count must equal the three values constructed, or the fill loop overruns the array or
        // leaves nulls.
        OverlayTypes[] enums = new OverlayTypes[count];

        int i = 0;
        OverlayTypes e = getFirst();
        for ( ; e != null; e = e.getNext())
            enums[i++] = e;

        return enums;
    }

    /**
     * Returns the count of enum values.
     */
    public final static int count = 3;
    /**
     * Each new value goes to the front of the chain, so declaration order is the reverse of the
     * chain order.
     */
    private OverlayTypes(String s, int i) {
        super(s, i);

        next = first;
        first = this;
    }

}
