/*
 * Renders one data view's elevation data and registers pick regions for it. draw stores the
 * Graphics, clears the view's mapping, checks the data, and dispatches on chart type. drawSurface
 * and drawBars give each cell or node a depth through depthMatrix, sort the indices by ascending
 * depth, and draw in that order, adding a pick polygon for each drawn piece. drawScatter needs no
 * sort and marks a small box around each symbol. BarFacet is given this object and the Graphics,
 * and calls back into it for the view and its data.
 */
package com.klg.jclass.chart3d;

import com.klg.jclass.chart3d.j2d.MapPick;

import java.awt.Color;
import java.awt.Graphics;
import java.awt.Polygon;
import java.io.Serializable;
import java.util.Arrays;
import java.util.Comparator;

import javax.vecmath.Matrix4d;
import javax.vecmath.Point4d;
import javax.vecmath.Vector3d;

/**
 * Draws the data of one data view inside the plot cube, back to front (painter's order):
 * <ul>
 * <li>surface (chart type 0): each grid cell, filled with its contour zones, its shade or the
 * cube's background (a solid surface hides what is behind it), then its mesh and contour
 * lines;</li>
 * <li>bars (chart type 1): one bar per node, drawn by BarFacet, with the side faces that face
 * the eye;</li>
 * <li>scatter (chart type 2): a symbol at each point, with drop lines if asked for.</li>
 * </ul>
 * Every drawn piece is recorded in the view's mapping, so a pick finds it.
 */
public class DrawGrid implements Serializable {

    /**
     * Source of the elevation data, chart type, draw code, contour, mapping and chart area.
     */
    protected Chart3dDataView dataView;
    /**
     * Set on each draw call; transient, so it is not serialized with the rest.
     */
    protected transient Graphics graphics;

    public DrawGrid(Chart3dDataView dataView) {
        this.dataView = dataView;
    }

    public Chart3dDataView getDataView() {
        return dataView;
    }

    public Chart3dGridData getGridData() {
        Chart3dData d = dataView.getElevationData();
        // Null when the elevation data is point data or absent.
        return d instanceof Chart3dGridData ? (Chart3dGridData)d : null;
    }

    public MapPick getMapping() {
        return dataView.getMapping();
    }

    protected JCChart3dArea area() {
        return dataView.getChart3d().getChart3dArea();
    }

    /** Depth of a data point toward the eye (larger is nearer). */
    protected double depth(Matrix4d m, double x, double y, double z) {
        // Homogeneous point with w = 1; only the transformed z is returned, as the sort key for
        // painter's order.
        Point4d p = new Point4d(x, y, z, 1);
        Transform.transformPoint(m, p);
        return p.z;
    }

    protected Matrix4d depthMatrix() {
        Transform t = area().getTransform();
        // Built fresh on every call as the product rotation times absolute, so it follows the
        // current view.
        Matrix4d m = new Matrix4d();
        m.mul(t.getRotation(), t.getAbsolute());
        return m;
    }

    public void draw(Graphics g) {
        this.graphics = g;
        MapPick mapping = getMapping();
        // Cleared before the data check, so regions from an earlier draw never outlive data that
        // became missing or bad.
        if (mapping != null) mapping.clear();
        Chart3dData data = dataView.getElevationData();
        if (data == null || !data.isDataOK()) return;
        // Type 1 draws bars only for grid data (point data draws nothing); 2 is scatter; 0 and any
        // other value draw a surface for grid data and scatter otherwise.
        switch (dataView.getChartType()) {
        case 1:
            if (data instanceof Chart3dGridData) drawBars(g, (Chart3dGridData)data);
            break;
        case 2:
            drawScatter(g, data);
            break;
        default:
            if (data instanceof Chart3dGridData) drawSurface(g, (Chart3dGridData)data);
            else drawScatter(g, data);
            break;
        }
    }

    // ------------------------------------------------------------------ surface

