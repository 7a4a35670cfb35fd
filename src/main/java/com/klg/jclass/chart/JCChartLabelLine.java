package com.klg.jclass.chart;

import java.awt.Graphics;
import java.awt.Point;

import javax.swing.JComponent;

/**
 * The line joining a chart label to the point it is attached to: a see-through component
 * whose bounds hold the line, its ends given in its own coordinates.
 */
public class JCChartLabelLine extends JComponent {

    /**
     * Ends are in this component's own coordinates; setters and getters copy the points, so a
     * caller can't move the line without a repaint.
     */
    protected Point startPoint = new Point(0, 0);
    protected Point endPoint = new Point(0, 0);

    public JCChartLabelLine() {
        setOpaque(false);
    }

    public void setStartPoint(Point p) {
        startPoint = new Point(p);
        repaint();
    }

    public Point getStartPoint() {
        return new Point(startPoint);
    }

    public void setEndPoint(Point p) {
        endPoint = new Point(p);
        repaint();
    }

    public Point getEndPoint() {
        return new Point(endPoint);
    }

    /**
     * Never takes the mouse, so events go to whatever lies under the line.
     */
    public boolean contains(int x, int y) {
        return false;
    }

    protected void paintComponent(Graphics g) {
        // Drawn in the parent chart's foreground so it matches the chart; unparented, its own.
        g.setColor(getParent() != null ? getParent().getForeground() : getForeground());
        g.drawLine(startPoint.x, startPoint.y, endPoint.x, endPoint.y);
    }
}
