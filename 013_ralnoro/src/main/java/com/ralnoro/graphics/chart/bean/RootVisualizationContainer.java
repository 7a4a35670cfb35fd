/*
 * Hosts a chart drawing inside an AWT container. init creates a JXDVisualizationGraphics bound to
 * this container, and setVisualizationComponent attaches one VisualizationComponentInterface that
 * draws through it. Layout passes the graphics' origin and extent to the component, validation
 * clears the graphics, and paint asks the component to generate graphics before copying them onto
 * the AWT Graphics. A counter raised by disableFullPaint and lowered by enableFullPaint can hold
 * back generation; a paint skipped while it is raised is replayed once it returns to 0.
 */
package com.ralnoro.graphics.chart.bean;

import com.ralnoro.awt.Container;
import com.ralnoro.graphics.chart.util.ctk.JXDVisualizationGraphics;
import com.ralnoro.graphics.chart.util.ctk.VTKVisualizationGraphicsInterface;
import com.ralnoro.graphics.chart.util.ctk.VisualizationComponentInterface;
import com.ralnoro.graphics.chart.util.ctk.VisualizationGraphicsInterface;
import com.ralnoro.graphics.chart.util.ctk.vtk.Point2;
import com.ralnoro.graphics.util.Vec3d;
import com.ralnoro.visuals.FullPaintInterface;

import java.awt.AWTEvent;
import java.awt.Color;
import java.awt.Dimension;
import java.awt.Graphics;
import java.io.ObjectInputStream;
import java.io.ObjectOutputStream;

public class RootVisualizationContainer extends Container implements com.ralnoro.visuals.FullPaintInterface {
    static final long serialVersionUID = -1619122204863718809L;
    /**
     * Key prefix passed with "renderError.txt" to RB.getStringResource when drawing or printing
     * throws.
     */
    public static final String RB_KEY = "RootVisualizationContainer.";
    protected transient VTKVisualizationGraphicsInterface graphicsSource;
    protected transient VisualizationComponentInterface visualizationComponent;
    /**
     * Nesting depth of disableFullPaint calls; full paint runs only while it is 0, and
     * _enableFullPaint never lets it drop below 0.
     */
    private transient int paintGate;
    /**
     * Stays true when paint could not generate graphics, so the enable that brings paintGate back
     * to 0 knows a paint was missed.
     */
    private transient boolean paintPending;

    /**
     * Private so instances come only from the factories, which always call init before returning.
     */
    private RootVisualizationContainer() {

    }

    public static Object newInstance() {
        RootVisualizationContainer container = new RootVisualizationContainer();
        container.init();
        return container;
    }

    public static final RootVisualizationContainer newRootVisualizationContainer() {
        return (RootVisualizationContainer) newInstance();
    }

    /**
     * Creates the graphics object that every cast to JXDVisualizationGraphics in this class relies
     * on, and turns on two event masks so processEvent receives those events even with no listener
     * registered.
     */
    public void init() {
        graphicsSource = JXDVisualizationGraphics.newJXDVisualizationGraphics(this);
        ((JXDVisualizationGraphics) graphicsSource).setJavaComponent(this);
        enableEvents(0x10L);
        enableEvents(0x20L);
    }

    /**
     * After the normal AWT validation, revalidates the attached component, then pushes the
     * background into the graphics and clears it so the next paint starts on a blank surface.
     */
    protected synchronized void validateTree() {
        super.validateTree();

        if (visualizationComponent != null) {
            visualizationComponent.validate();
        }

        if (graphicsSource != null) {
            graphicsSource.setBackgroundColor(getBackgroundColor());
            graphicsSource.clear();
        }
    }

    /**
     * Marks a paint as pending first; the flag is cleared and new graphics generated only when
     * graphics, component and an open gate are all present.
     */
    public synchronized void paint(Graphics graphics) {
        paintPending = true;
        if (graphicsSource != null && visualizationComponent != null && isFullPaintEnabled()) {
            paintPending = false;
            try {
                // redraw happens only when generateGraphics returns true; otherwise the refresh
                // below shows what the graphics already hold.
                if (visualizationComponent.generateGraphics()) {
                    ((JXDVisualizationGraphics) graphicsSource).setState(true);
                    graphicsSource.redraw();
                }
            } catch (Exception exception) {
                // On any exception the graphics are put in the false state and redrawn, so the
                // refresh below shows that redraw.
                System.out.println(RB.getStringResource(RB_KEY, "renderError.txt"));
                ((JXDVisualizationGraphics) graphicsSource).setState(false);
                graphicsSource.redraw();
            }
        }
        // Refresh runs even when generation was skipped, so a gated paint still copies the last
        // drawn image to the screen.
        if (graphicsSource != null) {
            graphicsSource.refresh(graphics);
        }
    }

