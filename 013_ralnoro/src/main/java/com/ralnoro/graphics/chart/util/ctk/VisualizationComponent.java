/*
 * Base visual component that keeps its layout (origin, extent, clip bounds), validity flags,
 * listener chains and links to a parent container and a graphics backend. validate() runs
 * makeNetwork() once after each invalidation, and invalidate() passes up the parent chain.
 * Attaching a backend creates the network root, adds the composite to it and registers popup
 * menus; generateGraphics() then builds that root whenever the graphics flag is false.
 * dispatchEvent() stores the selection, runs event actions first and then routes the event to one
 * AWT listener chain by event class and ID. Separate lock objects guard layout, graphics, event
 * actions, parent and network work.
 */
package com.ralnoro.graphics.chart.util.ctk;

import com.ralnoro.graphics.util.BoundingBox;
import com.ralnoro.graphics.util.Vec3d;
import com.ralnoro.graphics.util.vtk.AComposite;
import com.ralnoro.graphics.util.vtk.ANetworkRoot;
import com.ralnoro.graphics.util.vtk.jxd.Composite;
import com.ralnoro.graphics.util.vtk.jxd.NetworkRoot;

import java.awt.AWTEvent;
import java.awt.AWTEventMulticaster;
import java.awt.Color;
import java.awt.Cursor;
import java.awt.Insets;
import java.awt.PopupMenu;
import java.awt.event.ComponentEvent;
import java.awt.event.ComponentListener;
import java.awt.event.FocusEvent;
import java.awt.event.FocusListener;
import java.awt.event.KeyEvent;
import java.awt.event.KeyListener;
import java.awt.event.MouseEvent;
import java.awt.event.MouseListener;
import java.awt.event.MouseMotionListener;
import java.util.Enumeration;
import java.util.Locale;
import java.util.Vector;

/**
 * <b>VisualizationComponent</b> is a base class for all visual components.
 */
public class VisualizationComponent implements VisualizationComponentInterface {
    /** The parent of this visualization component. */
    protected VisualizationContainerInterface vParent;
    /** Grouping list for geometry. */
    protected AComposite composite;
    /** The lower left corner of this visualization component. */
    protected Vec3d origin;
    /** The extent of this visualization component. */
    protected Vec3d extent;
    /** The visibility of this visualization component. */
    protected boolean visible;
    /** The space validation status of this visualization component. */
    protected boolean valid;
    /** The enabler of event processing for this visualization component. */
    protected boolean enabled;
    /** Component name, convienence. */
    protected String name;
    /** MouseListener event listener. */
    protected MouseListener mouseListener;
    /** MouseMotionListener event listener. */
    protected MouseMotionListener mouseMotionListener;
    /** FocusListener event listener. */
    protected FocusListener focusListener;
    /** KeyListener event listener. */
    protected KeyListener keyListener;
    /** ComponentListener event listener. */
    protected ComponentListener componentListener;
    /** Selection structure. */
    protected SelectInfo selectInfo;
    /** Container of PopupMenu. */
    protected Vector popupMenus;
    /** Container of EventAction. */
    protected Vector eventActions;
    /** Locale. */
    protected Locale locale;
    /** The visualization graphics DataSet component list used for all geometry. */
    protected VTKVisualizationGraphicsInterface visualizationGraphics;
    /** Local copy of our network root. */
    protected ANetworkRoot networkRoot;

    /** The <code>LAYOUT_LOCK</code> is used my methods to tightly control access
     * to the geometical layout of a visualization component. */
    protected final Object LAYOUT_LOCK = new Object();
    /** The <code>GRAPHICS_LOCK</code> is used by methods to tightly control access
     * to the visualization graphics. */
    protected final Object GRAPHICS_LOCK = new Object();
    /** The <code>EVENTACTION_LOCK</code> is used by methods to tightly control
     * access to commit actions in response to events. */
    protected final Object EVENTACTION_LOCK = new Object();
    /** The <code>PARENT_LOCK</code> is used by methods to tightly control
     * access to the visualization parent. */
    protected final Object PARENT_LOCK = new Object();
    /** The <code>NETWORK_LOCK</code> is used by methods to tightly control
     * access to the network creation and graphics generation. */
    protected final Object NETWORK_LOCK = new Object();
    /**  Default probe. */
    protected ProbeInterface defaultProbe;
    /**  Used probe. */
    protected ProbeInterface probe;

