package com.klg.jclass.chart3d;

/**
 * A copy of the contour lines and/or zones drawn flat on the floor or ceiling of the plot cube.
 * The cube that holds it is its parent; a change asks the cube's chart area to recompute.
 */
public class JCProjection implements java.io.Serializable {

    /** The plot cube this projection belongs to, set by JCPlotCube.setFloor / setCeiling. */
    protected ParentTrackChange parent = null;

    protected boolean contoured = false;
    protected boolean zoned = false;

    public JCProjection() {
    }

    public boolean isContoured() {
        return contoured;
    }

    public void setContoured(boolean contoured) {
        // Setting the current value sends no notice.
        if (this.contoured == contoured) return;
        this.contoured = contoured;
        // Without a parent the new value is kept but no one is told; flag 2 asks the cube's
        // parents to recompute.
        if (parent != null) parent.callParentSetChanged(true, 2);
    }

    public boolean isZoned() {
        return zoned;
    }

    public void setZoned(boolean zoned) {
        if (this.zoned == zoned) return;
        this.zoned = zoned;
        if (parent != null) parent.callParentSetChanged(true, 2);
    }
}
