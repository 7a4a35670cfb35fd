/*
 * Checks that SortedVector keeps its elements in natural order both when it is built from a
 * collection and after a removal.
 */
package com.ralnoro.graphics.util;

import static org.junit.Assert.assertArrayEquals;

import java.util.Arrays;
import org.junit.Test;

public class SortedVectorTest {

    /** A vector built from a collection of strings gives them back in sorted order. */
    @Test
    public void sortsAStringCollection() {
        // The input comes in as pear, apple, fig, so the collection constructor has to sort it
        // rather than keep the given order.
        SortedVector v = new SortedVector(Arrays.asList(new Object[] { "pear", "apple", "fig" }));
        assertArrayEquals(new Object[] { "apple", "fig", "pear" }, v.getValues());
    }

    /** Removing an element leaves the others in sorted order. */
    @Test
    public void removeKeepsTheOthersSorted() {
        SortedVector v = new SortedVector();
        v.addElement(new Integer(30));
        v.addElement(new Integer(10));
        v.addElement(new Integer(20));
        // A different Integer object equal to 30 is passed, so removal must go by equality, not
        // identity.
        v.removeElement(new Integer(30));
        assertArrayEquals(new Object[] { new Integer(10), new Integer(20) }, v.getValues());
    }
}
