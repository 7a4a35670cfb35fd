package com.ralnoro.util.transforms;

import com.ralnoro.util.CharBuffer;
import com.ralnoro.util.Strings;
import com.ralnoro.util.Util;

/**
 * An StringArrayToStringTransform transforms an String[] to a String
 */
public class StringArrayToStringTransform implements TransformInputOutputInterface {

    /**
     * Convenience default instance.
     */
    public static StringArrayToStringTransform defaultInstance = new StringArrayToStringTransform();

    /**
     * Transforms the String[] input to an String Object. Any elements will be quoted and
     * separated by the list delimiter character.
     */
    public Object transform(Object input) {
        // The single-argument form always quotes each element.
        return transform(input, true);
    }

    /**
     * A null input returns null, and an empty array returns "".
     */
    public String transform(Object input, boolean quotes) {
        String[] s = (String[]) input;

        if (s == null) {
            return null;
        }

        CharBuffer value = new CharBuffer();
        // The delimiter is read on each call, so a change to the list delimiter affects later
        // calls.
        char listDelimiterChar = Util.getListDelimiterChar();

        if (quotes)
            for (int i = 0; i < s.length; i++) {
                value.append(Strings.quote(s[i]));
                value.append(listDelimiterChar);
            }
        else
            for (int i = 0; i < s.length; i++) {
                value.append(s[i]);
                value.append(listDelimiterChar);
            }

        // drop the trailing delimiter
        if (!value.isEmpty()) {
            // This removes the single trailing delimiter; with "," as the delimiter and no
            // quoting, {"a","b"} becomes "a,b," and then "a,b".
            value.remove(value.length() - 1, value.length());
        }

        return value.toString();
    }

    /**
     * {@inheritDoc}
     */
    public Class getInputClass() {
        return String[].class;
    }

    /**
     * {@inheritDoc}
     */
    public Class getOutputClass() {
        return String.class;
    }

}
