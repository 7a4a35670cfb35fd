/*
 * Draws one bar per grid cell of a 3D chart as a box between two horizontal quadrilaterals: the
 * cell's plane at its own Z value and the same plane at the Z axis origin. processFacet is the
 * entry point. It filters the cell, projects both planes to screen points through planeToScreen,
 * chooses which side faces to show, and hands off to drawBar. drawBar picks a rendering from the
 * data view's draw code (mesh, shaded fill, contour bands or contour lines, optionally zoned) and
 * builds it from drawBarStyle, drawShadedBar, drawBarContour and drawBarFace. drawBarFace is the
 * one place that assembles a face's quad, culls caps and applies a BAR_* style. All drawing goes
 * through the shared gc field, and the color, fill or line style one call sets is what the next
 * call paints with, so the order of set-then-draw steps matters.
 */
package com.klg.jclass.chart3d;

import java.awt.Color;
import java.awt.Graphics;
import java.awt.Rectangle;

import javax.vecmath.Point4d;

/*******************************************************************************
 ** <p>
 ** The <code>BarFacet</code> class is the portion of the Chart3D component
 ** responsible for drawing a bar facet. It is subclassed from the
 ** <code>FacetAbstract</code> class.
 ** </p>
 ** 
 ** @see com.klg.jclass.chart3d.FacetAbstract
 **
 *******************************************************************************
 */

public class BarFacet extends FacetAbstract {
    /** Identifies the A side face of the bar. */
    public static final int FACE_A = 0;
    /** Identifies the B side face of the bar. */
    public static final int FACE_B = 1;
    /** Identifies the C side face of the bar. */
    public static final int FACE_C = 2;
    /** Identifies the D side face of the bar. */
    public static final int FACE_D = 3;
    /** Identifies the H (top) face of the bar. */
    public static final int FACE_H = 4;
    /** Identifies the L (bottom) face of the bar. */
    public static final int FACE_L = 5;
    /** Identifies no face of the bar. */
    public static final int FACE_NONE = -1;

    /** The two plane corners bounding each side face. */
    protected static final int faceCorner[][] = {
        { FACE_B, FACE_C },
        { FACE_C, FACE_D },
        { FACE_D, FACE_A },
        { FACE_A, FACE_B }
    };

    /**
     * The constant that specifies a bar face drawn as an outline only.
     */
    public static final int BAR_MESH = 0;

    /**
     * The constant that specifies a bar face filled with the current color.
     */
    public static final int BAR_FILLED = 1;

    /**
     * The constant that specifies a bar face that is filled and outlined in
     * the foreground color, then filled with the background color.
     */
    public static final int BAR_FILL_MESH = 2;

    /**
     * The constant that specifies a bar face filled with the plot cube's
     * background color.
     */
    public static final int BAR_ERASE = 3;

    /**
     * The constant that specifies a bar face filled with the background color
     * and outlined in the mesh top color.
     */
    public static final int BAR_ERASE_MESH = 4;

    /**
     * The constant specifying that the vertical edges of the side faces should
     * be drawn while the top and bottom are not.
     */
    public static final int BAR_SIDES = 5;

    /**
     * The constant specifying that only an edge line of a side face should be
     * drawn.
     */
    public static final int BAR_CONTOUR = 6;

    /** A graphics handle to perform actual drawing of the bars. */
    protected transient Graphics gc = null;

    /**
     * Allocate a BarFacet instance with its default values.
     */
    public BarFacet() {
        // Leaves gc null; every draw method calls gc directly, so gc must be assigned before an
        // instance built this way draws anything.
        super();
    }

    /**
     * Allocate a BarFacet instance with its supporting data structures.
     * 
     * @param aDrawGrid
     *            Reference to relevant attibutes of the plot.
     * @param gc
     *            Graphics context to use for drawing.
     */
    public BarFacet(DrawGrid aDrawGrid, Graphics gc) {
        // Every draw method below reaches the grid data, data view and chart area through
        // drawGrid.
        super(aDrawGrid);
        // Color and style changes made by the draw methods stay on this context after they return.
        this.gc = gc;
    }

    /**
     * Sets the Z value of the four plane points and converts them to screen
     * points. Returns null if fewer than four points are given.
     */
    protected ScreenPoint[] planeToScreen(Point4d[] ptArray, double zValue) {
        // Fewer than four points gives null; every caller here indexes the result straight away,
        // so the plane from constructBarPlane must carry four corners.
        if (ptArray.length < 4) {
            return null;
        }

        ScreenPoint[] tmpArray = new ScreenPoint[4];
        for (int i = 0; i < 4; i++) {
            // Writes the Z value into the caller's points in place, so the array ends up holding
            // the last Z requested. Because screen points are computed right away, processFacet
            // and the contour loops in drawBar can reuse one plane array for the top, the bottom
            // and each contour cut.
            ptArray[i].z = zValue;
            // Projects the corner with its new Z, giving one ScreenPoint per corner in the plane's
            // own corner order.
            tmpArray[i] = this.getScreenPoint(ptArray[i].x, ptArray[i].y,
                    ptArray[i].z);
        }
        return tmpArray;
    }

