/*
 * Keeps the axes, grids and wire boxes of a 3D scene in per-role lists, together with the view
 * settings a renderer reads. Making a primary axis adds it to its list and feeds its map's unique
 * values to the line offsets of the matching grids that already exist, while a grid connects to
 * the maps it is given. setView turns the angles into 45 degree zones; only when a zone changes
 * does reconfigure move every axis and grid to the faces for that zone and rebuild the network.
 * Anything made after the last zone change keeps its creation placement until the zones change
 * again.
 */
package com.ralnoro.graphics.util.gtk;

import com.ralnoro.graphics.util.BoundingBox;
import com.ralnoro.graphics.util.FontManager;
import com.ralnoro.graphics.util.Vec3d;

import java.awt.Font;
import java.util.Vector;

/**
 * The axes, grids and wire box around the data of a 3D scene, with the view of the scene (the
 * projection, the camera angles and distance). The box spans origin to origin + size; each axis
 * shows one numeric map (X, Y and Z, and the secondary X2, Y2 and Z2 on the opposite faces), and
 * each grid draws its lines at the unique values of the maps it is given. When the view turns
 * into another 45 degree zone, the axes and grids move to the faces of the box that stay visible.
 * A renderer's subclass makes the concrete axes, grids and boxes and positions the camera.
 */
public abstract class AAxisSet {

    /** Projections of {@link #getProjection()}. */
    public static final int PROJECTION_PERSPECTIVE = 0;
    public static final int PROJECTION_ORTHOGRAPHIC = 1;
    public static final int PROJECTION_OBLIQUE = 2;

    /**
     * Each list holds AAxis objects, primaries and secondaries apart; reconfigure walks the
     * primaries of a direction first, then its secondaries, with one index.
     */
    protected Vector xAxes = new Vector();
    protected Vector yAxes = new Vector();
    protected Vector zAxes = new Vector();
    protected Vector x2Axes = new Vector();
    protected Vector y2Axes = new Vector();
    protected Vector z2Axes = new Vector();

    /**
     * AGrid lists by wall; the new primary axis methods connect only the floor, side and back
     * lists to their maps.
     */
    protected Vector floorGrids = new Vector();
    protected Vector sideGrids = new Vector();
    protected Vector backGrids = new Vector();
    /** Grids whose lines follow the secondary maps; they are placed like the others. */
    protected Vector sideGrids2 = new Vector();
    protected Vector backGrids2 = new Vector();
    protected Vector wireBoxes = new Vector();

    /**
     * Rebuilt at the end of every reconfigure and asked for the scene's bounding box.
     */
    protected ANetworkRoot networkRoot;
    /**
     * origin stays (0, 0, 0) in this class. size starts at 1 by 1 by 1 and is changed in place by
     * setSize, so the getters return the live vectors.
     */
    protected Vec3d origin, size;
    protected BoundingBox bbox;

    protected NumericMap xMap, yMap, zMap, x2Map, y2Map, z2Map;

    protected int projection = PROJECTION_PERSPECTIVE;
    protected double azimuth, incline, distance;
    protected double fieldOfView = 45.0;
    protected double zoom = 1.0;
    protected double obliqueFactor = 0.5656;
    protected double obliqueAngle = 45.0;
    protected Vec3d focalPoint;
    protected boolean fitScreen = true;

    protected int prevAzimuthZone, prevInclineZone; // zone = 45 degree wedge
    static final int initialZone = -1; // the first setView always places the axes
    /**
     * Made once from the first styled axis' title font name, bold at 16 points, then set on every
     * later axis title.
     */
    Font font4titles;

    private final Vec3d xAxisNormal = Vec3d.getXAxis();
    private final Vec3d negativeXAxisNormal = Vec3d.getNegativeXAxis();
    private final Vec3d yAxisNormal = Vec3d.getYAxis();
    private final Vec3d negativeYAxisNormal = Vec3d.getNegativeYAxis();
    private final Vec3d zAxisNormal = Vec3d.getZAxis();
    private final Vec3d negativeZAxisNormal = Vec3d.getNegativeZAxis();

    protected AAxisSet(ANetworkRoot root) {
        networkRoot = root;
        origin = new Vec3d(0, 0, 0);
        size = new Vec3d(1, 1, 1);
        prevAzimuthZone = initialZone;
        prevInclineZone = initialZone;
    }

    public ANetworkRoot getNetworkRoot() {
        return networkRoot;
    }

    // ++ maps ++

