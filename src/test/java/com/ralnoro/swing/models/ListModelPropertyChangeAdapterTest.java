/*
 * Checks that ListModelPropertyChangeAdapter, bound to the int[] bean property "values", lists
 * each element boxed as an Integer.
 */
package com.ralnoro.swing.models;

import static org.junit.Assert.assertEquals;

import org.junit.Test;

public class ListModelPropertyChangeAdapterTest {

    /**
     * A bean whose int[] property always holds 4 and 7.
     */
    public static class Numbers {
        public int[] getValues() {
            return new int[] {4, 7};
        }
    }

    /** A primitive array property gives a list of its boxed elements. */
    @Test
    public void primitiveArrayPropertyIsListed() {
        ListModelPropertyChangeAdapter list = new ListModelPropertyChangeAdapter(new Numbers(), "values");
        assertEquals(2, list.getSize());
        assertEquals(Integer.valueOf(7), list.getElementAt(1));
    }
}
