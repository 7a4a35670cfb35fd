package com.klg.jclass.chart3d;

/**
 * How scatter points are drawn; whether a drop line joins each point to the floor of the cube.
 */
public class JCScatter extends ParentTrackChange {

    /**
     * False by default, so points are drawn without drop lines.
     */
    protected boolean dropLines = false;

    static final long serialVersionUID = -5542417106751358122L;

    public JCScatter() {
    }

    public boolean hasDropLines() {
        return dropLines;
    }
}