    protected void drawSurface(Graphics g, final Chart3dGridData gd) {
        GridLimits gl = gd.getGridLimits();
        int x0 = gl.getXOffset();
        int y0 = gl.getYOffset();
        // Cells, not nodes: 5 by 4 nodes inside the limits give 4 by 3 cells; fewer than 2 nodes
        // either way leaves nothing to draw.
        int nx = gl.getNumX() - 1;
        int ny = gl.getNumY() - 1;
        if (nx < 1 || ny < 1) return;
        JCChart3dArea area = area();
        JCSurface surface = area.getSurface();
        // Uses the whole grid's node counts, not the counts inside the limits.
        if (surface != null) surface.setMeshSize(gd.getNumX(), gd.getNumY());
        JCElevation el = dataView.getElevation();
        JCContour contour = dataView.getContour();
        // Draw code bits: 1 mesh, 2 shading, 4 zone fill, 8 contour lines; zones and lines also
        // need computed contour cells.
        int code = dataView.getDrawCode();
        boolean meshed = (code & 1) != 0;
        boolean shaded = (code & 2) != 0;
        boolean zoned = (code & 4) != 0 && contour != null && contour.getContourCells() != null;
        boolean contoured = (code & 8) != 0 && contour != null && contour.getContourCells() != null;
        boolean transparent = el != null && el.isTransparent();
        boolean solid = surface == null || surface.isSolid();
        Color background = area.getPlotCube() == null ? area.getBackground()
                         : area.getPlotCube().getDrawBackground();

        final Matrix4d dm = depthMatrix();
        Integer[] cells = new Integer[nx * ny];
        final double[] depth = new double[nx * ny];
        for (int c = 0; c < nx; c++) {
            for (int r = 0; r < ny; r++) {
                // Cell key k = c * ny + r, decoded later as k / ny and k % ny; with ny = 3, cell
                // (2, 1) is k = 7.
                int k = c * ny + r;
                cells[k] = new Integer(k);
                int ix = x0 + c;
                int iy = y0 + r;
                double z = 0;
                int n = 0;
                for (int a = 0; a < 2; a++) {
                    for (int b = 0; b < 2; b++) {
                        double v = gd.getZValue(ix + a, iy + b);
                        if (v != gd.getHoleValue()) {
                            z += v;
                            n++;
                        }
                    }
                }
                // Mean height of the corners that are not holes: corners 1, 3, hole, 5 give 3; all
                // four holes give 0.
                z = n == 0 ? 0 : z / n;
                depth[k] = depth(dm, (gd.getX(ix) + gd.getX(ix + 1)) / 2,
                                     (gd.getY(iy) + gd.getY(iy + 1)) / 2, z);
            }
        }
        // Ascending depth, so the farthest cells come first and nearer ones are painted over them.
        Arrays.sort(cells, new Comparator() {
            public int compare(Object a, Object b) {
                return Double.compare(depth[((Integer)a).intValue()], depth[((Integer)b).intValue()]);
            }
        });

        // Indexed by absolute grid index, not by the offset-relative c and r.
        ScreenPoint[][] sp = gd.getScreenPoints();
        int[] xs = new int[4];
        int[] ys = new int[4];
        for (int i = 0; i < cells.length; i++) {
            int k = cells[i].intValue();
            int c = k / ny;
            int r = k % ny;
            int ix = x0 + c;
            int iy = y0 + r;
            // Cells with a hole corner are neither drawn nor added to the mapping.
            if (JCChart3dUtil.holeInFacet(gd, ix, iy)) continue;
            // Corners taken in order around the cell, so the four points form a simple
            // quadrilateral.
            ScreenPoint[] q = {sp[ix][iy], sp[ix + 1][iy], sp[ix + 1][iy + 1], sp[ix][iy + 1]};
            for (int j = 0; j < 4; j++) {
                xs[j] = q[j].getXPixel();
                ys[j] = q[j].getYPixel();
            }
            boolean top = isTopVisible(xs, ys);
            // Zones win over shading, and shading over a plain fill; fillCell takes the
            // offset-relative cell (c, r).
            if (zoned) {
                contour.fillCell(g, c, r);
            } else if (shaded) {
                Color base = el == null ? Color.lightGray
                           : (top ? el.getShadedTopColor() : el.getShadedBottomColor());
                g.setColor(shade(base, gd, ix, iy));
                g.fillPolygon(xs, ys, 4);
            } else if (solid && !transparent && background != null) {
                g.setColor(background);
                g.fillPolygon(xs, ys, 4);
            }
            if (meshed) {
                Color mesh = el == null ? Color.black
                           : (top ? el.getMeshTopColor() : el.getMeshBottomColor());
                g.setColor(mesh);
                drawMesh(g, surface, q, ix, iy);
            }
            if (contoured) {
                // Lines come after fill and mesh, so they stay on top within this cell.
                contour.drawCellContours(g, c, r);
            }
            if (getMapping() != null) {
                getMapping().add(new Polygon(xs, ys, 4), new JCData3dGridIndex(dataView, ix, iy));
            }
        }
    }

