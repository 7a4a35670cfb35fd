package com.ralnoro.graphics.chart;

import com.ralnoro.util.Countable;
import com.ralnoro.util.Enum;

import java.io.IOException;
import java.io.ObjectInputStream;
import java.io.ObjectOutputStream;

/**
 * An Enum class to symbolize marker geometry types. This type is used to identify
 * geometry of markers.
 *
 * @sasref
 */
public final class MarkerGeometryTypes extends Enum implements Countable {

    // Must be initialized before the values below; each constructor call links itself in front.
    private static MarkerGeometryTypes first = null;

    /** USER_DEFINED value for MarkerGeometryTypes: user defined geometry. */
    public final static MarkerGeometryTypes USER_DEFINED = new MarkerGeometryTypes("USER_DEFINED", 6);

    /** PYRAMID value for MarkerGeometryTypes: pyramid geometry. */
    public final static MarkerGeometryTypes PYRAMID = new MarkerGeometryTypes("PYRAMID", 5);

    /** SPHERE value for MarkerGeometryTypes: spherical geometry. */
    public final static MarkerGeometryTypes SPHERE =	new MarkerGeometryTypes("SPHERE", 4);

    /** CROSS value for MarkerGeometryTypes: cross geometry. */
    public final static MarkerGeometryTypes CROSS =	new MarkerGeometryTypes("CROSS", 3);

    /** CIRCLE value for MarkerGeometryTypes: circular geometry. */
    public final static MarkerGeometryTypes CIRCLE =	new MarkerGeometryTypes("CIRCLE", 2);

    /** BOX value for MarkerGeometryTypes: box like geometry. */
    public final static MarkerGeometryTypes BOX =		new MarkerGeometryTypes("BOX", 1);

    /** NONE value for MarkerGeometryTypes: no marker geometry. */
    public final static MarkerGeometryTypes NONE =		new MarkerGeometryTypes("NONE", 0);

    /**
     * The count of the enum values in MarkerGeometryTypes class.
     * @return count of values.
     */
    public int count() {
        return count;
    }

    /**
     * Returns next value of this enum.
     * @return next MarkerGeometryTypes or null
     */
    public MarkerGeometryTypes getNext() {
        // The chain runs from the lowest value upward, because each constructor call pushed itself
        // in front; NONE's next is BOX and USER_DEFINED's next is null.
        return (MarkerGeometryTypes)next;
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
        // The index is the position in the chain from first, so NONE is 0 and USER_DEFINED is 6;
        // here it matches the value only because the values were declared in descending order.
        return getIndex(this, first);
    }

    /**
     * Returns MarkerGeometryTypes value with given index.
     * @param index
     * @return MarkerGeometryTypes or null
     */
    public static MarkerGeometryTypes get(int index) {
        return (MarkerGeometryTypes)Enum.get(index, first);
    }

    /**
     * Returns MarkerGeometryTypes value with given value.
     * @param value
     * @return MarkerGeometryTypes or null
     */
    public static MarkerGeometryTypes getEnum(int value) {
        // This looks up by the int passed to the constructor, not by chain position; an unknown
        // value gives null.
        return (MarkerGeometryTypes)Enum.getEnum(value, first);
    }

    /**
     * Returns MarkerGeometryTypes value with given name.
     * @param name
     * @return MarkerGeometryTypes or null
     */
    public static MarkerGeometryTypes get(String name) {
        MarkerGeometryTypes v = (MarkerGeometryTypes)Enum.get(name, first);
        return v;
    }

    /**
     * Writes enum into stream.
     * @param os output stream
     * @exception IOException
     */
    public void write(ObjectOutputStream os) throws IOException {
        // Only the int value is written, so read() depends on values staying unchanged across
        // versions of this class.
        os.writeInt(getValue());
    }

    /**
     * Reads an enum from stream.
     * @param is input stream
     * @return MarkerGeometryTypes
     * @exception IOException if reading fails or the value is unknown
     */
    public static MarkerGeometryTypes read(ObjectInputStream is) throws IOException {
        int value = is.readInt();
        MarkerGeometryTypes v = getEnum(value);

        // An unknown value fails the read instead of returning null, so callers never receive a
        // null geometry.
        if (v == null)
            throw new IOException();

        return v;
    }

    /**
     * Returns first (lowest) enum of this class.
     * @return first
     */
    public static MarkerGeometryTypes getFirst() {
        return (MarkerGeometryTypes)first;
    }

    /**
     * Returns array of all values.
     * @return MarkerGeometryTypes[]
     */
    public static MarkerGeometryTypes[] getEnums() {
        // The array is sized from the constant count, so count must equal the number of
        // constructed values: fewer throws ArrayIndexOutOfBoundsException, more leaves trailing
        // nulls.
        MarkerGeometryTypes[] enums = new MarkerGeometryTypes[count];

        int i = 0;
        MarkerGeometryTypes e = getFirst();
        for ( ; e != null; e = e.getNext())
            enums[i++] = e;

        return enums;
    }

    /**
     * Returns the count of enum values.
     */
    public final static int count = 7;
    /**
     * Values must be constructed in descending order for the chain to end up ascending from first.
     */
    private MarkerGeometryTypes(String s, int i) {
        super(s, i);

        // Pushing onto the front means the last declared value, NONE, becomes first.
        next = first;
        first = this;
    }

}
