/*
 * Holds one data view's grid: a copy of the model's x and y node coordinates and its z values,
 * with holes marked, and the range of those values. load copies and checks the model.
 * calcAnnoLimits then writes the grid and value extents into the chart area's axes and calls
 * computeGridLimits, which narrows the node index range to what those axes show. precomputePoints
 * projects every node with the current transform into the cached screenPoints. computeZLimits
 * recomputes the value range over another grid's visible nodes. The label setters only store the
 * labels and mark the data changed.
 */
package com.klg.jclass.chart3d;

import java.util.ArrayList;

/**
 * Grid data of a data view: numX x values and numY y values (both ascending) and a z value at
 * every node, taken from a Chart3dGridDataModel; nodes whose z equals the hole value have no
 * data. It also keeps the labels of the grid lines (for annotation method 2), the part of the
 * grid inside the axis ranges (GridLimits) and where every node lands on the screen.
 */
public class Chart3dGridData extends Chart3dData {

    protected int numX = 0;
    protected int numY = 0;
    protected double[] xGrid = new double[0];
    protected double[] yGrid = new double[0];
    protected double[][] zValues = new double[0][0];

    protected String[] xLabels = null;
    protected String[] yLabels = null;
    protected ArrayList xLabelsArrayList = null;
    protected ArrayList yLabelsArrayList = null;

    /**
     * Going by how load fills it, the last index -1 lies below the first index 0, so loops from
     * offset to last run zero times until load sets the full range.
     */
    protected GridLimits gridLimits = new GridLimits(0, -1, 0, -1);
    protected JCChart3dStyle chartStyle = null;

    /** Empty data (not usable) for the view, e.g. zone data nobody has given. */
    public Chart3dGridData(Chart3dDataView dataView) {
        super(dataView);
    }

    public Chart3dGridData(Chart3dDataView dataView, Chart3dGridDataModel model) {
        super(dataView);
        load(model);
    }

    /** Copies the model's grid and values; the data is usable when it has at least 2 x 2 nodes. */
    public void load(Chart3dGridDataModel model) {
        dataSource = model;
        // A null model still replaces the source and clears the grid, so a view that held data
        // becomes unusable and is marked changed.
        if (model == null) {
            numX = numY = 0;
            xGrid = yGrid = new double[0];
            zValues = new double[0][0];
            setDataOK(false);
            setChanged(true, 2);
            return;
        }
        setName(model.getName());
        setHoleValue(model.getHoleValue());
        double[] xs = model.getXGrid();
        double[] ys = model.getYGrid();
        double[][] zs = model.getZValues();
        // The node count is bounded by both the model's count and the array it supplies, so a
        // model that reports more nodes than it gives cannot index past its arrays; for example,
        // getNumX 10 with 8 x values gives 8.
        numX = Math.min(model.getNumX(), xs == null ? 0 : xs.length);
        numY = Math.min(model.getNumY(), ys == null ? 0 : ys.length);
        // The z rows also bound numX: 8 x values with only 6 z rows gives 6, and a null z array
        // gives 0. numY is not bounded here; short or null rows are padded with the hole value
        // below.
        if (zs == null || zs.length < numX) {
            numX = zs == null ? 0 : Math.min(numX, zs.length);
        }
        xGrid = new double[numX];
        yGrid = new double[numY];
        zValues = new double[numX][numY];
        // The guards skip the copy when xs or ys may be null, which the bounds above allow only
        // with a count of 0.
        if (numX > 0) System.arraycopy(xs, 0, xGrid, 0, numX);
        if (numY > 0) System.arraycopy(ys, 0, yGrid, 0, numY);
        boolean any = false;
        // The bounds start at opposite extremes, so the first real value sets both.
        double lo = Double.MAX_VALUE;
        double hi = -Double.MAX_VALUE;
        for (int i = 0; i < numX; i++) {
            for (int j = 0; j < numY; j++) {
                // A missing row, or a row shorter than numY, yields the hole value for those
                // nodes.
                double z = (zs[i] != null && j < zs[i].length) ? zs[i][j] : holeValue;
                zValues[i][j] = z;
                // NaN is skipped like the hole value, so neither can set the range or make the
                // data usable.
                if (z != holeValue && !Double.isNaN(z)) {
                    any = true;
                    lo = Math.min(lo, z);
                    hi = Math.max(hi, z);
                }
            }
        }
        // The data is usable only with a grid of at least 2 by 2 and one real value; a single row
        // of nodes, or a grid of nothing but holes, is not.
        setDataOK(numX >= 2 && numY >= 2 && any);
        // With no real value, both bounds are left at Double.MAX_VALUE.
        setDataMin(any ? lo : Double.MAX_VALUE);
        setDataMax(any ? hi : Double.MAX_VALUE);
        // Dropping the cached points makes precomputePoints rebuild them at the new size.
        screenPoints = null;
        gridLimits = new GridLimits(0, numX - 1, 0, numY - 1);
        setChanged(true, 2);
    }

