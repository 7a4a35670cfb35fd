package com.ralnoro.graphics.chart.util.ctk;

/**
 * <b>VisualizationConstraintInterface</b> is a holder of layout constraints.
 */
public interface VisualizationConstraintInterface {
    /**
     * Make a copy of this layout constraint interface. */
    public VisualizationConstraintInterface copy();
}
