/*
 * Keeps the plot rectangle's four margins, each a ChartIntValue holding a value and an isDefault
 * flag. The margin and default-flag setters mark the owning chart area changed with flag 2; the
 * color setters use flag 1. Nothing is marked while there is no chart area, which is the case
 * after deserialization because the field is transient. The colors fall back to the chart area's
 * colors, then to black for the foreground and white for the background.
 */
package com.klg.jclass.chart;

import java.awt.Color;
import java.io.Serializable;

/**
 * The plot rectangle of a chart area, given as the margins between it and the area's
 * edges (pixels). A margin left at its default is worked out by the layout (room for the
 * axes and their labels); a margin set stays. Its colors default to the chart area's.
 */
public class PlotArea implements Serializable {

    /**
     * Each margin starts at 0; the getters read its value and the IsDefault getters read its flag.
     */
    public ChartIntValue top = new ChartIntValue(0);
    public ChartIntValue left = new ChartIntValue(0);
    public ChartIntValue bottom = new ChartIntValue(0);
    public ChartIntValue right = new ChartIntValue(0);

    protected Color foreground = null;
    protected Color background = null;
    protected transient JCChartArea chartArea;

    public PlotArea(JCChartArea chartArea) {
        this.chartArea = chartArea;
    }

    /**
     * Does nothing when the plot area has no chart area.
     */
    private void changed() {
        if (chartArea != null) {
            chartArea.setChanged(true, 2);
        }
    }

    public int getTop() { return top.value; }
    public int getLeft() { return left.value; }
    public int getBottom() { return bottom.value; }
    public int getRight() { return right.value; }

    /**
     * Each setter stores through ChartIntValue.set and then marks the chart area changed with flag
     * 2.
     */
    public void setTop(int v) { top.set(v); changed(); }
    public void setLeft(int v) { left.set(v); changed(); }
    public void setBottom(int v) { bottom.set(v); changed(); }
    public void setRight(int v) { right.set(v); changed(); }

    public boolean getTopIsDefault() { return top.isDefault; }
    public boolean getLeftIsDefault() { return left.isDefault; }
    public boolean getBottomIsDefault() { return bottom.isDefault; }
    public boolean getRightIsDefault() { return right.isDefault; }

    /**
     * These set the flag directly and also mark a change with flag 2, so the layout is redone
     * whichever way the flag moves.
     */
    public void setTopIsDefault(boolean b) { top.isDefault = b; changed(); }
    public void setLeftIsDefault(boolean b) { left.isDefault = b; changed(); }
    public void setBottomIsDefault(boolean b) { bottom.isDefault = b; changed(); }
    public void setRightIsDefault(boolean b) { right.isDefault = b; changed(); }

    public Color getForeground() {
        if (foreground != null) return foreground;
        // A null own color defers to the chart area's color on each call, so a later change there
        // shows up here.
        if (chartArea != null && chartArea.getForeground() != null) return chartArea.getForeground();
        return Color.black;
    }

    public void setForeground(Color c) {
        foreground = c;
        // Color changes mark the area with flag 1 rather than the flag 2 the margins use.
        if (chartArea != null) chartArea.setChanged(true, 1);
    }

    public Color getBackground() {
        if (background != null) return background;
        if (chartArea != null && chartArea.getBackground() != null) return chartArea.getBackground();
        return Color.white;
    }

    public void setBackground(Color c) {
        background = c;
        if (chartArea != null) chartArea.setChanged(true, 1);
    }
}
