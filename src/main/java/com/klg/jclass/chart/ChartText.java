/*
 * Holds one text an axis draws, a label or a title, works out the box it needs and paints it
 * there. recalc measures the text, one row per newline-separated line, with getFont's metrics. It
 * turns that size for the rotation and stores it in width and height. The axis then calls
 * setLocation and draw, which centers each line in the box and turns the text about the box's
 * center. The font falls back to the axis, the chart and then a fixed Dialog 12; the foreground
 * falls back to the axis and then black. So setParent and setParentChart should be called before
 * the text is measured.
 */
package com.klg.jclass.chart;

import java.awt.Color;
import java.awt.Dimension;
import java.awt.Font;
import java.awt.FontMetrics;
import java.awt.Graphics;
import java.awt.Graphics2D;
import java.awt.geom.AffineTransform;
import java.awt.image.BufferedImage;
import java.io.Serializable;

/**
 * A piece of text an axis draws: one of its labels or its title. Its box (left, top, width,
 * height, pixels in chart area coordinates) is the box of the text as drawn, turned by its
 * rotation: 0 none, 1 90 degrees, 2 180, 3 270, 4 the axis's annotation rotation angle.
 * Placements (of a title) are compass bits: 1 east, 2 west, 16 north, 32 south, and their
 * sums; 0 lets the axis choose.
 */
public class ChartText implements Serializable {

    /**
     * The placement bits can be summed: NORTH plus EAST is 17, north-east.
     */
    public static final int EAST = 1;
    public static final int WEST = 2;
    public static final int NORTH = 16;
    public static final int SOUTH = 32;

    /**
     * The box fields are ChartIntValue holders, read and written through their value field.
     */
    public ChartIntValue left = new ChartIntValue(0);
    public ChartIntValue top = new ChartIntValue(0);
    public ChartIntValue width = new ChartIntValue(0);
    public ChartIntValue height = new ChartIntValue(0);
    public boolean visible = true;
    public String text = null;

    protected int rotation = 0;
    protected int placement = 0;
    protected Font font = null;
    protected Color foreground = null;
    /** Filled behind the text when set. */
    protected Color background = null;
    /**
     * Transient links are not serialized, so a deserialized text has no axis or chart until
     * setParent and setParentChart are called again.
     */
    protected transient JCAxis axis = null;
    protected transient JCChart parentChart = null;

    /**
     * One 1x1 image graphics, shared by all instances, used to measure text that has no axis; it
     * is made on first need.
     */
    private static transient Graphics2D measure = null;

    public ChartText() {
    }

    public ChartText(String text, JCAxis axis) {
        this.text = text;
        this.axis = axis;
    }

    public String getText() {
        return text;
    }

    public void setText(String text) {
        this.text = text;
    }

    public int getRotation() {
        return rotation;
    }

    public void setRotation(int rotation) {
        this.rotation = rotation;
    }

    public int getPlacement() {
        return placement;
    }

    public void setPlacement(int placement) {
        this.placement = placement;
    }

    /**
     * The placement in use: the one set, or for an axis title beside the axis on the side
     * away from the plot (west of a left axis, east of a right one, south of a bottom
     * axis, north of a top one).
     */
    public int getEffectivePlacement() {
        // A placement that was set always wins; with no axis the result is 0.
        if (placement != 0 || axis == null) {
            return placement;
        }
        if (axis.i_vertical) {
            return axis.isRightSide() ? EAST : WEST;
        }
        return axis.isTopSide() ? NORTH : SOUTH;
    }

    public Font getFont() {
        if (font != null) return font;
        if (axis != null && axis.getFont() != null) return axis.getFont();
        if (parentChart != null && parentChart.getFont() != null) return parentChart.getFont();
        // A new Dialog 12 font is made on each call when nothing else supplies one.
        return new Font("Dialog", Font.PLAIN, 12);
    }

    public void setFont(Font font) {
        this.font = font;
    }

    public void setForeground(Color c) {
        foreground = c;
    }

    public Color getBackground() {
        return background;
    }

    public void setBackground(Color c) {
        background = c;
    }

    public Color getForeground() {
        if (foreground != null) return foreground;
        if (axis != null && axis.getForeground() != null) return axis.getForeground();
        return Color.black;
    }

    public void setParent(JCAxis axis) {
        this.axis = axis;
    }

    public void setParentChart(JCChart chart) {
        this.parentChart = chart;
    }

    private FontMetrics metrics() {
        Font f = getFont();
        if (axis != null) {
            return axis.getFontMetrics(f);
        }
        // The class lock guards the shared static measure graphics, which is created lazily.
        synchronized (ChartText.class) {
            if (measure == null) {
                measure = new BufferedImage(1, 1, BufferedImage.TYPE_INT_RGB).createGraphics();
            }
            return measure.getFontMetrics(f);
        }
    }

