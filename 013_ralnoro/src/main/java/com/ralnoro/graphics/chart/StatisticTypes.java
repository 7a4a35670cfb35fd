/*
 * Defines eleven statistic choices, valued 0 to 10, as instances linked into a list that lookups,
 * serialization and the property editor walk from its head. Each constructor prepends its
 * instance, and the constants are declared from value 10 down to 0. The list therefore runs in
 * ascending value order, from NONE through AUTOMATIC and MEAN to CUMULATIVE_PERCENTAGE_SUM.
 */
package com.ralnoro.graphics.chart;

import com.ralnoro.util.Countable;

import java.io.IOException;
import java.io.ObjectInputStream;
import java.io.ObjectOutputStream;

public final class StatisticTypes extends com.ralnoro.util.Enum implements Countable {

    /**
     * Declared above the constants so that its null initializer runs first; placed below them, it
     * would wipe the list they built.
     */
    private static StatisticTypes first = null;

    /**
     * getEnums sizes its array with this, so a constant added without raising it overflows that
     * array.
     */
    public final static int count = 11;

    public int count() {
        return count;
    }

    public StatisticTypes getNext() {
        return (StatisticTypes) next;
    }

    public com.ralnoro.util.Enum getNextEnum() {
        return next;
    }

    public int getIndex() {
        return getIndex(this, first);
    }

    public static StatisticTypes get(int index) {
        return (StatisticTypes) get(index, first);
    }

    public static StatisticTypes getEnum(int value) {
        return (StatisticTypes) getEnum(value, first);
    }

    public static StatisticTypes get(String name) {
        StatisticTypes found = (StatisticTypes) get(name, first);
        return found;
    }

    public void write(ObjectOutputStream os) throws IOException {
        os.writeInt(getValue());
    }

    /**
     * Reverses write by looking the stored int up through getEnum; an unknown value throws
     * IOException rather than yielding null.
     */
    public static StatisticTypes read(ObjectInputStream in) throws IOException {
        int value = in.readInt();
        StatisticTypes found = getEnum(value);
        if (found != null) {
            return found;
        }
        else {
            throw new IOException();
        }
    }

    public static StatisticTypes getFirst() {
        return first;
    }

    /**
     * Copies the list into an array in list order, so index 0 holds NONE and index 10 holds
     * CUMULATIVE_PERCENTAGE_SUM.
     */
    public static StatisticTypes[] getEnums() {
        StatisticTypes[] enums = new StatisticTypes[count];
        StatisticTypes e = getFirst();
        int i = 0;
        while (e != null) {
            enums[i++] = e;
            e = e.getNext();
        }
        return enums;
    }

    /**
     * Pushes this instance onto the front of the list through the next link inherited from the
     * base enum class.
     */
    private StatisticTypes(String name, int value) {
        super(name, value);
        next = first;
        first = this;
    }

    public final static StatisticTypes CUMULATIVE_PERCENTAGE_SUM = new StatisticTypes("CUMULATIVE_PERCENTAGE_SUM", 10);

    public final static StatisticTypes CUMULATIVE_SUM = new StatisticTypes("CUMULATIVE_SUM", 9);

    public final static StatisticTypes PERCENTAGE_SUM = new StatisticTypes("PERCENTAGE_SUM", 8);

    public final static StatisticTypes SUM = new StatisticTypes("SUM", 7);

    public final static StatisticTypes CUMULATIVE_PERCENTAGE_FREQ = new StatisticTypes("CUMULATIVE_PERCENTAGE_FREQ", 6);

    public final static StatisticTypes CUMULATIVE_FREQ = new StatisticTypes("CUMULATIVE_FREQ", 5);

    public final static StatisticTypes PERCENTAGE_FREQ = new StatisticTypes("PERCENTAGE_FREQ", 4);

    public final static StatisticTypes FREQ = new StatisticTypes("FREQ", 3);

    public final static StatisticTypes MEAN = new StatisticTypes("MEAN", 2);

    public final static StatisticTypes AUTOMATIC = new StatisticTypes("AUTOMATIC", 1);

    public final static StatisticTypes NONE = new StatisticTypes("NONE", 0);
}