    /** The cell's top side faces the viewer when its corners run clockwise on the screen. */
    protected static boolean isTopVisible(int[] xs, int[] ys) {
        // Twice the signed area (shoelace); long keeps the products from overflowing int. Corners
        // (0,0), (10,0), (10,10), (0,10) give 200, so not top; the reverse order gives -200, so
        // top; a collapsed quad gives 0 and counts as bottom.
        long area2 = 0;
        for (int i = 0; i < 4; i++) {
            int j = (i + 1) % 4;
            area2 += (long)xs[i] * ys[j] - (long)ys[i] * xs[j];
        }
        return area2 < 0;
    }

    /** The base colour, darker the more the cell turns away from the eye. */
    protected Color shade(Color base, Chart3dGridData gd, int ix, int iy) {
        Transform t = area().getTransform();
        Matrix4d a = t.getAbsolute();
        // Normal from three corners in absolute space; the fourth corner is not used.
        Point4d p0 = new Point4d(gd.getX(ix), gd.getY(iy), gd.getZValue(ix, iy), 1);
        Point4d p1 = new Point4d(gd.getX(ix + 1), gd.getY(iy), gd.getZValue(ix + 1, iy), 1);
        Point4d p2 = new Point4d(gd.getX(ix), gd.getY(iy + 1), gd.getZValue(ix, iy + 1), 1);
        a.transform(p0);
        a.transform(p1);
        a.transform(p2);
        Vector3d u = new Vector3d(p1.x - p0.x, p1.y - p0.y, p1.z - p0.z);
        Vector3d v = new Vector3d(p2.x - p0.x, p2.y - p0.y, p2.z - p0.z);
        Vector3d n = new Vector3d();
        n.cross(u, v);
        Point4d eye = t.getEyePosition();
        Vector3d l = new Vector3d(eye.x - p0.x, eye.y - p0.y, eye.z - p0.z);
        double k = 1.0;
        if (n.length() > 0 && l.length() > 0) {
            n.normalize();
            l.normalize();
            // k runs from 0.45 (cell edge-on to the eye) to 1.0 (facing it); abs lights both sides
            // alike. A dot product of 0.5 gives k = 0.725, so a red of 200 becomes 145. A
            // degenerate cell keeps k = 1.
            k = 0.45 + 0.55 * Math.abs(n.dot(l));
        }
        return new Color((int)Math.round(base.getRed() * k), (int)Math.round(base.getGreen() * k),
                         (int)Math.round(base.getBlue() * k));
    }

    /** The cell's four edges, each only if its mesh line is shown. */
    protected void drawMesh(Graphics g, JCSurface surface, ScreenPoint[] q, int ix, int iy) {
        boolean[] xMesh = surface == null ? null : surface.getXMesh();
        boolean[] yMesh = surface == null ? null : surface.getYMesh();
        boolean xShow = surface == null || surface.isXMeshShowing();
        boolean yShow = surface == null || surface.isYMeshShowing();
        // xMesh is indexed by y node (lines running along x), yMesh by x node; a null array or an
        // index past its end draws the line. Shared edges get drawn by both neighbouring cells.
        if (xShow && (xMesh == null || iy >= xMesh.length || xMesh[iy])) line(g, q[0], q[1]);
        if (xShow && (xMesh == null || iy + 1 >= xMesh.length || xMesh[iy + 1])) line(g, q[3], q[2]);
        if (yShow && (yMesh == null || ix >= yMesh.length || yMesh[ix])) line(g, q[0], q[3]);
        if (yShow && (yMesh == null || ix + 1 >= yMesh.length || yMesh[ix + 1])) line(g, q[1], q[2]);
    }

    protected static void line(Graphics g, ScreenPoint a, ScreenPoint b) {
        g.drawLine(a.getXPixel(), a.getYPixel(), b.getXPixel(), b.getYPixel());
    }