    /**  Paint gate, defaults to 0. */
    private int paintGate;
    /**  Paint pending flag, defaults to false. */
    private boolean paintPending;
    /**  Graphics validation. */
    private boolean validGraphics;

    /**
     * The constructor sets nothing, so an instance is usable only after init() has run;
     * newInstance does both steps.
     */
    protected VisualizationComponent() {
    }

    /**
     * Creation and initialisation are split, so that init() runs only after the object is fully
     * constructed.
     */
    public static Object newInstance() {
        VisualizationComponent o = new VisualizationComponent();
        o.init();
        return o;
    }

    /**
     * Typed wrapper over newInstance; the cast holds because newInstance always builds a
     * VisualizationComponent.
     */
    public static final VisualizationComponent newVisualizationComponent() {
        return (VisualizationComponent)newInstance();
    }

    /**
     * Resets paint state, flags, geometry, composite and probe to their defaults.
     */
    protected void init() {
        paintGate = 0;
        paintPending = false;

        // Starting invalid means the first validate() call runs makeNetwork().
        valid = false;
        enabled = true;
        visible = true;

        origin = new Vec3d();
        extent = new Vec3d();

        // The composite carries a back reference to this component, so code holding only the
        // composite can reach its owner.
        composite = new Composite();
        composite.setUserData(this);

        // set defaults
        defaultProbe = new JustifiedPipedProbe();
        // Settings for the default probe; probe starts as this instance, and setProbe(null)
        // returns to it.
        defaultProbe.setBackgroundColor( new Color( 254, 248, 209 ) );
        defaultProbe.setTextBuffer((int)4);
        defaultProbe.setInsets( new Insets( (int)3, (int)3, (int)3, (int)3 ) );
        probe = defaultProbe;
    }

    /**
     * Invalidates even when the value is unchanged, so the network is remade after every call.
     */
    public void setVisible(boolean b) {
        visible = b;
        invalidate();
    }

    public boolean isVisible() {
        return visible;
    }

    /**
     * The valid flag is set before makeNetwork() runs, so a validate() call made from inside
     * makeNetwork() returns at once instead of recursing; the flag itself is checked outside the
     * lock.
     */
    public void validate() {
        if (!valid) {
            valid = true;
            synchronized (NETWORK_LOCK) {
                makeNetwork();
            }
        }
    }

    /**
     * Passes upward only when this component was valid. Example: a valid child under a valid
     * parent makes both invalid on the first call, and a second call stops at the child. A
     * subclass's invalidate() is not called on the parent here; the parent's own invalidate() is.
     */
    public void invalidate() {
        if (valid) {
            valid = false;
            if (vParent != null)
                vParent.invalidate();
        }
    }

    public boolean isValid() {
        return valid;
    }

    /**
     * Shares NETWORK_LOCK with validate(), so a build never overlaps makeNetwork(). It needs
     * networkRoot, which exists only while a backend is attached. It returns true only when a
     * build actually ran.
     */
    public boolean generateGraphics() {
        if (!isValidGraphics()) {
            synchronized (NETWORK_LOCK) {
                networkRoot.build();
                validateGraphics();
            }
            return true;
        }
        return false;
    }

    /**
     * Empty hook run by validate(); subclasses build their geometry here.
     */
    protected void makeNetwork() {
    }

    public ANetworkRoot getNetworkRoot() {
        return networkRoot;
    }

    public VisualizationContainerInterface getVisualizationParent() {
        return vParent;
    }

    /**
     * Allows three transitions: none to a parent (attach), a parent to null (detach), and the same
     * value again (no change, which includes null to null). Replacing one parent with a different
     * non-null one throws, so callers pass null first. Example: with parent A set, a call with B
     * throws, while null followed by B succeeds.
     */
    public void setVisualizationParent(VisualizationContainerInterface vt) throws Exception {

        synchronized (PARENT_LOCK) {
            if (vParent != null && vt == null)
                detachVisualizationParent();
            else if (vParent == null && vt != null)
                attachVisualizationParent(vt);
            else if (vParent != vt)
                throw new Exception("Unable to set VisualizationParent to " + vt);
        }
    }

    /**
     * vParent is set before invalidate(), so if this component was valid the new parent is
     * invalidated too.
     */
    private void attachVisualizationParent(VisualizationContainerInterface vt) {
        vParent = vt;
        invalidate();
    }

