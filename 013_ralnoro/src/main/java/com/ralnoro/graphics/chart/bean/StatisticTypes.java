/*
 * Defines fifteen statistic constants as a hand-built enumeration. Each constructor prepends its
 * instance to a static chain, so the constants, declared from value 14 down to 0, end up linked in
 * ascending value from NONE to FIRST. Name, index and value lookups hand that chain head to the
 * Enum base, and write and read persist a constant as its int value.
 */
package com.ralnoro.graphics.chart.bean;

import com.ralnoro.util.Countable;
import com.ralnoro.util.Enum;

import java.io.IOException;
import java.io.ObjectInputStream;
import java.io.ObjectOutputStream;

public final class StatisticTypes extends Enum implements com.ralnoro.util.Countable {

    /**
     * Must sit above the constants: static fields initialize in textual order, so a later null
     * initializer would discard the chain they built.
     */
    private static StatisticTypes first = null;
    /**
     * Matches the number of constants below; adding one without raising this and the array size in
     * getEnums makes getEnums overflow its array.
     */
    public static final int count = 15;

    public int count() {
        return 15;
    }

    public StatisticTypes getNext() {
        return (StatisticTypes) next;
    }

    public Enum getNextEnum() {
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
        StatisticTypes statisticType = (StatisticTypes) get(name, first);
        return statisticType;
    }

    public void write(ObjectOutputStream out) throws IOException {
        out.writeInt(getValue());
    }

    /**
     * When getEnum yields null for the stored int, read throws IOException instead of returning
     * null.
     */
    public static StatisticTypes read(ObjectInputStream in) throws IOException {
        int value = in.readInt();
        StatisticTypes statisticType = getEnum(value);
        if (statisticType == null) {
            throw new IOException();
        } else {
            return statisticType;
        }
    }

    public static StatisticTypes getFirst() {
        return first;
    }

    /**
     * Values run 0 to 14 without gaps and the chain is in ascending order, so each constant lands
     * at the index equal to its value; MEAN, for example, goes to index 2.
     */
    public static StatisticTypes[] getEnums() {
        StatisticTypes enums[] = new StatisticTypes[15];
        int i = 0;
        for (StatisticTypes statisticType = getFirst(); statisticType != null; statisticType = statisticType.getNext()) {
            enums[i++] = statisticType;
        }
        return enums;
    }

    /**
     * Prepends to the chain, so the declaration order below is the reverse of the iteration order.
     */
    private StatisticTypes(String name, int value) {
        super(name, value);
        next = first;
        first = this;
    }

    public static final StatisticTypes FIRST = new StatisticTypes("FIRST", 14);
    public static final StatisticTypes LAST = new StatisticTypes("LAST", 13);
    public static final StatisticTypes MAX = new StatisticTypes("MAX", 12);
    public static final StatisticTypes MIN = new StatisticTypes("MIN", 11);
    public static final StatisticTypes CUMULATIVE_PERCENTAGE_SUM = new StatisticTypes("CUMULATIVE_PERCENTAGE_SUM", 10);
    public static final StatisticTypes CUMULATIVE_SUM = new StatisticTypes("CUMULATIVE_SUM", 9);
    public static final StatisticTypes PERCENTAGE_SUM = new StatisticTypes("PERCENTAGE_SUM", 8);
    public static final StatisticTypes SUM = new StatisticTypes("SUM", 7);
    public static final StatisticTypes CUMULATIVE_PERCENTAGE_FREQ = new StatisticTypes("CUMULATIVE_PERCENTAGE_FREQ", 6);
    public static final StatisticTypes CUMULATIVE_FREQ = new StatisticTypes("CUMULATIVE_FREQ", 5);
    public static final StatisticTypes PERCENTAGE_FREQ = new StatisticTypes("PERCENTAGE_FREQ", 4);
    public static final StatisticTypes FREQ = new StatisticTypes("FREQ", 3);
    public static final StatisticTypes MEAN = new StatisticTypes("MEAN", 2);
    public static final StatisticTypes AUTOMATIC = new StatisticTypes("AUTOMATIC", 1);
    public static final StatisticTypes NONE = new StatisticTypes("NONE", 0);

}
