package com.ralnoro.graphics.applets.statgraph.sgchart.attrs;

import java.awt.Color;

/**
 * The FillPatternAttrs class encapsulates the fill attributes such as fill color and fill pattern.
 * With this convenience class, calling methods can refer to a graphical 
 * object (such as line, text, and fill) to set a fill color and a pattern. 
 *
 * @see             java.awt.Color
 */

// note: patterns are arranged in groups of 5 for each type
public final class FillPatternAttrs extends ColorAttr {
    // fill types 
    public static final int NONE = -1;

    /**
     * The hatch codes come in groups of five: code / 5 picks the hatch kind and code % 5 + 1 gives
     * the width, so 7 is a right hatch of width 3.
     */
    public static final int LEFT_HATCH_1 = 0;
    public static final int LEFT_HATCH_2 = 1;
    public static final int LEFT_HATCH_3 = 2;
    public static final int LEFT_HATCH_4 = 3;
    public static final int LEFT_HATCH_5 = 4;

    public static final int RIGHT_HATCH_1 = 5;
    public static final int RIGHT_HATCH_2 = 6;
    public static final int RIGHT_HATCH_3 = 7;
    public static final int RIGHT_HATCH_4 = 8;
    public static final int RIGHT_HATCH_5 = 9;

    public static final int CROSS_HATCH_1 = 10;
    public static final int CROSS_HATCH_2 = 11;
    public static final int CROSS_HATCH_3 = 12;
    public static final int CROSS_HATCH_4 = 13;
    public static final int CROSS_HATCH_5 = 14;

    public static final int PATTERN_COUNT = 15;

    /**
     * Must match the group size of five in the codes above and in names.
     */
    private static final int PATTERN_WIDTH_COUNT = 5;

    /**
     * Positions 15 and 16 in names ("E" and "S"); they lie outside 0..PATTERN_COUNT-1, so the
     * hatch math skips them.
     */
    private static final int PATTERN_EMPTY = 15;
    private static final int PATTERN_SOLID = 16;

    // pattern types 
    public static final int EMPTY = 0;
    public static final int LEFT_HATCH = 1;
    public static final int RIGHT_HATCH = 2;
    public static final int CROSS_HATCH = 3;
    public static final int SOLID = 4;

    /**
     * Indexed by code / 5; the last two entries are never reached that way, because empty and
     * solid are handled before the division.
     */
    private static final int[] types = {
            LEFT_HATCH, RIGHT_HATCH, CROSS_HATCH, EMPTY, SOLID};

    private static final String names[] = {
            "L1", "L2", "L3", "L4", "L5", "R1", "R2", "R3", "R4", "R5",
            "X1", "X2", "X3", "X4", "X5", "E", "S"};

    private int pattern;

    /**
     * Creates a new FillPatternAttrs
     * @param pattern a valid pattern
     * @param color fill color
     */
    public FillPatternAttrs(int pattern, Color color, double transparency) {
        super(color, transparency);
        this.pattern = pattern;
    }

    /**
     * Creates a default FillPatternAttrs
     */
    public FillPatternAttrs() {
        super();
        // The pattern codes use 15 for empty (EMPTY, 0, is a pattern type and as a code means
        // LEFT_HATCH_1).
        this.pattern = PATTERN_EMPTY;
    }

    /**
     * Sets a fill pattern
     */
    public void setPattern(int aPattern) {
        this.pattern = aPattern;
    }

    /**
     * Gets the fill pattern
     */
    public int getPattern() {
        return pattern;
    }

    /**
     * Gets a pattern value based on the pattern name.
     */
    public static int getPattern(String name) {
        // Case-insensitive match; the returned index is the pattern code, so "x2" gives 11. A null
        // name matches nothing and returns NONE.
        for (int i = 0; i < names.length; i++) {
            if (names[i].equalsIgnoreCase(name)) {
                return i;
            }
        }
        return NONE;
    }

    /**
     * Gets a pattern width
     */
    public static int getPatternWidth(int pattern) {

        // Empty and solid have no hatch width; 14 gives 14 % 5 + 1 = 5.
        if (pattern == PATTERN_EMPTY || pattern == PATTERN_SOLID) {
            return 0;
        } else if (pattern >= 0 && pattern < PATTERN_COUNT) {
            return (pattern % PATTERN_WIDTH_COUNT) + 1;
        }

        return NONE;
    }

    /**
     * Gets a pattern type
     */
    public static int getPatternType(int pattern) {

        if (pattern == PATTERN_EMPTY) {
            return EMPTY;
        } else if (pattern == PATTERN_SOLID) {
            return SOLID;
        } else if (pattern >= 0 && pattern < PATTERN_COUNT) {
            return types[pattern / PATTERN_WIDTH_COUNT];
        }

        return NONE;
    }


}