    /**
     * vParent is cleared before invalidate(), so the old parent is not invalidated by the detach.
     */
    private void detachVisualizationParent() {
        vParent = null;
        invalidate();
    }

    /**
     * Same transition rules as setVisualizationParent: attach, detach, or no change, and a
     * different non-null backend throws.
     */
    public void setVisualizationGraphics(VisualizationGraphicsInterface vg) throws Exception {

        synchronized (GRAPHICS_LOCK) {
            if (visualizationGraphics != null && vg == null)
                detachVisualizationGraphics();
            else if (visualizationGraphics == null && vg != null)
                attachVisualizationGraphics(vg);
            else if (visualizationGraphics != vg)
                throw new Exception("Unable to set VisualizationGrapics to " + vg);
        }
    }

    /**
     * The cast requires a VTK backend; any other implementation raises ClassCastException. The
     * composite becomes an element of the new network root. Popup menus added before attaching are
     * registered with the backend here, so menus added earlier are not lost.
     */
    protected void attachVisualizationGraphics(VisualizationGraphicsInterface vg) {
        visualizationGraphics = (VTKVisualizationGraphicsInterface)vg;
        networkRoot = visualizationGraphics.newNetworkRoot();
        networkRoot.addElement(composite);

        if (popupMenus != null) {
            Enumeration popupMenuEnum = popupMenus.elements();
            while(popupMenuEnum.hasMoreElements())
                visualizationGraphics.addPopupMenu((PopupMenu)popupMenuEnum.nextElement());
        }
    }

    /**
     * Undoes attachVisualizationGraphics in reverse: the root is emptied and dropped, and the
     * stored popup menus are unregistered before the backend reference is cleared.
     */
    protected void detachVisualizationGraphics() {
        if (visualizationGraphics != null) {
            networkRoot.removeAllElements();
            networkRoot = null;
            if (popupMenus != null) {
                Enumeration popupMenuEnum = popupMenus.elements();
                while(popupMenuEnum.hasMoreElements())
                    visualizationGraphics.removePopupMenu((PopupMenu)popupMenuEnum.nextElement());
            }
            visualizationGraphics = null;
        }
    }

    /**
     * Null while no backend is attached; otherwise the root's list name boxed as a Long, which
     * requires the root to be the jxd NetworkRoot type.
     */
    public Object getGraphicsID() {
        return (networkRoot == null ?
            null :
            new Long(((NetworkRoot)networkRoot).getRootListName()));
    }

    /**
     * Clears the graphics flag first, so the next generateGraphics() rebuilds. The backend may
     * belong to an ancestor (see getVisualizationGraphics), and the call does nothing when none is
     * found.
     */
    public void rerender() {
        invalidateGraphics();

        VisualizationGraphicsInterface vg = getVisualizationGraphics();
        if (vg != null)
            vg.rerender();
    }

    /**
     * Same as rerender() but asks the backend to render; the graphics flag is cleared first in
     * both.
     */
    public void render() {
        invalidateGraphics();

        VisualizationGraphicsInterface vg = getVisualizationGraphics();
        if (vg != null)
            vg.render();
    }

    public void invalidateGraphics() {
        validGraphics = false;
    }

    public void validateGraphics() {
        validGraphics = true;
    }

    public boolean isValidGraphics() {
        return validGraphics;
    }

    /**
     * The values are copied into the internal vector, so later changes to the argument do not move
     * this component. The argument is returned, not the internal vector.
     */
    public Vec3d setExtent(Vec3d extent) {

        synchronized (LAYOUT_LOCK) {
            invalidateGraphics();
            this.extent.x = extent.x;
            this.extent.y = extent.y;
            this.extent.z = extent.z;
        }
        return extent;
    }

    /**
     * Returns a fresh copy taken under the lock, so callers cannot change the stored extent.
     */
    public Vec3d getExtent() {

        Vec3d vec3d = null;
        synchronized (LAYOUT_LOCK) {
            vec3d = new Vec3d(extent.x, extent.y, extent.z);
        }
        return vec3d;
    }

    /**
     * Stored on the composite rather than in a field, and not guarded by LAYOUT_LOCK.
     */
    public BoundingBox setClipBounds(BoundingBox clipBounds) {
        invalidateGraphics();
        composite.setClipBounds(clipBounds);
        return clipBounds;
    }

    /**
     * Read back from the composite set by setClipBounds.
     */
    public BoundingBox getClipBounds() {
        return composite.getClipBounds();
    }

