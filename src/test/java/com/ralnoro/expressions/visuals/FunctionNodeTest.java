/*
 * Checks that a child added to a function node is found at index 0, and that removing it through
 * the parent leaves no children.
 */
package com.ralnoro.expressions.visuals;

import static org.junit.Assert.assertEquals;

import org.junit.Test;

public class FunctionNodeTest {

    @Test
    public void childNodeIsFoundAndRemovedThroughItsParent() {
        FunctionNode parent = new FunctionNode("Root", "All");
        FunctionNode child = new FunctionNode("Math", "Mathematical");
        parent.add(child);
        assertEquals(0, parent.getIndex(child));
        parent.remove(child);
        assertEquals(0, parent.getChildCount());
    }
}
