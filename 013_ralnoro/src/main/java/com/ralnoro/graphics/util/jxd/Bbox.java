package com.ralnoro.graphics.util.jxd;

/**
 * Axis-aligned 3D box.
 */
public class Bbox {

    /**
     * While the box is empty, the next union call replaces the corners instead of widening them.
     */
    private boolean empty;
    public double xmin, ymin, zmin;  // lower left front
    public double xmax, ymax, zmax;  // upper right rear

    /**
     * Default bounding box that assumes that we are drawing to a 1x1x1
     * space, with 0.0 in the center.
     */
    public Bbox() {
        this (-0.5f, -0.5f, -0.5f, 0.5f, 0.5f, 0.5f);
    }

    /**
     * Bounding box that is a copy of the input bounding box.
     *
     * @param b Input bounding box.
     */
    public Bbox(Bbox b) {
        // The copy constructor takes the corners only; the empty flag starts false whatever the
        // source holds.
        setBoxMinCorner(b.getBoxMinCorner());
        setBoxMaxCorner(b.getBoxMaxCorner());
    }

    /**
     * Bounding box constructor.
     * 
     * @param xmin Minimum x value.
     * @param ymin Minimum y value.
     * @param zmin Minimum z value.
     * @param xmax Maximum x value.
     * @param ymax Maximum y value.
     * @param zmax Maximum z value.
     */
    public Bbox(float xmin, float ymin, float zmin, float xmax, float ymax, float zmax) {
            this.xmin = xmin;
            this.ymin = ymin;
            this.zmin = zmin;
            this.xmax = xmax;
            this.ymax = ymax;
            this.zmax = zmax;
    }

    /**
     * Verbose description of the bounding box.
     */
    public String toString() {
        // The values are concatenated with no separators between them.
        return "[BBox: " + xmin + ymin + zmin + xmax + ymax + zmax + " ]";
    }

    /** Set bounding box min corner.
        @param boxMin The new value for the min corner.
    */
    public void setBoxMinCorner (Point4 boxMin) {
        xmin = boxMin.x;
        ymin = boxMin.y;
        zmin = boxMin.z;
    }

    /** Set bounding box max corner.
        @param boxMax The new value for the max corner.
    */
    public void setBoxMaxCorner (Point4 boxMax) {
        xmax = boxMax.x;
        ymax = boxMax.y;
        zmax = boxMax.z;
    }

    /** Get bounding box min corner.
        @return The bounding box min corner.
    */
    public Point4 getBoxMinCorner() {
        Point4 p = new Point4(xmin, ymin, zmin, 1.0);
        return p;
    }

    /** Get bounding box max corner
        @return The bounding box max corner.
    */
    public Point4 getBoxMaxCorner() {
        Point4 p = new Point4(xmax, ymax, zmax, 1.0);
        return p;
    }

    /** Get bounding box min corner.
        @param p The Point4 to be filled in.
    */
    public void getBoxMinCorner(Point4 p) {
        p.set(xmin, ymin, zmin, 1.0);
    }

    /** Get bounding box max corner.
        @param p The Point4 to be filled in.
    */
    public void getBoxMaxCorner(Point4 p) {
        p.set(xmax, ymax, zmax, 1.0);
    }

    /** Make an empty bounding box.
    */
    public void makeEmpty() {
        // The zeroed corners are only placeholders; getSize calls return 0 until a point is added.
        empty = true;
        xmin = ymin = zmin = 0.0;
        xmax = ymax = zmax = 0.0;
    }

    /** Make a union with a point.
        @param p The point.
    */
    public void union(Point4 p) {
        // The first point sets both corners, so a box after makeEmpty and one union of (2,3,4) has
        // size 0 on every axis.
        if (empty) {
            empty = false;
            xmin = xmax = p.x;
            ymin = ymax = p.y;
            zmin = zmax = p.z;
        } else {
            if (p.x < xmin) xmin = p.x;
            if (p.y < ymin) ymin = p.y;
            if (p.z < zmin) zmin = p.z;

            if (p.x > xmax) xmax = p.x;
            if (p.y > ymax) ymax = p.y;
            if (p.z > zmax) zmax = p.z;
        }
    }

    /** Get x-size of the bounding box.
        @return x-size.
    */
    public double getSizeX() {
        return (xmax - xmin);
    }

    /** Get y-size of the bounding box.
        @return y-size.
    */
    public double getSizeY() {
        return (ymax - ymin);
    }

    /** Get z-size of the bounding box.
        @return z-size.
    */
    public double getSizeZ() {
        return (zmax - zmin);
    }

}
