/*
 * Tests how ILMTree flattens a tree of logical-condition nodes into rows and rebuilds the tree
 * from them. Inner nodes hold a condition such as OR or AND, with leaf items as children. After
 * setRoot, each leaf is a row, and each row after the first records the condition joining it to
 * the row before. The helpers build a node of leaves and a one-column tree over the default
 * condition list; the later tests group, negate and move rows.
 */
package com.ralnoro.models.itemlistmanager.tree;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertSame;
import static org.junit.Assert.assertTrue;

import org.junit.Test;

public class ILMTreeTest {

    /** A OR (B AND C) flattens to three rows and is rebuilt by precedence. */
    @Test
    public void flattensAndRebuildsByPrecedence() {
        ILMTreeNode and = new ILMTreeNode("AND", false);
        and.add(new ILMTreeNode("B", false));
        and.add(new ILMTreeNode("C", false));
        ILMTreeNode or = new ILMTreeNode("OR", false);
        or.add(new ILMTreeNode("A", false));
        or.add(and);

        ILMTree tree = new ILMTree(ILMTree.default_lcList);
        tree.setColumnList(new String[] {"Item"});
        tree.setRoot(or);

        // A, B and C become rows 0 to 2. Row 0 has no joining condition, B joins A by OR, and C
        // joins B by AND.
        assertEquals(3, tree.getRowCount());
        assertNull(tree.getLogicalCondition(0));
        assertEquals("OR", tree.getLogicalCondition(1));
        assertEquals("AND", tree.getLogicalCondition(2));

        // AND binds tighter than OR, so the rebuild gives OR over A and an AND node holding B and
        // C.
        ILMTreeNode root = tree.getRootNode();
        assertEquals("OR", root.getItem());
        assertEquals("A", ((ILMTreeNode) root.getChildAt(0)).getItem());
        ILMTreeNode inner = (ILMTreeNode) root.getChildAt(1);
        assertEquals("AND", inner.getItem());
        assertEquals(2, inner.getChildCount());
    }

    private static ILMTreeNode node(Object lc, boolean negated, String... items) {
        ILMTreeNode node = new ILMTreeNode(lc, negated);
        for (String item : items) {
            node.add(new ILMTreeNode(item, false));
        }
        return node;
    }

    private static ILMTree tree(ILMTreeNode root) {
        ILMTree tree = new ILMTree(ILMTree.default_lcList);
        tree.setColumnList(new String[] {"Item"});
        tree.setRoot(root);
        return tree;
    }

    /** A condition equal to, but not the same object as, the list's "OR" still merges. */
    @Test(timeout = 5000)
    public void rebuildsWithEqualConditionObjects() {
        // new String yields an object equal to, but not identical with, the list's OR. The timeout
        // makes a rebuild that never ends fail rather than hang.
        ILMTree tree = tree(node(new String("OR"), false, "A", "B"));

        assertEquals(2, tree.getRootNode().getChildCount());
    }

    @Test
    public void addsItemToTreeWithoutConditionList() {
        assertNotNull(new ILMTree().addItem());
    }

    /** Negating the second row of a group negates that row, not the group. */
    @Test
    public void negatesSecondRowOfGroup() {
        ILMTree tree = tree(node("AND", false, "A", "B", "C"));
        // Rows 1 and 2, B and C, form a new group, and groupRow reports true.
        assertTrue(tree.groupRow(1, 2));
        // Row 2 is the group's second row, so only it, not row 1, may become negated.
        tree.negateRow(2);

        assertTrue(tree.isNegated(2));
        assertFalse(tree.isNegated(1));
    }

    @Test
    public void movesSecondRowOfGroupToTop() {
        ILMTree tree = tree(node("AND", false, "A", "B", "C"));
        tree.groupRow(1, 2);
        tree.moveRowRange(2, 2, 0);

        assertEquals("B", tree.getValueAt(0, 0).toString());
        assertEquals("A", tree.getValueAt(2, 0).toString());
    }

    /** Rows directly in a negated (not explicit) group are grouped inside it. */
    @Test
    public void groupsRowsInsideNestedGroup() {
        ILMTreeNode or = node("OR", false, "A");
        // The inner AND is negated, so B, C and D sit directly in a negated group.
        or.add(node("AND", true, "B", "C", "D"));
        ILMTree tree = tree(or);

        // B and C must share a new group. D, left outside it, still shows the enclosing group,
        // which must be the new group's parent.
        assertTrue(tree.groupRow(1, 2));
        assertSame(tree.getGroupInfo(1), tree.getGroupInfo(2));
        assertSame(tree.getGroupInfo(3), tree.getGroupInfo(1).getParentGroup());
    }
}
