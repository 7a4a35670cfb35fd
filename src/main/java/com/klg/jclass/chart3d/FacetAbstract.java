package com.klg.jclass.chart3d;

import java.io.Serializable;

/**
 * Base of the pieces (facets) a grid is drawn from, one cell or bar at a time, back to front.
 * It knows the DrawGrid it works for, turns data points into screen points, and keeps the
 * pixel arrays polygons are drawn from.
 */
public abstract class FacetAbstract implements Serializable {

    protected DrawGrid drawGrid = null;
    /**
     * There is room for eight points to start with. fillPointArrays swaps in larger arrays when a
     * polygon needs more.
     */
    protected int[] xPoints = new int[8];
    protected int[] yPoints = new int[8];

    public FacetAbstract() {
    }

    public FacetAbstract(DrawGrid drawGrid) {
        this.drawGrid = drawGrid;
    }

    /** Where the data point (x, y, z) lands on the screen. */
    protected ScreenPoint getScreenPoint(double x, double y, double z) {
        // A new point is made on each call, so callers may keep the results.
        ScreenPoint p = new ScreenPoint();
        Chart3dDataView view = drawGrid.getDataView();
        Chart3dData data = view.getElevationData();
        JCChart3dUtil.getScreenPoint(view.getChart3d(), x, y, z,
            data == null ? Double.MAX_VALUE : data.getHoleValue(), p);
        return p;
    }

    /** Copies the pixels of the first count points into xPoints and yPoints. */
    protected void fillPointArrays(ScreenPoint[] points, int count) {
        // The arrays only ever grow and can be longer than count, so drawing must use count, not
        // the array length. Both are replaced together so they stay the same length.
        if (xPoints.length < count) {
            xPoints = new int[count];
            yPoints = new int[count];
        }
        for (int i = 0; i < count; i++) {
            xPoints[i] = points[i].getXPixel();
            yPoints[i] = points[i].getYPixel();
        }
    }

    /** Draws the facet of grid node or cell (xIndex, yIndex); drawType says which sides show. */
    public abstract void processFacet(int xIndex, int yIndex, int drawType);
}
