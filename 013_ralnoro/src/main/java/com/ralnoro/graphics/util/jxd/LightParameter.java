package com.ralnoro.graphics.util.jxd;

import java.awt.Graphics;

/**
 * A light parameter primitive. Used to create a display list primitive that can set a light parameter.
 */
final class LightParameter extends Primitive {

    // The light
    private Light light;

    // Param to be set
    private int pname;

    // Param value
    private double dparam = Double.NaN;

    // Param value
    private Point4 pparam = new Point4();

    /**
     * Constructor that take a particular light, parameter to be set, and a point4 value for the param.
     *
     * @param l Light
     * @param pname int
     * @param param Point4
     */
    public LightParameter(Light l, int pname, Point4 param) {
        super();
        light = l;
        this.pname = pname;
        // The value is copied, so later changes to the caller's point do not alter the recorded
        // parameter.
        pparam.set(param);
    }

    /**
     * Constructor that take a particular light, parameter to be set, and a double value for the param.
     *
     * @param l Light
     * @param pname int
     * @param param double
     */
    public LightParameter(Light l, int pname, double param) {
        super();
        light = l;
        this.pname = pname;
        dparam = param;
    }

    void computeScreen(Channel ch) {
        // NaN marks that the Point4 constructor was used, so a real NaN double value would be
        // applied as the point instead.
        if (Double.isNaN(dparam)) {
            light.setParam(pname, pparam);
        } else {
            light.setParam(pname, dparam);
        }
        // Transformation uses the channel transform current at replay time, not at recording time.
        light.applyTransformations(ch.trans, pname);
    }

    /**
     * This primitive only changes state, so it draws nothing and never enters the sort list.
     */
    void render(State state, Graphics bgc) {
    }

    boolean isClipped() {
        return false;
    }

    void insertToSortlist(State state) {
    }

}
