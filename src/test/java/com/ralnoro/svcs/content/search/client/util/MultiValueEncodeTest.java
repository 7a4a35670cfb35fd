/*
 * Checks that a list of values joins with ';' into one string, with separators and percent signs
 * inside values escaped, and that decoding the string gives back the list.
 */
package com.ralnoro.svcs.content.search.client.util;

import static org.junit.Assert.assertEquals;

import java.util.Arrays;
import java.util.List;

import org.junit.Test;

/** Values joined with ';', their own ';' and '%' escaped, and split back. */
public class MultiValueEncodeTest {

    @Test
    public void joinsEscapedValuesAndSplitsThemBack() {
        List<String> values = Arrays.asList(";run;test", "50%", "debug");
        String joined = MultiValueEncode.makeMultiValueString(values);
        assertEquals("%37run%37test;50%25;debug", joined);
        assertEquals(values, MultiValueEncode.decodeMultiValueString(joined));
    }
}