    /** The angle the text is drawn at, radians, counter-clockwise on screen. */
    protected double angle() {
        switch (rotation) {
        case JCAxis.ROTATE_90: return Math.PI / 2;
        case JCAxis.ROTATE_180: return Math.PI;
        case JCAxis.ROTATE_270: return 3 * Math.PI / 2;
        // With no axis, the "other" rotation draws the text unturned.
        case JCAxis.ROTATE_OTHER: return axis == null ? 0.0 : axis.getAnnotationRotationAngle(JCChartUtil.RADIANS);
        default: return 0.0;
        }
    }

    /** The size of the unturned text, one line per line of text. */
    protected Dimension textSize() {
        if (text == null || text.length() == 0) {
            return new Dimension(0, 0);
        }
        FontMetrics fm = metrics();
        // The -1 limit keeps trailing empty lines, so "a\n" counts as two lines; "Q1\nTotal" with
        // a line height of 15 is 30 high and as wide as "Total".
        String[] lines = text.split("\n", -1);
        int w = 0;
        for (int i = 0; i < lines.length; i++) {
            w = Math.max(w, fm.stringWidth(lines[i]));
        }
        return new Dimension(w, fm.getHeight() * lines.length);
    }

    /** The size of the box around the text as drawn (turned). */
    public Dimension calcSize() {
        Dimension d = textSize();
        switch (rotation) {
        case JCAxis.ROTATE_90:
        case JCAxis.ROTATE_270:
            // Quarter turns swap the sides: 80x15 becomes 15x80.
            return new Dimension(d.height, d.width);
        case JCAxis.ROTATE_OTHER: {
            double a = angle();
            // The box around a rectangle turned by angle a: 100x20 at 45 degrees gives w = h =
            // round(70.7 + 14.1) = 85.
            int w = (int)Math.round(Math.abs(d.width * Math.cos(a)) + Math.abs(d.height * Math.sin(a)));
            int h = (int)Math.round(Math.abs(d.width * Math.sin(a)) + Math.abs(d.height * Math.cos(a)));
            return new Dimension(w, h);
        }
        default:
            // No rotation and a half turn keep the unturned size.
            return d;
        }
    }

    /** Works out the box size again from the text, font and rotation. */
    public void recalc() {
        Dimension d = calcSize();
        width.value = d.width;
        height.value = d.height;
    }

    public void setLocation(int x, int y) {
        left.value = x;
        top.value = y;
    }

    public int getLeft() {
        return left.value;
    }

    public int getTop() {
        return top.value;
    }

    public int getWidth() {
        return width.value;
    }

    public int getHeight() {
        return height.value;
    }

    public boolean isVisible() {
        return visible;
    }

    public void setVisible(boolean visible) {
        this.visible = visible;
    }

    /** Draws the text turned about the center of its box. */
    public void draw(Graphics g) {
        if (!visible || text == null || text.length() == 0 || g == null) {
            return;
        }
        if (background != null) {
            g.setColor(background);
            // The background is filled on the original graphics, so it is the upright box,
            // whatever the rotation.
            g.fillRect(left.value, top.value, width.value, height.value);
        }
        // A copy of the graphics takes the translate, rotation, font and color, so the caller's
        // graphics is left unchanged; it is disposed in finally.
        Graphics2D g2 = (Graphics2D)g.create();
        try {
            Font f = getFont();
            g2.setFont(f);
            g2.setColor(getForeground());
            FontMetrics fm = g2.getFontMetrics(f);
            Dimension d = textSize();
            double cx = left.value + width.value / 2.0;
            double cy = top.value + height.value / 2.0;
            g2.translate(cx, cy);
            double a = angle();
            if (a != 0.0) {
                // Java 2D turns clockwise on screen for a positive angle because y grows downward,
                // so the angle is negated to turn counter-clockwise.
                g2.transform(AffineTransform.getRotateInstance(-a));
            }
            String[] lines = text.split("\n", -1);
            // The first baseline is the top of the unturned block (half its height above the
            // center) plus the ascent; each line is then centered on x = 0 and the next is one
            // line height lower.
            int y = (int)Math.round(-d.height / 2.0) + fm.getAscent();
            for (int i = 0; i < lines.length; i++) {
                int x = (int)Math.round(-fm.stringWidth(lines[i]) / 2.0);
                g2.drawString(lines[i], x, y);
                y += fm.getHeight();
            }
        } finally {
            g2.dispose();
        }
    }
}
