package com.klg.jclass.util.swing;

import java.awt.Color;
import java.util.StringTokenizer;

/**
 * Converts text to AWT/Swing values.
 */
public class JCSwingTypeConverter {

    private static final String[] NAMES = {
        "black", "blue", "cyan", "darkgray", "gray", "green", "lightgray",
        "magenta", "orange", "pink", "red", "white", "yellow"
    };
    private static final Color[] COLORS = {
        Color.black, Color.blue, Color.cyan, Color.darkGray, Color.gray, Color.green, Color.lightGray,
        Color.magenta, Color.orange, Color.pink, Color.red, Color.white, Color.yellow
    };

    /**
     * A colour from its name ("red", "lightGray", "light gray"; case and blanks
     * ignored), a number ("#FF8000", "0xFF8000", "16744448") or its red, green and
     * blue parts ("255,128,0" or "255-128-0"). Null for null or text that is none of these.
     */
    public static Color toColor(String s) {
        if (s == null) return null;
        String t = s.trim();
        // Lower case with every blank removed, so "Light Gray" and "LIGHTGRAY" both match
        // "lightgray".
        StringBuffer key = new StringBuffer();
        for (int i = 0; i < t.length(); i++) {
            char c = t.charAt(i);
            if (!Character.isWhitespace(c)) key.append(Character.toLowerCase(c));
        }
        for (int i = 0; i < NAMES.length; i++) {
            if (NAMES[i].equals(key.toString())) return COLORS[i];
        }
        // Uses > 0 and not >= 0, so a leading '-' as in "-1" is not split into parts and goes on
        // to Color.decode as a signed number.
        if (t.indexOf(',') > 0 || t.indexOf('-') > 0) {
            StringTokenizer st = new StringTokenizer(t, ",-");
            // There must be exactly three parts: "255,128" and "1,2,3,4" both give null.
            if (st.countTokens() != 3) return null;
            try {
                int r = Integer.parseInt(st.nextToken().trim());
                int g = Integer.parseInt(st.nextToken().trim());
                int b = Integer.parseInt(st.nextToken().trim());
                return new Color(r, g, b);
            } catch (IllegalArgumentException e) {
                return null;
            }
        }
        try {
            // Accepts "#FF8000", "0xFF8000" and decimal "16744448", the forms Integer.decode
            // reads.
            return Color.decode(t);
        } catch (NumberFormatException e) {
            return null;
        }
    }
}
