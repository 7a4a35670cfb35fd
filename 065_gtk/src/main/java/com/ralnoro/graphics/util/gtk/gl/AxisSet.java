/*
 * Builds the axes, secondary axes, grids and wire box of the axis set from NumericMaps through
 * inherited helpers, and sets up the camera through the Channel of the NetworkRoot. getView works
 * out a default view for each projection case (the gluPerspective, glOrtho and glOblique branches)
 * and returns azimuth, incline and distance. setView later reapplies a view from the stored
 * bounding box and, in the glOrtho case, from adjustedCenter, which only getView's fitting loop
 * moves from the origin. While no bounding box is stored, setView defers to getView, so default
 * angles replace the ones passed in.
 */
package com.ralnoro.graphics.util.gtk.gl;

import com.ralnoro.graphics.util.BoundingBox;
import com.ralnoro.graphics.util.Vec3d;
import com.ralnoro.graphics.util.gl.Channel;
import com.ralnoro.graphics.util.gtk.AAxisSet;
import com.ralnoro.graphics.util.gtk.ANetworkRoot;
import com.ralnoro.graphics.util.gtk.NumericMap;
import com.ralnoro.graphics.util.gtk.NumericMapper;

import java.awt.geom.Rectangle2D;

public class AxisSet extends AAxisSet {

    private final static double defaultPerspectiveAzimuth = 30.0;
    private final static double defaultPerspectiveIncline = -0.1;
    private final static double defaultOrthographicAzimuth = 30.0;
    private final static double defaultOrthographicIncline = -15.0;
    /**
     * Centre the glOrtho camera aims at, found by the fitting loop in getView and read by setView
     * when no focal point is given; it stays at the origin until getView has run for that case.
     */
    private Vec3d adjustedCenter = new Vec3d();

    public AxisSet(ANetworkRoot root) {
        super(root);
    }

    /**
     * Enables two lights on the Channel and gives each four glLight parameter arrays, one for the
     * scene and one for the data set. The cast to NetworkRoot throws ClassCastException if the
     * root is any other ANetworkRoot subtype.
     */
    public void setupLighting() {
        Channel channel = ((NetworkRoot) getNetworkRoot()).getChannel();

        // Scene Lighting
        channel.glEnable(3);
        channel.glEnable(19);
        channel
                .glLight(19, 3, new double[] {
                        0.0, 0.0, 1.0
                });
        channel
                .glLight(19, 0, new double[] {
                        0.3, 0.3, 0.3
                });
        channel
                .glLight(19, 1, new double[] {
                        0.4, 0.4, 0.4
                });
        channel
                .glLight(19, 2, new double[] {
                        0.0, 0.0, 0.0
                });

        // Data set lighting
        channel.glEnable(20);
        channel
                .glLight(20, 3, new double[] {
                        1.0, 1.0, 1.0
                });
        channel
                .glLight(20, 0, new double[] {
                        0.0, 0.0, 0.0
                });
        channel
                .glLight(20, 1, new double[] {
                        0.3, 0.3, 0.3
                });
        channel
                .glLight(20, 2, new double[] {
                        0.0, 0.0, 0.0
                });
    }

    /**
     * Allocates an empty Box and lets the inherited newWireBox fill it in.
     */
    public Box newWireBox() {
        Box box = new Box();
        newWireBox(box);
        return box;
    }

    public RectangularAxis newXAxis(NumericMapper aMapper) {
        return newXAxis(aMapper.getNumericMap());
    }

    /**
     * Stores the map as the X map first, because the no-argument newXAxis reads it back through
     * getXMap. The Y and Z overloads follow the same order.
     */
    public RectangularAxis newXAxis(NumericMap map) {
        setXMap(map);
        return newXAxis();
    }

    public RectangularAxis newXAxis() {
        // The axis length comes from the x extent of the set size, and the inherited
        // newXAxis(axis, map) registers the result.
        RectangularAxis axis = RectangularAxis.getXAxis(getXMap(), getSize().x);
        newXAxis(axis, getXMap());
        return axis;
    }