    /**
     * Ignores the paint gate and the result of generateGraphics: it always regenerates and prints,
     * and a failure only prints the message.
     */
    public synchronized void print(Graphics graphics) {
        if (graphicsSource != null && visualizationComponent != null) {
            try {
                visualizationComponent.generateGraphics();
                graphicsSource.print(graphics);
            } catch (Exception exception) {
                System.out.println(RB.getStringResource(RB_KEY, "renderError.txt"));
            }
        }
    }

    public boolean isFullPaintEnabled() {
        return paintGate == 0;
    }

    /**
     * Not synchronized, unlike enable; each call needs a matching enable. Example: two disables
     * raise the gate to 2, a paint then only leaves paintPending set, the first enable lowers it
     * to 1 and does nothing, the second reaches 0 and calls repaint.
     */
    public void disableFullPaint() {
        paintGate++;
    }

    public synchronized void enableFullPaint() {
        _enableFullPaint(true);
    }

    public synchronized void enableFullPaint(boolean paintNow) {
        _enableFullPaint(paintNow);
    }

    /**
     * Math.max stops extra enables from driving the gate negative. With doPaint false the pending
     * flag is still cleared, so the skipped paint is dropped rather than replayed.
     */
    private void _enableFullPaint(boolean doPaint) {
        paintGate = Math.max(0, paintGate - 1);
        if (isFullPaintEnabled() && paintPending) {
            paintPending = false;
            if (doPaint) {
                repaint();
            }
        }
    }

    public VisualizationGraphicsInterface getVisualizationGraphics() {
        return graphicsSource;
    }

    /**
     * Events reach the graphics before the normal AWT dispatch, so its handling comes ahead of any
     * registered listeners.
     */
    public synchronized void processEvent(AWTEvent event) {
        if (graphicsSource != null) {
            graphicsSource.processEvent(event);
        }
        super.processEvent(event);
    }

    /**
     * Changes state only from no component to one, or from one to none; passing a component while
     * one is attached, or null while none is, does nothing and returns null, so swapping takes a
     * null call first.
     */
    public synchronized VisualizationComponentInterface setVisualizationComponent(VisualizationComponentInterface component) {
        // Returns the component only when attaching succeeds; on an exception it invalidates and
        // returns null with no component stored.
        if (visualizationComponent == null && component != null) {
            try {
                component.setVisualizationGraphics(graphicsSource);
                ((JXDVisualizationGraphics) graphicsSource).setNetworkRoot(component.getNetworkRoot());
                visualizationComponent = component;
                return component;
            } catch (Exception exception) {
                invalidate();
                return null;
            }
        } else if (visualizationComponent != null && component == null) {
            try {
                visualizationComponent.setVisualizationGraphics(null);
                ((JXDVisualizationGraphics) graphicsSource).setNetworkRoot(null);
                visualizationComponent = null;
            } catch (Exception exception) {
            }
            invalidate();
        }
        return null;
    }

    /**
     * Validates the graphics first so getOrigin and getExtent reflect the current size before they
     * are copied to the component.
     */
    public synchronized void doLayout() {
        if (graphicsSource != null) {
            graphicsSource.validate();
            if (visualizationComponent != null) {
                visualizationComponent.setOrigin(graphicsSource.getOrigin());
                visualizationComponent.setExtent(graphicsSource.getExtent());
            }
        }
    }

    public void setBackground(Color color) {
        super.setBackground(color);
        if (graphicsSource != null) {
            graphicsSource.setBackgroundColor(color);
        }
    }

    /**
     * Converts the preferred world extent to pixels; Math.abs and the int cast turn a pixel size
     * of (-120.7, 80.2) into 120 by 80. With no component or extent the size is 0 by 0.
     */
    public synchronized Dimension getPreferredSize() {
        if (visualizationComponent != null) {
            Vec3d extent = visualizationComponent.getPreferredExtent();
            if (extent != null) {
                Point2 size = graphicsSource.world2Pixel(extent);
                return new Dimension((int) Math.abs(size.x), (int) Math.abs(size.y));
            }
        }
        return new Dimension(0, 0);
    }

    /**
     * Prefers the minimum partial extent and falls back to the full minimum extent, converted as
     * in getPreferredSize; with neither it returns an empty Dimension.
     */
    public synchronized Dimension getMinimumSize() {
        if (visualizationComponent != null) {
            Vec3d extent = visualizationComponent.getMinimumPartialExtent();
            if (extent == null) {
                extent = visualizationComponent.getMinimumExtent();
            }
            if (extent != null) {
                Point2 size = graphicsSource.world2Pixel(extent);
                return new Dimension((int) Math.abs(size.x), (int) Math.abs(size.y));
            }
        }
        return new Dimension();
    }

    /**
     * Largest int in both directions, so the maximum size never limits how far this container can
     * grow.
     */
    public Dimension getMaximumSize() {
        return new Dimension(0x7fffffff, 0x7fffffff);
    }

    private void writeObject(ObjectOutputStream out) {
    }

    private void readObject(ObjectInputStream in) {
    }
}