    /**
     * Draws one face of a bar whose upper end is the top plane and lower end is the bottom plane,
     * in a BAR_* style, using the color or fill already on gc unless the style sets its own. Side
     * faces take their corners from faceCorner; for example FACE_A's row is {1, 2}, so its quad is
     * bottom[1], bottom[2], top[2], top[1]. Each cap is skipped by a winding test, so callers may
     * request both caps.
     */
    protected void drawBarFace(ScreenPoint[] top, ScreenPoint[] bottom,
            int face, int barStyle) {

        // Create the facet structures and retrieve values used for drawing.
        Chart3dDataView dataView = drawGrid.getGridData().getDataView();
        JCElevation elevation = dataView.getElevation();
        JCChart3dArea chart3dArea = dataView.getChart3d().getChart3dArea();
        JCPlotCube cube = chart3dArea.getPlotCube();

        // No face named means nothing to draw; processFacet passes FACE_NONE for a missing side,
        // and drawBarStyle and drawShadedBar forward it here unchanged.
        if (face == FACE_NONE) {
            return;
        }

        // Assign the current facet to the correct set of points.
        ScreenPoint[] facetPoint;
        // These stay 0 for caps; only side faces set them, and BAR_SIDES reads them only for side
        // faces.
        int index1 = 0, index2 = 0;

        // The top and bottom faces use the plane points directly; a side face
        // is built from two corners of the bottom and top planes.
        if (face == FACE_H) {
            facetPoint = top;
            // The top cap is skipped when its first three projected corners test as back-facing.
            if (JCChart3dUtil.gridBackfacing(facetPoint[0], facetPoint[1],
                    facetPoint[2])) {
                return;
            }
        } else if (face == FACE_L) {
            facetPoint = bottom;
            // The bottom cap uses the opposite test: it is drawn only when gridBackfacing returns
            // true for its first three corners.
            if (!JCChart3dUtil.gridBackfacing(facetPoint[0], facetPoint[1],
                    facetPoint[2])) {
                return;
            }
        } else {
            // A side face gets a fresh quad that runs along the bottom edge from corner index1 to
            // index2 and back along the top edge, so the polygon goes round the face without
            // crossing itself.
            facetPoint = new ScreenPoint[4];
            index1 = faceCorner[face][0];
            index2 = faceCorner[face][1];
            facetPoint[0] = bottom[index1];
            facetPoint[1] = bottom[index2];
            facetPoint[2] = top[index2];
            facetPoint[3] = top[index1];
        }
        // Fill in the plot cube's background color, used by the erase styles to paint the face
        // over whatever was drawn there before.
        JCFillStyle bg = new JCFillStyle(cube.getDrawBackground(), 1);

        // Fill the points array with data for this facet and draw the facet.
        fillPointArrays(facetPoint, 4);
        // Each polygon call below reads xPoints and yPoints, which fillPointArrays has just loaded
        // with this face's four pixel corners.
        switch (barStyle) {
        case BAR_MESH:
            gc.drawPolygon(xPoints, yPoints, 4);
            break;

        case BAR_FILLED:
            gc.fillPolygon(xPoints, yPoints, 4);
            break;

        case BAR_FILL_MESH:
            gc.fillPolygon(xPoints, yPoints, 4);
            gc.setColor(chart3dArea.getForeground());
            gc.drawPolygon(xPoints, yPoints, 4);

        case BAR_ERASE:

            // Fill the facet using the background color.
            bg.updateGraphics(gc);
            gc.fillPolygon(xPoints, yPoints, 4);
            break;

        case BAR_ERASE_MESH:

            // Fill the facet using the background color, and draw the mesh
            // color.
            bg.updateGraphics(gc);
            gc
                    .fillPolygon(xPoints, yPoints, 4);
            // The outline color replaces the background color that bg set, so the outline shows
            // against the erased face.
            gc.setColor(elevation.getMeshTopColor());
            gc.drawPolygon(xPoints, yPoints, 4);
            break;

        // Draws only the two vertical edges of a side face, joining bottom to top at its two
        // corners; caps draw nothing in this style. For FACE_A these are the edges at corners 1
        // and 2.
        case BAR_SIDES:
            if ((face != FACE_H) && (face != FACE_L)) {
                gc
                        .drawLine(bottom[index2].getXPixel(),
                                bottom[index2].getYPixel(),
                                top[index2].getXPixel(), top[index2].getYPixel());
                gc
                        .drawLine(bottom[index1].getXPixel(),
                                bottom[index1].getYPixel(),
                                top[index1].getXPixel(), top[index1].getYPixel());
            }
            break;

        case BAR_CONTOUR:
            if ((face != FACE_H) && (face != FACE_L)) {
                gc.drawLine(facetPoint[index1].getXPixel(),
                        facetPoint[index1].getYPixel(),
                        facetPoint[index2].getXPixel(),
                        facetPoint[index2].getYPixel());
            }
            break;
        }
    }