    public RectangularAxis newYAxis(NumericMapper aMapper) {
        return newYAxis(aMapper.getNumericMap());
    }

    public RectangularAxis newYAxis(NumericMap map) {
        setYMap(map);
        return newYAxis();
    }

    public RectangularAxis newYAxis() {
        RectangularAxis axis = RectangularAxis.getYAxis(getYMap(), getSize().y);
        newYAxis(axis, getYMap());
        return axis;
    }

    public RectangularAxis newZAxis(NumericMapper mapper) {
        return newZAxis(mapper.getNumericMap());
    }

    public RectangularAxis newZAxis(NumericMap map) {
        setZMap(map);
        return newZAxis();
    }

    public RectangularAxis newZAxis() {
        RectangularAxis axis = RectangularAxis.getZAxis(getZMap(), getSize().z);
        newZAxis(axis, getZMap());
        return axis;
    }

    public RectangularAxis newX2Axis(NumericMap map) {
        setX2Map(map);
        // The secondary axis reuses the primary X placement and length but takes its scale from
        // the X2 map.
        RectangularAxis axis = RectangularAxis.getXAxis(getX2Map(), getSize().x); // draw
        // axis2
        // with
        // x
        // position
        newX2Axis(axis, getX2Map());
        return axis;
    }

    public RectangularAxis newY2Axis(NumericMap map) {
        setY2Map(map);
        RectangularAxis axis = RectangularAxis.getYAxis(getY2Map(), getSize().y); // draw
        // axis2
        // with
        // y
        // position
        newY2Axis(axis, getY2Map());
        return axis;
    }

    public RectangularAxis newZ2Axis(NumericMap map) {
        setZ2Map(map);
        RectangularAxis axis = RectangularAxis.getZAxis(getZ2Map(), getSize().z); // draw
        // axis2
        // with
        // z
        // position
        newZ2Axis(axis, getZ2Map());
        return axis;
    }

    public Grid newFloorGrid(NumericMapper horizMapper, NumericMapper vertMapper) {
        return newFloorGrid(horizMapper.getNumericMap(), vertMapper.getNumericMap());
    }

    public Grid newFloorGrid(NumericMap horizMap, NumericMap vertMap) {

        Grid grid = new Grid();
        newFloorGrid(grid, horizMap, vertMap);
        return grid;
    }

    /**
     * The floor grid takes the X map as horizontal and the Z map as vertical.
     */
    public Grid newFloorGrid() {
        return newFloorGrid(getXMap(), getZMap());
    }

    public Grid newSideGrid(NumericMapper horizMapper, NumericMapper vertMapper) {
        return newSideGrid(horizMapper.getNumericMap(), vertMapper.getNumericMap());
    }

    public Grid newSideGrid(NumericMap horizMap, NumericMap vertMap) {

        Grid grid = new Grid();
        newSideGrid(grid, horizMap, vertMap);
        return grid;
    }

    public Grid newSideGrid() {
        // The side grid takes the Z map as horizontal and the Y map as vertical.
        return newSideGrid(getZMap(), getYMap());
    }

    public Grid newBackGrid(NumericMapper horizMapper, NumericMapper vertMapper) {
        return newBackGrid(horizMapper.getNumericMap(), vertMapper.getNumericMap());
    }

    public Grid newBackGrid(NumericMap horizMap, NumericMap vertMap) {

        Grid grid = new Grid();
        newBackGrid(grid, horizMap, vertMap);
        return grid;
    }

    public Grid newBackGrid() {
        // The back grid passes the Y map as horizontal and the X map as vertical, in that order.
        return newBackGrid(getYMap(), getXMap());
    }

    public Grid newFloorGrid2(NumericMap horizMap, NumericMap vertMap) {

        Grid grid = new Grid();
        newFloorGrid(grid, horizMap, vertMap);
        return grid;
    }

