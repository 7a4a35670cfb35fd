/*
 * Checks that tiling an icon of zero width across a panel returns without painting it once; the
 * five-second timeout fails the test if the tiling loop never moves forward.
 */
package com.ralnoro.solutions.app.visuals;

import static org.junit.Assert.assertEquals;

import java.awt.Component;
import java.awt.Graphics;
import java.awt.image.BufferedImage;

import javax.swing.Icon;
import javax.swing.JPanel;

import org.junit.Test;

public class TiledIconTest {

    @Test(timeout = 5000)
    public void tilingAnIconOfZeroWidthPaintsNothingAndReturns() {
        JPanel panel = new JPanel();
        panel.setSize(100, 20);
        final int[] painted = new int[1];
        Icon empty = new Icon() {
            public void paintIcon(Component c, Graphics g, int x, int y) {
                painted[0]++;
            }
            public int getIconWidth() {
                return 0;
            }
            public int getIconHeight() {
                return 10;
            }
        };
        TiledIcon tiled = new TiledIcon(panel);
        tiled.setDoubleBuffer(false);
        tiled.setTiledHorizontally(true);
        tiled.setIcon(empty);

        // A 100 by 20 image matches the panel size, so the tiling has a real width to cover.
        Graphics g = new BufferedImage(100, 20, BufferedImage.TYPE_INT_RGB).getGraphics();
        tiled.paintIcon(panel, g, 0, 0);
        // Any call to paintIcon would raise the count, so 0 shows that no tile was drawn.
        assertEquals(0, painted[0]);
    }
}
