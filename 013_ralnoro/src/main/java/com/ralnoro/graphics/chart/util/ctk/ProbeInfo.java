package com.ralnoro.graphics.chart.util.ctk;

import java.awt.Dimension;
import java.awt.Graphics;
import java.awt.Rectangle;
import java.awt.event.MouseEvent;

/**
 * A ProbeInfo corresponds to the information that a probe shows when the mouse moves over an object.
 *
 */
public class ProbeInfo implements VisualizationInfoInterface {
    // Data members

    /** The probe that is doing the probing. */
    ProbeInterface  probe;

    /** The X location from which the probe takes its base location. */
    int             x;

    /** The Y location from which the probe takes its base location. */
    int             y;

    /** The index of the data. */
    int             dataIndex;

    // Constructor

    /**
     * Construct a new ProbeInfo given the location.
     * The location provides a suggested base location about which the
     * probe would hover.
     * <p>
     *
     * @param   x           Initial X location for the probe.
     * @param   y           Initial Y location for the probe.
     * @param probe         Probe that will be shown
     * @param dataIndex     Index of the data where the pointer is
     */
    public ProbeInfo(ProbeInterface probe, int dataIndex, int x, int y) {
        // Drawing is deferred to draw(), which passes this stored location and data index to the
        // probe.
        this.probe = probe;
        this.x = x;
        this.y = y;
        this.dataIndex = dataIndex;
    }

    /**
     * Construct a new ProbeInfo given the MouseEvent.
     * The location of the MouseEvent provides a suggested base location about which the
     * probe would hover.
     * <p>
     *
     * @param   mouseEvent  Mouse event to take location from
     * @param probe         Probe that will be shown
     * @param dataIndex     Index of the data where the pointer is
     */
    public ProbeInfo(ProbeInterface probe, int dataIndex, MouseEvent mouseEvent) {
        this.probe = probe;
        // The pointer location is copied at construction, so later pointer moves do not change
        // where this info draws.
        x = mouseEvent.getX();
        y = mouseEvent.getY();
        this.dataIndex = dataIndex;
    }

// Getters and Setters

    /** Set bounds for probe. */
    public void setBounds(int x, int y, Dimension size) {
        // Both setBounds forms are no-ops without a probe, matching draw().
        if(probe != null)
            probe.setViewport(x, y, size);
    }

    /** Set bounds for probe. */
    public void setBounds(Rectangle bounds) {
        if(probe != null)
            probe.setBounds(bounds);
    }

// Drawing

    /**
     * Draw the visualization information so that it is visible.
     * <p>
     *
     * @param gc       the graphics context to draw in.
     */
    public void    draw(Graphics gc) {
        if(probe != null)
            probe.draw(gc, x, y, dataIndex);
    }
}
