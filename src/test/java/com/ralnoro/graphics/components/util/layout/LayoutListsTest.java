/*
 * Checks two helpers of the layered layout: Sort.insert, which places values into a fixed-size int
 * array in ascending order, and List, which must keep node order when a node is inserted after a
 * removal.
 */
package com.ralnoro.graphics.components.util.layout;

import static org.junit.Assert.assertArrayEquals;
import static org.junit.Assert.assertEquals;

import org.junit.Test;

/** The layered layout's sorted column buffers and node lists keep every entry put in them. */
public class LayoutListsTest {

    @Test
    public void aRepeatedColumnIsInsertedAndKeepsTheLargerOne() {
        int[] cols = new int[3];
        Sort.insert(cols, 0, 1);
        Sort.insert(cols, 1, 3);
        // Before this call the array starts 1, 3. The repeated 1 must land before the 3 and shift
        // it into the last slot, giving 1, 1, 3, instead of overwriting either value.
        Sort.insert(cols, 2, 1);
        assertArrayEquals(new int[] { 1, 1, 3 }, cols);
    }

    @Test
    public void aNodeAppendedAfterTheTailIsRemovedIsInTheList() {
        List list = new List();
        list.insert(new Node(1));
        list.insert(new Node(2));
        // Removing 2 drops the tail, so the next insert has to link after node 1 and not after the
        // removed node.
        list.remove(2);
        list.insert(new Node(3));
        assertEquals("{1, 3, }", list.toString());
    }
}