    public NumericMap getXMap() { return xMap; }
    public void setXMap(NumericMap map) { xMap = map; }
    public NumericMap getYMap() { return yMap; }
    public void setYMap(NumericMap map) { yMap = map; }
    public NumericMap getZMap() { return zMap; }
    public void setZMap(NumericMap map) { zMap = map; }
    public NumericMap getX2Map() { return x2Map; }
    public void setX2Map(NumericMap map) { x2Map = map; }
    public NumericMap getY2Map() { return y2Map; }
    public void setY2Map(NumericMap map) { y2Map = map; }
    public NumericMap getZ2Map() { return z2Map; }
    public void setZ2Map(NumericMap map) { z2Map = map; }

    // ++ axes ++

    private void styleAxis(AAxis axis, boolean lineOn, boolean stagger) {
        AxisStyle aStyle = axis.getStyle();
        // The axis line is drawn only when no grid border already marks the same edge.
        aStyle.setAxisLineOn(lineOn);
        TextStyle labelStyle = aStyle.getLabelStyle();
        // Labels are staggered and fitted together: the X and Z axes ask for both, the Y axes for
        // neither.
        labelStyle.setStagger(stagger);
        labelStyle.setFit(stagger);
        TextStyle titleStyle = aStyle.getTitleStyle();
        if (font4titles == null) {
            font4titles = FontManager.getFont(titleStyle.getFont().getName(), Font.BOLD, 16);
        }
        titleStyle.setFont(font4titles);
    }

    /**
     * Order matters here. The axis line is on only if no floor or back grid exists yet, and only
     * grids already made are connected to the map; grids made later take their maps through their
     * own methods.
     */
    protected void newXAxis(AAxis axis, NumericMap map) {
        xAxes.addElement(axis);
        axis.setOrigin(origin.x);
        styleAxis(axis, floorGrids.size() == 0 && backGrids.size() == 0, true);
        // reconfigure sets this again on the next zone change: 3 on the top edge with non-vertical
        // labels, 0 otherwise.
        axis.getStyle().getTitleStyle().setVerticalJustification(0);
        // grids made before the axis get their vertical lines from its map
        if (map != null)
            for (int i = 0; i < backGrids.size(); i++)
                ((AGrid) backGrids.elementAt(i)).verticalLineOffset.connectFrom(map.uniqueValue);
        // The X map gives the vertical lines of both the back wall and the floor, whose horizontal
        // direction is x.
        if (map != null)
            for (int i = 0; i < floorGrids.size(); i++)
                ((AGrid) floorGrids.elementAt(i)).verticalLineOffset.connectFrom(map.uniqueValue);
    }

    protected void newYAxis(AAxis axis, NumericMap map) {
        yAxes.addElement(axis);
        axis.setOrigin(origin.y);
        axis.setTitlePosition(AAxis.TITLE_POSITION_END);
        styleAxis(axis, sideGrids.size() == 0 && backGrids.size() == 0, false);
        axis.getStyle().getTitleStyle().setAngle(0);
        // The Y map gives the horizontal lines of the back and side walls, whose vertical
        // direction is y.
        if (map != null)
            for (int i = 0; i < backGrids.size(); i++)
                ((AGrid) backGrids.elementAt(i)).horizontalLineOffset.connectFrom(map.uniqueValue);
        if (map != null)
            for (int i = 0; i < sideGrids.size(); i++)
                ((AGrid) sideGrids.elementAt(i)).horizontalLineOffset.connectFrom(map.uniqueValue);
    }

    protected void newZAxis(AAxis axis, NumericMap map) {
        zAxes.addElement(axis);
        axis.setOrigin(origin.z);
        axis.setLabelOrientation(2);
        styleAxis(axis, sideGrids.size() == 0 && floorGrids.size() == 0, true);
        // The Z map gives the vertical lines of the side wall, whose horizontal direction is z,
        // and the horizontal lines of the floor.
        if (map != null)
            for (int i = 0; i < sideGrids.size(); i++)
                ((AGrid) sideGrids.elementAt(i)).verticalLineOffset.connectFrom(map.uniqueValue);
        if (map != null)
            for (int i = 0; i < floorGrids.size(); i++)
                ((AGrid) floorGrids.elementAt(i)).horizontalLineOffset.connectFrom(map.uniqueValue);
    }

    /** A secondary X axis: along x on the face opposite the primary X axes. */
    protected void newX2Axis(AAxis axis, NumericMap map) {
        // Secondary axes always draw their line and connect no grid; the secondary grids take
        // their maps only through newSideGrid2 and newBackGrid2.
        x2Axes.addElement(axis);
        axis.setOrigin(origin.x);
        styleAxis(axis, true, true);
    }

