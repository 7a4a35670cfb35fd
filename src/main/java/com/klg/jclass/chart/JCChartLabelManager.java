package com.klg.jclass.chart;

import java.awt.Graphics;
import java.awt.Point;
import java.io.Serializable;
import java.util.ArrayList;
import java.util.List;

import javax.swing.JComponent;

/**
 * Keeps the labels of a chart. A shown label's component (and its connecting line) is a
 * child of the chart; a dwell label is only shown as the tool tip when the mouse rests on
 * the data point it is attached to.
 */
public class JCChartLabelManager implements Serializable {

    /**
     * Transient: a deserialized manager has no chart until setParentChart is called, while both
     * label lists are serialized.
     */
    protected transient JCChart parentChart = null;
    protected List chartLabels = new ArrayList();
    protected List dwellLabels = new ArrayList();
    protected transient JCChartLabel currentDwellLabel = null;

    public JCChart getParentChart() {
        return parentChart;
    }

    /** Moves the shown labels' components to the given chart. */
    public void setParentChart(JCChart chart) {
        // Same chart: returning early avoids removing and re-adding every component.
        if (chart == parentChart) return;
        // Components leave the old chart before the field changes, since removeComponents works on
        // parentChart.
        for (int i = 0; i < chartLabels.size(); i++) {
            removeComponents((JCChartLabel)chartLabels.get(i));
        }
        parentChart = chart;
        for (int i = 0; i < chartLabels.size(); i++) {
            addComponents((JCChartLabel)chartLabels.get(i));
        }
    }

    /**
     * Both go in at index 0, line first, so the label ends up in front of its line and of the
     * chart's other children.
     */
    private void addComponents(JCChartLabel label) {
        if (parentChart == null || label.isDwellLabel() || label.getComponent() == null) return;
        if (label.isConnected() && label.line != null) {
            parentChart.add(label.line, 0);
        }
        parentChart.add(label.getComponent(), 0);
    }

    private void removeComponents(JCChartLabel label) {
        // The line is removed even if the label is no longer connected, since it may have been
        // added while it was.
        if (parentChart == null || label.isDwellLabel()) return;
        if (label.line != null) parentChart.remove(label.line);
        if (label.getComponent() != null) parentChart.remove(label.getComponent());
    }

    public List getChartLabels() {
        return chartLabels;
    }

    public void addChartLabel(JCChartLabel label) {
        // Null and a label already held are ignored.
        if (label == null || chartLabels.contains(label)) return;
        label.setParentManager(this);
        chartLabels.add(label);
        if (label.isDwellLabel()) {
            addToDwellLabels(label);
        } else {
            // The line is made once, on first add, and stays with the label.
            if (label.isConnected() && label.line == null) {
                label.line = new JCChartLabelLine();
            }
            addComponents(label);
        }
        label.setChanged(true, 2);
    }

    public void removeChartLabel(JCChartLabel label) {
        if (label == null || !chartLabels.remove(label)) return;
        removeComponents(label);
        removeFromDwellLabels(label);
        label.setParentManager(null);
        // Flag 1 only repaints; the remaining labels keep their places.
        updateParent(1);
    }

    public void addToDwellLabels(JCChartLabel label) {
        if (!dwellLabels.contains(label)) dwellLabels.add(label);
    }

    public void removeFromDwellLabels(JCChartLabel label) {
        dwellLabels.remove(label);
        // A removed label can no longer be the current dwell label.
        if (currentDwellLabel == label) currentDwellLabel = null;
    }

    public JCChartLabel getCurrentDwellLabel() {
        return currentDwellLabel;
    }

    public JComponent getCurrentDwellLabelComponent() {
        return currentDwellLabel == null ? null : currentDwellLabel.getComponent();
    }

    /** Where the current dwell label's component goes (chart coordinates). */
    public Point getCurrentDwellLabelAttachPoint() {
        if (currentDwellLabel == null) return null;
        Point p = currentDwellLabel.getAttachPoint();
        // A copy, so the caller can't move the label's attach point.
        return p == null ? null : new Point(p);
    }

    /**
     * Finds the dwell label attached to the data point under (x, y) (chart coordinates) and
     * makes it current; returns whether there is one.
     */
    public boolean locateCurrentDwellLabel(int x, int y) {
        // Cleared first, so any failed lookup leaves no current dwell label.
        currentDwellLabel = null;
        if (parentChart == null || dwellLabels.isEmpty()) return false;
        JCDataIndex index = parentChart.pick(new Point(x, y), null);
        if (index == null || index.getDataView() == null) return false;
        for (int i = 0; i < dwellLabels.size(); i++) {
            JCChartLabel label = (JCChartLabel)dwellLabels.get(i);
            // The first matching label, in the order added, wins.
            if (label.shouldPopupHere(index)) {
                // Placed just before it becomes current, so its attach point fits the current
                // layout.
                label.recalc();
                currentDwellLabel = label;
                return true;
            }
        }
        return false;
    }

    /** Marks every label to be placed again at the next paint (the chart was laid out). */
    public void markAllChartLabelsForRecalc() {
        for (int i = 0; i < chartLabels.size(); i++) {
            JCChartLabel label = (JCChartLabel)chartLabels.get(i);
            label.changed = true;
            // Sets bit 2 and keeps any other bits already set.
            label.changedFlag |= 2;
        }
    }

    /** Places the labels marked changed. */
    public void recalcChangedChartLabels() {
        for (int i = 0; i < chartLabels.size(); i++) {
            JCChartLabel label = (JCChartLabel)chartLabels.get(i);
            if (label.getChanged()) {
                label.recalc();
            }
        }
    }

    /** Draws the connecting lines of the shown, connected labels. */
    public void paintConnectors(Graphics g) {
        if (g == null || parentChart == null) return;
        for (int i = 0; i < chartLabels.size(); i++) {
            JCChartLabel label = (JCChartLabel)chartLabels.get(i);
            // Dwell labels have no connector: they show only as tool tips.
            if (label.isConnected() && !label.isDwellLabel()) {
                g.setColor(parentChart.getForeground());
                label.drawConnector(g);
            }
        }
    }

    /** A label changed: the chart is painted again (flag 2 also places the labels again). */
    public void updateParent(int flag) {
        if (parentChart == null) return;
        if ((flag & 2) != 0) {
            recalcChangedChartLabels();
        }
        parentChart.repaint();
    }

    /** The text of a label attached to a point: the series' label and the point's values. */
    public String createAutoLabelText(ChartDataView view, int seriesIndex, int point) {
        if (view == null) return "";
        // A negative series index falls back to series 0.
        ChartDataViewSeries s = view.getSeries(Math.max(0, seriesIndex));
        if (s == null) return "";
        StringBuffer sb = new StringBuffer();
        if (s.getLabel() != null) {
            sb.append(s.getLabel()).append(": ");
        }
        if (view.getChartType() == JCChart.PIE) {
            // Pie labels show the series total rather than one point's values.
            sb.append(PieChartDraw.seriesTotal(s));
        } else {
            sb.append('(').append(s.getX(point)).append(',').append(s.getY(point)).append(')');
        }
        return sb.toString();
    }
}