    public Grid newSideGrid2(NumericMap horizMap, NumericMap vertMap) {

        Grid grid = new Grid();
        newSideGrid2(grid, horizMap, vertMap);
        return grid;
    }

    public Grid newBackGrid2(NumericMap horizMap, NumericMap vertMap) {

        Grid grid = new Grid();
        newBackGrid2(grid, horizMap, vertMap);
        return grid;
    }

    /**
     * Measures how wide one screen pixel is in world units. It aims the camera at the origin from
     * the current distance with zero angles, projects the origin to the window, moves that point
     * one pixel in x and y, unprojects it, and takes the absolute x difference. For example, if
     * the shifted point unprojects to x = -0.02, the result is 0.02. Any case other than 0 or 1
     * returns 1.0.
     */
    public double getWorldCoordinatePixelWidth() {
        double pixelWidth = 1.0;
        Channel channel = getChannel();
        switch (getProjection()) {
        case 0:
        case 1:
            channel.gluLookAt(0, 0, 0, getDistance(), 0, 0, 0);
            double[] world1 = new double[] {
                    0, 0, 0
            };
            double[] world2 = new double[3];
            double[] windowPoint = new double[3];
            channel.gluProject(world1, windowPoint);
            windowPoint[0] += 1;
            windowPoint[1] += 1;
            channel.gluUnProject(windowPoint, world2);
            double diffx = world1[0] - world2[0];
            pixelWidth = Math.abs(diffx);
            break;
        }
        // The measurement overwrote the camera, so the stored azimuth, incline and distance are
        // put back.
        setView(getAzimuth(), getIncline(), getDistance());
        return pixelWidth;
    }

    public void setView(double azimuth, double incline, double distance, Vec3d focal) {
        super.setView(azimuth, incline, distance);

        // With no bounding box there is nothing to frame yet, so getView computes and stores the
        // defaults, and the angles passed in are lost.
        if (getBoundingBox() == null) {
            getView();
            return;
        }

        Channel channel = getChannel();

        if (channel != null) {
            // The code reads this array as viewport x, y, width and height.
            double[] view = channel.glGetDoublev(0);
            double aspectRatio = view[3] / view[2];
            Vec3d center = getBoundingBox().getCenter();

            switch (getProjection()) {
            case 0:

                // The aspect passed to gluPerspective is the viewport width over its height,
                // whichever viewport dimension is larger.
                if (aspectRatio > 1) {
                    aspectRatio = 1 / aspectRatio;
                }
                // The near plane is fixed at 0.1 and the far plane at twice the view distance, so
                // geometry up to two distances from the eye is kept.
                channel.gluPerspective(getFieldOfView(), view[2] / view[3], 0.1, 2.0 * distance);
                if (focal == null) {
                    channel.gluLookAt(center.x, center.y, center.z, distance, azimuth, incline, 0);
                } else {
                    channel.gluLookAt(focal.x, focal.y, focal.z, distance, azimuth, incline, 0);
                }
                break;
            case 1: {
                Vec3d boundsSize = getBoundingBox().getSize();
                if (focal == null) {
                    // With no focal point, the camera orbits adjustedCenter at half the
                    // bounding-box diagonal rather than at the distance passed in. A box of size
                    // (6, 8, 0) gives a distance of 5.
                    channel.gluLookAt(adjustedCenter.x, adjustedCenter.y, adjustedCenter.z, boundsSize.length() / 2, azimuth,
                            incline, 0);
                } else {
                    channel.gluLookAt(focal.x, focal.y, focal.z, distance, azimuth, incline, 0);
                }
            }
                break;
            case 2: {

                // This branch takes its framing from getFocalPoint and the oblique settings, not
                // from the angles or the focal argument.
                getNetworkRoot().setObliqueView(getBoundingBox(), getObliqueFactor(), getObliqueAngle(), 0, 0,
                        getFocalPoint(), isFitScreen());
            }
                break;
            }
        }
    }

