/*
 * Builds a tree with root A and children B then C, copies it, and checks that the copy keeps
 * sibling order and that a child added to the copy leaves the original's count alone.
 */
package com.ralnoro.solutions.util;

import static org.junit.Assert.assertEquals;

import org.junit.Test;

/** A copied relationship tree is a tree of its own. */
public class RelationshipTreeImplTest {

    @Test
    public void aCopyIsChangedApartFromItsOriginal() {
        RelationshipTreeImpl tree = new RelationshipTreeImpl();
        tree.addChild("A");
        tree.addChild("B", "A");
        tree.addChild("C", "A");
        RelationshipTree copy = tree.copy();
        // B's right sibling is C, so the copy keeps the order in which the children were added.
        assertEquals("C", copy.getRightSibling("B"));
        copy.addChild("D", "A");
        assertEquals(2, tree.getChildCount("A"));
        assertEquals(3, copy.getChildCount("A"));
    }
}