    public int getNumX() {
        return numX;
    }

    public int getNumY() {
        return numY;
    }

    public double[] getXGrid() {
        return xGrid;
    }

    public double[] getYGrid() {
        return yGrid;
    }

    public double getX(int i) {
        return xGrid[i];
    }

    public double getY(int j) {
        return yGrid[j];
    }

    public double getZValue(int i, int j) {
        return zValues[i][j];
    }

    public double getMinXStep() {
        return getMinStep(xGrid, numX);
    }

    public double getMinYStep() {
        return getMinStep(yGrid, numY);
    }

    public GridLimits getGridLimits() {
        return gridLimits;
    }

    public String[] getXLabels() {
        return xLabels;
    }

    public void setXLabels(String[] labels) {
        xLabels = labels;
        setChanged(true, 2);
    }

    public String[] getYLabels() {
        return yLabels;
    }

    public void setYLabels(String[] labels) {
        yLabels = labels;
        setChanged(true, 2);
    }

    /** Labels as a list; an entry may be a JCValueLabel (keeping its colours). */
    public ArrayList getXLabelsArrayList() {
        return xLabelsArrayList;
    }

    public void setXLabelsArrayList(ArrayList labels) {
        xLabelsArrayList = labels;
        setChanged(true, 2);
    }

    public ArrayList getYLabelsArrayList() {
        return yLabelsArrayList;
    }

    public void setYLabelsArrayList(ArrayList labels) {
        yLabelsArrayList = labels;
        setChanged(true, 2);
    }

    public JCChart3dStyle getChartStyle() {
        if (chartStyle == null) {
            chartStyle = new JCChart3dStyle(dataView == null ? null : dataView.getChart3d());
            if (dataView != null) {
                chartStyle.addParent(dataView);
            }
        }
        return chartStyle;
    }

    protected JCChart3dArea getArea() {
        if (dataView == null || dataView.getChart3d() == null) return null;
        return dataView.getChart3d().getChart3dArea();
    }

    /**
     * Sets the x, y and z axis ranges that follow the data, and starts their annotation ranges
     * there: x and y span the grid (bars centred on the nodes reach half a bar further), z spans
     * the values (a bar chart also reaches the z origin).
     */
    protected void calcAnnoLimits() {
        JCChart3dArea area = getArea();
        // Usable data guarantees at least two nodes each way, which the reads of xGrid[0] and
        // xGrid[numX - 1] below rely on.
        if (area == null || !dataOK) return;
        JCAxis x = area.getAxis(1);
        JCAxis y = area.getAxis(2);
        JCAxis z = area.getAxis(3);
        boolean bars = dataView.getChartType() == Chart3dDataView.BAR;
        JCBar bar = area.getBar();
        double xPad = 0;
        double yPad = 0;
        if (bars && bar != null) {
            // The pad is the minimum step times the spacing over 200; for example, a step of 2
            // with a spacing of 80 gives 0.8 on each side.
            if (bar.getXFormat() == 1) xPad = getMinXStep() * bar.getXSpacing() / 200;
            if (bar.getYFormat() == 1) yPad = getMinYStep() * bar.getYSpacing() / 200;
        }
        if (x != null) {
            x.min.setValidValue(xGrid[0] - xPad, true);
            x.max.setValidValue(xGrid[numX - 1] + xPad, false);
            x.setAnnoMin(x.getMin());
            x.setAnnoMax(x.getMax());
        }
        if (y != null) {
            y.min.setValidValue(yGrid[0] - yPad, true);
            y.max.setValidValue(yGrid[numY - 1] + yPad, false);
            y.setAnnoMin(y.getMin());
            y.setAnnoMax(y.getMax());
        }
        if (z != null) {
            checkValidZExtents();
            if (bars) {
                // For bars, the z range is widened to take in the origin, so values 3 to 8 with
                // origin 0 give 0 to 8.
                z.min.setValidValue(Math.min(dataMin, z.getOrigin()), true);
                z.max.setValidValue(Math.max(dataMax, z.getOrigin()), false);
            }
            z.setAnnoMin(z.getMin());
            z.setAnnoMax(z.getMax());
        }
        // This must come after the axes are set, because it reads their ranges.
        computeGridLimits();
    }

