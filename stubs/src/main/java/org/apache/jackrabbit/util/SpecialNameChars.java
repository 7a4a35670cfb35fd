/*
 * Stands in for org.apache.jackrabbit.util.SpecialNameChars, a class of a patched content
 * repository library that no package registry serves (the published jackrabbit-jcr-commons has
 * no such class). Only what the program calls is here: turning an object name into a legal
 * repository item name and back, done with the published library's escaping.
 */
package org.apache.jackrabbit.util;

/**
 * Encodes the characters a repository item name may not hold ('/', ':', '[', ']', '*', '|' and
 * the escape character '%' itself) as %XX, and decodes them back.
 */
public final class SpecialNameChars {

    private SpecialNameChars() {
    }

    /** The name with its illegal characters escaped; null and "" are returned as they are. */
    public static String encode(String name) {
        if (name == null || name.length() == 0) {
            return name;
        }
        return Text.escapeIllegalJcrChars(name);
    }

    /** The name an encoded item name stands for; null and "" are returned as they are. */
    public static String decode(String name) {
        if (name == null || name.length() == 0) {
            return name;
        }
        return Text.unescapeIllegalJcrChars(name);
    }
}
