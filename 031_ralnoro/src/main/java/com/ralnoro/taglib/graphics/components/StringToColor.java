/*
 * Converts a string to a java.awt.Color. It first looks the name up, ignoring case, in a fixed
 * table of color names. If the name is not there, it reads the text as a hexadecimal RGB number
 * with an optional "#", "cx" or "0x" prefix. Null input, and text that fits neither form, both
 * give null.
 */
package com.ralnoro.taglib.graphics.components;

import java.awt.Color;
import java.util.HashMap;

public class StringToColor {
    /**
     * The static block fills this map once and the code only reads it afterwards. Every key must
     * be lowercase, because lookups lowercase the input first.
     */
    private static HashMap COLORS = new HashMap();
    static {
        COLORS.put("black",       Color.black);
        COLORS.put("blue",        Color.blue);
        COLORS.put("brown",       new Color(0xa0, 0x32, 0x00));
        COLORS.put("charcoal",    new Color(0x4f, 0x4f, 0x4f));
        COLORS.put("cream",       new Color(0xe8, 0xd8, 0x98));
        COLORS.put("cyan",        Color.cyan);
        COLORS.put("fuschia",     new Color(0xff, 0x00, 0xff));
        COLORS.put("gold",        new Color(0xff, 0xaa, 0x00));
        COLORS.put("gray",        Color.gray);
        COLORS.put("green",       Color.green);
        COLORS.put("lilac",       new Color(0xe0, 0x60, 0x90));
        COLORS.put("lime",        new Color(0xc0, 0xff, 0x81));
        COLORS.put("magenta",     Color.magenta);
        COLORS.put("maroon",      new Color(0x70, 0x00, 0x00));
        COLORS.put("navy",        new Color(0x00, 0x00, 0x80));
        COLORS.put("olive",       new Color(0x2a, 0x83, 0x07));
        COLORS.put("orange",      new Color(0xff, 0x80, 0x00));
        COLORS.put("pink",        new Color(0xff, 0x00, 0x80));
        COLORS.put("purple",      new Color(0x70, 0x30, 0x70));
        COLORS.put("red",         Color.red);
        COLORS.put("rose",        new Color(0xff, 0x60, 0x60));
        COLORS.put("salmon",      new Color(0xff, 0x00, 0x55));
        COLORS.put("silver",      new Color(0xc0, 0xc0, 0xc0));
        COLORS.put("steel",       new Color(0x38, 0x83, 0xa8));
        COLORS.put("tan",         new Color(0xe0, 0xa8, 0x60));
        COLORS.put("teal",        new Color(0x00, 0x80, 0x80));
        COLORS.put("violet",      new Color(0xb0, 0x90, 0xd0));
        COLORS.put("white",       Color.white);
        COLORS.put("yellow",      Color.yellow);
    }

    /**
     * "Navy" lowercases to "navy" and returns the table's (0x00, 0x00, 0x80) color. "#FF8000" is
     * not in the table, so it goes on to hex parsing.
     */
    public static Color getColorForName(String s) {
        if (s == null)
            return null;

        Color c = (Color)COLORS.get(s.toLowerCase());
        if (c != null)
            return c;

        // The lowercased copy is used only for the prefix test. Stripping is done on the original
        // text, and parseInt accepts either letter case in the digits.
        String lcs = s.toLowerCase();;

        // not a known name: treat as a hex value, optionally prefixed with #, cx or 0x
        if (lcs.startsWith("#")) {
            s = s.substring(1);
        } else if (lcs.startsWith("cx") || lcs.startsWith("0x")) {
            // Because the test uses the lowercased copy, "0XFF8000" also loses its first two
            // characters and becomes "FF8000". A bare "#" leaves an empty string, which parseInt
            // rejects, so the result is null.
            s = s.substring(2);
        }

        try {
            // "ff8000" parses to 16744448. Color(int) keeps only the low 24 bits as red, green and
            // blue and makes the color opaque, so higher bits are dropped. Text above 7fffffff,
            // such as "ffffffff", overflows int and goes to the catch.
            int rgba = Integer.parseInt(s, 16);
            return new Color(rgba);
        } catch(NumberFormatException nfe) {
            // Callers must expect null for any text that is neither a table name nor parseable
            // hex.
            return null;
        }
    }
}
