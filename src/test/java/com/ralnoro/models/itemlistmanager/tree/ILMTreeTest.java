package com.ralnoro.models.itemlistmanager.tree;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;

import org.junit.Test;

public class ILMTreeTest {

    /** A OR (B AND C) flattens to three rows and is rebuilt by precedence. */
    @Test
    public void flattensAndRebuildsByPrecedence() {
        // The OR node has A and an AND node as children, so the tree has three leaves and each
        // leaf becomes one row.
        ILMTreeNode and = new ILMTreeNode("AND", false);
        and.add(new ILMTreeNode("B", false));
        and.add(new ILMTreeNode("C", false));
        ILMTreeNode or = new ILMTreeNode("OR", false);
        or.add(new ILMTreeNode("A", false));
        or.add(and);

        ILMTree tree = new ILMTree(ILMTree.default_lcList);
        tree.setColumnList(new String[] {"Item"});
        tree.setRoot(or);

        // Row 0 has no condition before it; OR joins A to B and AND joins B to C.
        assertEquals(3, tree.getRowCount());
        assertNull(tree.getLogicalCondition(0));
        assertEquals("OR", tree.getLogicalCondition(1));
        assertEquals("AND", tree.getLogicalCondition(2));

        // The rebuilt tree binds AND tighter than OR, so B and C stay under one AND child of the
        // OR root.
        ILMTreeNode root = tree.getRootNode();
        assertEquals("OR", root.getItem());
        assertEquals("A", ((ILMTreeNode) root.getChildAt(0)).getItem());
        ILMTreeNode inner = (ILMTreeNode) root.getChildAt(1);
        assertEquals("AND", inner.getItem());
        assertEquals(2, inner.getChildCount());
    }
}