    /**
     * Draws, on one plane, the horizontal edge of each named side face: the segment between that
     * face's two faceCorner corners, for example corners 3 and 0 for FACE_C. coaxis is drawn only
     * when axis is not FACE_NONE, and the line uses whatever color or line style gc already holds.
     */
    protected void drawBarContour(ScreenPoint[] ptArray, int axis, int coaxis) {
        if (axis != FACE_NONE) {
            int point1 = faceCorner[axis][0];
            int point2 = faceCorner[axis][1];
            gc.drawLine(ptArray[point1].getXPixel(),
                    ptArray[point1].getYPixel(),
                    ptArray[point2].getXPixel(),
                    ptArray[point2].getYPixel());
            if (coaxis != FACE_NONE) {
                point1 = faceCorner[coaxis][0];
                point2 = faceCorner[coaxis][1];
                gc.drawLine(ptArray[point1].getXPixel(),
                        ptArray[point1].getYPixel(),
                        ptArray[point2].getXPixel(),
                        ptArray[point2].getYPixel());
            }
        }
    }

    /**
     * Draws both caps and the two named side faces in one BAR_* style, caps first; each cap's
     * winding test in drawBarFace drops it when it fails.
     */
    protected void drawBarStyle(ScreenPoint[] top, ScreenPoint[] bottom,
            int axis, int coaxis, int barStyle) {
        drawBarFace(top, bottom, FACE_H, barStyle);
        drawBarFace(top, bottom, FACE_L, barStyle);
        drawBarFace(top, bottom, axis, barStyle);
        drawBarFace(top, bottom, coaxis, barStyle);
    }

    /**
     * Fills the caps and named sides in one solid color: the cell's grid color when jgc carries
     * one, otherwise the elevation's shaded top color for a bar at or above the Z origin (loco
     * true) or the shaded bottom color for one below it.
     */
    protected void drawShadedBar(ScreenPoint[] top, ScreenPoint[] bottom,
            int axis, int coaxis, boolean loco, JCGridColor jgc) {

        JCElevation elevation = drawGrid.getGridData().getDataView()
                .getElevation();

        Color topColor;
        Color bottomColor;
        // A grid color, when present, paints the whole bar, so both cap colors take it.
        if ((jgc != null) && (jgc.getColor() != null)) {
            topColor = jgc.getColor();
            bottomColor = topColor;
        } else {
            topColor = elevation.getShadedTopColor();
            bottomColor = elevation.getShadedBottomColor();
        }

        // The color is set once before the caps; the side faces after this block reuse it, since
        // BAR_FILLED only fills and leaves gc's color unchanged.
        if (loco) {
            gc.setColor(topColor);
            drawBarFace(top, bottom, FACE_L, BAR_FILLED);
            drawBarFace(top, bottom, FACE_H, BAR_FILLED);
        } else {
            gc.setColor(bottomColor);
            drawBarFace(top, bottom, FACE_H, BAR_FILLED);
            drawBarFace(top, bottom, FACE_L, BAR_FILLED);
        }
        drawBarFace(top, bottom, axis, BAR_FILLED);
        drawBarFace(top, bottom, coaxis, BAR_FILLED);
    }

