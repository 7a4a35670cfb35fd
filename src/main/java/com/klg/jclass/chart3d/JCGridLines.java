package com.klg.jclass.chart3d;

import java.awt.Color;
import java.awt.Graphics;
import java.util.ArrayList;

import javax.vecmath.Matrix4d;
import javax.vecmath.Point3d;
import javax.vecmath.Point4d;

/**
 * The grid lines of one axis: a line across the back walls of the plot cube at each labelled
 * value of the axis. The plane mask chooses the walls: 1 the xy plane (floor and ceiling),
 * 2 the xz plane, 4 the yz plane; 0 draws none. A wall that holds the axis's own direction
 * only gets lines if its plane contains the axis.
 */
public class JCGridLines extends ParentTrackChange {

    /**
     * These are single bits so planes can be combined; e.g. XY_PLANE | YZ_PLANE = 5 draws on the
     * floor, ceiling and yz walls.
     */
    public static final int XY_PLANE = 1;
    public static final int XZ_PLANE = 2;
    public static final int YZ_PLANE = 4;

    protected JCAxis axis;
    protected int planeMask;
    protected Color color = null;

    static final long serialVersionUID = -5542417106751358122L;

    public JCGridLines(JCAxis axis, int planeMask) {
        this.axis = axis;
        this.planeMask = planeMask;
        if (axis != null) {
            // A null axis gets no forwarder, so changes to these lines then reach no one.
            addParent(new ChangeForwarder(axis));
        }
    }

    public JCAxis getAxis() {
        return axis;
    }

    public int getPlaneMask() {
        return planeMask;
    }

    public void setPlaneMask(int planeMask) {
        if (this.planeMask == planeMask) return;
        this.planeMask = planeMask;
        // Flag 1 only asks for a repaint; the lines need nothing recomputed.
        callParentSetChanged(true, 1);
    }

    /** The line colour; null draws in the plot cube's foreground. */
    public Color getColor() {
        return color;
    }

    public void setColor(Color color) {
        this.color = color;
        // Notifies even when the colour is unchanged.
        callParentSetChanged(true, 1);
    }

    /**
     * Draws this axis's lines on one wall of the cube. mat maps cube coordinates (-1 to 1 on
     * each axis) to pixels; faceMask tells the wall's normal (60 x, 51 y, 15 z) and p0 is a
     * corner of the wall.
     */
    public void drawGridFace(Graphics g, Matrix4d mat, int faceMask, Point3d p0) {
        if (axis == null || g == null) return;
        int normal;            // 0 x, 1 y, 2 z
        int plane;
        if (faceMask == 60) {
            normal = 0;
            plane = YZ_PLANE;
        } else if (faceMask == 51) {
            normal = 1;
            plane = XZ_PLANE;
        } else {
            // Any faceMask other than 60 or 51 is treated as a wall facing z.
            normal = 2;
            plane = XY_PLANE;
        }
        // Axis ids 1, 2, 3 become directions 0, 1, 2, which match normal.
        int along = axis.getAxisId() - 1;
        // A wall whose normal is this axis sits at one value of it, so no line could mark the
        // axis's values there.
        if (along == normal || (planeMask & plane) == 0) return;
        // The three directions add up to 3; e.g. normal 2 and along 0 leave across 1.
        int across = 3 - normal - along;

        double dpMin = axis.getDataportMin();
        double dpMax = axis.getDataportMax();
        // Needs a non-empty dataport; the negated test also rejects NaN, and it keeps the division
        // below from dividing by zero.
        if (!(dpMax > dpMin)) return;
        ArrayList labels = axis.getAnnoHandler().getValueLabels();
        if (labels == null) return;

        g.setColor(lineColor());
        // The wall's position along its normal, taken from the corner p0.
        double fixed = normal == 0 ? p0.x : normal == 1 ? p0.y : p0.z;
        double[] a = new double[3];
        double[] b = new double[3];
        Point4d pa = new Point4d();
        Point4d pb = new Point4d();
        for (int i = 0; i < labels.size(); i++) {
            JCValueLabel vl = (JCValueLabel)labels.get(i);
            // Minor ticks get no line, and neither does a label that shows neither text nor tick.
            if (vl.isMinorTick() || !(vl.isLabelDrawn() || vl.isTickDrawn())) continue;
            double v = vl.getValue();
            // Values outside the dataport would land outside the cube.
            if (v < dpMin || v > dpMax) continue;
            // Maps the dataport onto -1..1; e.g. dpMin 0, dpMax 10 and v 2.5 give -0.5.
            double c = 2 * (v - dpMin) / (dpMax - dpMin) - 1;
            a[normal] = fixed;
            b[normal] = fixed;
            a[along] = c;
            b[along] = c;
            // Each line runs across the whole wall, from -1 to 1.
            a[across] = -1;
            b[across] = 1;
            pa.set(a[0], a[1], a[2], 1);
            pb.set(b[0], b[1], b[2], 1);
            // transformPoint divides by w, so mat may include the perspective.
            Transform.transformPoint(mat, pa);
            Transform.transformPoint(mat, pb);
            g.drawLine((int)Math.round(pa.x), (int)Math.round(pa.y),
                       (int)Math.round(pb.x), (int)Math.round(pb.y));
        }
    }

    protected Color lineColor() {
        // The colour is chosen in this order: this object's own colour, then the plot cube's draw
        // foreground, then gray.
        if (color != null) return color;
        JCChart3dArea area = axis.getChart3dArea();
        if (area != null && area.getPlotCube() != null) {
            Color fg = area.getPlotCube().getDrawForeground();
            if (fg != null) return fg;
        }
        return Color.gray;
    }

    /** Passes the grid lines' changes on to the chart area through the axis. */
    protected static class ChangeForwarder implements Changeable, java.io.Serializable {
        protected JCAxis axis;

        ChangeForwarder(JCAxis axis) {
            this.axis = axis;
        }

        public void setChanged(boolean changed, int flags) {
            axis.callParentSetChanged(changed, flags);
        }
    }
}