    protected void newY2Axis(AAxis axis, NumericMap map) {
        y2Axes.addElement(axis);
        axis.setOrigin(origin.y);
        axis.setTitlePosition(AAxis.TITLE_POSITION_END);
        styleAxis(axis, true, false);
        axis.getStyle().getTitleStyle().setAngle(0);
    }

    protected void newZ2Axis(AAxis axis, NumericMap map) {
        z2Axes.addElement(axis);
        axis.setOrigin(origin.z);
        axis.setLabelOrientation(2);
        styleAxis(axis, true, true);
    }

    // ++ grids and box ++

    private void newGrid(AGrid grid, double width, double height, Vec3d normal) {
        grid.selectEnabled.setValue(false); // clicking a grid does not move the view
        // Every grid gets a fresh style with background and border on; the border is what lets a
        // later primary axis leave out its own line.
        GridStyle style = new GridStyle();
        style.setBackgroundOn(true);
        style.setBorderOn(true);
        grid.setStyle(style);
        grid.setWidth(width);
        grid.setHeight(height);
        // Width, height and normal are the creation values; setSize changes the first two, and
        // reconfigure changes the normal and the position.
        grid.setNormal(normal);
    }

    /** The floor (x-z plane): vertical lines at horizMap's values, horizontal ones at vertMap's. */
    protected void newFloorGrid(AGrid grid, NumericMap horizMap, NumericMap vertMap) {
        floorGrids.addElement(grid);
        newGrid(grid, size.x, size.z, yAxisNormal);
        // either map may be null; those lines then stay unconnected
        if (vertMap != null) grid.horizontalLineOffset.connectFrom(vertMap.uniqueValue);
        if (horizMap != null) grid.verticalLineOffset.connectFrom(horizMap.uniqueValue);
    }

    /** The side wall (z-y plane). */
    protected void newSideGrid(AGrid grid, NumericMap horizMap, NumericMap vertMap) {
        sideGrids.addElement(grid);
        connectSideGrid(grid, horizMap, vertMap);
    }

    /** The back wall (x-y plane). */
    protected void newBackGrid(AGrid grid, NumericMap horizMap, NumericMap vertMap) {
        backGrids.addElement(grid);
        connectBackGrid(grid, horizMap, vertMap);
    }

    /** A side wall grid for the secondary maps: later primary axes leave its lines alone. */
    protected void newSideGrid2(AGrid grid, NumericMap horizMap, NumericMap vertMap) {
        sideGrids2.addElement(grid);
        connectSideGrid(grid, horizMap, vertMap);
    }

    protected void newBackGrid2(AGrid grid, NumericMap horizMap, NumericMap vertMap) {
        backGrids2.addElement(grid);
        connectBackGrid(grid, horizMap, vertMap);
    }

    private void connectSideGrid(AGrid grid, NumericMap horizMap, NumericMap vertMap) {
        // Side walls span size.z by size.y and start with the x normal, so horizMap's values fall
        // along z and vertMap's along y.
        newGrid(grid, size.z, size.y, xAxisNormal);
        if (horizMap != null) grid.verticalLineOffset.connectFrom(horizMap.uniqueValue);
        if (vertMap != null) grid.horizontalLineOffset.connectFrom(vertMap.uniqueValue);
    }

    private void connectBackGrid(AGrid grid, NumericMap horizMap, NumericMap vertMap) {
        newGrid(grid, size.x, size.y, zAxisNormal);
        if (horizMap != null) grid.verticalLineOffset.connectFrom(horizMap.uniqueValue);
        if (vertMap != null) grid.horizontalLineOffset.connectFrom(vertMap.uniqueValue);
    }

    /** Makes a box the unfilled outline of the whole axis box. */
    protected void newWireBox(ABox box) {
        // The box is centred on its transform, so it is moved to the middle of the axis box.
        wireBoxes.addElement(box);
        box.selectEnabled.setValue(false);
        box.fillOn.setValue(false);
        box.edgeOn.setValue(true);
        box.origin.setValue(ABox.ORIGIN_CENTER);
        placeWireBox(box);
    }