    /**
     * Draws the bar of the given grid cell according to the data view's draw
     * code. axis and coaxis name the side faces to draw.
     */
    protected void drawBar(int xMax, int yMax, int axis, int coaxis,
            Point4d ptArray[], ScreenPoint[] top, ScreenPoint[] bottom) {
        Chart3dGridData gridData = drawGrid.getGridData();
        Chart3dDataView dataView = gridData.getDataView();
        Chart3dGridData zoneData = dataView.getZoneData();

        JCElevation elevation = dataView.getElevation();
        JCContour contour = dataView.getContour();

        JCChart3dArea chart3dArea = dataView.getChart3d().getChart3dArea();
        JCPlotCube cube = chart3dArea.getPlotCube();

        // The cell's own Z value; together with the Z axis origin it bounds the bar, the larger of
        // the two being the upper end.
        double zValue = gridData.getZValue(xMax, yMax);
        // Origin of the Z axis.
        double axisValue = chart3dArea.getAxis(3).getOrigin();

        ScreenPoint[] loPoint;
        ScreenPoint[] hiPoint;
        ScreenPoint[] loMesh;
        ScreenPoint[] hiMesh;

        double loVal;
        double hiVal;
        boolean loco;
        // Orders the bar's ends. loPoint and loMesh always get the plane at hiVal, hiPoint and
        // hiMesh the plane at loVal, and they are passed on as drawBarFace's top and bottom.
        // Example: zValue 25 over origin 0 takes the else branch, giving loVal 0, hiVal 25,
        // loPoint as the plane at 25 and loco true; zValue -5 gives loVal -5, hiVal 0. The contour
        // loops move hiPoint upward while loMesh and hiMesh keep the two ends.
        if (zValue < axisValue) {
            loMesh = loPoint = bottom;
            hiMesh = hiPoint = top;
            loVal = zValue;
            hiVal = axisValue;
            loco = false;
        } else {
            loMesh = loPoint = top;
            hiMesh = hiPoint = bottom;
            loVal = axisValue;
            hiVal = zValue;
            loco = true;
        }

        // A bar at or above the origin is outlined in the mesh top color, one below it in the mesh
        // bottom color.
        Color meshColor = loco ? elevation.getMeshTopColor() : elevation
                .getMeshBottomColor();

        // A width-1 line in the plot cube's foreground color and a white fill; both reset gc
        // before any mode draws, and several modes reset barLS again after drawing their contour
        // lines.
        JCLineStyle barLS = new JCLineStyle(1, cube
                .getDrawForeground(), 1);
        JCFillStyle barFS = new JCFillStyle(Color.white, 1);

        // Zoning applies only when the zone grid holds valid data and the contour is zoned; sval
        // then holds this cell's zone value, whose level picks the bar's single color.
        int szone = 0;
        double sval = 0;
        if (zoneData.isDataOK()) {
            if (contour.isZoned()) {
                szone = 1;
            }
        }
        int drawCode = dataView.getDrawCode();

        // Zoned bars are drawn with a simplified draw code.
        if (szone == 1) {
            sval = zoneData.getZValue(xMax, yMax);
            // A zoned bar is colored by one zone level, so the per-level modes are replaced: band
            // modes 4, 6, 12 and 14 become fill mode 2, edge modes 5 and 13 become mesh mode 1,
            // and 7 and 15 become fill-with-mesh mode 3; any other code is kept. Example: code 13
            // on a zoned grid draws as a mesh in the zone's line color.
            switch (dataView.getDrawCode()) {
            case 4:
            case 6:
            case 12:
            case 14:
                drawCode = 2;
                break;
            case 5:
            case 13:
                drawCode = 1;
                break;
            case 7:
            case 15:
                drawCode = 3;
                break;
            }
        }

        // Grid color of this cell; only used for shaded bars that are not
        // zoned.
        JCGridColor jgc = null;
        // Grid colors are looked up only for shaded, unzoned bars; otherwise jgc stays null and
        // drawShadedBar falls back to the elevation colors.
        if ((elevation.isShaded() == true) && (szone == 0)) {
            jgc = dataView.findGridColor(xMax, yMax);
        }

        boolean transParent = elevation.isTransparent();
        JCContourLevels jcl = contour.getContourLevels();
        // The level loops below read only the first n entries of these values, in array order.
        double[] cArray = jcl.getLevels();
        int n = jcl.getNumLevelsInternal();

        // Index of the contour level being drawn.
        int level;
        barLS.resetGraphics(gc);
        barFS.resetGraphics(gc);

        // Draw codes: 1 mesh, 2 solid fill, 3 fill plus mesh, 4 and 6 filled contour bands, 5
        // contour-colored edges, 7 bands plus mesh, 8 contour lines, 9 mesh plus contour lines, 10
        // fill plus contour lines, 11 adds the mesh to that, 12 and 14 bands with lines at each
        // cut, 13 colored edges with contour lines, 15 bands, lines and mesh.
        switch (drawCode) {
        // An opaque bar is erased to the background before its mesh, covering what lies behind it;
        // a transparent bar instead outlines both end planes and joins all four pairs of corners,
        // without using axis or coaxis.
        case 1:
            if (!transParent) {
                drawBarStyle(loPoint, hiPoint, axis, coaxis, BAR_ERASE);
            }
            if (szone == 1) {
                contour.setZLineColor(gc, jcl.getLevelFromValue(sval));
            } else {
                gc.setColor(meshColor);
            }
            if (transParent) {
                fillPointArrays(loPoint, 4);
                gc.drawPolygon(xPoints, yPoints, 4);
                fillPointArrays(hiPoint, 4);
                gc.drawPolygon(xPoints, yPoints, 4);
                gc
                        .drawLine(hiPoint[0].getXPixel(),
                                hiPoint[0].getYPixel(),
                                loPoint[0].getXPixel(),
                                loPoint[0].getYPixel());
                gc
                        .drawLine(hiPoint[1].getXPixel(),
                                hiPoint[1].getYPixel(),
                                loPoint[1].getXPixel(),
                                loPoint[1].getYPixel());
                gc
                        .drawLine(hiPoint[2].getXPixel(),
                                hiPoint[2].getYPixel(),
                                loPoint[2].getXPixel(),
                                loPoint[2].getYPixel());
                gc
                        .drawLine(hiPoint[3].getXPixel(),
                                hiPoint[3].getYPixel(),
                                loPoint[3].getXPixel(),
                                loPoint[3].getYPixel());
            } else {
                drawBarStyle(loPoint, hiPoint, axis, coaxis, BAR_MESH);
            }
            break;

        case 2:
            // A zoned bar takes the fill of the level holding sval; an unzoned one goes to
            // drawShadedBar with the cell's grid color, if any.
            if (szone == 1) {
                contour.setFillStyle(gc, jcl.getLevelFromValue(sval));
                drawBarStyle(loPoint, hiPoint, axis, coaxis, BAR_FILLED);
            } else {
                drawShadedBar(loPoint, hiPoint, axis, coaxis, loco, jgc);
            }
            break;

        // Fills as mode 2 does, then draws the mesh over it in meshColor.
        case 3:
            if (szone == 1) {
                contour.setFillStyle(gc, jcl.getLevelFromValue(sval));
                drawBarStyle(loPoint, hiPoint, axis, coaxis, BAR_FILLED);
            } else {
                drawShadedBar(loPoint, hiPoint, axis, coaxis, loco, jgc);
            }
            gc.setColor(meshColor);
            drawBarStyle(loPoint, hiPoint, axis, coaxis, BAR_MESH);
            break;

        // Fills the bar in horizontal bands cut at the contour levels that lie between loVal and
        // hiVal.
        case 4:
        case 6:
            // Finds the first level not below loVal; the loop has no body, its condition does the
            // search. Example: levels {10, 20, 30} with loVal 0 stop at level 0, with loVal 15 at
            // level 1.
            for (level = 0; (level < n) && (loVal > cArray[level]); level++) {
                ;
            }
            contour.setFillStyle(gc, level);
            // Lower cap in that level's fill; FACE_L reads the bottom argument, which here is the
            // plane at loVal.
            drawBarFace(loPoint, hiPoint, FACE_L, BAR_FILLED);
            // Each pass fills the side band from the previous cut up to this level and then moves
            // hiPoint up to it. With levels {10, 20, 30}, loVal 0 and hiVal 25, the bands 0 to 10
            // in fill 0 and 10 to 20 in fill 1 are drawn, then the loop stops at level 2 because
            // 30 is not below 25.
            for (; (level < n) && (cArray[level] < hiVal); level++) {
                ScreenPoint[] mPoint = planeToScreen(ptArray, cArray[level]);
                contour.setFillStyle(gc, level);
                drawBarFace(mPoint, hiPoint, axis, BAR_FILLED);
                drawBarFace(mPoint, hiPoint, coaxis, BAR_FILLED);
                hiPoint = mPoint;
            }
            // The last band, from the highest cut to hiVal, and the top cap use the next level's
            // fill; in the example that is 20 to 25 in fill 2. When no level lies in range this
            // single band covers the whole bar.
            contour.setFillStyle(gc, level);
            drawBarFace(loMesh, hiPoint, axis, BAR_FILLED);
            drawBarFace(loMesh, hiPoint, coaxis, BAR_FILLED);
            drawBarFace(loMesh, hiPoint, FACE_H, BAR_FILLED);
            break;

        // Draws the bar's edges in each band's contour line color instead of filling it.
        case 5:
            // A transparent bar shows every vertical edge: BAR_SIDES on FACE_A draws the edges at
            // corners 1 and 2 and on FACE_C those at 3 and 0, so these two faces cover all four.
            if (transParent) {
                axis = FACE_A;
                coaxis = FACE_C;
            } else {
                drawBarStyle(loPoint, hiPoint, axis, coaxis, BAR_ERASE);
            }
            for (level = 0; (level < n) && (loVal > cArray[level]); level++) {
                ;
            }
            contour.setZLineColor(gc, level);
            if (transParent) {
                fillPointArrays(hiPoint, 4);
                gc.drawPolygon(xPoints, yPoints, 4);
            } else {
                // Opaque bars get the visible horizontal edges of the lower end plane and the
                // outline of the lower cap, which drawBarFace may still cull.
                drawBarContour(hiMesh, axis, coaxis);
                drawBarFace(loPoint, hiPoint, FACE_L, BAR_MESH);
            }
            // Only vertical edge segments are drawn per band, each in its level's line color, so
            // the edges change color at every crossed level.
            for (; (level < n) && (cArray[level] < hiVal); level++) {
                ScreenPoint[] mPoint = planeToScreen(ptArray, cArray[level]);
                contour.setZLineColor(gc, level);
                drawBarFace(mPoint, hiPoint, axis, BAR_SIDES);
                drawBarFace(mPoint, hiPoint, coaxis, BAR_SIDES);
                hiPoint = mPoint;
            }
            contour.setZLineColor(gc, level);
            // This uses the moved hiPoint, so the final vertical edges span only the last band.
            drawBarFace(loMesh, hiPoint, axis, BAR_SIDES);
            drawBarFace(loMesh, hiPoint, coaxis, BAR_SIDES);

            // Closes the outline at the upper end: the whole loMesh quad when transparent,
            // otherwise its visible horizontal edges and the top cap's outline.
            if (transParent) {
                fillPointArrays(loMesh, 4);
                gc.drawPolygon(xPoints, yPoints, 4);
            } else {
                drawBarContour(loMesh, axis, coaxis);
                drawBarFace(loMesh, hiMesh, FACE_H, BAR_MESH);
            }
            break;

        // Like mode 4, except the named sides are first filled over the full height in the lowest
        // band's fill before the bands are painted on top.
        case 7:
            for (level = 0; (level < n) && (loVal > cArray[level]); level++) {
                ;
            }
            contour.setFillStyle(gc, level);
            drawBarFace(loPoint, hiPoint, axis, BAR_FILLED);
            drawBarFace(loPoint, hiPoint, coaxis, BAR_FILLED);
            drawBarFace(loPoint, hiPoint, FACE_L, BAR_FILLED);
            for (; (level < n) && (cArray[level] < hiVal); level++) {
                ScreenPoint[] mPoint = planeToScreen(ptArray, cArray[level]);
                contour.setFillStyle(gc, level);
                drawBarFace(mPoint, hiPoint, axis, BAR_FILLED);
                drawBarFace(mPoint, hiPoint, coaxis, BAR_FILLED);
                hiPoint = mPoint;
            }
            contour.setFillStyle(gc, level);
            drawBarFace(loMesh, hiPoint, axis, BAR_FILLED);
            drawBarFace(loMesh, hiPoint, coaxis, BAR_FILLED);
            drawBarFace(loMesh, hiPoint, FACE_H, BAR_FILLED);
            // Outlines both caps and the full-height sides in meshColor over the finished bands.
            gc.setColor(meshColor);
            drawBarStyle(loMesh, hiMesh, axis, coaxis, BAR_MESH);
            break;

        // Contour lines only: after an optional background erase, each level strictly inside the
        // bar is drawn as a ring, the whole quad when transparent, otherwise only the visible
        // edges.
        case 8:
            barLS.updateGraphics(gc);
            gc.setColor(meshColor);
            if (!transParent) {
                drawBarStyle(loPoint, hiPoint, axis, coaxis, BAR_ERASE);
            }
            for (level = 0; level < n; level++) {
                double cval = cArray[level];
                // Strict bounds skip a level equal to either end, where the ring would lie on a
                // cap. Example: loVal 0, hiVal 20 and levels {10, 20} draw only level 10.
                if ((loVal < cval) && (cval < hiVal)) {
                    ScreenPoint[] mPoint = planeToScreen(ptArray, cval);
                    contour.setLineStyle(gc, level);
                    if (transParent) {
                        fillPointArrays(mPoint, 4);
                        gc.drawPolygon(xPoints, yPoints, 4);
                    } else {
                        drawBarContour(mPoint, axis, coaxis);
                    }
                }
            }
            barLS.resetGraphics(gc);
            break;

        // Mode 1's mesh plus mode 8's rings; an opaque bar is first erased and outlined in the
        // mesh top color, then outlined again in the zone or mesh color.
        case 9:
            if (!transParent) {
                drawBarStyle(loPoint, hiPoint, axis, coaxis, BAR_ERASE_MESH);
            }
            if (szone == 1) {
                contour.setZLineColor(gc, jcl.getLevelFromValue(sval));
            } else {
                gc.setColor(meshColor);
            }
            drawBarStyle(loPoint, hiPoint, axis, coaxis, BAR_MESH);
            barLS.updateGraphics(gc);
            for (level = 0; level < n; level++) {
                double cval = cArray[level];
                if ((loVal < cval) && (cval < hiVal)) {
                    ScreenPoint[] mPoint = planeToScreen(ptArray, cval);
                    contour.setLineStyle(gc, level);
                    if (transParent) {
                        fillPointArrays(mPoint, 4);
                        gc.drawPolygon(xPoints, yPoints, 4);
                    } else {
                        drawBarContour(mPoint, axis, coaxis);
                    }
                }
            }
            barLS.resetGraphics(gc);
            break;

        // Fills as mode 2 does, then draws a ring on the visible sides at each level inside the
        // bar, in that level's line style.
        case 10:
            if (szone == 1) {
                contour.setFillStyle(gc, jcl.getLevelFromValue(sval));
                drawBarStyle(loPoint, hiPoint, axis, coaxis, BAR_FILLED);
            } else {
                drawShadedBar(loPoint, hiPoint, axis, coaxis, loco, jgc);
            }
            gc.setColor(elevation.getMeshTopColor());
            for (level = 0; level < n; level++) {
                double cval = cArray[level];
                if ((loVal < cval) && (cval < hiVal)) {
                    ScreenPoint[] mPoint = planeToScreen(ptArray, cval);
                    contour.setLineStyle(gc, level);
                    drawBarContour(mPoint, axis, coaxis);
                }
            }
            barLS.resetGraphics(gc);
            break;

        // As mode 10, with the mesh drawn last in meshColor across the full bar.
        case 11:
            if (szone == 1) {
                contour.setFillStyle(gc, jcl.getLevelFromValue(sval));
                drawBarStyle(loPoint, hiPoint, axis, coaxis, BAR_FILLED);
            } else {
                drawShadedBar(loPoint, hiPoint, axis, coaxis, loco, jgc);
            }
            for (level = 0; level < n; level++) {
                double cval = cArray[level];
                if ((loVal < cval) && (cval < hiVal)) {
                    ScreenPoint[] mPoint = planeToScreen(ptArray, cval);
                    contour.setLineStyle(gc, level);
                    drawBarContour(mPoint, axis, coaxis);
                }
            }
            barLS.resetGraphics(gc);
            gc.setColor(meshColor);
            drawBarStyle(loMesh, hiMesh, axis, coaxis, BAR_MESH);
            break;

        // Band fill as in mode 4 plus a line at each cut. The line at a cut is drawn one pass
        // late, on hiPoint in the previous level's style, after both bands that meet there are
        // filled; firstLevel suppresses it on the first pass, when hiPoint is still the bar's
        // lower end.
        case 12:
        case 14: {
            for (level = 0; (level < n) && (loVal > cArray[level]); level++) {
                ;
            }
            contour.setFillStyle(gc, level);
            drawBarFace(loPoint, hiPoint, FACE_L, BAR_FILLED);
            // No contour line is drawn below the first level reached.
            boolean firstLevel = true;
            for (; (level < n) && (cArray[level] < hiVal); level++) {
                ScreenPoint[] mPoint = planeToScreen(ptArray, cArray[level]);
                contour.setFillStyle(gc, level);
                drawBarFace(mPoint, hiPoint, axis, BAR_FILLED);
                drawBarFace(mPoint, hiPoint, coaxis, BAR_FILLED);
                if ((level > 0) && (!firstLevel)) {
                    contour.setLineStyle(gc, level - 1);
                    drawBarContour(hiPoint, axis, coaxis);
                }
                firstLevel = false;
                hiPoint = mPoint;
            }
            contour.setFillStyle(gc, level);
            drawBarFace(loMesh, hiPoint, axis, BAR_FILLED);
            drawBarFace(loMesh, hiPoint, coaxis, BAR_FILLED);
            drawBarFace(loMesh, hiPoint, FACE_H, BAR_FILLED);
            // Draws the line at the last cut after the top band is filled; the level > 0 test
            // keeps level - 1 a valid index. If no level was crossed, hiPoint is still the lower
            // end and the line lands there.
            if (level > 0) {
                contour.setLineStyle(gc, level - 1);
                drawBarContour(hiPoint, axis, coaxis);
            }
            barLS.resetGraphics(gc);
            break;
        }

        // Mode 5 plus a ring at each crossed level, drawn after that band's edges in the level's
        // line style.
        case 13:
            if (transParent) {
                axis = FACE_A;
                coaxis = FACE_C;
            } else {
                drawBarStyle(loPoint, hiPoint, axis, coaxis, BAR_ERASE);
            }
            for (level = 0; (level < n) && (loVal > cArray[level]); level++) {
                ;
            }
            contour.setZLineColor(gc, level);
            if (transParent) {
                fillPointArrays(hiPoint, 4);
                gc.drawPolygon(xPoints, yPoints, 4);
            } else {
                drawBarContour(hiMesh, axis, coaxis);
                drawBarFace(loPoint, hiPoint, FACE_L, BAR_MESH);
            }
            for (; (level < n) && (cArray[level] < hiVal); level++) {
                ScreenPoint[] mPoint = planeToScreen(ptArray, cArray[level]);
                contour.setZLineColor(gc, level);
                drawBarFace(mPoint, hiPoint, axis, BAR_SIDES);
                drawBarFace(mPoint, hiPoint, coaxis, BAR_SIDES);
                contour.setLineStyle(gc, level);

                if (transParent) {
                    fillPointArrays(mPoint, 4);
                    gc.drawPolygon(xPoints, yPoints, 4);
                } else {
                    drawBarContour(mPoint, axis, coaxis);
                }
                hiPoint = mPoint;
            }
            barLS.resetGraphics(gc);
            contour.setZLineColor(gc, level);
            drawBarFace(loMesh, hiPoint, axis, BAR_SIDES);
            drawBarFace(loMesh, hiPoint, coaxis, BAR_SIDES);
            if (transParent) {
                fillPointArrays(loMesh, 4);
                gc.drawPolygon(xPoints, yPoints, 4);
            } else {
                drawBarContour(loMesh, axis, coaxis);
                drawBarFace(loMesh, hiMesh, FACE_H, BAR_MESH);
            }
            break;

        // Bands with a ring at each cut, drawn at once on mPoint and again on hiPoint one pass
        // later after the band above is filled, and finally the mesh over the whole bar.
        case 15: {
            for (level = 0; (level < n) && (loVal > cArray[level]); level++) {
                ;
            }
            contour.setFillStyle(gc, level);
            drawBarFace(loPoint, hiPoint, FACE_L, BAR_FILLED);
            // No contour line is drawn below the first level reached.
            boolean firstLevel = true;
            for (; (level < n) && (cArray[level] < hiVal); level++) {
                ScreenPoint[] mPoint = planeToScreen(ptArray, cArray[level]);
                contour.setFillStyle(gc, level);
                drawBarFace(mPoint, hiPoint, axis, BAR_FILLED);
                drawBarFace(mPoint, hiPoint, coaxis, BAR_FILLED);
                contour.setLineStyle(gc, level);
                drawBarContour(mPoint, axis, coaxis);
                if ((level > 0) && (!firstLevel)) {
                    contour.setLineStyle(gc, level - 1);
                    drawBarContour(hiPoint, axis, coaxis);
                }
                firstLevel = false;
                hiPoint = mPoint;
            }
            contour.setFillStyle(gc, level);
            drawBarFace(loMesh, hiPoint, axis, BAR_FILLED);
            drawBarFace(loMesh, hiPoint, coaxis, BAR_FILLED);
            drawBarFace(loMesh, hiPoint, FACE_H, BAR_FILLED);
            if (level > 0) {
                contour.setLineStyle(gc, level - 1);
            }
            drawBarContour(hiPoint, axis, coaxis);
            barLS.resetGraphics(gc);
            gc.setColor(meshColor);
            drawBarStyle(loMesh, hiMesh, axis, coaxis, BAR_MESH);
            break;
        }
        }
    }

