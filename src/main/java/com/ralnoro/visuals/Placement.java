package com.ralnoro.visuals;

import java.io.IOException;
import java.io.InvalidObjectException;
import java.io.ObjectInputStream;
import java.io.ObjectOutputStream;

/**
 * Where a control's buttons sit around its main component: on the left or right side (at the top,
 * centre or bottom of that side), or above or below it (at the left, centre or right). The values
 * are single instances compared with ==; a holder writes one with {@link #write} and gets the same
 * instance back from {@link #read}.
 */
public final class Placement
{
    /**
     * Each code must equal the constant's index in VALUES, because read looks placements up by
     * code.
     */
    public static final Placement LEFTSIDE_TOP = new Placement("LEFTSIDE_TOP", 0);
    public static final Placement LEFTSIDE_CENTER = new Placement("LEFTSIDE_CENTER", 1);
    public static final Placement LEFTSIDE_BOTTOM = new Placement("LEFTSIDE_BOTTOM", 2);
    public static final Placement RIGHTSIDE_TOP = new Placement("RIGHTSIDE_TOP", 3);
    public static final Placement RIGHTSIDE_BOTTOM = new Placement("RIGHTSIDE_BOTTOM", 4);
    public static final Placement TOP = new Placement("TOP", 5);
    public static final Placement TOP_LEFT = new Placement("TOP_LEFT", 6);
    public static final Placement TOP_RIGHT = new Placement("TOP_RIGHT", 7);
    public static final Placement BOTTOM = new Placement("BOTTOM", 8);
    public static final Placement BOTTOM_LEFT = new Placement("BOTTOM_LEFT", 9);
    public static final Placement BOTTOM_RIGHT = new Placement("BOTTOM_RIGHT", 10);

    /**
     * Order must match the codes: VALUES[code] is the placement written with that code. Appending
     * a constant means using the next code and adding it at the end here.
     */
    private static final Placement[] VALUES = {
        LEFTSIDE_TOP, LEFTSIDE_CENTER, LEFTSIDE_BOTTOM, RIGHTSIDE_TOP, RIGHTSIDE_BOTTOM,
        TOP, TOP_LEFT, TOP_RIGHT, BOTTOM, BOTTOM_LEFT, BOTTOM_RIGHT
    };

    private final String name;
    private final int code;

    /**
     * Private so only the constants above exist, which makes == comparison valid.
     */
    private Placement(String name, int code)
    {
        this.name = name;
        this.code = code;
    }

    /** Writes this placement's code to the stream. */
    public void write(ObjectOutputStream out) throws IOException
    {
        out.writeInt(code);
    }

    /** Reads a code written by {@link #write} and returns its placement. */
    public static Placement read(ObjectInputStream in) throws IOException
    {
        int code = in.readInt();
        // A code outside 0..VALUES.length-1 fails as an invalid stream instead of with an index
        // error.
        if (code < 0 || code >= VALUES.length)
            throw new InvalidObjectException("Unknown placement code " + code);
        return VALUES[code];
    }

    public String toString()
    {
        return name;
    }
}