    // ------------------------------------------------------------------ bars

    protected void drawBars(Graphics g, Chart3dGridData gd) {
        GridLimits gl = gd.getGridLimits();
        JCChart3dArea area = area();
        JCBar bar = area.getBar();
        boolean betweenX = bar != null && bar.getXFormat() != 1;
        boolean betweenY = bar != null && bar.getYFormat() != 1;
        // Any x format other than 1 stops the last x index at numX - 2: with numX 10 and xLast 9,
        // bars run to 8.
        int xLast = betweenX ? Math.min(gl.getXLast(), gd.getNumX() - 2) : gl.getXLast();
        int yLast = betweenY ? Math.min(gl.getYLast(), gd.getNumY() - 2) : gl.getYLast();
        int x0 = gl.getXOffset();
        int y0 = gl.getYOffset();
        int nx = xLast - x0 + 1;
        int ny = yLast - y0 + 1;
        if (nx < 1 || ny < 1) return;

        Transform t = area.getTransform();
        // Copied so the transform's eye is left unchanged, then taken into data coordinates to
        // compare with bar extents.
        Point4d eye = new Point4d(t.getEyePosition());
        Transform.transformPoint(t.getInverseAbsolute(), eye);

        final Matrix4d dm = depthMatrix();
        final double[] depth = new double[nx * ny];
        Integer[] nodes = new Integer[nx * ny];
        for (int c = 0; c < nx; c++) {
            for (int r = 0; r < ny; r++) {
                int k = c * ny + r;
                nodes[k] = new Integer(k);
                double v = gd.getZValue(x0 + c, y0 + r);
                // Depth is taken at mid-height between the value and the z-axis origin; holes sort
                // at z 0.
                double z = v == gd.getHoleValue() ? 0 : (v + area.getAxis(3).getOrigin()) / 2;
                depth[k] = depth(dm, gd.getX(x0 + c), gd.getY(y0 + r), z);
            }
        }
        Arrays.sort(nodes, new Comparator() {
            public int compare(Object a, Object b) {
                return Double.compare(depth[((Integer)a).intValue()], depth[((Integer)b).intValue()]);
            }
        });
        // One facet is reused for every node, in depth order.
        BarFacet facet = new BarFacet(this, g);
        for (int i = 0; i < nodes.length; i++) {
            int k = nodes[i].intValue();
            int ix = x0 + k / ny;
            int iy = y0 + k % ny;
            Point4d[] plane = JCChart3dUtil.constructBarPlane(gd, ix, iy);
            // The x extent comes from plane corners 1 and 3, the y extent from corners 1 and 2.
            double xMin = Math.min(plane[1].x, plane[3].x);
            double xMax = Math.max(plane[1].x, plane[3].x);
            double yMin = Math.min(plane[1].y, plane[2].y);
            double yMax = Math.max(plane[1].y, plane[2].y);
            facet.processFacet(ix, iy, barDrawType(eye, xMin, xMax, yMin, yMax));
            // The pick outline is the top four points followed by the bottom four reversed, eight
            // points in all; holes get none.
            if (getMapping() != null && !gd.getScreenPoints()[ix][iy].isHoleValue()) {
                ScreenPoint[] top = facet.planeToScreen(plane, gd.getZValue(ix, iy));
                ScreenPoint[] bottom = facet.planeToScreen(plane, area.getAxis(3).getOrigin());
                Polygon p = new Polygon();
                for (int j = 0; j < 4; j++) p.addPoint(top[j].getXPixel(), top[j].getYPixel());
                for (int j = 3; j >= 0; j--) p.addPoint(bottom[j].getXPixel(), bottom[j].getYPixel());
                getMapping().add(p, new JCData3dGridIndex(dataView, ix, iy));
            }
        }
    }