    /**
     * This routine should be used to process a bar being drawn. It skips bars
     * that are outside the grid limits, already drawn or holes, and then draws
     * the side faces selected by the draw type.
     * 
     * @param xIndex
     *            The x index to determine the X value to be drawn.
     * @param yIndex
     *            The y index to determine the Y value to be drawn.
     * @param drawType
     *            Code selecting which side faces of the bar are drawn.
     */
    public void processFacet(int xIndex, int yIndex, int drawType) {

        Chart3dGridData gridData = drawGrid.getGridData();
        ScreenPoint screenPoint[][] = gridData.getScreenPoints();
        GridLimits gridLimits = gridData.getGridLimits();

        JCChart3dArea chart3dArea = drawGrid.getDataView().getChart3d()
                .getChart3dArea();

        // Cells outside the grid limits are ignored; the limits are inclusive, so the cells at
        // XLast and YLast are drawn.
        if ((xIndex < gridLimits.getXOffset())
                || (xIndex > gridLimits.getXLast())
                || (yIndex < gridLimits.getYOffset())
                || (yIndex > gridLimits.getYLast())) {
            return;
        }
            // Without projected screen points for the grid there is nothing to draw.
            if (screenPoint == null) {
                return;
            }

            ScreenPoint scrnPt = screenPoint[xIndex][yIndex];
            // A cell already marked drawn, or one holding the hole value, is skipped; the flag set
            // at the end makes repeat calls for the same cell do nothing.
            if (scrnPt.isDrawn() || scrnPt.isHoleValue()) {
                return;
            }

            // Four corners of the cell's bar footprint. The two planeToScreen calls below rewrite
            // their Z, so the array holds the origin's Z when drawBar reuses it for contour cuts.
            Point4d ptArray[] = JCChart3dUtil.constructBarPlane(gridData,
                    xIndex, yIndex);

            // The plane at the cell's Z value; it is passed to drawBar as top whether it lies
            // above or below the bottom plane, and drawBar orders the ends itself.
            ScreenPoint[] top = planeToScreen(ptArray, gridData.getZValue(
                    xIndex, yIndex));
            // Bottom plane lies at the origin of the Z axis.
            ScreenPoint[] bottom = planeToScreen(ptArray, chart3dArea.getAxis(
                    3).getOrigin());

            // Skip bars lying outside the drawing area unless the viewport is
            // normalized.
            if (!chart3dArea.getViewport().isNormalized()) {

                // With a non-normalized viewport the bar is culled when the box around the pixel
                // corners of both planes misses the chart's drawing area; the bar's projection
                // lies within the box around its eight corners.
                int minX = JCChart3dUtil.min4(top[0].getXPixel(), top[1]
                        .getXPixel(), top[2].getXPixel(), top[3].getXPixel());

                int minY = JCChart3dUtil.min4(top[0].getYPixel(), top[1]
                        .getYPixel(), top[2].getYPixel(), top[3].getYPixel());

                int maxX = JCChart3dUtil.max4(top[0].getXPixel(), top[1]
                        .getXPixel(), top[2].getXPixel(), top[3].getXPixel());

                int maxY = JCChart3dUtil.max4(top[0].getYPixel(), top[1]
                        .getYPixel(), top[2].getYPixel(), top[3].getYPixel());

                Rectangle rect1 = new Rectangle(minX, minY, maxX - minX, maxY
                        - minY);

                minX = JCChart3dUtil.min4(bottom[0].getXPixel(), bottom[1]
                        .getXPixel(), bottom[2].getXPixel(), bottom[3]
                        .getXPixel());

                minY = JCChart3dUtil.min4(bottom[0].getYPixel(), bottom[1]
                        .getYPixel(), bottom[2].getYPixel(), bottom[3]
                        .getYPixel());

                maxX = JCChart3dUtil.max4(bottom[0].getXPixel(), bottom[1]
                        .getXPixel(), bottom[2].getXPixel(), bottom[3]
                        .getXPixel());

                maxY = JCChart3dUtil.max4(bottom[0].getYPixel(), bottom[1]
                        .getYPixel(), bottom[2].getYPixel(), bottom[3]
                        .getYPixel());

                Rectangle rect2 = new Rectangle(minX, minY, maxX - minX, maxY
                        - minY);

                rect1 = JCChart3dUtil.computeBoundingRectangle(rect1, rect2);

                if (!rect1.intersects(chart3dArea.getDrawingArea())) {
                    return;
                }
            }

            // drawType picks the visible sides: 1 none, 2 to 5 one of D, B, A or C, and 6 to 9 the
            // pairs A and D, A and B, C and D, B and C. Any other value draws nothing.
            switch (drawType) {
            case 1:
                drawBar(xIndex, yIndex, FACE_NONE, FACE_NONE, ptArray, top, bottom);
                break;
            case 2:
                drawBar(xIndex, yIndex, FACE_D, FACE_NONE, ptArray, top, bottom);
                break;
            case 3:
                drawBar(xIndex, yIndex, FACE_B, FACE_NONE, ptArray, top, bottom);
                break;
            case 4:
                drawBar(xIndex, yIndex, FACE_A, FACE_NONE, ptArray, top, bottom);
                break;
            case 5:
                drawBar(xIndex, yIndex, FACE_C, FACE_NONE, ptArray, top, bottom);
                break;
            case 6:
                drawBar(xIndex, yIndex, FACE_A, FACE_D, ptArray, top, bottom);
                break;
            case 7:
                drawBar(xIndex, yIndex, FACE_A, FACE_B, ptArray, top, bottom);
                break;
            case 8:
                drawBar(xIndex, yIndex, FACE_C, FACE_D, ptArray, top, bottom);
                break;
            case 9:
                drawBar(xIndex, yIndex, FACE_B, FACE_C, ptArray, top, bottom);
                break;
            }

            // The cell is marked drawn even when drawBar drew no face or drawType matched no case,
            // so later calls for this cell return early.
            scrnPt.setDrawn(true);
        }
}
