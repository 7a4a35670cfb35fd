package com.klg.jclass.util.legend;

import java.awt.Component;
import java.awt.Container;
import java.awt.Dimension;
import java.awt.Insets;
import java.awt.LayoutManager;
import java.awt.Rectangle;
import java.io.Serializable;
import java.util.ArrayList;
import java.util.List;

import javax.swing.JComponent;

/**
 * Lays out a container holding a {@link JCLegend} beside other children. The children that are
 * not the legend are taken in the order they were added: the last fills the middle, the ones
 * before it go on top (the first) and at the bottom (the second, and any after it, stacked
 * upwards). The legend sits at its anchor's side of the middle at its preferred size. Hidden
 * children take no room. When the container is a {@link LegendComponentLayoutUser}, a child's
 * hint overrides its place (x, y) and size (width, height), field by field, wherever the field is
 * not Integer.MAX_VALUE.
 */
public class LegendComponentLayout implements LayoutManager, Serializable {

    static final long serialVersionUID = 1L;

    /**
     * Children are read from the container at each layout, so there is nothing to record here.
     */
    public void addLayoutComponent(String name, Component comp) {
    }

    public void removeLayoutComponent(Component comp) {
    }

    /**
     * Only the first JCLegend child is taken as the legend.
     */
    private static JCLegend legendOf(Container parent) {
        for (int i = 0; i < parent.getComponentCount(); i++) {
            Component c = parent.getComponent(i);
            if (c instanceof JCLegend) {
                return (JCLegend) c;
            }
        }
        return null;
    }

    private static List others(Container parent) {
        List list = new ArrayList();
        for (int i = 0; i < parent.getComponentCount(); i++) {
            Component c = parent.getComponent(i);
            if (!(c instanceof JCLegend)) {
                list.add(c);
            }
        }
        return list;
    }

    private static Dimension pref(Component c) {
        // Hidden or absent children measure 0 by 0, so they take no room.
        return (c == null || !c.isVisible()) ? new Dimension(0, 0) : c.getPreferredSize();
    }

    private static boolean sideAnchor(JCLegend legend) {
        // EAST and WEST sit in the low four bits; the legend then goes beside the middle,
        // otherwise above or below it.
        return (legend.getAnchor() & 0xf) != 0;
    }

    public Dimension preferredLayoutSize(Container parent) {
        JCLegend legend = legendOf(parent);
        List others = others(parent);
        int w = 0, h = 0;
        Component center = others.isEmpty() ? null : (Component) others.get(others.size() - 1);
        Dimension c = pref(center);
        Dimension l = pref(legend);
        // Beside: widths add, heights take the larger, e.g. a 300 by 200 middle with an 80 by 120
        // legend at EAST gives 380 by 200. Above or below: the other way round.
        if (legend != null && legend.isVisible() && sideAnchor(legend)) {
            w = c.width + l.width;
            h = Math.max(c.height, l.height);
        } else {
            w = Math.max(c.width, l.width);
            h = c.height + l.height;
        }
        // Every child but the last goes on top or at the bottom, so its height adds and its width
        // only has to fit.
        for (int i = 0; i < others.size() - 1; i++) {
            Dimension d = pref((Component) others.get(i));
            w = Math.max(w, d.width);
            h += d.height;
        }
        Insets in = parent.getInsets();
        return new Dimension(w + in.left + in.right, h + in.top + in.bottom);
    }

    /**
     * No minimum beyond the insets: children are shrunk to whatever room is left.
     */
    public Dimension minimumLayoutSize(Container parent) {
        Insets in = parent.getInsets();
        return new Dimension(in.left + in.right, in.top + in.bottom);
    }

    public void layoutContainer(Container parent) {
        Insets in = parent.getInsets();
        // The space not yet claimed; each placed child takes its strip off one edge.
        Rectangle free = new Rectangle(in.left, in.top,
                                       parent.getWidth() - in.left - in.right,
                                       parent.getHeight() - in.top - in.bottom);
        List others = others(parent);
        // Top and bottom children.
        for (int i = 0; i < others.size() - 1; i++) {
            Component c = (Component) others.get(i);
            if (!c.isVisible()) {
                continue;
            }
            // Preferred height, capped at what is left and never negative.
            int h = Math.min(pref(c).height, Math.max(free.height, 0));
            Rectangle r;
            // Only the first child goes on top; the others stack upwards from the bottom.
            if (i == 0) {
                r = new Rectangle(free.x, free.y, free.width, h);
                free.y += h;
            } else {
                r = new Rectangle(free.x, free.y + free.height - h, free.width, h);
            }
            free.height -= h;
            place(parent, c, r);
        }
        // The legend at its side.
        JCLegend legend = legendOf(parent);
        if (legend != null && legend.isVisible()) {
            Dimension d = pref(legend);
            // The legend keeps its preferred size only as far as the free space allows.
            int lw = Math.min(d.width, Math.max(free.width, 0));
            int lh = Math.min(d.height, Math.max(free.height, 0));
            Rectangle r;
            int anchor = legend.getAnchor();
            if (sideAnchor(legend)) {
                // Centred vertically in the free space.
                int y = free.y + (free.height - lh) / 2;
                // The WEST bit puts it on the left; any other side anchor puts it on the right.
                if ((anchor & JCLegend.WEST) != 0) {
                    r = new Rectangle(free.x, y, lw, lh);
                    free.x += lw;
                } else {
                    r = new Rectangle(free.x + free.width - lw, y, lw, lh);
                }
                free.width -= lw;
            } else {
                int x = free.x + (free.width - lw) / 2;
                // The NORTH bit puts it on top; any other anchor puts it at the bottom.
                if ((anchor & JCLegend.NORTH) != 0) {
                    r = new Rectangle(x, free.y, lw, lh);
                    free.y += lh;
                } else {
                    r = new Rectangle(x, free.y + free.height - lh, lw, lh);
                }
                free.height -= lh;
            }
            place(parent, legend, r);
        }
        // The middle.
        if (!others.isEmpty()) {
            Component c = (Component) others.get(others.size() - 1);
            if (c.isVisible()) {
                // Clamped at 0, since the children before may have taken more than there was.
                place(parent, c, new Rectangle(free.x, free.y, Math.max(free.width, 0),
                                               Math.max(free.height, 0)));
            }
        }
    }

    /** Sets a child's bounds: the computed ones, overridden by the set fields of its hint. */
    private static void place(Container parent, Component c, Rectangle r) {
        // Hints apply only to JComponent children of a LegendComponentLayoutUser.
        if (parent instanceof LegendComponentLayoutUser && c instanceof JComponent) {
            Rectangle hint = ((LegendComponentLayoutUser) parent).getLayoutHints((JComponent) c);
            if (hint != null) {
                // Integer.MAX_VALUE marks a field left to the layout, e.g. a hint of (MAX_VALUE,
                // MAX_VALUE, 200, MAX_VALUE) sets only the width.
                if (hint.x != Integer.MAX_VALUE) {
                    r.x = hint.x;
                }
                if (hint.y != Integer.MAX_VALUE) {
                    r.y = hint.y;
                }
                if (hint.width != Integer.MAX_VALUE) {
                    r.width = hint.width;
                }
                if (hint.height != Integer.MAX_VALUE) {
                    r.height = hint.height;
                }
            }
        }
        c.setBounds(r);
    }
}
