/*
 * Checks BoxLayout's size calculations for components placed on its sides. One test moves a top
 * component to the top again. The other adds a fixed left width and a top component, then compares
 * preferred and minimum sizes.
 */
package com.ralnoro.visuals;

import static org.junit.Assert.*;

import java.awt.Component;
import java.awt.Container;
import java.awt.Dimension;
import org.junit.Test;

/** Laying out components on the sides of a container. */
public class BoxLayoutTest {

    /**
     * Preferred and minimum sizes are equal, so both layout sizes can be checked against the same
     * numbers.
     */
    private static Component sized(int width, int height) {
        Component c = new Container();
        c.setPreferredSize(new Dimension(width, height));
        c.setMinimumSize(new Dimension(width, height));
        return c;
    }

    @Test
    public void movingATopComponentToTopKeepsIt() {
        Container parent = new Container();
        BoxLayout layout = new BoxLayout();
        parent.setLayout(layout);
        Component top = sized(20, 10);
        parent.add(top, new Integer(BoxLayout.TOP));
        // Moving to the side the component is already on must leave it there, so the size is still
        // just its own 20 by 10.
        layout.changeOrientation(top, BoxLayout.TOP);
        assertEquals(new Dimension(20, 10), layout.preferredLayoutSize(parent));
    }

    @Test
    public void sizesCoverSideMinimumsAndTopBesideTheSides() {
        Container parent = new Container();
        BoxLayout layout = new BoxLayout();
        parent.setLayout(layout);
        layout.setLeftWidth(50);
        parent.add(sized(10, 10), new Integer(BoxLayout.LEFT));
        parent.add(sized(100, 10), new Integer(BoxLayout.TOP));
        // Width is the set left width 50 plus the top component's 100, giving 150; height is the
        // top's 10 plus the left component's 10, giving 20.
        assertEquals(new Dimension(150, 20), layout.preferredLayoutSize(parent));
        assertEquals(new Dimension(150, 20), layout.minimumLayoutSize(parent));
    }
}