    public Vec3d setOrigin(Vec3d origin) {

        synchronized (LAYOUT_LOCK) {
            invalidateGraphics();
            this.origin.x = origin.x;
            this.origin.y = origin.y;
            this.origin.z = origin.z;
        }
        return origin;
    }

    /**
     * Copy under lock, as in getExtent.
     */
    public Vec3d getOrigin() {

        Vec3d vec3d = null;
        synchronized (LAYOUT_LOCK) {
            vec3d = new Vec3d(origin.x, origin.y, origin.z);
        }
        return vec3d;
    }

    /**
     * The four extent hints return zero vectors here; layouts get other sizes only from
     * subclasses.
     */
    public Vec3d getMaximumExtent() {
        return new Vec3d();
    }

    public Vec3d getPreferredExtent() {
        return new Vec3d();
    }

    public Vec3d getMinimumExtent() {
        return new Vec3d();
    }

    public Vec3d getMinimumPartialExtent() {
        return new Vec3d();
    }

    /**
     * Uses the component's own locale first, then the locale of its own backend. The parent is not
     * consulted. Null when neither exists.
     */
    public Locale getLocale() {
        if (this.locale != null)
            return this.locale;
        else if (visualizationGraphics != null) {
            Locale locale = null;
            synchronized (GRAPHICS_LOCK) {
                locale = visualizationGraphics.getLocale();
            }
            return locale;
        }
        else
            return null;
    }

    public void setLocale(Locale l) {
        locale = l;
    }

    public boolean isEnabled() {
        return enabled;
    }

    public void setEnabled(boolean b) {
        enabled = b;
    }

    /**
     * Uses only this component's own backend, unlike getVisualizationGraphics; a component drawing
     * through a parent's backend does nothing here.
     */
    public void requestFocus() {
        if (visualizationGraphics != null)
            visualizationGraphics.requestFocus();
    }

    /**
     * The parent decides where focus goes next; nothing happens without a parent.
     */
    public void transferFocus() {
        if (vParent != null)
            vParent.transferFocus(this);
    }

    /**
     * Text for debugging; origin and extent are printed through Vec3d's own toString.
     */
    public String toString() {
        return ("VisualizationComponent : name[" + name + "]"
                + ", enabled[" + enabled + "]"
                + ", visible[" + visible + "]"
                + ", parented[" + (vParent != null) + "]"
                + ", origin[" + origin + "]"
                + ", extent[" + extent + "]");
    }

    public void setName(String name) {
        this.name = name;
    }

    public String getName() {
        return name;
    }

    /**
     * Walks up the parent chain until a component with its own backend is found; null when no
     * ancestor has one.
     */
    public VisualizationGraphicsInterface getVisualizationGraphics() {
        return (visualizationGraphics != null ?
                visualizationGraphics :
                vParent != null ?
                vParent.getVisualizationGraphics() :
                null);
    }

    /**
     * The list is created on first use, and duplicates are ignored. The argument is returned even
     * when already present, and null is returned only for a null argument.
     */
    public EventActionInterface addEventAction(EventActionInterface eventAction) {
        if (eventAction != null) {
            synchronized (EVENTACTION_LOCK) {
                if (eventActions == null)
                    eventActions = new Vector();
                if (!eventActions.contains(eventAction))
                    eventActions.addElement(eventAction);
            }
            return eventAction;
        }
        return null;
    }

    /**
     * Returns null when nothing was removed, so callers can tell whether the action had been
     * added.
     */
    public EventActionInterface removeEventAction(EventActionInterface eventAction) {
        if (eventActions != null && eventAction != null) {
            synchronized (EVENTACTION_LOCK) {
                if (!eventActions.removeElement(eventAction))
                    return null;
            }
            return eventAction;
        }
        return null;
    }

    /**
     * Enumerates a copy, so actions added or removed during a dispatch do not disturb the loop in
     * processEvent. Null until the first action is added.
     */
    public Enumeration eventActions() {
        if (eventActions != null) {
            synchronized (EVENTACTION_LOCK) {
                return ((Vector)eventActions.clone()).elements();
            }
        }
        return null;
    }

    public void setCursor(Cursor cursor) {
        if (visualizationGraphics != null)
            visualizationGraphics.setCursor(cursor);
    }

    public Cursor getCursor() {
        return (visualizationGraphics != null ?
            visualizationGraphics.getCursor() :
            null);
    }

