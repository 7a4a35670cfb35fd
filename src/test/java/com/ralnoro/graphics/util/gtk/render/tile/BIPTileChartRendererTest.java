/*
 * Builds a three-level tile tree of squares sized 10, 4 and 2 and checks that
 * BIPTileChartRenderer.getTileAtPosition at (8, 8) returns an empty result. The timeout fails the
 * test if the search does not end.
 */
package com.ralnoro.graphics.util.gtk.render.tile;

import static org.junit.Assert.assertTrue;

import com.ralnoro.graphics.util.gtk.Variable;

import java.awt.geom.Rectangle2D;

import javax.swing.tree.DefaultMutableTreeNode;

import org.junit.Test;

public class BIPTileChartRendererTest {

    /**
     * Makes a square tile at the origin and links it to its own tree node, whose user object is
     * that tile.
     */
    private static DefaultMutableTreeNode tile(double size) {
        Tile t = new Tile("t");
        t.rect = new Rectangle2D.Double(0, 0, size, size);
        t.treeNode = new DefaultMutableTreeNode(t);
        return t.treeNode;
    }

    /** A point inside a parent tile but outside all of its children picks nothing. */
    @Test(timeout = 5000)
    public void pickBetweenChildrenReturnsNothing() {
        BIPTileChartRenderer renderer = new BIPTileChartRenderer();
        DefaultMutableTreeNode root = tile(10), child = tile(4);
        root.add(child);
        child.add(tile(2));
        renderer.getRendererModel().setTileVariable(new Variable[1]);
        renderer.getRendererModel().setDetailLevel(2);
        renderer.getRendererModel().setCurrentRootTile((Tile) root.getUserObject());
        // The point (8, 8) lies in the root but outside the child, which ends at 4.
        assertTrue(renderer.getTileAtPosition(new Rectangle2D.Double(8, 8, 1, 1), false).isEmpty());
    }
}
