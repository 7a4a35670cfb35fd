package com.ralnoro.graphics.util.vtk.jxd;

import com.ralnoro.graphics.util.Vec3d;
import com.ralnoro.graphics.util.jxd.Channel;
import com.ralnoro.graphics.util.vtk.AAxisSet;
import com.ralnoro.graphics.util.vtk.ANetworkRoot;
import com.ralnoro.graphics.util.vtk.NumericMapper;

/**
 * A graphical set of orthogonal axes that also sets up the camera on the
 * channel of its network root.
 */
public class AxisSet extends AAxisSet {
    /** Camera control constants **/
    private static double fov = 45.0;

    /**
     * Half the field of view in radians; radians2degrees is inherited, and this value is computed
     * once when the class loads from the initial fov of 45, giving 22.5 degrees.
     */
    private static double fovBy2inRadians = fov / 2.0 / radians2degrees;
    private static final double defaultAzimuth = 30.0;
    /**
     * Small negative default incline used when no explicit view has been requested.
     */
    private static final double defaultIncline = -.1;

    /**
     * Constructor.
     * 
     * @param root
     *            The network root.
     */
    public AxisSet(ANetworkRoot root) {
        this.networkRoot = root;
    }

    public RectangularAxis newXAxis(NumericMapper aMapper) {
        RectangularAxis axis = RectangularAxis.getXAxis(aMapper, size.x);
        newXAxis(axis, aMapper);
        return axis;
    }

    public RectangularAxis newYAxis(NumericMapper aMapper) {
        RectangularAxis axis = RectangularAxis.getYAxis(aMapper, size.y);
        newYAxis(axis, aMapper);
        return axis;
    }

    public RectangularAxis newZAxis(NumericMapper aMapper) {
        RectangularAxis axis = RectangularAxis.getZAxis(aMapper, size.z);
        newZAxis(axis, aMapper);
        return axis;
    }

    public PolarAxis newPolarAxis(int orientation, NumericMapper aMapper) {
        PolarAxis axis = new PolarAxis();
        axis.setOrientation(orientation);
        newPolar(axis, aMapper);
        return axis;
    }

    public Grid newFloorGrid(NumericMapper horizMap, NumericMapper vertMap) {
        Grid grid = new Grid();
        newFloorGrid(grid, horizMap, vertMap);
        return grid;
    }

    public Grid newSideGrid(NumericMapper horizMap, NumericMapper vertMap) {
        Grid grid = new Grid();
        newSideGrid(grid, horizMap, vertMap);
        return grid;
    }

    public Grid newBackGrid(NumericMapper horizMap, NumericMapper vertMap) {
        Grid grid = new Grid();
        newBackGrid(grid, horizMap, vertMap);
        return grid;
    }

    /**
     * Sets the camera.
     * 
     * @param azimuth
     *            The azimuth angle.
     * @param incline
     *            The inclination/elevation/altitude angle.
     * @param distance
     *            The distance from eyepoint to lookat location.
     */
    @Override
    public void setView(double azimuth, double incline, double distance) {
        super.setView(azimuth, incline, distance);
        // Without a bounding box the scene size is unknown, so the default view is built first;
        // that call sets bbox on a live channel and replaces the requested angles with the
        // defaults.
        if (bbox == null) {
            // No bbox yet: compute the default view.
            getView();
        } else {
            // The bbox already exists.
            //
            // Set the channel.
            Channel channel = ((NetworkRoot) networkRoot).getChannel();
            if (channel != null) {
                //
                double[] view = channel.glGetDoublev(0);
                //
                // Compute the bbox center and the aspect ratio.
                double aspectRatio = view[3] / view[2];
                Vec3d center = bbox.getCenter();

                if (perspective) {
                    // Set up the camera.
                    if (aspectRatio > 1.0) {
                        // The aspect passed below is the viewport width over its height,
                        // whichever viewport dimension is larger.
                        aspectRatio = 1.0 / aspectRatio;
                    }
                    channel.gluPerspective(fov, view[2] / view[3], 0.1, 20.0);
                    channel.gluLookAt(center.x, center.y, center.z, distance, azimuth, incline, 0.0);
                } else {
                    // The oblique path positions the camera from the bounding box alone, so it
                    // needs neither the aspect ratio nor the distance.
                    networkRoot.setObliqueView(bbox, fov, azimuth, incline);
                }

            }
        }
    }

    /**
     * Gets the default camera view.
     * 
     * @return The (azimuth, incline, distance) triplet.
     */
    public double[] getView() {
        return getView(defaultAzimuth, defaultIncline);
    }

    public double[] getView(double azimuth, double incline) {
        double defView[] = new double[3];
        defView[0] = azimuth;
        defView[1] = incline;
        // The distance starts as the largest axis length and is replaced by the view computation
        // when a channel exists.
        defView[2] = getGreatestDimension();
        // The base view is stored before the scene is measured, so the bounding box below reflects
        // these angles.
        super.setView(defView[0], defView[1], defView[2]);
        //
        // Set the channel.
        Channel channel = ((NetworkRoot) networkRoot).getChannel();
        if (channel != null) {
            //
            double[] viewport = channel.glGetDoublev(0);
            if (perspective) {
                // Compute the scene in the initial view so we can
                // get the size of the scene. This is needed
                // to set the view.
                channel.gluPerspective(fov, viewport[2] / viewport[3], 0.1, 20.0);
                channel.gluLookAt(0.0, 0.0, 0.0, defView[2], defView[0], defView[1], 0.0);
                bbox = networkRoot.computeBoundingBox();
                Vec3d s = bbox.getSize();
                Vec3d c = bbox.getCenter();
                // Width grows by the amount the measured box exceeds the axis size, and the center
                // moves left by half that amount, keeping the right edge fixed while mirroring the
                // overhang to both sides; for example, s.x=12 and size.x=10 give width 14 and
                // shift the center by -1.
                bbox.setSize(2 * s.x - size.x, s.y, s.z);
                bbox.setCenter(c.x - (s.x - size.x) / 2, c.y, c.z);
                defView[2] = networkRoot.setPerspectiveView(bbox, fov, defView[0], defView[1]);
            } else {
                channel.gluPerspective(fov, viewport[2] / viewport[3], 0.1, 20.0);
                channel.gluLookAt(0.0, 0.0, 0.0, defView[2], defView[0], defView[1], 0.0);
                bbox = networkRoot.computeBoundingBox();
                // The oblique view always forces azimuth 0, whatever value was passed in.
                defView[0] = 0.0;
                defView[2] = networkRoot.setObliqueView(bbox, fov, defView[0], defView[1]);
            }
        }
        // Without a channel, the returned distance remains the greatest dimension and bbox stays
        // unset.
        return defView;
    }
}