    /**
     * Null restores the default probe made in init().
     */
    public void setProbe(ProbeInterface probe) {
        this.probe = (probe == null ? defaultProbe : probe);
    }

    /**
     * The selection index comes from the SelectInfo stored by the last dispatchEvent call.
     */
    public ProbeInfo newProbeInfo(int x, int y) {
        return new ProbeInfo(probe, getSelectionIndex(), x, y);
    }

    /**
     * The style argument is ignored; the result matches newProbeInfo(x, y).
     */
    public ProbeInfo newProbeInfo(int style, int x, int y) {
        return newProbeInfo(x, y);
    }

    /**
     * Style is ignored here as well.
     */
    public ProbeInfo newProbeInfo(ProbeInterface probe, boolean addDataPipes, int style, int x, int y) {
        return newProbeInfo(probe, addDataPipes, x, y);
    }

    /**
     * configureProbe runs only when addDataPipes is true. The given probe is used, not the
     * component's own probe field.
     */
    public ProbeInfo newProbeInfo(ProbeInterface probe, boolean addDataPipes, int x, int y) {

        if (addDataPipes)
            configureProbe(probe);

        return new ProbeInfo(probe, getSelectionIndex(), x, y);
    }

    /**
     * Empty hook for subclasses that attach data to a probe.
     */
    protected void configureProbe(ProbeInterface probe) {
    }

    /**
     * Returns -1 until an event with SelectInfo has been dispatched, or after one dispatched with
     * null.
     */
    public int getSelectionIndex() {
        if (selectInfo == null)
            return -1;
        return selectInfo.getValueIndex();
    }

    /**
     * No duplicate check, so the same menu can be stored twice. When a backend is attached the
     * menu is registered at once; otherwise attachVisualizationGraphics registers it later.
     */
    public void addPopupMenu(PopupMenu popupMenu) {
        if (popupMenu != null) {
            if (popupMenus == null)
                popupMenus = new Vector();
            popupMenus.addElement(popupMenu);
            if (visualizationGraphics != null)
                visualizationGraphics.addPopupMenu(popupMenu);
        }
    }

    /**
     * Removes the first stored occurrence and unregisters it from the current backend, if one is
     * attached.
     */
    public void removePopupMenu(PopupMenu popupMenu) {
        if (popupMenus != null && popupMenu != null && popupMenus.contains(popupMenu)) {
            popupMenus.removeElement(popupMenu);
            if (visualizationGraphics != null)
                visualizationGraphics.removePopupMenu(popupMenu);
        }
    }

    /**
     * AWTEventMulticaster builds a chain of listeners; adding null leaves the chain unchanged. The
     * listener methods share the object monitor with dispatchEvent.
     */
    public synchronized void addMouseListener(MouseListener l) {
        mouseListener = AWTEventMulticaster.add(mouseListener, l);
    }

    public synchronized void removeMouseListener(MouseListener l) {
        mouseListener = AWTEventMulticaster.remove(mouseListener, l);
    }

    public synchronized void addMouseMotionListener(MouseMotionListener l) {
        mouseMotionListener = AWTEventMulticaster.add(mouseMotionListener, l);
    }

    public synchronized void removeMouseMotionListener(MouseMotionListener l) {
        mouseMotionListener = AWTEventMulticaster.remove(mouseMotionListener, l);
    }

    public synchronized void addFocusListener(FocusListener l) {
        focusListener = AWTEventMulticaster.add(focusListener, l);
    }

    public synchronized void removeFocusListener(FocusListener l) {
        focusListener = AWTEventMulticaster.remove(focusListener, l);
    }

    public synchronized void addKeyListener(KeyListener l) {
        keyListener = AWTEventMulticaster.add(keyListener, l);
    }

    public synchronized void removeKeyListener(KeyListener l) {
        keyListener = AWTEventMulticaster.remove(keyListener, l);
    }

    public synchronized void addComponentListener(ComponentListener l) {
        componentListener = AWTEventMulticaster.add(componentListener, l);
    }

    public synchronized void removeComponentListener(ComponentListener l) {
        componentListener = AWTEventMulticaster.remove(componentListener, l);
    }

    /**
     * Disabled components and null events are dropped. The SelectInfo is replaced on every
     * dispatch, even with null, and later probe calls read it.
     */
    public synchronized void dispatchEvent(AWTEvent event, SelectInfo selectInfo) {
        if (enabled && event != null) {
            this.selectInfo = selectInfo;
            processEvent(event);
        }
    }

