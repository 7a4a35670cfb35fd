/*
 * Checks that two filter items are equal when they wrap the same object, so a HashSet keeps only
 * one of them.
 */
package com.ralnoro.dataselectors.filters;

import static org.junit.Assert.assertEquals;

import java.util.Arrays;
import java.util.HashSet;

import org.junit.Test;

public class DefaultFilterItemTest {

    @Test
    public void itemsWrappingEqualObjectsAreOneSetEntry() {
        DefaultFilterItem a = new DefaultFilterItem("Region");
        DefaultFilterItem b = new DefaultFilterItem("Area");
        // Only the wrapped objects match; the names given to the constructors differ.
        a.setItem("REGION");
        b.setItem("REGION");
        assertEquals(1, new HashSet(Arrays.asList(a, b)).size());
    }
}
