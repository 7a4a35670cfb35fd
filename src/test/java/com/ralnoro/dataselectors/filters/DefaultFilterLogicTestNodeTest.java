/*
 * Checks that two logic test nodes built from the same filter item, the same null arguments and
 * equal value lists are equal and hash alike, so a HashSet holds one.
 */
package com.ralnoro.dataselectors.filters;

import static org.junit.Assert.assertEquals;

import java.util.Arrays;
import java.util.HashSet;

import org.junit.Test;

public class DefaultFilterLogicTestNodeTest {

    @Test
    public void equalNodesAreOneSetEntry() {
        DefaultFilterItem item = new DefaultFilterItem("Region");
        // Each node gets its own list: the two lists are equal but are not the same object.
        DefaultFilterLogicTestNode a = new DefaultFilterLogicTestNode(item, null, null, Arrays.asList("East"));
        DefaultFilterLogicTestNode b = new DefaultFilterLogicTestNode(item, null, null, Arrays.asList("East"));
        assertEquals(1, new HashSet(Arrays.asList(a, b)).size());
    }
}