    @Override
    public void setView(double azimuth, double incline, double distance) {
        // A null focal point makes setView aim at the bounding-box centre in the perspective case
        // and at adjustedCenter in the orthographic case.
        setView(azimuth, incline, distance, null);
    }

    public double[] getView() {
        double azimuth, incline;

        switch (getProjection()) {
        case 0:
            azimuth = AxisSet.defaultPerspectiveAzimuth;
            incline = AxisSet.defaultPerspectiveIncline;
            break;
        case 1:
            azimuth = AxisSet.defaultOrthographicAzimuth;
            incline = AxisSet.defaultOrthographicIncline;
            break;
        default:
        // The oblique case and any unknown projection reuse the perspective default angles.
        case 2:
            azimuth = AxisSet.defaultPerspectiveAzimuth;
            incline = AxisSet.defaultPerspectiveIncline;
            break;
        }
        return getView(azimuth, incline);
    }

    private Channel getChannel() {
        return ((NetworkRoot) getNetworkRoot()).getChannel();
    }

    /**
     * Returns {azimuth, incline, distance}. The distance starts as the greatest dimension, and the
     * perspective and oblique branches replace it with the value their NetworkRoot setters return.
     * The angles are stored through super.setView before any Channel work, so they persist even if
     * the channel is null.
     */
    public double[] getView(double azimuth, double incline) {
        double[] defView = new double[3];
        defView[0] = azimuth;
        defView[1] = incline;
        defView[2] = getGreatestDimension();

        super.setView(defView[0], defView[1], defView[2]);

        Channel channel = getChannel();
        double[] viewport;
        BoundingBox tempBbox;

        if (channel != null) {
            viewport = channel.glGetDoublev(0);

            switch (getProjection()) {
            case 0:
                // At this stage the far plane equals the default distance, and setPerspectiveView
                // then refits the distance to the computed box.
                channel.gluPerspective(getFieldOfView(), (viewport[2]) / (viewport[3]), 0.1, defView[2]);
                channel.gluLookAt(0.0, 0.0, 0.0, defView[2], defView[0], defView[1], 0);
                // bbox is in 3D coordinate space
                tempBbox = computeBoundingBox();
                setBoundingBox(tempBbox);
                defView[2] = getNetworkRoot().setPerspectiveView(tempBbox, getFieldOfView(), defView[0],
                        defView[1]);
                break;
            case 1: {

                double[] vp;
                Rectangle2D vpr;
                Vec3d tempSize;

                vp = channel.glGetDoublev(0);
                vpr = new Rectangle2D.Double(vp[0], vp[1], vp[2], vp[3]);
                // tempSize begins as the set size, and the fitting loop below rescales it into the
                // orthographic extents.
                tempSize = new Vec3d(size);

                // Stretches the extent along the longer viewport side so one world unit covers the
                // same pixels on both axes. With an 800x600 viewport and size (10, 10, 10), x
                // becomes 13.33.
                if (vpr.getWidth() > vpr.getHeight()) {
                    tempSize.x = tempSize.x * (vpr.getWidth() / vpr.getHeight());
                } else {
                    tempSize.y = tempSize.y * (vpr.getHeight() / vpr.getWidth());
                }

                channel.glOrtho(0, tempSize.x, 0, tempSize.y, 0, tempSize.z);
                channel.gluLookAt(0.0, 0.0, 0.0, defView[2], defView[0], defView[1], 0);
                // computeBounds supplies both the world bounding box and its projected rectangle
                // in window coordinates, and the loop compares that rectangle with the viewport.
                ANetworkRoot.BoundsInfo boundsInfo = getNetworkRoot().computeBounds();
                setBoundingBox(boundsInfo.getBoundingBox());
                Rectangle2D projection = boundsInfo.getProjection();

                // The depth range is the full diagonal, centred on the eye. For tempSize (13.33,
                // 10, 10) the length is about 19.4, so depth runs from about -19.4 to 19.4.
                double diagonal = tempSize.length() * 2;
                int attempt = 0;
                // Runs at most 10 passes. Each pass rescales the extents, rebuilds a volume
                // centred on the eye and remeasures, stopping early once closeEnough holds.
                while (attempt < 10 && (!closeEnough(vpr, projection))) {
                    double sf = computeScalingFactor(vpr, projection);
                    tempSize.scale(sf);
                    diagonal = tempSize.length() * 2;
                    channel.glOrtho(-tempSize.x / 2, tempSize.x / 2, -tempSize.y / 2, tempSize.y / 2, -diagonal / 2,
                            diagonal / 2);
                    boundsInfo = getNetworkRoot().computeBounds();
                    setBoundingBox(boundsInfo.getBoundingBox());
                    projection = boundsInfo.getProjection();
                    attempt++;
                }
                // Set Center to the attempted center of the projected
                // objects in world coordinates.
                adjustedCenter = boundsInfo.getBoundingBox().getCenter();

                // Move Centered Image in front of the camera
                double zoomFactor = getZoom();
                // Only at zoom 1 or less is the image recentred, first on the box centre and then
                // by up to three corrections while the projection is not fully inside the
                // viewport.
                if (zoomFactor <= 1) {
                    Vec3d center = new Vec3d();
                    center = boundsInfo.getBoundingBox().getCenter();
                    channel.gluLookAt(center.x, center.y, center.z, defView[2], defView[0], defView[1], 0);

                    boundsInfo = getNetworkRoot().computeBounds();
                    center = boundsInfo.getBoundingBox().getCenter();

                    projection = boundsInfo.getProjection();
                    int winAttempt = 0;
                    while (winAttempt < 3 && (!vpr.contains(projection))) {
                        double vprCenterX = vpr.getCenterX();
                        double vprCenterY = vpr.getCenterY();
                        double projectionCenterX = projection.getCenterX();
                        double projectionCenterY = projection.getCenterY();
                        // Offset of the projected rectangle from the viewport centre in pixels. A
                        // viewport centre of (400, 300) and a projection centre of (420, 290) give
                        // (20, -10).
                        double winDiffX = projectionCenterX - vprCenterX;
                        double winDiffY = projectionCenterY - vprCenterY;

                        center = boundsInfo.getBoundingBox().getCenter();
                        double[] winCenter = new double[3];
                        double[] worldCenter = new double[] {
                                center.x, center.y, center.z
                        };
                        winCenter = new double[3];
                        channel.gluProject(worldCenter, winCenter);
                        // Moving the box centre's window position by that offset and unprojecting
                        // it gives the world point the camera must face to centre the image.
                        winCenter[0] = winCenter[0] + winDiffX;
                        winCenter[1] = winCenter[1] + winDiffY;
                        channel.gluUnProject(winCenter, worldCenter);
                        // Update adjusted center point
                        adjustedCenter.set(worldCenter[0], worldCenter[1], worldCenter[2]);
                        channel.gluLookAt(adjustedCenter.x, adjustedCenter.y, adjustedCenter.z, defView[2], defView[0],
                                defView[1], 0);

                        boundsInfo = getNetworkRoot().computeBounds();
                        projection = boundsInfo.getProjection();

                        winAttempt++;
                    }

                }
                // Zoom below 1 is always applied, but zoom above 1 only when the fit succeeded.
                // Dividing the extents by the zoom means 0.5 doubles them and 2 halves them, and
                // the depth range reuses the last diagonal.
                if (zoomFactor < 1 || closeEnough(vpr, projection)) {

                    if (zoomFactor != 1) {
                        tempSize.scale(1 / zoomFactor);
                        channel.glOrtho(-tempSize.x / 2, tempSize.x / 2, -tempSize.y / 2, tempSize.y / 2, -diagonal / 2,
                                diagonal / 2);
                        boundsInfo = getNetworkRoot().computeBounds();
                        setBoundingBox(boundsInfo.getBoundingBox());
                        projection = boundsInfo.getProjection();
                    }
                }

            }

                break;
            case 2: {
                // Compute ViewingVolume translate, shear and fill screen
                double factor = Math.sin(getObliqueAngle() * Math.PI / 180) * getObliqueFactor();
                double skew = getSize().z * factor * 0.5;
                channel.glOblique(-skew, getSize().x + skew, -skew, getSize().y + skew, -1000, 1000,
                        getObliqueFactor(), getObliqueAngle());
                // Bring scene into view (GLU required)
                channel.gluLookAt(getFocalPoint().x, getFocalPoint().y, getFocalPoint().z, getSize().z * 0.5, 0, 0, 0);

                // The box is measured once after the first setObliqueView and again before the
                // second, so the second call works from the box the first framing produced.
                tempBbox = networkRoot.computeBoundingBox(); // bbox is in 3D
                                                                // coordinate
                                                                // space
                setBoundingBox(tempBbox);
                // The oblique view has no azimuth of its own, so the returned azimuth is reported
                // as 0.
                defView[0] = 0; // obviate previous default decision
                defView[2] = getNetworkRoot().setObliqueView(tempBbox, getObliqueFactor(), getObliqueAngle(), 0,
                        0, getFocalPoint(), isFitScreen()); // defView[2],
                                                               // viewing
                                                               // distance
                tempBbox = networkRoot.computeBoundingBox(); // bbox is in 3D
                                                                // coordinate
                                                                // space
                setBoundingBox(tempBbox);
                defView[2] = getNetworkRoot().setObliqueView(tempBbox, getObliqueFactor(), getObliqueAngle(), 0,
                        0, getFocalPoint(), isFitScreen()); // defView[2],
                                                               // viewing
                                                               // distance
            }

                break;
            default:
                break;
            }
        }
        return defView;
    }

