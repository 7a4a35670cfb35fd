package com.ralnoro.actionprovider.util;

/**
 * Helpers shared by the action utilities and the viewers that write action ids.
 */
public class ActionUtil {

    /**
     * The strings of the small indexes, made once: row, column and axis numbers are turned into
     * strings for every cell a viewer writes.
     */
    private static final String[] INDEX_STRINGS = new String[256];

    static {
        for (int i = 0; i < INDEX_STRINGS.length; i++) {
            INDEX_STRINGS[i] = String.valueOf(i);
        }
    }

    /**
     * Returns the decimal string of the index, for instance "12" for 12.
     */
    public static String getStringFromIndex(int index) {
        // Indexes 0 to 255 share one cached string. Negative indexes, such as -999, and larger
        // ones build a new string on each call.
        if (index >= 0 && index < INDEX_STRINGS.length) {
            return INDEX_STRINGS[index];
        }
        return String.valueOf(index);
    }
}
