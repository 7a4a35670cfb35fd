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
public final class OverlayChartTypes extends Enum implements Countable {

    // Must be initialized before the values below; each constructor call links itself in front.
    private static OverlayChartTypes first = null;

    /** SEGMENTEDBAR value for OverlayChartTypes: SEGMENTEDBAR overlay type. */
    public final static OverlayChartTypes SEGMENTEDBAR =	new OverlayChartTypes("SEGMENTEDBAR", 3);

    /** LINE value for OverlayChartTypes: LINE overlay type. */
    public final static OverlayChartTypes LINE =	new OverlayChartTypes("LINE", 2);

    /** LINESCATTER value for OverlayChartTypes: lines and scatter overlay type. */
    public final static OverlayChartTypes LINESCATTER =	new OverlayChartTypes("LINESCATTER", 1);

    /** SCATTER value for OverlayChartTypes: scatter overlay type. */
    public final static OverlayChartTypes SCATTER =	new OverlayChartTypes("SCATTER", 0);

    /**
     * The count of the enum values in OverlayChartTypes class.
     * @return count of values.
     */
    public int count() {
        return count;
    }

    /**
     * Returns next value of this enum.
     * @return next OverlayChartTypes or null
     */
    public OverlayChartTypes getNext() {
        // Following next walks from SCATTER (0) up to SEGMENTEDBAR (3), then returns null.
        return (OverlayChartTypes)next;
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
        // The chain position equals the value here only because the values were declared from 3
        // down to 0.
        return getIndex(this, first);
    }

    /**
     * Returns OverlayChartTypes value with given index.
     * @param index
     * @return OverlayChartTypes or null
     */
    public static OverlayChartTypes get(int index) {
        return (OverlayChartTypes)Enum.get(index, first);
    }

    /**
     * Returns OverlayChartTypes value with given value.
     * @param value
     * @return OverlayChartTypes or null
     */
    public static OverlayChartTypes getEnum(int value) {
        // This looks up by constructor value, returning null for anything other than 0 through 3.
        return (OverlayChartTypes)Enum.getEnum(value, first);
    }

    /**
     * Returns OverlayChartTypes value with given name.
     * @param name
     * @return OverlayChartTypes or null
     */
    public static OverlayChartTypes get(String name) {
        OverlayChartTypes v = (OverlayChartTypes)Enum.get(name, first);
        return v;
    }

    /**
     * Writes enum into stream.
     * @param os output stream
     * @exception IOException
     */
    public void write(ObjectOutputStream os) throws IOException {
        // Only the int value is written, so changing a value breaks streams that were written
        // earlier.
        os.writeInt(getValue());
    }

    /**
     * Reads an enum from stream.
     * @param is input stream
     * @return OverlayChartTypes
     * @exception IOException if reading fails or the value is unknown
     */
    public static OverlayChartTypes read(ObjectInputStream is) throws IOException {
        int value = is.readInt();
        OverlayChartTypes v = getEnum(value);

        // An unknown value fails the read rather than returning null.
        if (v == null)
            throw new IOException();

        return v;
    }

    /**
     * Returns first (lowest) enum of this class.
     * @return first
     */
    public static OverlayChartTypes getFirst() {
        return (OverlayChartTypes)first;
    }

    /**
     * Returns array of all values.
     * @return OverlayChartTypes[]
     */
    public static OverlayChartTypes[] getEnums() {
        // The constant count must match the four constructed values, or filling the array overruns
        // it or leaves nulls.
        OverlayChartTypes[] enums = new OverlayChartTypes[count];

        int i = 0;
        OverlayChartTypes e = getFirst();
        for ( ; e != null; e = e.getNext())
            enums[i++] = e;

        return enums;
    }

    /**
     * Returns the count of enum values.
     */
    public final static int count = 4;
    /**
     * New values must be declared above the existing ones with higher values, so that the chain
     * keeps ascending from first.
     */
    private OverlayChartTypes(String s, int i) {
        super(s, i);

        next = first;
        first = this;
    }

}
