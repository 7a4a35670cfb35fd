/*
 * Checks that LevelTreeNode finds no children for a node whose following row is at the same level.
 * The rows are built from a list of levels.
 */
package com.ralnoro.sasserver.tree;

import static org.junit.Assert.assertEquals;

import org.junit.Test;

import com.ralnoro.collection.hlist.HList;

public class LevelTreeNodeTest {

    /**
     * For each level, a row gets that level under LEVEL, its 1-based position under INDEX, and
     * each other column's name plus that position. For example, rows(2, 2) gives two level-2 rows
     * with INDEX 1 and 2.
     */
    private static HList rows(int... levels) {
        HList rows = new HList();
        for (int i = 0; i < levels.length; i++) {
            HList row = new HList();
            row.addItem(Integer.toString(levels[i]), -1, "LEVEL");
            row.addItem(Integer.toString(i + 1), -1, "INDEX");
            for (String column : new String[] { "NODENAME", "TEXT", "DEFAULTICON", "EXPANDEDICON", "LINK", "KEY" })
                row.addItem(column + (i + 1), -1, column);
            rows.addItem(row, -1, null);
        }
        return rows;
    }

    /** A leaf followed by a sibling has no children; the sibling must not be taken as one. */
    @Test
    public void leafFollowedBySiblingHasNoChildren() {
        // Both rows are at level 2, so the second row is a sibling of the first and not a child.
        LevelTreeNode leaf = new LevelTreeNode(null, rows(2, 2), 1, 2);
        assertEquals(0, leaf.getNodeChildCount());
        assertEquals(0, leaf.getNodeChildren(0, 0).length);
    }
}
