package com.ralnoro.swing.visuals.util;

import java.awt.Color;
import java.awt.Component;
import java.awt.Graphics;
import java.awt.Polygon;

import javax.swing.Icon;

/**
 * An icon marked as "new": it paints its base icon and then a small star in the
 * upper-left corner, the way the "New" menus and wizards show the kind of object
 * they create. The star takes half the icon's height.
 */
public class NewIcon implements Icon
{
    private static final Color STAR_FILL = new Color(255, 204, 0);
    private static final Color STAR_EDGE = new Color(153, 102, 0);

    private final Icon baseIcon;
    private final int size;

    /**
     * @param baseIcon the icon to mark
     * @param size the size in pixels used when the base icon is null
     */
    public NewIcon(Icon baseIcon, int size)
    {
        this.baseIcon = baseIcon;
        this.size = size;
    }

    public int getIconWidth()
    {
        // Without a base icon the size given is used for both width and height.
        return baseIcon != null ? baseIcon.getIconWidth() : size;
    }

    public int getIconHeight()
    {
        return baseIcon != null ? baseIcon.getIconHeight() : size;
    }

    /**
     * @return the star's outline for an icon painted at (x, y): four points around
     *         a centre in the upper-left quarter, half the icon's height across
     */
    Polygon getStar(int x, int y)
    {
        // The star fits the upper-left d by d square, at least 4 pixels even on smaller icons: a
        // 16-pixel icon gives d 8, r 4, in 1, tips from x to x+8.
        int d = Math.max(4, getIconHeight() / 2);
        int r = d / 2;
        int in = Math.max(1, d / 6);
        int cx = x + r;
        int cy = y + r;
        Polygon star = new Polygon();
        // Points alternate between tips r from the centre and inner corners in from it, clockwise
        // from the top.
        star.addPoint(cx, cy - r);
        star.addPoint(cx + in, cy - in);
        star.addPoint(cx + r, cy);
        star.addPoint(cx + in, cy + in);
        star.addPoint(cx, cy + r);
        star.addPoint(cx - in, cy + in);
        star.addPoint(cx - r, cy);
        star.addPoint(cx - in, cy - in);
        return star;
    }

    public void paintIcon(Component c, Graphics g, int x, int y)
    {
        // The base goes first so the star is painted over it.
        if (baseIcon != null)
            baseIcon.paintIcon(c, g, x, y);
        Color old = g.getColor();
        Polygon star = getStar(x, y);
        g.setColor(STAR_FILL);
        g.fillPolygon(star);
        g.setColor(STAR_EDGE);
        g.drawPolygon(star);
        // The caller's colour is put back so the Graphics is left as it came.
        g.setColor(old);
    }
}
