package com.klg.jclass.chart3d;

/**
 * How the elevation surface is drawn: solid (hidden parts covered) or see-through, and which
 * mesh lines are shown. The x mesh has one line per y grid row (running along x), the y mesh
 * one per x grid column; setMeshSize sizes both to the grid, every line shown.
 */
public class JCSurface extends ParentTrackChange {

    protected boolean solid = true;
    protected boolean xMeshShowing = true;
    protected boolean yMeshShowing = true;
    /**
     * Both arrays are empty until setMeshSize is called.
     */
    protected boolean[] xMesh = new boolean[0];
    protected boolean[] yMesh = new boolean[0];

    static final long serialVersionUID = -5542417106751358122L;

    public JCSurface() {
    }

    public boolean isSolid() {
        return solid;
    }

    public void setSolid(boolean solid) {
        if (this.solid == solid) return;
        this.solid = solid;
        callParentSetChanged(true, 2);
    }

    public boolean isXMeshShowing() {
        return xMeshShowing;
    }

    public boolean isYMeshShowing() {
        return yMeshShowing;
    }

    /** Per y grid row: whether the mesh line along x through that row is drawn. */
    public boolean[] getXMesh() {
        return xMesh;
    }

    /** Per x grid column: whether the mesh line along y through that column is drawn. */
    public boolean[] getYMesh() {
        return yMesh;
    }

    /**
     * Fits the mesh flags to a grid of numX by numY nodes. Arrays already of that size are
     * kept; new ones show every line.
     */
    public void setMeshSize(int numX, int numY) {
        // xMesh has one entry per y row, so numY sizes it; yMesh is sized by numX. No change
        // notice is sent here.
        if (xMesh.length != numY) {
            // A negative count gives an empty array.
            xMesh = new boolean[Math.max(0, numY)];
            // Resizing discards the old flags; an array already of the right size keeps whatever
            // lines were hidden.
            java.util.Arrays.fill(xMesh, true);
        }
        if (yMesh.length != numX) {
            yMesh = new boolean[Math.max(0, numX)];
            java.util.Arrays.fill(yMesh, true);
        }
    }
}