    /** The nodes whose x and y lie inside the x and y axis ranges. */
    protected void computeGridLimits() {
        JCChart3dArea area = getArea();
        // Without the x and y axes, every node counts as visible.
        if (area == null || area.getAxis(1) == null || area.getAxis(2) == null) {
            gridLimits = new GridLimits(0, numX - 1, 0, numY - 1);
            return;
        }
        double xMin = area.getAxis(1).getMin();
        double xMax = area.getAxis(1).getMax();
        double yMin = area.getAxis(2).getMin();
        double yMax = area.getAxis(2).getMax();
        // These scans rely on ascending grids. For example, xGrid {0, 1, 2, 3} with an axis of 0.5
        // to 2.5 gives x0 = 1 and x1 = 2; if every node lies outside, x0 passes x1 and the range
        // is empty.
        int x0 = 0;
        while (x0 < numX && xGrid[x0] < xMin) x0++;
        int x1 = numX - 1;
        while (x1 >= 0 && xGrid[x1] > xMax) x1--;
        int y0 = 0;
        while (y0 < numY && yGrid[y0] < yMin) y0++;
        int y1 = numY - 1;
        while (y1 >= 0 && yGrid[y1] > yMax) y1--;
        gridLimits = new GridLimits(x0, x1, y0, y1);
    }

    /**
     * Where every node lands on the screen with the current transform; z is held inside the z
     * axis range, and holes are marked. All nodes start undrawn.
     */
    public void precomputePoints() {
        if (!dataOK || dataView == null || dataView.getChart3d() == null) return;
        JCChart3d chart = dataView.getChart3d();
        JCAxis z = chart.getChart3dArea().getAxis(3);
        // The bounds are put in order so a reversed axis still gives a valid clamp range; with no
        // z axis, values are not clamped at all.
        double zMin = z == null ? -Double.MAX_VALUE : Math.min(z.getMin(), z.getMax());
        double zMax = z == null ? Double.MAX_VALUE : Math.max(z.getMin(), z.getMax());
        // The ScreenPoint objects are reused unless the grid size changed; the numX > 0 test
        // guards the read of row 0.
        if (screenPoints == null || screenPoints.length != numX
                || (numX > 0 && screenPoints[0].length != numY)) {
            screenPoints = new ScreenPoint[numX][numY];
            for (int i = 0; i < numX; i++) {
                for (int j = 0; j < numY; j++) {
                    screenPoints[i][j] = new ScreenPoint();
                }
            }
        }
        for (int i = 0; i < numX; i++) {
            for (int j = 0; j < numY; j++) {
                ScreenPoint p = screenPoints[i][j];
                double value = zValues[i][j];
                // The hole flag is set before projection, and z is clamped, so a value beyond the
                // axis is drawn at its edge.
                p.setHoleValue(value == holeValue || Double.isNaN(value));
                // Every node starts undrawn on each call.
                p.setDrawn(false);
                JCChart3dUtil.getScreenPoint(chart, xGrid[i], yGrid[j],
                    JCChart3dUtil.clamp(value, zMin, zMax), holeValue, p);
            }
        }
    }

    /** Sets dataMin and dataMax to the range of this data's values over base's visible nodes. */
    public void computeZLimits(Chart3dGridData base, double min, double max) {
        // With no base, the whole grid is scanned.
        GridLimits gl = base == null ? null : base.getGridLimits();
        int x0 = 0, x1 = numX - 1, y0 = 0, y1 = numY - 1;
        if (gl != null) {
            // The base's limits are clipped to this grid's size, since the two grids may differ.
            x0 = Math.max(0, gl.getXOffset());
            x1 = Math.min(numX - 1, gl.getXLast());
            y0 = Math.max(0, gl.getYOffset());
            y1 = Math.min(numY - 1, gl.getYLast());
        }
        double lo = Double.MAX_VALUE;
        double hi = -Double.MAX_VALUE;
        for (int i = x0; i <= x1; i++) {
            for (int j = y0; j <= y1; j++) {
                double v = zValues[i][j];
                if (v == holeValue || Double.isNaN(v)) continue;
                lo = Math.min(lo, v);
                hi = Math.max(hi, v);
            }
        }
        // lo <= hi holds only when a real value was found; otherwise dataMin and dataMax keep
        // their old values.
        if (lo <= hi) {
            setDataMin(lo);
            setDataMax(hi);
        }
    }
}
