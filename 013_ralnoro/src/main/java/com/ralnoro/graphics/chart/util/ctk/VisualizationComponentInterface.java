package com.ralnoro.graphics.chart.util.ctk;

import com.ralnoro.graphics.util.BoundingBox;
import com.ralnoro.graphics.util.Vec3d;
import com.ralnoro.graphics.util.vtk.ANetworkRoot;

import java.awt.AWTEvent;
import java.awt.Cursor;
import java.awt.PopupMenu;
import java.awt.event.ComponentListener;
import java.awt.event.FocusListener;
import java.awt.event.KeyListener;
import java.awt.event.MouseListener;
import java.awt.event.MouseMotionListener;
import java.util.Enumeration;
import java.util.Locale;

/**
 * <b>VisualizationComponentInterface</b> is the base interface for
 * visualization components.
 */
public interface VisualizationComponentInterface {

    /** Properties. */

    /**
     * Turn this visualization component off or on.
     * This method also invalidates this visualization component.
     * @see #invalidate
     */
    public void setVisible(boolean b);

    /**
     * Return the visibility status of this visualization component.
     */
    public boolean isVisible();

    /**
     * Validates this visualization component.
     * This method calls <code>makeNetwork</code> if this visualization
     * component is not yet valid.
     */
    public void validate();

    /**
     * Invalidates this visualization component making the graphics network
     * to need remaking.
     */
    public void invalidate();

    /**
     * The validation status for this visualization component
     */
    public boolean isValid();

    /**
     * Builds the graphics of the network if they are not valid and
     * returns whether they were built.
     */
    public boolean generateGraphics();

    /**
     * Returns the container this component is attached to, or null when it has none.
     */
    public VisualizationContainerInterface getVisualizationParent();

    /**
     * Attaches the component to p, or detaches it when p is null. Moving directly to a different
     * container throws, so the current parent must be cleared first.
     */
    public void setVisualizationParent(VisualizationContainerInterface p) throws Exception;

    /**
     * Attaches graphics vg, or detaches them when vg is null. Swapping straight to other graphics
     * throws.
     */
    public void setVisualizationGraphics(VisualizationGraphicsInterface vg) throws Exception;

    public ANetworkRoot getNetworkRoot();

    public void rerender();

    public void render();

    public void invalidateGraphics();

    public void validateGraphics();

    public boolean isValidGraphics();

    /**
     * Identifies the graphics built for this component; null while no graphics are attached.
     */
    public Object getGraphicsID();

    /**
     * Copies the values of origin into the component and marks the graphics as needing a rebuild.
     */
    public Vec3d setOrigin(Vec3d origin);

    public Vec3d getOrigin();

    /**
     * Copies the values of extent into the component and marks the graphics as needing a rebuild.
     */
    public Vec3d setExtent(Vec3d extent);

    public Vec3d getExtent();

    public BoundingBox setClipBounds(BoundingBox clipBounds);

    public BoundingBox getClipBounds();

    public Vec3d getMaximumExtent();

    public Vec3d getPreferredExtent();

    public Vec3d getMinimumExtent();

    public Vec3d getMinimumPartialExtent();

    public Locale getLocale();

    public void setLocale(Locale l);

    public boolean isEnabled();

    public void setEnabled(boolean b);

    public void requestFocus();

    public void transferFocus();

    public String toString();

    public void setName(String name);

    public String getName();

    /**
     * Returns the graphics attached here, or else those of the nearest ancestor; null if neither
     * exists.
     */
    public VisualizationGraphicsInterface getVisualizationGraphics();

    /** Interaction. */

    public void dispatchEvent(AWTEvent event, SelectInfo selectInfo);

    public EventActionInterface addEventAction(EventActionInterface eventAction);

    public EventActionInterface removeEventAction(EventActionInterface eventAction);

    /**
     * Returns a snapshot of the registered event actions, or null if none has ever been added.
     */
    public Enumeration eventActions();

    public void setCursor(Cursor cursor);

    public Cursor getCursor();

    public ProbeInfo newProbeInfo(int mouseX, int mouseY);

    /**
     * The probe style may be ignored by implementations.
     */
    public ProbeInfo newProbeInfo(int probeStyle, int mouseX, int mouseY);

    /**
     * The value index of the last selection, or -1 when there is no selection.
     */
    public int getSelectionIndex();

    public ProbeInfo newProbeInfo(ProbeInterface probe,
                                  boolean configure, int mouseX, int mouseY);

    public ProbeInfo newProbeInfo(ProbeInterface probe, boolean configure,
                                  int probeStyle, int mouseX, int mouseY);

    /**
     * Sets the probe; null restores the default probe.
     */
    public void setProbe(ProbeInterface probe);

    public void addPopupMenu(PopupMenu popupMenu);

    public void removePopupMenu(PopupMenu popupMenu);

    public void addMouseListener(MouseListener l);

    public void removeMouseListener(MouseListener l);

    public void addMouseMotionListener(MouseMotionListener l);

    public void removeMouseMotionListener(MouseMotionListener l);

    public void addFocusListener(FocusListener l);

    public void removeFocusListener(FocusListener l);

    public void addKeyListener(KeyListener l);

    public void removeKeyListener(KeyListener l);

    public void addComponentListener(ComponentListener l);

    public void removeComponentListener(ComponentListener l);
}
