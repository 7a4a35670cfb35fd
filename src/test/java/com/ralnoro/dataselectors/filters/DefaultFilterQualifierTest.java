/*
 * Checks that qualifiers whose second constructor arguments match form one HashSet entry, even
 * though their first arguments differ.
 */
package com.ralnoro.dataselectors.filters;

import static org.junit.Assert.assertEquals;

import java.util.Arrays;
import java.util.HashSet;

import org.junit.Test;

public class DefaultFilterQualifierTest {

    @Test
    public void qualifiersWithEqualObjectsAreOneSetEntry() {
        DefaultFilterQualifier a = new DefaultFilterQualifier("2020", "Y2020");
        DefaultFilterQualifier b = new DefaultFilterQualifier("Year 2020", "Y2020");
        assertEquals(1, new HashSet(Arrays.asList(a, b)).size());
    }
}
