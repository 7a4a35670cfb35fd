/*
 * Defines a fixed set of statistic constants, each a name and an integer value, linked into a
 * singly linked chain that the static lookups and getEnums walk from its head. Each private
 * constructor call pushes the new constant onto the front of the chain. Because the constants are
 * declared from VAR (39) down to CSS (1), the finished chain runs in ascending value order
 * starting at CSS. write and read carry a constant through object streams as its int value alone.
 */
package com.ralnoro.stat;

import com.ralnoro.util.Countable;

final public class Statistics extends com.ralnoro.util.Enum implements Countable
{
    /**
     * Returns the compile-time constant 39, which must equal the number of declared constants, or
     * getEnums will overrun its array or leave null slots.
     */
    public int count() { return count; }

    public Statistics getNext() { return (Statistics) next; }
    public com.ralnoro.util.Enum getNextEnum() { return next; }
    public int getIndex() { return getIndex( this, first ); }

    // Statics

    public static Statistics get( final int Value )
    {
        // Each static lookup hands the base class the current head of the chain, so it only sees
        // constants already linked by the time it runs.
        return (Statistics) get( Value, first );
    }

    public static Statistics getEnum( final int Value )
    {
        return (Statistics) getEnum( Value, first );
    }

    public static Statistics get( final String name )
    {
        Statistics stat;

        stat = (Statistics) get(name, first);
        return( stat );
    }

    public void write( java.io.ObjectOutputStream out )
            throws java.io.IOException
    {
        // Writes only the int value; read expects exactly this one int, so the two must stay in
        // step.
        out.writeInt( getValue() );
    }

    public static Statistics read( java.io.ObjectInputStream in )
            throws java.io.IOException
    {
        int value = in.readInt();
        Statistics stat = getEnum( value );
        // When getEnum finds no constant for the value read, the stream is treated as corrupt
        // rather than returning null.
        if( stat == null ) {
            throw new java.io.IOException();
        }
        return( stat );
    }

    public static Statistics getFirst() { return first; }

    public static Statistics[] getEnums() {
        // Sized by count and filled by walking the chain, so the array comes out in ascending
        // value order: enums[0] is CSS (1) and enums[38] is VAR (39).
        Statistics[] enums = new Statistics[ count ];
        Statistics e = getFirst();
        for( int i = 0; e != null; e = e.getNext() ) {
            enums[i++] = e;
        }
        return enums;
    }

    private Statistics( final String name, final int value )
    {
        super( name, value );

        // Pushes this constant onto the front of the chain after the base constructor has run;
        // first must already hold the previous head.
        next = first;
        first = this;
    }

    /**
     * Declared before the constants so its null initializer runs first; placed after them, it
     * would reset the chain head to null once every constant had been linked.
     */
    private static Statistics first = null;
    public static final Statistics VAR = new Statistics("VAR", 39);
    public static final Statistics USS = new Statistics("USS", 38);
    public static final Statistics UCLM = new Statistics("UCLM", 37);
    public static final Statistics T = new Statistics("T", 36);
    public static final Statistics SUMWGT = new Statistics("SUMWGT", 35);
    public static final Statistics SUM = new Statistics("SUM", 34);
    public static final Statistics STDMEAN = new Statistics("STDMEAN", 33);
    public static final Statistics STDERR = new Statistics("STDERR", 32);
    public static final Statistics STD = new Statistics("STD", 31);
    public static final Statistics SKEWNESS = new Statistics("SKEWNESS", 30);
    public static final Statistics SIGNRANK = new Statistics("SIGNRANK", 29);
    public static final Statistics RANGE = new Statistics("RANGE", 28);
    public static final Statistics QRANGE = new Statistics("QRANGE", 27);
    public static final Statistics Q3 = new Statistics("Q3", 26);
    public static final Statistics Q1 = new Statistics("Q1", 25);
    public static final Statistics PROBT = new Statistics("PROBT", 24);
    public static final Statistics PROBS = new Statistics("PROBS", 23);
    public static final Statistics PROBN = new Statistics("PROBN", 22);
    public static final Statistics PROBM = new Statistics("PROBM", 21);
    public static final Statistics P99 = new Statistics("P99", 20);
    public static final Statistics P95 = new Statistics("P95", 19);
    public static final Statistics P90 = new Statistics("P90", 18);
    public static final Statistics P5 = new Statistics("P5", 17);
    public static final Statistics P10 = new Statistics("P10", 16);
    public static final Statistics P1 = new Statistics("P1", 15);
    public static final Statistics NORMAL = new Statistics("NORMAL", 14);
    public static final Statistics NOBS = new Statistics("NOBS", 13);
    public static final Statistics NMISS = new Statistics("NMISS", 12);
    public static final Statistics N = new Statistics("N", 11);
    public static final Statistics MSIGN = new Statistics("MSIGN", 10);
    public static final Statistics MODE = new Statistics("MODE", 9);
    public static final Statistics MIN = new Statistics("MIN", 8);
    public static final Statistics MEDIAN = new Statistics("MEDIAN", 7);
    public static final Statistics MEAN = new Statistics("MEAN", 6);
    public static final Statistics MAX = new Statistics("MAX", 5);
    public static final Statistics LCLM = new Statistics("LCLM", 4);
    public static final Statistics KURTOSIS = new Statistics("KURTOSIS", 3);
    public static final Statistics CV = new Statistics("CV", 2);
    public static final Statistics CSS = new Statistics("CSS", 1);
    public static final int count = 39;
}
