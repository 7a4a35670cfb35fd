package com.ralnoro.webapp.input.screening;

import java.util.Arrays;
import java.util.List;

/**
 * This is a class used to screen input.
 * <p>
 */
public class InputScreener {
    /**
     * The chars that will be screened out.
     */
    public static final String[] SCREENED_CHARS = { "<", ">", "\\(", "\\)", "\"" };

    /**
     * Method to screen out special chars from input.  This class does not
     * HTML escape values that are left in the input String, but some values
     * are removed.
     * <p>
     *
     * @param input The String to sreen
     * @return The screened input.
     */
    public static String screen(String input) {
        // A null input is passed back as null, not as an empty string.
        if(input == null) {
            return null;
        }
        String temp = input;
        for(int x = 0; x < SCREENED_CHARS.length; x++) {
            // Each entry is a regular expression, so the parentheses are escaped; "a(b)<c>"
            // becomes "abc".
            temp = temp.replaceAll(SCREENED_CHARS[x], "");
        }
        return temp;
    }

    /**
     * Method to screen out special chars from input.  This class does not
     * HTML escape values that are left in the input String, but some values
     * are removed.
     * <p>
     *
     * @param input The String to sreen
     * @param skipChars The set of chars that should not be screened from the input.
     * @return The screened input.
     */
    public static String screen(String input, String[] skipChars) {
        if(input == null) {
            return null;
        }
        // A null or empty skip list screens every character, the same as the one-argument form.
        if(skipChars == null || skipChars.length == 0) {
            return screen(input);
        }
        List skipCharList = Arrays.asList(skipChars);
        String temp = input;
        for(int x = 0; x < SCREENED_CHARS.length; x++) {
            // Skip entries are matched against the pattern strings, so skipping "(" needs the
            // escaped form "\\(".
            if(!skipCharList.contains(SCREENED_CHARS[x])) {
                temp = temp.replaceAll(SCREENED_CHARS[x], "");
            }
        }
        return temp;
    }
}
