/*
 * Tests how the tree adapter of a dual selector inserts a path taken from another tree into its
 * own tree rooted at Products. addApple builds a separate Products, Fruit, Apple chain and adds
 * the Apple path, and the tests check that the leaf ends up under a Fruit node in child-only mode
 * and that a target node name matching no row still lets the items in.
 */
package com.ralnoro.swing.visuals.dualselector;

import static org.junit.Assert.assertEquals;

import com.ralnoro.beans.Util;

import java.util.Collections;

import javax.swing.JTree;
import javax.swing.tree.DefaultMutableTreeNode;
import javax.swing.tree.DefaultTreeModel;
import javax.swing.tree.TreePath;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;

public class JTreeDualSelectorAdapterTest {

    private JTreeDualSelectorAdapter adapter;
    /**
     * Root of the adapter's tree; JUnit creates a new test instance per test, so each test starts
     * from an empty root.
     */
    private DefaultMutableTreeNode root = new DefaultMutableTreeNode("Products");

    @Before
    public void setUp() {
        Util.setDesignTime(true); // no drag and drop support in a headless run
        adapter = new JTreeDualSelectorAdapter(new DualListSelector());
        ((JTree) adapter.getComponent()).setModel(new DefaultTreeModel(root));
    }

    @After
    public void tearDown() {
        Util.setDesignTime(false);
    }

    /** Adds the leaf Fruit/Apple, taken from another tree, to the adapter. */
    private void addApple() {
        DefaultMutableTreeNode fruit = new DefaultMutableTreeNode("Fruit");
        DefaultMutableTreeNode apple = new DefaultMutableTreeNode("Apple");
        // This Products node is new and not the field root, so the added path shares no node
        // object with the adapter's tree.
        new DefaultMutableTreeNode("Products").add(fruit);
        fruit.add(apple);
        adapter.addItems(Collections.singletonList(new TreePath(apple.getPath())));
    }

    /** In child-only mode a moved leaf is still inserted, under its parent. */
    @Test
    public void childOnlyModeKeepsMovedLeaf() {
        adapter.setChildNodesOnlyMoveable(true);
        addApple();
        // Apple is expected at index 0 under root's first child, the inserted Fruit node.
        assertEquals("Apple", ((DefaultMutableTreeNode) root.getChildAt(0).getChildAt(0)).getUserObject());
    }

    /** A target node that matches no visible row does not stop the items being added. */
    @Test
    public void unmatchedTargetNodeStillAddsItems() {
        adapter.setSourceTargetNode("Vegetables");
        addApple();
        // The added path contributes one branch, Fruit, under root, so the root has one child.
        assertEquals(1, root.getChildCount());
    }
}
