/*
 * Passing a null parent-tree list with state 0 to setParentTrees must leave a new tree reporting
 * state 1.
 */
package com.ralnoro.metadata.remote.impl;

import static org.junit.Assert.assertEquals;

import org.junit.Test;

public class TreeImplTest
{
    /** Clearing the parent trees with a changing state marks the tree changed. */
    @Test
    public void clearingParentTreesMarksTreeChanged() throws Exception
    {
        TreeImpl tree = new TreeImpl();
        tree.setParentTrees(null, 0);
        assertEquals(1, tree.getState());
    }
}
