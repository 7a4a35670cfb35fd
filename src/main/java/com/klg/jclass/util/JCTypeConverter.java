package com.klg.jclass.util;

/**
 * Converts text (from property files, XML attributes) to typed values.
 */
public class JCTypeConverter {

    /**
     * "true" or "false" in any case, surrounding blanks ignored; anything else
     * (including null) gives def.
     */
    public static boolean toBoolean(String s, boolean def) {
        if (s == null) return def;
        // Blanks around the word are dropped first, so " TRUE " reads as true.
        s = s.trim();
        if (s.equalsIgnoreCase("true")) return true;
        if (s.equalsIgnoreCase("false")) return false;
        return def;
    }
}
