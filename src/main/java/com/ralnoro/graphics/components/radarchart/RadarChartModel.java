/*
 * Keeps the look of a radar chart as properties under string keys, read through typed getters with
 * fallbacks: off for the booleans, 0 for the shape and the start angle. Two presets set several
 * properties in one call, and RADAR_TYPE pairs the shape codes with display names by array
 * position.
 */
package com.ralnoro.graphics.components.radarchart;

import com.ralnoro.graphics.components.AxisModel;
import com.ralnoro.graphics.components.ConstantSet;
import com.ralnoro.graphics.components.GraphModel;
import java.awt.Polygon;

/**
 * The look of a radar chart.
 */
public class RadarChartModel extends GraphModel {

    public AxisModel getAxisModel() {
        return (AxisModel) get("axisModel", AxisModel.class);
    }

    public void setAxisModel(AxisModel axisModel) {
        set("axisModel", axisModel);
    }

    public boolean isFillEnabled() {
        return ((Boolean) get("fillEnabled", Boolean.valueOf(false))).booleanValue();
    }

    public void setFillEnabled(boolean fillEnabled) {
        set("fillEnabled", Boolean.valueOf(fillEnabled));
    }

    public boolean isFilledRadar() {
        return ((Boolean) get("filledRadar", Boolean.valueOf(false))).booleanValue();
    }

    public void setFilledRadar(boolean filledRadar) {
        set("filledRadar", Boolean.valueOf(filledRadar));
    }

    public boolean isLineEnabled() {
        return ((Boolean) get("lineEnabled", Boolean.valueOf(false))).booleanValue();
    }

    public void setLineEnabled(boolean lineEnabled) {
        set("lineEnabled", Boolean.valueOf(lineEnabled));
    }

    /**
     * Falls back to 0, which is RADAR_STAR.
     */
    public int getRadarType() {
        return ((Integer) get("radarType", Integer.valueOf(0))).intValue();
    }

    public void setRadarType(int radarType) {
        set("radarType", Integer.valueOf(radarType));
    }

    public double getStartAngle() {
        return ((Double) get("startAngle", Double.valueOf(0.0))).doubleValue();
    }

    public void setStartAngle(double startAngle) {
        set("startAngle", Double.valueOf(startAngle));
    }

    public boolean isUniformAxes() {
        return ((Boolean) get("uniformAxes", Boolean.valueOf(false))).booleanValue();
    }

    public void setUniformAxes(boolean uniformAxes) {
        set("uniformAxes", Boolean.valueOf(uniformAxes));
    }

    /** Takes over the settings of other. */
    public void apply(RadarChartModel other) {
        copyFrom(other);
    }

    /**
     * Each value equals its index in RADAR_TYPE's arrays, so the code array and the name array
     * must stay in the same order.
     */
    public static final int RADAR_STAR = 0;
    public static final int RADAR_POLYGON = 1;
    public static final int RADAR_SPIDERWEB = 2;

    /** The radar shapes. */
    public static final ConstantSet RADAR_TYPE = new ConstantSet(new int[] { RADAR_STAR, RADAR_POLYGON, RADAR_SPIDERWEB },
            new String[] { "Star", "Polygon", "Spiderweb" });

    /** Sets the model up as a wind rose: stacked wedges, starting north, going clockwise. */
    public void applyWindroseSettings() {
        // Only four properties change; uniformAxes keeps whatever it held, so running
        // applyFlorenceSettings first and this after leaves uniform axes on and the start angle at
        // 90.
        setRadarType(RADAR_SPIDERWEB);
        setFillEnabled(true);
        setLineEnabled(false);
        setStartAngle(90);
    }

    /** Sets the model up as a Florence (polar area) chart: filled wedges over uniform axes. */
    public void applyFlorenceSettings() {
        // startAngle is not touched, so after applyWindroseSettings it stays at 90 instead of the
        // fallback 0.
        setRadarType(RADAR_POLYGON);
        setFillEnabled(true);
        setLineEnabled(true);
        setUniformAxes(true);
    }
}