    /**
     * Which side faces of a bar the eye sees: A (x = xMin), B (y = yMax), C (x = xMax),
     * D (y = yMin); 1 none, 2 D, 3 B, 4 A, 5 C, 6 A and D, 7 A and B, 8 C and D, 9 B and C.
     */
    protected static int barDrawType(Point4d eye, double xMin, double xMax, double yMin, double yMax) {
        // Corner cases are tested first, so an eye past two faces gets a two-face code. An eye
        // with x below xMin and y inside [yMin, yMax] gives 4; inside both ranges gives 1.
        boolean a = eye.x < xMin;
        boolean c = eye.x > xMax;
        boolean d = eye.y < yMin;
        boolean b = eye.y > yMax;
        if (a && d) return 6;
        if (a && b) return 7;
        if (c && d) return 8;
        if (b && c) return 9;
        if (d) return 2;
        if (b) return 3;
        if (a) return 4;
        if (c) return 5;
        return 1;
    }

    // ------------------------------------------------------------------ scatter

    protected void drawScatter(Graphics g, Chart3dData data) {
        JCChart3dArea area = area();
        JCScatter scatter = area.getScatter();
        boolean drop = scatter != null && scatter.hasDropLines();
        JCAxis zAxis = area.getAxis(3);
        // Drop lines fall to the z-axis minimum, or to 0 when there is no z axis.
        double floor = zAxis == null ? 0 : zAxis.getMin();
        ScreenPoint[][] sp = data.getScreenPoints();
        // Without screen points nothing is drawn or marked.
        if (sp == null) return;
        if (data instanceof Chart3dPointData) {
            Chart3dPointData pd = (Chart3dPointData)data;
            for (int s = 0; s < pd.getNumSeries(); s++) {
                Chart3dPointSeries series = pd.getSeries(s);
                JCSymbolStyle symbol = series.getChartStyle().getSymbolStyle();
                javax.vecmath.Point3d[] pts = series.getPoints();
                // sp[s] runs alongside the series points, so index i names the same point in both.
                for (int i = 0; i < sp[s].length; i++) {
                    if (sp[s][i].isHoleValue()) continue;
                    if (drop) {
                        ScreenPoint base = new ScreenPoint();
                        JCChart3dUtil.getScreenPoint(dataView.getChart3d(), pts[i].x, pts[i].y,
                                                     floor, data.getHoleValue(), base);
                        g.setColor(symbol.getColor());
                        // The drop line is drawn before the symbol, so the symbol covers its upper
                        // end.
                        line(g, base, sp[s][i]);
                    }
                    symbol.draw(g, sp[s][i].getXPixel(), sp[s][i].getYPixel());
                    mark(sp[s][i], symbol.getSize(), new JCData3dPointIndex(dataView, s, i));
                }
            }
        } else if (data instanceof Chart3dGridData) {
            Chart3dGridData gd = (Chart3dGridData)data;
            JCSymbolStyle symbol = gd.getChartStyle().getSymbolStyle();
            GridLimits gl = gd.getGridLimits();
            // Only nodes inside the limits are drawn, inclusive at both ends.
            for (int ix = gl.getXOffset(); ix <= gl.getXLast(); ix++) {
                for (int iy = gl.getYOffset(); iy <= gl.getYLast(); iy++) {
                    if (sp[ix][iy].isHoleValue()) continue;
                    if (drop) {
                        ScreenPoint base = new ScreenPoint();
                        JCChart3dUtil.getScreenPoint(dataView.getChart3d(), gd.getX(ix), gd.getY(iy),
                                                     floor, gd.getHoleValue(), base);
                        g.setColor(symbol.getColor());
                        line(g, base, sp[ix][iy]);
                    }
                    symbol.draw(g, sp[ix][iy].getXPixel(), sp[ix][iy].getYPixel());
                    mark(sp[ix][iy], symbol.getSize(), new JCData3dGridIndex(dataView, ix, iy));
                }
            }
        }
    }

    protected void mark(ScreenPoint p, int size, JCData3dIndex index) {
        if (getMapping() == null) return;
        // Half-width is at least 2 pixels: size 10 gives a 10 by 10 box, while size 3 would give 1
        // and is raised to 2.
        int h = Math.max(2, size / 2);
        Polygon box = new Polygon();
        box.addPoint(p.getXPixel() - h, p.getYPixel() - h);
        box.addPoint(p.getXPixel() + h, p.getYPixel() - h);
        box.addPoint(p.getXPixel() + h, p.getYPixel() + h);
        box.addPoint(p.getXPixel() - h, p.getYPixel() + h);
        getMapping().add(box, index);
    }
}