    private void placeWireBox(ABox box) {
        box.sizeX.setValue(size.x);
        box.sizeY.setValue(size.y);
        box.sizeZ.setValue(size.z);
        // Example: origin (0, 0, 0) and size (2, 1, 4) give a 2 by 1 by 4 box translated to (1,
        // 0.5, 2), covering 0..2, 0..1 and 0..4.
        box.transform.translateX.setValue(origin.x + size.x / 2);
        box.transform.translateY.setValue(origin.y + size.y / 2);
        box.transform.translateZ.setValue(origin.z + size.z / 2);
    }

    // ++ view ++

    /**
     * Maps an angle in degrees to one of eight 45 degree zones, 0..7; zone 0 holds [-180, -135).
     */
    static int zone(double angle) {
        double a = angle % 360.;
        // The remainder keeps the sign and lies in (-360, 360). Both branches shift it into [180,
        // 540), and the final modulo folds the result to 0..7.
        a = (a < 0) ? a + 540. : a + 180.;
        // Examples: -170 gives 370 / 45, so zone 0; 30 gives 210 / 45, zone 4; 200 gives 380 / 45,
        // which folds from 8 to zone 0, like -160.
        return ((int) (a / 45.)) % 8;
    }

    /**
     * Keeps the camera angles and distance; when either angle enters another zone the axes and
     * grids move to the faces seen from there, and the network is rebuilt.
     */
    public void setView(double azimuth, double incline, double distance) {
        // Example: going from azimuth 30 to 40 stays in zone 4 and only stores the values; going
        // on to 50 enters zone 5 and reconfigures.
        this.azimuth = azimuth;
        this.incline = incline;
        this.distance = distance;
        int aZone = zone(azimuth);
        int iZone = zone(incline);
        if (aZone != prevAzimuthZone || iZone != prevInclineZone) {
            prevAzimuthZone = aZone;
            prevInclineZone = iZone;
            reconfigure(aZone, iZone);
        }
    }

    public double getAzimuth() { return azimuth; }
    public double getIncline() { return incline; }
    public double getDistance() { return distance; }

    /** @return PROJECTION_PERSPECTIVE, PROJECTION_ORTHOGRAPHIC or PROJECTION_OBLIQUE */
    public int getProjection() { return projection; }
    public void setProjection(int projection) { this.projection = projection; }

    /** @return the vertical angle of the perspective camera, in degrees */
    public double getFieldOfView() { return fieldOfView; }
    public void setFieldOfView(double degrees) { fieldOfView = degrees; }

    /** @return the zoom of the orthographic view; above 1 enlarges the scene */
    public double getZoom() { return zoom; }
    public void setZoom(double zoom) { this.zoom = zoom; }

    /** @return how much depth is drawn, per unit, along the oblique angle */
    public double getObliqueFactor() { return obliqueFactor; }
    public void setObliqueFactor(double factor) { obliqueFactor = factor; }

    /** @return the angle of the receding axis of the oblique view, in degrees */
    public double getObliqueAngle() { return obliqueAngle; }
    public void setObliqueAngle(double degrees) { obliqueAngle = degrees; }

    /** @return the point the oblique camera looks at: the one set, else the center of the box */
    public Vec3d getFocalPoint() {
        // A point left unset follows the current box: size (2, 1, 4) gives (1, 0.5, 2).
        if (focalPoint != null) {
            return focalPoint;
        }
        return new Vec3d(origin.x + size.x / 2, origin.y + size.y / 2, origin.z + size.z / 2);
    }
    public void setFocalPoint(Vec3d focal) { focalPoint = focal; }

    /** @return whether the oblique view is scaled to fill the screen */
    public boolean isFitScreen() { return fitScreen; }
    public void setFitScreen(boolean fit) { fitScreen = fit; }

    public void setBoundingBox(BoundingBox bb) { bbox = bb; }
    public BoundingBox getBoundingBox() { return bbox; }

    /** @return the bounds of everything in the network, in 3D coordinates */
    public BoundingBox computeBoundingBox() {
        return networkRoot.computeBoundingBox();
    }

    public Vec3d getSize() { return size; }

    /**
     * Axes, grids and wire boxes made later take the new size; the others get it when the view
     * next moves them (the wire boxes and the grid dimensions at once).
     */
    public void setSize(double xSize, double ySize, double zSize) {
        // Wire boxes and grid widths and heights follow at once. Axis and grid positions, which
        // reconfigure derives from size, stay as they are until the next zone change.
        size.set(xSize, ySize, zSize);
        for (int i = 0; i < wireBoxes.size(); i++)
            placeWireBox((ABox) wireBoxes.elementAt(i));
        resizeGrids(floorGrids, size.x, size.z);
        resizeGrids(sideGrids, size.z, size.y);
        resizeGrids(sideGrids2, size.z, size.y);
        resizeGrids(backGrids, size.x, size.y);
        resizeGrids(backGrids2, size.x, size.y);
    }