    /**
     * True only when the projection is smaller than the viewport on both axes and the spare room
     * is under 10% on at least one of them. An 800x600 viewport with a 750x580 projection leaves
     * 50/800 = 0.0625, so it counts.
     */
    private boolean closeEnough(Rectangle2D vp, Rectangle2D projection) {
        boolean result = false;
        double xdiff = vp.getWidth() - projection.getWidth();
        double ydiff = vp.getHeight() - projection.getHeight();

        if (xdiff > 0 && ydiff > 0 && ((xdiff / vp.getWidth() < .1) || ydiff / vp.getHeight() < .1)) {
            result = true;
            return result;
        }
        return result;
    }

    /**
     * Picks one axis and returns projection size over 99% of viewport size on it, which becomes
     * the factor for the orthographic extents. If either side overflows and the x gap is larger,
     * it uses height; otherwise it uses width. If both sides fit, it uses height when the x gap is
     * larger and width otherwise. For an 800x600 viewport and a 900x500 projection, width is
     * chosen: 900 / 792 ≈ 1.136. A zero gap with the other gap positive matches neither branch and
     * yields 1.0.
     */
    private double computeScalingFactor(Rectangle2D vp, Rectangle2D projection) {
        double result = 1.0;
        double xdiff = vp.getWidth() - projection.getWidth();
        double ydiff = vp.getHeight() - projection.getHeight();
        if (xdiff < 0 || ydiff < 0) {
            if (xdiff > ydiff) {
                result = projection.getHeight() / (vp.getHeight() * .99);
            } else {
                result = projection.getWidth() / (vp.getWidth() * .99);
            }
        } else if (xdiff > 0 && ydiff > 0) {
            if (xdiff > ydiff) {
                result = projection.getHeight() / (vp.getHeight() * .99);
            } else {
                result = projection.getWidth() / (vp.getWidth() * .99);
            }
        }

        return result;
    }
}