    /**
     * Event actions run before any listener. ComponentEvent is tested last because MouseEvent,
     * FocusEvent and KeyEvent are all subclasses of it, and testing it earlier would send them to
     * the component listener.
     */
    protected void processEvent(AWTEvent event) {
        if (eventActions != null) {
            Enumeration eventActionEnum = eventActions();
            while (eventActionEnum.hasMoreElements()) {
                EventActionInterface eventAction = (EventActionInterface)eventActionEnum.nextElement();
                eventAction.processEvent(this, event);
            }
        }

        if (event instanceof MouseEvent) {
            // IDs not listed here, such as mouse wheel events, reach no listener.
            switch (event.getID()) {
                case MouseEvent.MOUSE_CLICKED:
                case MouseEvent.MOUSE_PRESSED:
                case MouseEvent.MOUSE_RELEASED:
                case MouseEvent.MOUSE_ENTERED:
                case MouseEvent.MOUSE_EXITED:
                    processMouseEvent((MouseEvent)event);
                    break;
                case MouseEvent.MOUSE_MOVED:
                case MouseEvent.MOUSE_DRAGGED:
                    processMouseMotionEvent((MouseEvent)event);
                    break;
            }
        }
        else if (event instanceof FocusEvent)
            processFocusEvent((FocusEvent)event);
        else if (event instanceof KeyEvent)
            processKeyEvent((KeyEvent)event);
        else if (event instanceof ComponentEvent)
            processComponentEvent((ComponentEvent)event);
    }

    private void processMouseEvent(MouseEvent event) {

        // With no listener registered the event is dropped after the event actions have seen it.
        if (mouseListener != null) {
            switch (event.getID()) {
                case MouseEvent.MOUSE_CLICKED:
                    mouseListener.mouseClicked(event);
                    break;
                case MouseEvent.MOUSE_PRESSED:
                    mouseListener.mousePressed(event);
                    break;
                case MouseEvent.MOUSE_RELEASED:
                    mouseListener.mouseReleased(event);
                    break;
                case MouseEvent.MOUSE_ENTERED:
                    mouseListener.mouseEntered(event);
                    break;
                case MouseEvent.MOUSE_EXITED:
                    mouseListener.mouseExited(event);
                    break;
            }
        }
    }

    private void processMouseMotionEvent(MouseEvent event) {

        // Only move and drag reach the motion chain; other IDs are ignored.
        if (mouseMotionListener != null) {
            switch (event.getID()) {
                case MouseEvent.MOUSE_MOVED:
                    mouseMotionListener.mouseMoved(event);
                    break;
                case MouseEvent.MOUSE_DRAGGED:
                    mouseMotionListener.mouseDragged(event);
                    break;
            }
        }
    }

    private void processKeyEvent(KeyEvent event) {

        // Routes each of the three key IDs to the matching method of the chain.
        if (keyListener != null) {
            switch (event.getID()) {
                case KeyEvent.KEY_TYPED:
                    keyListener.keyTyped(event);
                    break;
                case KeyEvent.KEY_PRESSED:
                    keyListener.keyPressed(event);
                    break;
                case KeyEvent.KEY_RELEASED:
                    keyListener.keyReleased(event);
                    break;
            }
        }
    }

    private void processComponentEvent(ComponentEvent event) {

        // Other component event IDs are ignored.
        if (componentListener != null) {
            switch (event.getID()) {
                case ComponentEvent.COMPONENT_MOVED:
                    componentListener.componentMoved(event);
                    break;
                case ComponentEvent.COMPONENT_RESIZED:
                    componentListener.componentResized(event);
                    break;
                case ComponentEvent.COMPONENT_SHOWN:
                    componentListener.componentShown(event);
                    break;
                case ComponentEvent.COMPONENT_HIDDEN:
                    componentListener.componentHidden(event);
                    break;
            }
        }
    }

    private void processFocusEvent(FocusEvent event) {

        // Only gained and lost focus events are forwarded.
        if (focusListener != null) {
            switch (event.getID()) {
                case FocusEvent.FOCUS_GAINED:
                    focusListener.focusGained(event);
                    break;
                case FocusEvent.FOCUS_LOST:
                    focusListener.focusLost(event);
                    break;
            }
        }
    }
    }
