/*
 * Joins a list of strings into one semicolon-delimited string and splits it back, escaping each
 * value so that a ';' or '%' inside it does not break the split. makeMultiValueString runs
 * encodeValue on every value and joins the results with ';'. decodeMultiValueString splits on ';'
 * and runs decodeValue on each piece, which reverses the escapes. The two escape sequences are
 * fixed strings, so encodeValue and decodeValue must stay in step. main prints a few round trips
 * as a demonstration.
 */
package com.ralnoro.svcs.content.search.client.util;

import java.util.ArrayList;
import java.util.List;

/**
 * This is a simplistic utility class to encode and decode a list of
 * strings into a semi-colon delimited list. Semi-colons and percent
 * signs within a value are escaped so that they survive the round trip.
 */
public class MultiValueEncode {
    public static final String DELIMITER_STRING = ";";
    public static final char DELIMITER_CHAR = ';';
    public static final char ESCAPE_CHAR = '%';

    public static void main(String args[]) {
        String test1 = "run;test";
        String encode1 = MultiValueEncode.encodeValue(test1);
        System.out.println(encode1);
        String decode1 = MultiValueEncode.decodeValue(encode1);
        System.out.println(decode1);

        String test2 = "run;";
        String encode2 = MultiValueEncode.encodeValue(test2);
        System.out.println(encode2);
        String decode2 = MultiValueEncode.decodeValue(encode2);
        System.out.println(decode2);

        String test3 = ";run;";
        String encode3 = MultiValueEncode.encodeValue(test3);
        System.out.println(encode3);
        String decode3 = MultiValueEncode.decodeValue(encode3);
        System.out.println(decode3);

        List<String> valueList = new ArrayList<String>();

        valueList.add("run;test");
        valueList.add("debug");
        valueList.add("validate");
        valueList.add("verify");

        String valueString = MultiValueEncode.makeMultiValueString(valueList);
        System.out.println(valueString);
        List<String> decodeList = MultiValueEncode.decodeMultiValueString(valueString);
        System.out.println(decodeList);
    }

    /**
     * Input must not be null, because indexOf is called on it. Text with neither character is
     * returned as is. Otherwise each '%' and ';' is replaced by its three-character sequence, so
     * "run;test" becomes "run%37test".
     */
    public static String encodeValue(String input) {
        if ((input.indexOf(DELIMITER_CHAR) < 0) && (input.indexOf(ESCAPE_CHAR) < 0)) {
            return input;
        }
        StringBuilder sb = new StringBuilder();
        for (char c : input.toCharArray()) {
            switch (c) {
            case ESCAPE_CHAR:
                sb.append("%25");
                break;
            case DELIMITER_CHAR:
                sb.append("%37");
                break;
            default:
                sb.append(c);
                break;
            }
        }
        return sb.toString();
    }

    public static String decodeValue(String input) {
        if (input.indexOf(ESCAPE_CHAR) < 0) {
            return input;
        }
        StringBuilder sb = new StringBuilder();
        int i = 0;
        for (i = 0; i < input.length(); i++) {
            char c = input.charAt(i);
            switch (c) {
            case ESCAPE_CHAR:
                // The guard makes sure three characters remain from i, so substring cannot run
                // past the end. A '%' in either of the last two positions falls through and is
                // kept as a plain character.
                if (i < input.length() - 2) {
                    String test = input.substring(i, i + 3);
                    if (test.equals("%37")) {
                        sb.append(DELIMITER_CHAR);
                        // Adding two here, plus the loop's own increment, moves past the whole
                        // three-character sequence. The break leaves only the switch, not the
                        // loop.
                        i = i + 2;
                        break;
                    } else if (test.equals("%25")) {
                        sb.append(ESCAPE_CHAR);
                        i = i + 2;
                        break;
                    }
                }
                //if '%' doesn't follow the patterns (%25 , %37), then treat as regular char
            default:
                sb.append(c);
                break;
            }
        }
        return sb.toString();
    }

    public static String makeMultiValueString(List<String> valueList) {
        StringBuilder sb = new StringBuilder();
        for (String nextValue : valueList) {
            if (sb.length() > 0) {
                sb.append(DELIMITER_STRING);
            }
            sb.append(encodeValue(nextValue));
        }
        return sb.toString();
    }

    public static List<String> decodeMultiValueString(String input) {
        List<String> result = new ArrayList<String>();
        // split takes a regular expression, but ';' has no special meaning in one, so it splits on
        // each literal semicolon. Escaped semicolons survive because they no longer appear as ';'.
        String valueArray[] = input.split(DELIMITER_STRING);
        for (String nextValue : valueArray) {
            result.add(decodeValue(nextValue));
        }
        return result;
    }

}
