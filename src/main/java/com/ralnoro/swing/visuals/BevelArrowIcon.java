package com.ralnoro.swing.visuals;

import java.awt.Color;
import java.awt.Component;
import java.awt.Graphics;

import javax.swing.Icon;
import javax.swing.SwingConstants;
import javax.swing.UIManager;

/**
 * A small triangle with a beveled (3D) edge, pointing up (SwingConstants.NORTH) or down
 * (SwingConstants.SOUTH); used by table headers to show a column's sort direction.
 * Its size can be changed after construction (a secondary sort column gets a smaller arrow)
 * and set back to the original size.
 */
public class BevelArrowIcon implements Icon, SwingConstants {

    /**
     * NORTH or SOUTH
     */
    protected int direction;

    /**
     * The size given at construction
     */
    protected int originalSize;

    /**
     * The current size: width and height of the icon
     */
    protected int size;

    /**
     * @param direction  SwingConstants.NORTH (ascending) or SwingConstants.SOUTH (descending)
     * @param size       width and height of the icon in pixels
     */
    public BevelArrowIcon(int direction, int size) {
        this.direction = direction;
        this.originalSize = size;
        this.size = size;
    }

    public int getDirection() {
        return direction;
    }

    public void setDirection(int direction) {
        this.direction = direction;
    }

    /**
     * @return the size given at construction
     */
    public int getOriginalSize() {
        return originalSize;
    }

    /**
     * @return the current size
     */
    public int getSize() {
        return size;
    }

    /**
     * Sets the current size; sizes below 2 are taken as 2.
     */
    public void setSize(int size) {
        this.size = Math.max(2, size);
    }

    public int getIconWidth() {
        return size;
    }

    public int getIconHeight() {
        return size;
    }

    public void paintIcon(Component c, Graphics g, int x, int y) {
        // A look and feel may lack these colours, so white and gray are used instead.
        Color light = UIManager.getColor("controlLtHighlight");
        Color shadow = UIManager.getColor("controlShadow");
        if (light == null) {
            light = Color.white;
        }
        if (shadow == null) {
            shadow = Color.gray;
        }
        int w = size;
        int h = size;
        // This is the column of the tip. For size 9, mid is 4 and each side spans 4 pixels. For an
        // even size such as 8, the left side spans 4 pixels and the right side 3.
        int mid = w / 2;
        // The caller's colour is restored at the end.
        Color oldColor = g.getColor();
        // Any direction other than NORTH draws the downward arrow.
        if (direction == NORTH) {
            // left edge in shadow, right and bottom edges lit
            g.setColor(shadow);
            // For size 9 the tip is at (x+4, y) and the base corners are at (x, y+8) and (x+8,
            // y+8).
            g.drawLine(x + mid, y, x, y + h - 1);
            g.setColor(light);
            g.drawLine(x + mid, y, x + w - 1, y + h - 1);
            g.drawLine(x, y + h - 1, x + w - 1, y + h - 1);
        } else {
            // top and left edges in shadow, right edge lit
            g.setColor(shadow);
            g.drawLine(x, y, x + w - 1, y);
            g.drawLine(x, y, x + mid, y + h - 1);
            g.setColor(light);
            g.drawLine(x + w - 1, y, x + mid, y + h - 1);
        }
        g.setColor(oldColor);
    }
}