    private void resizeGrids(Vector grids, double width, double height) {
        for (int i = 0; i < grids.size(); i++) {
            ((AGrid) grids.elementAt(i)).setWidth(width);
            ((AGrid) grids.elementAt(i)).setHeight(height);
        }
    }

    public Vec3d getOrigin() { return origin; }

    protected double getGreatestDimension() {
        return Math.max(size.x, Math.max(size.y, size.z));
    }

    private void translate(Vector elements, int axis, double value) {
        for (int i = 0; i < elements.size(); i++) {
            // Axis 0 moves translateX, 1 moves translateY and anything else moves translateZ;
            // every element must be an Element with a transform.
            ATransform t = ((Element) elements.elementAt(i)).transform;
            (axis == 0 ? t.translateX : axis == 1 ? t.translateY : t.translateZ).setValue(value);
        }
    }

    private void placeGrids(Vector grids, int axis, double value, Vec3d normal) {
        translate(grids, axis, value);
        for (int i = 0; i < grids.size(); i++)
            ((AGrid) grids.elementAt(i)).setNormal(normal);
    }

    // Places axes and grids for the given azimuth and incline zones.
    private void reconfigure(int azimuthZone, int inclineZone) {
        double noIntersect = .0001; // keeps the axes just off the grid planes
        // front holds for azimuth zones 0, 1, 6 and 7, outside [-90, 90); above holds for incline
        // zones 4 to 7, [0, 180); left holds for azimuth zones 0 to 3, [-180, 0). Example: azimuth
        // 100 is zone 6, so front and not left.
        boolean front = !(azimuthZone >= 2 && azimuthZone <= 5);
        boolean above = inclineZone > 3;
        boolean left = azimuthZone < 4;

        for (int i = 0; i < xAxes.size() + x2Axes.size(); i++) {
            boolean secondary = i >= xAxes.size();
            AAxis axis = (AAxis) (secondary ? x2Axes.elementAt(i - xAxes.size()) : xAxes.elementAt(i));
            // the secondary axis runs along the top edge when the primary runs along the bottom
            boolean top = above != secondary;
            // top equals above for a primary and the opposite for a secondary. The axis sits just
            // outside z = 0 when front, otherwise just past z = size.z.
            axis.transform.translateZ.setValue(front ? -noIntersect : size.z + noIntersect);
            axis.transform.translateY.setValue(top ? size.y + noIntersect : -noIntersect);
            // Vertical labels (orientation 2) go on the primary side only on the bottom edge;
            // other labels go there when the view is from the front.
            axis.setPrimary(axis.getLabelOrientation() == 2 ? !top : front);
            int just = (top && axis.getLabelOrientation() != 2) ? 3 : 0;
            axis.getStyle().getLabelStyle().setVerticalJustification(just);
            axis.getStyle().getTitleStyle().setVerticalJustification(just);
            boolean vertical = axis.getLabelOrientation() == 2;
            int pos = AAxis.TITLE_POSITION_CENTER;
            just = 1;
            // Zones 1 and 2 put the title at the beginning, justified 2 except vertical labels in
            // zone 2 (0). Zones 5 and 6 put it at the end, justified 0 except vertical labels in
            // zone 5 (2). Other zones centre it with 1; azimuth 100 (zone 6) gives end and 0.
            if (azimuthZone == 1 || azimuthZone == 2) {
                pos = AAxis.TITLE_POSITION_BEGINNING;
                just = (azimuthZone == 2 && vertical) ? 0 : 2;
            } else if (azimuthZone == 5 || azimuthZone == 6) {
                pos = AAxis.TITLE_POSITION_END;
                just = (azimuthZone == 5 && vertical) ? 2 : 0;
            }
            axis.setTitlePosition(pos);
            axis.getStyle().getLabelStyle().setHorizontalJustification(just);
            axis.getStyle().getTitleStyle().setHorizontalJustification(just);
        }

        for (int i = 0; i < yAxes.size() + y2Axes.size(); i++) {
            boolean secondary = i >= yAxes.size();
            AAxis axis = (AAxis) (secondary ? y2Axes.elementAt(i - yAxes.size()) : yAxes.elementAt(i));
            // vertical axes stand on the left edge seen from here; a secondary one on the right
            boolean atMinX = left != secondary;
            // A primary Y axis stands at x = 0 in zones 0 to 3 and at x = size.x otherwise, with
            // secondaries on the opposite edge; front puts them at z = size.z.
            axis.transform.translateX.setValue(atMinX ? 0 : size.x);
            axis.transform.translateZ.setValue(front ? size.z : 0);
            // From above the title goes at the beginning with vertical justification 0, from below
            // at the end with 3; this replaces the end position set in newYAxis.
            axis.setTitlePosition(above ? AAxis.TITLE_POSITION_BEGINNING : AAxis.TITLE_POSITION_END);
            axis.getStyle().getTitleStyle().setVerticalJustification(above ? 0 : 3);
            // per zone: which side the labels are on, their justification and orientation
            int z = azimuthZone;
            // Labels are on the non-primary side in zones 1, 4, 6 and 7, justified 0 in zones 0,
            // 5, 6 and 7 (else 2), with orientation 1 in zones 0, 3, 4 and 7 (else 3). Example:
            // zone 4 gives non-primary, 2 and 1.
            boolean primary = !(z == 1 || z == 4 || z == 6 || z == 7);
            int just = (z == 0 || z == 5 || z == 6 || z == 7) ? 0 : 2;
            axis.setLabelOrientation((z == 0 || z == 3 || z == 4 || z == 7) ? 1 : 3);
            // a secondary axis has its labels on the other side
            axis.setPrimary(primary != secondary);
            // A secondary flips both: in zone 4 it gets the primary side and justification 2 - 2 =
            // 0.
            axis.getStyle().getLabelStyle().setHorizontalJustification(secondary ? 2 - just : just);
        }

        for (int i = 0; i < zAxes.size() + z2Axes.size(); i++) {
            boolean secondary = i >= zAxes.size();
            AAxis axis = (AAxis) (secondary ? z2Axes.elementAt(i - zAxes.size()) : zAxes.elementAt(i));
            boolean atMaxX = !left != secondary;
            // A primary Z axis stands at x = size.x in zones 4 to 7 and at x = 0 otherwise, with
            // secondaries opposite, and on the top edge when seen from above.
            axis.transform.translateX.setValue(atMaxX ? size.x : 0);
            axis.transform.translateY.setValue(above ? size.y : 0);
            // Vertical labels go on the primary side when seen from below; other labels go there
            // when seen from the left.
            axis.setPrimary(axis.getLabelOrientation() == 2 ? !above : left);
            int pos = AAxis.TITLE_POSITION_CENTER;
            int just = 1;
            boolean vertical = axis.getLabelOrientation() == 2;
            // Zones 0 and 7 put the title at the beginning, justified 0 except vertical labels in
            // zone 7 (2). Zones 3 and 4 put it at the end, justified 2 except vertical labels in
            // zone 4 (0). Other zones centre it with 1.
            if (azimuthZone == 0 || azimuthZone == 7) {
                pos = AAxis.TITLE_POSITION_BEGINNING;
                just = (azimuthZone == 7 && vertical) ? 2 : 0;
            } else if (azimuthZone == 3 || azimuthZone == 4) {
                pos = AAxis.TITLE_POSITION_END;
                just = (azimuthZone == 4 && vertical) ? 0 : 2;
            }
            axis.setTitlePosition(pos);
            axis.getStyle().getLabelStyle().setHorizontalJustification(just);
            axis.getStyle().getTitleStyle().setHorizontalJustification(just);
        }

        // each wall moves to the far face and turns its front towards the inside of the box
        placeGrids(sideGrids, 0, left ? size.x : 0, left ? negativeXAxisNormal : xAxisNormal);
        // Example: azimuth -20 (zone 3) is left and not front, so side walls go to x = size.x with
        // the negative x normal and back walls go to z = 0 with the z normal.
        placeGrids(sideGrids2, 0, left ? size.x : 0, left ? negativeXAxisNormal : xAxisNormal);
        placeGrids(backGrids, 2, front ? size.z : 0, front ? negativeZAxisNormal : zAxisNormal);
        placeGrids(backGrids2, 2, front ? size.z : 0, front ? negativeZAxisNormal : zAxisNormal);
        // When the incline zone is 4 or more, the floor grid goes to y = size.y with the negative
        // y normal; otherwise it goes to y = 0 with the y normal.
        placeGrids(floorGrids, 1, above ? size.y : 0, above ? negativeYAxisNormal : yAxisNormal);

        // One rebuild after every axis and grid is placed, so the network sees the whole new
        // arrangement at once.
        networkRoot.build();
    }
}
