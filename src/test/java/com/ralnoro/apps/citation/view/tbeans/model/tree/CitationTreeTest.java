/*
 * Checks CitationTree's index from node URL to node, and the TreeUtil helpers for breadth-first
 * walks and for expanding a node's path. The URL is the third TreeNode constructor argument. The
 * root, made without one, is not among the two indexed entries.
 */
package com.ralnoro.apps.citation.view.tbeans.model.tree;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertSame;
import static org.junit.Assert.assertTrue;

import com.ralnoro.servlet.tbeans.models.TreeNode;

import java.util.ArrayList;
import java.util.List;

import org.junit.Test;

public class CitationTreeTest
{
    @Test
    public void findsNodesByUrlUntilTheTreeIsFlushed()
    {
        TreeNode root = new TreeNode("root", "Root");
        TreeNode region = new TreeNode("region", "Region", "[Geo].[Region]");
        root.add(region);
        // Nodes already under the root are indexed when the tree is built, so region is found
        // without being added through the tree.
        CitationTree tree = new CitationTree(root);
        TreeNode city = new TreeNode("city", "City", "[Geo].[City]");
        // addNode both attaches the child and indexes it.
        tree.addNode(region, city);

        assertSame(region, tree.getNodeByUrl("[Geo].[Region]"));
        assertSame(city, tree.getNodeByUrl("[Geo].[City]"));
        assertEquals(2, tree.getNodeMap().size());

        // Flushing removes the root's children and clears the index.
        tree.flushTreeContents();
        assertNull(tree.getNodeByUrl("[Geo].[City]"));
        assertEquals(0, root.getChildCount());

        // Setting a new root indexes the tree again from that root.
        tree.setRoot(region);
        assertSame(region, tree.getNodeByUrl("[Geo].[Region]"));
    }

    @Test
    public void walksLevelByLevelAndStopsAtTheFirstMatch()
    {
        TreeNode root = new TreeNode("r", "r");
        TreeNode a = new TreeNode("a", "a");
        TreeNode b = new TreeNode("b", "b");
        TreeNode a1 = new TreeNode("a1", "a1");
        root.add(a);
        root.add(b);
        a.add(a1);
        final List visited = new ArrayList();
        TreeUtil.walkTreeBreadthFirst(root, new NodeVisitorInterface()
        {
            public boolean visitNode(Object node)
            {
                visited.add(((TreeNode) node).getText());
                // Returning false at b ends the whole walk, so a1, one level further down, is
                // never visited.
                return !"b".equals(((TreeNode) node).getText());
            }

            public boolean isAbortVisitation()
            {
                return false;
            }
        });
        assertEquals("[r, a, b]", visited.toString());

        // Marking a1 expands it and each ancestor up to the root, and leaves the sibling b
        // collapsed.
        TreeUtil.markNodesInPathAsExpanded(a1);
        assertTrue(root.isExpanded() && a.isExpanded() && a1.isExpanded());
        assertTrue(!b.isExpanded());
    }
}
