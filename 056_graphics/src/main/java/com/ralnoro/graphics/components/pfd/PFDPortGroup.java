/*
 * Draws and manages a row of link ports around an anchor point on one of four sides, showing
 * nothing, a single stub, or the full row of port squares. Mode requests go through setRenderMode,
 * which uses a one-shot Swing timer to delay popping the ports up or down. getComputedRenderMode
 * then turns the requested mode into the one actually laid out and drawn, based on visibility,
 * port type and flags. Setters fire property changes that reach update; for names in
 * layoutProperties this calls layoutChildren, which refreshes the visible-port cache and places
 * the hot spot and ports for the computed mode. Mouse handlers hit-test the laid-out squares,
 * start link drags from output groups, and snap or reject dragged links, while listeners on ports
 * and their links trigger relayout when visibility or links change.
 */
package com.ralnoro.graphics.components.pfd;

import java.awt.BasicStroke;
import java.awt.Color;
import java.awt.Dimension;
import java.awt.Graphics2D;
import java.awt.Point;
import java.awt.Rectangle;
import java.awt.Stroke;
import java.awt.event.ActionEvent;
import java.awt.event.ActionListener;
import java.awt.event.MouseEvent;
import java.beans.PropertyChangeEvent;
import java.beans.PropertyChangeListener;
import java.util.Arrays;
import java.util.Hashtable;
import java.util.Iterator;
import java.util.List;
import java.util.Vector;

import javax.swing.Timer;

/**
 * Serves as its own timer callback, as a view listener (registered only when it starts a link
 * drag) and as a property listener on its ports and their links.
 */
public class PFDPortGroup extends PFDGroup implements ActionListener, PFDViewListener, PropertyChangeListener {

    private static final long serialVersionUID = -5213506028991950614L;

    // Render modes
    private static final int RENDER_MODE_INVALID = -1;
    /**
     * These values form the requested state held in renderMode; RENDER_MODE_INVALID is private and
     * only marks that no delayed mode is pending.
     */
    public static final int RENDER_MODE_NONE = 0;
    public static final int RENDER_MODE_STUB = 1;
    public static final int RENDER_MODE_PORTS = 2;

    // Edge types
    public static final int PORT_TYPE_INPUT = 0;
    /**
     * Output is the default portType. An input group accepts link ends and has zero-size stubs,
     * while an output group starts links and draws stubs.
     */
    public static final int PORT_TYPE_OUTPUT = 1;

    // Colors
    private static final Color stubColor = PFDLink.defaultColor;
    /**
     * Stubs share the default link color; the gray is used only for port outlines.
     */
    private static final Color portOutlineColor = new Color(128, 128, 128);

    // Strokes
    private static final BasicStroke portOpenStroke = new BasicStroke(1.0f);
    /**
     * Control ports are outlined with this dashed stroke: 2 on, 3 off, 3 on, 3 off, starting 1
     * unit into the pattern. Other ports use the solid 1-pixel stroke.
     */
    private static final BasicStroke portOpenControlStroke = new BasicStroke(1.0f, BasicStroke.CAP_BUTT,
            BasicStroke.JOIN_MITER, 10.0f, new float[] { 2, 3, 3, 3 }, 1.0f);
        
    // List of properties that require a re-layout
    private static final List layoutProperties = Arrays.asList(new String[] {
        "all",
        "ports",
        "numVisiblePorts",
        "anchorPoint",
        "direction",
        "forceShowPorts",
        "renderMode",
        "multiplePortOffset",
        "portGroupOffset",
        "portOffset",
        "portType",
        "showMultipleCollapsedPorts",
        "portMinBoundsOffset",
        "portMaxBoundsOffset",
        "showSinglePort"
    });

    // Determines the rendering path
    protected int renderMode = RENDER_MODE_NONE;
    /**
     * Mode waiting for renderTimer to fire, or RENDER_MODE_INVALID when nothing is pending;
     * renderMode itself changes only in setImmediateRenderMode.
     */
    private int timedRenderMode = RENDER_MODE_INVALID;

    // Determines whether the edge is an input or output edge
    protected int portType = PORT_TYPE_OUTPUT;

    // Render attributes
    private static final int expandedStubOffset = 1;
    /**
     * stubWidth is the stub length along the direction and stubHeight its thickness across it.
     * Input groups set both to 0, so every stub offset below collapses to the anchor.
     */
    private static final int defaultStubWidth = 10;
    private static final int defaultStubHeight = 5;
    private int stubWidth = defaultStubWidth;
    private int stubHeight = defaultStubHeight;
    /**
     * portOffset is the gap between the anchor and the start of the stub in stub mode;
     * portGroupOffset is the gap between the anchor and the port squares in port mode.
     */
    private int portOffset = 2;
    private int portGroupOffset = 6;

    // Hit detection variables
    private int hotspotWidth = stubWidth + portOffset + 12;
    /**
     * Computed once from the defaults: 10 + 2 + 12 = 24 along the direction and 5 + 20 = 25 across
     * it. The negative offset makes the stub-mode hot spot start 6 pixels behind the anchor.
     */
    private int hotspotHeight = stubHeight + 20;
    private int hotspotOffset = -6;

    // Bounds offsets used to center the port group
    private int portMinBoundsOffset = 0;
    /**
     * Shift the port row along its axis in port mode through bgOffset = min(centeredHeight / 2 -
     * (max - min) / 2, min). With both at 0, the row starts level with the anchor.
     */
    private int portMaxBoundsOffset = 0;

    // Used to set render mode at a delay.
    private int popupDelay = 300;
    /**
     * Milliseconds: 300 before ports pop up from a hidden or stub state, and 1000 before any
     * change away from port mode. endSegmentLength is handed to input ports, while output ports
     * get 0.
     */
    private int popdownDelay = 1000;
    private int endSegmentLength = 15;

    // The ports
    protected Vector ports;
    /**
     * visiblePorts caches the visible entries of ports in the same order and is rebuilt only by
     * loadVisiblePorts. Drawing, hit-testing and the second layout pass read it through
     * VisiblePortIterator.
     */
    protected Vector visiblePorts;
    /**
     * mouseOverPort is reset on every mouse event by hit-testing. highlightPort is drawn in the
     * darker highlight color, and a change to it fires a repaint-only property change.
     */
    protected PFDPort mouseOverPort;
    protected PFDPort highlightPort;
    /**
     * Hit rectangle relative to a port's location, set by layoutWithPorts for the current
     * direction; it is read only while the computed mode is port mode.
     */
    private Rectangle portHotspotRect = new Rectangle();

    // The attachment point
    private PFDEmptyPrimitive anchorPoint;

    // The hot spot
    private PFDEmptyPrimitive hotSpot;

    // The port size
    protected Dimension portSize;

    // The direction
    private int direction = 4;

    // Timer
    private Timer renderTimer;
    /**
     * While true, every render-mode request is ignored. viewChanged sets it for the duration of a
     * link drag started from this group.
     */
    private boolean holdRenderMode = false;
    /**
     * The view whose listener list this group joins. It is transient, so it is null after
     * deserialization until a mouse event attaches the view again.
     */
    private transient PFDView attachedView;

    // Forces the ports to be shown
    protected boolean forceShowPorts = false;
    /**
     * Running count of visible ports, adjusted by add, remove and visibility events, and
     * overwritten with the exact count by loadVisiblePorts on every layout.
     */
    protected int numVisiblePorts = 0;
    private boolean showMultipleCollapsedPorts = false;

    /**
     * multiplePortOffset is half the spread of the collapsed ports in stub mode when
     * showMultipleCollapsedPorts is set. showSinglePort lets a single visible port open port mode.
     */
    private int multiplePortOffset = 0;
    private boolean showSinglePort = false;

    // Port colors
    private Color portColor = Color.white;
    /**
     * Derived from portColor by computePortColors; the constructor replaces these initial white
     * values.
     */
    private Color portHighlightColor = Color.white;
    private Color portFullColor = Color.white;

    // Port rendering attributes
    private int portSpacing = 1;
    /**
     * portSpacing is the gap between adjacent squares, so with the 13-pixel default size
     * successive squares start 14 pixels apart.
     */
    protected int portCornerRadius = 4;
    /**
     * Factors that computePortColors hands to PFDUtil for the highlight and full colors.
     */
    protected static final float highlightDarken = 0.075f;
    protected static final float fullDarken = 0.2f;
    protected static final float fullSharpen = 0.75f;

    // Mapper
    private Hashtable portLinkMap = new Hashtable();

    /**
     * Constructor
     */
    public PFDPortGroup() {
        // The anchor is added as the first child. layoutChildren clears all children and re-adds
        // it first every time.
        super();

        // Set up geometry
        ports = new Vector();
        visiblePorts = new Vector();
        // Port squares are 13 by 13 pixels, and all port-mode geometry is measured from this size.
        portSize = new Dimension(13, 13);
        anchorPoint = new PFDEmptyPrimitive();
        hotSpot = new PFDEmptyPrimitive();
        addPrimitive(anchorPoint);

        // Set up popup timer
        renderTimer = new Timer(2000, this);
        renderTimer.setRepeats(false);

        // Fills in the highlight and full colors from the starting portColor before the first
        // paint.
        computePortColors();
    }

    public PFDPortGroup(int type) {
        this();
        // For OUTPUT this returns early because it is already the default, so the default stub
        // sizes stay.
        setPortType(type);
    }

    // ------------------------------------------------------------
    // SETTERS AND GETTERS
    // ------------------------------------------------------------

    public void setPortType(int type) {
        // Input removes the stub by zeroing its size, and output restores the defaults. Any other
        // value is ignored without firing a change.
        if (portType == type) {
            return;
        }

        if (type == PORT_TYPE_INPUT) {
            stubWidth = 0;
            stubHeight = 0;
        } else if (type == PORT_TYPE_OUTPUT) {
            stubWidth = defaultStubWidth;
            stubHeight = defaultStubHeight;
        } else {
            return;
        }

        this.portType = type;
        // portType is listed in layoutProperties, so this change triggers a relayout through
        // update.
        firePropertyChange("portType");
    }

    public int getPortType() {
        return portType;
    }

    public int getDirection() {
        return direction;
    }

    public void setDirection(int direction) {
        if (direction != this.direction && checkDirection(direction)) {
            this.direction = direction;
            firePropertyChange("direction");
        }
    }

    /**
     * Only 1 to 4 are accepted, and others are ignored silently. In screen coordinates, 1 places
     * ports toward smaller y from the anchor, 2 toward larger y, 3 toward smaller x and 4 toward
     * larger x.
     */
    private boolean checkDirection(int direction) {
        switch (direction) {
        case 1:
        case 2:
        case 3:
        case 4:
            return true;
        }

        return false;
    }

    /**
     * Like the other setters, this returns early on an unchanged value, so a no-op fires no
     * property change and causes no relayout.
     */
    public void setPortMinBoundsOffset(int offset) {
        if (offset == portMinBoundsOffset) {
            return;
        }

        this.portMinBoundsOffset = offset;
        firePropertyChange("portMinBoundsOffset");
    }

    public int getPortMinBoundsOffset() {
        return portMinBoundsOffset;
    }

    public int getPortMaxBoundsOffset() {
        return portMaxBoundsOffset;
    }

    public void setPortMaxBoundsOffset(int offset) {
        if (offset == portMaxBoundsOffset) {
            return;
        }

        this.portMaxBoundsOffset = offset;
        firePropertyChange("portMaxBoundsOffset");
    }

    public int getPortGroupOffset() {
        return portGroupOffset;
    }

    public void setPortGroupOffset(int offset) {
        if (portGroupOffset == offset) {
            return;
        }

        this.portGroupOffset = offset;
        firePropertyChange("portGroupOffset");
    }

    public int getPortOffset() {
        return portOffset;
    }

    public void setPortOffset(int offset) {
        if (portOffset == offset) {
            return;
        }

        portOffset = offset;
        // Also resets hotspotWidth to defaultStubWidth + offset; for example, an offset of 4 gives
        // 14.
        this.hotspotWidth = defaultStubWidth + offset;
        firePropertyChange("portOffset");
    }

    public void setAnchorPoint(Point anchor) {
        // Setting the same point fires nothing. The anchor is a child primitive and the reference
        // point for every layout and render offset.
        if (anchorPoint.getLocation().equals(anchor)) {
            return;
        }

        anchorPoint.setLocation(anchor);
        firePropertyChange("anchorPoint");
    }

    public Point getAnchorPoint() {
        return anchorPoint.getLocation();
    }

    public int getMultiplePortOffset() {
        return multiplePortOffset;
    }

    public void setMultiplePortOffset(int multiplePortOffset) {
        if (multiplePortOffset == this.multiplePortOffset) {
            return;
        }

        this.multiplePortOffset = multiplePortOffset;
        firePropertyChange("multiplePortOffset");
    }

    public boolean isShowMultipleCollapsedPorts() {
        return showMultipleCollapsedPorts;
    }

    public void setShowMultipleCollapsedPorts(boolean showMultipleCollapsedPorts) {
        if (showMultipleCollapsedPorts == this.showMultipleCollapsedPorts) {
            return;
        }

        this.showMultipleCollapsedPorts = showMultipleCollapsedPorts;
        firePropertyChange("showMultipleCollapsedPorts");
    }

    // ------------------------------------------------------------
    // PORT HANDLING
    // ------------------------------------------------------------

    public void addPort(PFDPort p) {
        // Null is ignored. A visible port adds to the running count, and from here on both the
        // port's own property events and its links' events reach propertyChange.
        if (p != null) {
            ports.add(p);

            // Keep track of how many ports are visible
            if (p.isVisible()) {
                numVisiblePorts++;
            }

            // Listen to property changes on the port
            p.addPropertyChangeListener(this);

            // Attach listeners to any links that are currently connected to the port
            addLinkListeners(p);

            // Remove any built-in mouse listeners from the port
            p.removeMouseListener(p);
            p.removeMouseMotionListener(p);

            // ports is a layout property, so the new port is placed on the next update.
            firePropertyChange("ports");
        }
    }

    public void addPort(int index, PFDPort p) {
        if (p != null) {
            // Vector.add throws ArrayIndexOutOfBoundsException for an index below 0 or above the
            // size; otherwise the bookkeeping matches addPort.
            ports.add(index, p);

            // Keep track of how many ports are visible
            if (p.isVisible()) {
                numVisiblePorts++;
            }

            // Listen to property changes on the port
            p.addPropertyChangeListener(this);

            // Attach listeners to any links that are currently connected to the port
            addLinkListeners(p);

            // Remove any built-in mouse listeners from the port
            p.removeMouseListener(p);
            p.removeMouseMotionListener(p);

            firePropertyChange("ports");
        }
    }

    public boolean removePort(PFDPort p) {
        // Vector.remove matches with equals. The count and listeners are touched only if the port
        // was present, so removing an unknown port changes nothing and returns false.
        boolean contained = ports.remove(p);
        if (contained) {
            // Keep track of how many ports are visible
            if (p.isVisible()) {
                numVisiblePorts--;
            }
            
            // Stop listening to property changes on the port
            p.removePropertyChangeListener(this);

            // Remove listeners from any links that are connected to the port
            removeLinkListeners(p);

            firePropertyChange("ports");
        }

        return contained;
    }

    public PFDPort removePort(int index) {
        PFDPort retVal = (PFDPort) ports.remove(index);
        if (retVal != null) {
            // Keep track of how many ports are visible
            if (retVal.isVisible()) {
                numVisiblePorts--;
            }

            // Stop listening to property changes on the port
            retVal.removePropertyChangeListener(this);

            // Remove listeners from any links that are connected to the port
            removeLinkListeners(retVal);

            firePropertyChange("ports");
        }

        return retVal;
    }

    /**
     * Detaches from every port and its recorded links before clearing, and fires no property
     * change. The visiblePorts cache keeps its entries until the next loadVisiblePorts.
     */
    public void removeAllPorts() {
        for (int i = 0; i < ports.size(); i++) {
            PFDPort p = (PFDPort) ports.get(i);

            // Stop listening to property changes on the port
            p.removePropertyChangeListener(this);

            // Remove listeners from any links that are connected to the port
            removeLinkListeners(p);
        }

        numVisiblePorts = 0;
        ports.clear();
    }

    /**
     * Snapshots the port's current links into portLinkMap, so removeLinkListeners later detaches
     * exactly these links even if the port's link list has changed in the meantime. A port with no
     * links gets no map entry.
     */
    protected void addLinkListeners(PFDPort port) {
        if (port == null) {
            return;
        }

        int numLinks = port.getNumLinks();
        Vector links = new Vector();

        for (int i = 0; i < numLinks; i++) {
            // Listen to property changes on the link
            PFDLink l = port.getLink(i);
            links.add(l);
            l.addPropertyChangeListener(this);
        }

        if (numLinks > 0) {
            portLinkMap.put(port, links);
        }
    }

    protected void removeLinkListeners(PFDPort port) {
        if (port == null) {
            return;
        }

        // No entry means the port had no links when last registered, so there is nothing to
        // detach.
        Vector links = (Vector) portLinkMap.get(port);
        if (links == null) {
            return;
        }

        for (int i = 0; i < links.size(); i++) {
            PFDLink l = (PFDLink) links.get(i);
            l.removePropertyChangeListener(this);
        }

        portLinkMap.remove(port);
    }

    public int getNumPorts() {
        return ports.size();
    }

    public int getNumVisiblePorts() {
        return numVisiblePorts;
    }

    public PFDPort getPort(int index) {
        return (PFDPort) ports.get(index);
    }

    public boolean containsPort(PFDPort port) {
        return ports.contains(port);
    }

    public int getPortIndex(PFDPort p) {
        return ports.indexOf(p);
    }

    /**
     * True for an empty group. Hidden ports count here, unlike in hasNoVisibleLinks.
     */
    public boolean hasNoLinks() {
        for (int i = 0; i < ports.size(); i++) {
            PFDPort port = (PFDPort) ports.elementAt(i);
            if (!port.hasNoLinks()) {
                return false;
            }
        }

        return true;
    }

    /**
     * Hidden ports are skipped, so a group whose linked ports are all hidden reports true. Both
     * getComputedRenderMode and the stub drawing depend on this.
     */
    public boolean hasNoVisibleLinks() {
        for (int i = 0; i < ports.size(); i++) {
            PFDPort port = (PFDPort) ports.elementAt(i);
            if (port.isVisible() && !port.hasNoVisibleLinks()) {
                return false;
            }
        }

        return true;
    }

    /**
     * A port counts only if it is visible and valid for this group's side: a to-port in input
     * groups, a from-port in output groups. The mouse handlers stop early when this is false.
     */
    public boolean hasValidInteractivePort() {
        for (int i = 0; i < ports.size(); i++) {
            PFDPort port = (PFDPort) ports.elementAt(i);
            if (port.isVisible()) {
                if (portType == PORT_TYPE_INPUT) {
                    if (port.isValidInteractiveToPort()) {
                        return true;
                    }
                } else {
                    if (port.isValidInteractiveFromPort()) {
                        return true;
                    }
                }
            }
        }

        return false;
    }

    public void setForceShowPorts(boolean showPorts) {
        if (forceShowPorts == showPorts) {
            return;
        }

        this.forceShowPorts = showPorts;
        // Forcing takes effect only where getComputedRenderMode also finds canShowPorts true.
        firePropertyChange("forceShowPorts");
    }
    
    public boolean getForceShowPorts() {
        return forceShowPorts;
    }


    public void setRenderMode(int mode) {
        // Delegates with forceImmediate false, so the delay rules apply.
        setRenderMode(mode, false);
    }

    public void setRenderMode(int mode, boolean forceImmediate) {
        // An immediate request cancels any pending timed mode before applying the new one with
        // zero delay.
        if (forceImmediate) {
            renderTimer.stop();
            timedRenderMode = RENDER_MODE_INVALID;
            setRenderMode(mode, 0);
        } else {
            // Delay choice: any request made while in port mode waits popdownDelay, entering port
            // mode waits popupDelay, and everything else is immediate. Re-requesting port mode
            // while in it reaches the mode == renderMode branch below and cancels a pending
            // popdown, which is how pointer movement keeps the ports open.
            if (renderMode == RENDER_MODE_PORTS) {
                setRenderMode(mode, popdownDelay);
            } else {
                if (mode == RENDER_MODE_PORTS) {
                    setRenderMode(mode, popupDelay);
                } else {
                    setRenderMode(mode, 0);
                }
            }
        }
    }

    public int getRenderMode() {
        return renderMode;
    }

    /**
     * All requests are dropped while held. Asking for the current mode cancels any pending change.
     * Asking again for the already pending mode leaves the running timer alone, so repeated mouse
     * moves do not push the popup further out.
     */
    private void setRenderMode(int mode, int delay) {
        if (holdRenderMode) {
            return;
        }

        if (mode == renderMode) {
            renderTimer.stop();
            timedRenderMode = RENDER_MODE_INVALID;
            return;
        } else if (mode == timedRenderMode) {
            return;
        }

        // The timer is stopped before switching so that a stale timed mode cannot fire afterward.
        if (delay <= 0) {
            renderTimer.stop();
            setImmediateRenderMode(mode);
        } else {
            // restart is used rather than start, so a timer already counting for another mode
            // begins again with the new delay. For example, a pending PORTS followed by a request
            // for STUB from NONE stops the timer and switches to STUB at once.
            timedRenderMode = mode;
            renderTimer.setInitialDelay(delay);
            renderTimer.restart();
        }
    }

    private void setImmediateRenderMode(int mode) {
        if (holdRenderMode || mode == renderMode) {
            return;
        }

        // Clears the pending mode and fires renderMode with its old and new values. In update,
        // renderMode both triggers a relayout and dirties the view's clean buffer.
        int oldValue = renderMode;
        timedRenderMode = RENDER_MODE_INVALID;
        renderMode = mode;
        firePropertyChange("renderMode", new Integer(oldValue), new Integer(renderMode));
    }

    /**
     * Maps the requested mode to the drawn one without changing renderMode. Requested NONE on an
     * output group with visible ports and a visible link gives STUB. Requested PORTS with one
     * visible port and showSinglePort off gives STUB for a linked output group, and NONE
     * otherwise. Requested STUB on an input group gives NONE unless forced ports can show, so
     * input groups never yield STUB.
     */
    protected int getComputedRenderMode() {
        int tempRenderMode = renderMode;

        switch (renderMode) {
            case RENDER_MODE_NONE:
                if (forceShowPorts && canShowPorts()) {
                    tempRenderMode = RENDER_MODE_PORTS;
                } else if (portType == PORT_TYPE_OUTPUT && numVisiblePorts > 0 && !this.hasNoVisibleLinks()) {
                    // Stubs can render even if there is one port, stub mode
                    tempRenderMode = RENDER_MODE_STUB;
                }
                break;
            case RENDER_MODE_PORTS:
                if (!canShowPorts()) {
                    if (portType == PORT_TYPE_OUTPUT && numVisiblePorts == 1 && !this.hasNoVisibleLinks()) {
                        // STUB
                        tempRenderMode = RENDER_MODE_STUB;
                    } else {
                        // NONE
                        tempRenderMode = RENDER_MODE_NONE;
                    }
                }
                break;
            case RENDER_MODE_STUB:
                if (forceShowPorts && canShowPorts()) {
                    tempRenderMode = RENDER_MODE_PORTS;
                } else if (portType == PORT_TYPE_INPUT || numVisiblePorts == 0) {
                    // NONE
                    tempRenderMode = RENDER_MODE_NONE;
                }
                break;
        }

        return tempRenderMode;
    }

    protected void loadVisiblePorts() {
        // Rebuilds the cache in ports order and replaces the running count with the exact one,
        // which corrects any drift from visibility events.
        visiblePorts.clear();

        for (int i = 0; i < ports.size(); i++) {
            PFDPort p = (PFDPort) ports.get(i);
            if (p.isVisible()) {
                visiblePorts.add(p);
            }
        }

        numVisiblePorts = visiblePorts.size();
    }

    /**
     * Order matters: the cache and count must be fresh before getComputedRenderMode and the layout
     * read them. Children are cleared so that removed ports drop out, and the bounding box is
     * computed only after every child has been placed.
     */
    protected void layoutChildren() {
        // Load visible ports
        loadVisiblePorts();

        // Remove old content
        removeAllPrimitives();
        addPrimitive(anchorPoint);

        // Calculate layout
        switch (getComputedRenderMode()) {
            case RENDER_MODE_NONE:
            case RENDER_MODE_STUB:
                layoutWithoutPorts();
                break;
            case RENDER_MODE_PORTS:
                layoutWithPorts();
                break;
            default:
                break;
        }

        // Calculate the bounding box
        calculateBBox();
    }

    /**
     * Used for both none and stub mode. Every port, hidden ones included, is placed at the stub
     * tip, portOffset + stubWidth out from the anchor, or fanned across the axis when
     * showMultipleCollapsedPorts is set.
     */
    private void layoutWithoutPorts() {
        // Attachment point
        int x = 0, y = 0;
        double toDir = 0.0, fromDir = 0.0;

        // Port offset and offsets to any multi ports
        int dx = 0, dy = 0, delta = 0;
        int multiPortXOffset = 0;
        int multiPortYOffset = 0;

        if (ports.size() > 1) {
            // Step between collapsed ports so they span from -multiplePortOffset to
            // +multiplePortOffset. With offset 6 and 4 ports, delta = 12 / 3 = 4, giving offsets
            // -6, -2, 2, 6. Integer division can fall short: offset 5 and 4 ports gives delta 3
            // and offsets -5, -2, 1, 4.
            delta = multiplePortOffset * 2 / (ports.size() - 1);
        } else {
            delta = 0;
        }

        // Port location, direction
        // and stub length
        switch (direction) {
            // fromDir and toDir are angles in radians, π/2 and 3π/2 here, handed to the ports as
            // their outgoing and incoming link directions.
            case 1:
                x = anchorPoint.getX();
                y = anchorPoint.getY() - portOffset - stubWidth;
                fromDir = 1.5707963267948966;
                toDir = 4.71238898038469;

                dx = delta;
                multiPortXOffset = multiplePortOffset;

                // The hot spot is hotspotHeight wide across the axis, centred on the anchor, and
                // hotspotWidth long along it. With the defaults it runs from 18 pixels out to 6
                // pixels behind the anchor.
                hotSpot.setBBox(anchorPoint.getX() - (hotspotHeight / 2),
                        anchorPoint.getY() - hotspotOffset - hotspotWidth,
                        hotspotHeight,
                        hotspotWidth);
                addPrimitive(hotSpot);
                break;
            case 2:
                x = anchorPoint.getX();
                y = anchorPoint.getY() + portOffset + stubWidth;
                fromDir = 4.71238898038469;
                toDir = 1.5707963267948966;

                dx = delta;
                multiPortXOffset = multiplePortOffset;

                hotSpot.setBBox(anchorPoint.getX() - (hotspotHeight / 2),
                        anchorPoint.getY() + hotspotOffset,
                        hotspotHeight,
                        hotspotWidth);
                addPrimitive(hotSpot);
                break;
            case 3:
                x = anchorPoint.getX() - portOffset - stubWidth;
                y = anchorPoint.getY();
                fromDir = 3.141592653589793;
                toDir = 0.0;

                dy = delta;
                multiPortYOffset = multiplePortOffset;

                hotSpot.setBBox(anchorPoint.getX() - hotspotOffset - hotspotWidth,
                        anchorPoint.getY() - (hotspotHeight / 2),
                        hotspotWidth,
                        hotspotHeight);
                addPrimitive(hotSpot);
                break;
            case 4:
                // Direction 4 example with portOffset 2 and stubWidth 10: the ports sit at anchorX
                // + 12, and the hot spot spans anchorX - 6 to anchorX + 18 horizontally and 25
                // pixels from anchorY - 12 vertically.
                x = anchorPoint.getX() + portOffset + stubWidth;
                y = anchorPoint.getY();
                fromDir = 0.0;
                toDir = 3.141592653589793;

                dy = delta;
                multiPortYOffset = multiplePortOffset;

                hotSpot.setBBox(anchorPoint.getX() + hotspotOffset,
                        anchorPoint.getY() - (hotspotHeight / 2),
                        hotspotWidth,
                        hotspotHeight);
                addPrimitive(hotSpot);
                break;
        }

        Iterator portIterator = getPortIterator();
        int i = 0;
        while (portIterator.hasNext()) {
            PFDPort port = (PFDPort) portIterator.next();
            addPrimitive(port);

            // Ensure correct port render type
            port.setType(0);

            if (showMultipleCollapsedPorts) {
                // Fanning runs along x for directions 1 and 2 and along y for 3 and 4, since only
                // the matching dx or dy and offset were set above.
                port.setLocation(x - multiPortXOffset + dx * i, y - multiPortYOffset + dy * i);
            } else {
                port.setLocation(x, y);
            }

            // Input groups make each port a to-port with direction toDir; output groups make it a
            // from-port with direction fromDir.
            if (portType == PORT_TYPE_INPUT) {
                // Valid tos
                port.setValidFromPort(false);
                port.setValidToPort(true);
                port.setToLinkDirection(toDir);

                // Set the end segment length, so that tails display properly
                port.setEndSegmentLength(endSegmentLength);
            } else {
                // Valid froms
                port.setValidFromPort(true);
                port.setValidToPort(false);
                port.setFromLinkDirection(fromDir);

                // Ends at a point
                port.setEndSegmentLength(0);
            }

            i++;
        }
    }

    /**
     * Visible ports form a row of portSize squares spaced portSpacing apart and set
     * portGroupOffset from the anchor. Each port's location is the outer end of its stub, 1 +
     * stubWidth beyond its square. Example, direction 4, 3 visible ports, anchor (100, 50),
     * defaults: bgHeight = 3 * 13 + 2 * 1 = 41, bgX = 106, bgOffset 0, and the port locations are
     * (130, 56), (130, 70), (130, 84).
     */
    private void layoutWithPorts() {
        // Port offset and offsets for multi ports
        int bgWidth = portSize.width;
        int bgHeight = this.getNumLayoutPorts() * portSize.height + (this.getNumLayoutPorts() - 1) * portSpacing;
        int centeredHeight = this.getNumCenteredPorts() * portSize.height + (this.getNumCenteredPorts() - 1) * portSpacing;
        // Centres the row between the min and max bound offsets. With min 30, max 10 and 3 ports,
        // centerOffset = -10 and bgOffset = min(20 + 10, 30) = 30, so the row starts 30 pixels
        // before the anchor.
        int centerOffset = (portMaxBoundsOffset - portMinBoundsOffset) / 2;

        int bgOffset = 0;
        int bgX = 0, bgY = 0;
        int portX = 0, portY = 0, deltaX = 0, deltaY = 0;

        double toDir = 0.0;

        // Port location, direction
        // and stub length
        switch (direction) {
            case 1:
                bgOffset = Math.min(centeredHeight / 2 - centerOffset, portMinBoundsOffset);
                bgX = anchorPoint.getX() - bgOffset;
                bgY = anchorPoint.getY() - portGroupOffset - bgWidth;
                // The hot spot covers the whole row plus the gap back to hotspotOffset behind the
                // anchor. Along the axis its length is portGroupOffset + 13 + stubWidth + 1 + 6,
                // which is 36 with the defaults.
                hotSpot.setBBox(bgX,
                        bgY,
                        bgHeight,
                        portGroupOffset + bgWidth + stubWidth + 1 - hotspotOffset);
                // Offsets from a port location back to its square, so that getMouseOverPort tests
                // the drawn square. In direction 1 the square lies stubWidth + 1 below the
                // location.
                portHotspotRect.setBounds(-portSize.width / 2, stubWidth + 1, portSize.width, portSize.height);

                portX = bgX + portSize.width / 2;
                portY = bgY - 1 - stubWidth;
                deltaX = portSize.width + portSpacing;
                deltaY = 0;
                toDir = 4.71238898038469;
                break;
            case 2:
                bgOffset = Math.min(centeredHeight / 2 - centerOffset, portMinBoundsOffset);
                bgX = anchorPoint.getX() - bgOffset;
                bgY = anchorPoint.getY() + portGroupOffset;
                hotSpot.setBBox(bgX,
                        anchorPoint.getY() + hotspotOffset,
                        bgHeight,
                        portGroupOffset + bgWidth + stubWidth + 1 - hotspotOffset);
                portHotspotRect.setBounds(-portSize.width / 2, -stubWidth - 1 - portSize.height, portSize.width, portSize.height);

                portX = bgX + portSize.width / 2;
                portY = bgY + portSize.height + 1 + stubWidth;
                deltaX = portSize.width + portSpacing;
                deltaY = 0;
                toDir = 1.5707963267948966;
                break;
            case 3:
                bgOffset = Math.min(centeredHeight / 2 - centerOffset, portMinBoundsOffset);
                bgX = anchorPoint.getX() - portGroupOffset - bgWidth;
                bgY = anchorPoint.getY() - bgOffset;
                hotSpot.setBBox(bgX,
                        bgY,
                        portGroupOffset + bgWidth + stubWidth + 1 - hotspotOffset,
                        bgHeight);
                portHotspotRect.setBounds(stubWidth + 1, -portSize.height / 2, portSize.width, portSize.height);

                portX = bgX - 1 - stubWidth;
                portY = bgY + portSize.height / 2;
                deltaY = portSize.height + portSpacing;
                deltaX = 0;
                toDir = 0.0;
                break;
            case 4:
                bgOffset = Math.min(centeredHeight / 2 - centerOffset, portMinBoundsOffset);
                bgX = anchorPoint.getX() + portGroupOffset;
                bgY = anchorPoint.getY() - bgOffset;
                hotSpot.setBBox(anchorPoint.getX() + hotspotOffset,
                        bgY,
                        portGroupOffset + bgWidth + stubWidth + 1 - hotspotOffset,
                        bgHeight);
                // With the defaults the square starts 24 pixels before the port location, which is
                // exactly bgX, where renderPorts draws it.
                portHotspotRect.setBounds(-stubWidth - 1 - portSize.width, -portSize.height / 2, portSize.width, portSize.height);

                portX = bgX + portSize.width + 1 + stubWidth;
                portY = bgY + portSize.height / 2;
                deltaY = portSize.height + portSpacing;
                deltaX = 0;
                toDir = 3.141592653589793;
                break;
        }

        addPrimitive(hotSpot);

        // The first pass places every port, hidden ones included, at the first slot and sets its
        // link role; only input ports get a link direction here.
        Iterator portIterator = getPortIterator();
        while (portIterator.hasNext()) {
            PFDPort port = (PFDPort) portIterator.next();
            addPrimitive(port);

            port.setLocation(portX, portY);

            // Ensure correct port render type
            port.setType(0);

            if (portType == PORT_TYPE_INPUT) {
                port.setValidFromPort(false);
                port.setValidToPort(true);
                port.setToLinkDirection(toDir);

                // Set the end segment length, so that tails display properly
                port.setEndSegmentLength(endSegmentLength);
            } else {
                port.setValidFromPort(true);
                port.setValidToPort(false);

                // Ends at a point
                port.setEndSegmentLength(0);
            }
        }


        // The second pass moves only visible ports to their own slots, in visiblePorts order,
        // which matches the order renderPorts draws them.
        portIterator = getVisiblePortIterator();
        int di = 0;
        while (portIterator.hasNext()) {
            PFDPort port = (PFDPort) portIterator.next();
            port.setLocation(portX + deltaX * di,
                    portY + deltaY * di);
            di++;
        }
    }

    /**
     * Render the group in the normal manner
     */
    protected synchronized void render(Graphics2D g2d, PFDView v) {
        // Nothing is drawn for an empty group or a computed mode of none. The caller's stroke is
        // restored afterward, but the color is left as last set.
        if (ports.isEmpty()) {
            return;
        }

        Stroke stroke = g2d.getStroke();

        switch (getComputedRenderMode()) {
            case RENDER_MODE_STUB:
                renderStub(g2d, v);
                break;
            case RENDER_MODE_PORTS:
                renderPorts(g2d, v);
                break;
        }

        g2d.setStroke(stroke);
    }

    /**
     * Render the group in overview mode
     */
    protected synchronized void renderOverview(Graphics2D g2d, PFDView v) {
        // Overview drawing also skips an invisible group and reduces stubs and ports to lines.
        if (!visible || ports.isEmpty()) {
            return;
        }

        switch (getComputedRenderMode()) {
            case RENDER_MODE_STUB:
                renderStubOverview(g2d, v);
                break;
            case RENDER_MODE_PORTS:
                renderPortsOverview(g2d, v);
                break;
        }
    }

    // Render the stub portion of the port group
    private void renderStub(Graphics2D g2d, PFDView v) {
        // Fills the stub from portOffset beyond the anchor out to the tip, centred across the
        // axis. Direction 4 with the defaults fills x from anchorX + 2 with width 10, and y from
        // anchorY - 2 with height 5.
        g2d.setColor(stubColor);
        switch (direction) {
            case 1:
                g2d.fillRect(anchorPoint.getX() - stubHeight / 2,
                        anchorPoint.getY() - portOffset - stubWidth,
                        stubHeight,
                        stubWidth);
                break;
            case 2:
                g2d.fillRect(anchorPoint.getX() - stubHeight / 2,
                        anchorPoint.getY() + portOffset,
                        stubHeight,
                        stubWidth);
                break;
            case 3:
                g2d.fillRect(anchorPoint.getX() - portOffset - stubWidth,
                        anchorPoint.getY() - stubHeight / 2,
                        stubWidth,
                        stubHeight);
                break;
            case 4:
                g2d.fillRect(anchorPoint.getX() + portOffset,
                        anchorPoint.getY() - stubHeight / 2,
                        stubWidth,
                        stubHeight);
                break;
        }
    }

    // Render the stub portion of the port group in overview mode
    private void renderStubOverview(Graphics2D g2d, PFDView v) {
        // Draws a single line from the anchor to the stub tip; any direction other than 1 to 3 is
        // drawn as direction 4.
        g2d.setColor(stubColor);

        int x1, x2, y1, y2;
        switch (direction) {
            case 1:
                x1 = anchorPoint.getX();
                x2 = x1;
                y1 = anchorPoint.getY() - portOffset - stubWidth;
                y2 = anchorPoint.getY();
                break;
            case 2:
                x1 = anchorPoint.getX();
                x2 = x1;
                y1 = anchorPoint.getY();
                y2 = anchorPoint.getY() + portOffset + stubWidth;
                break;
            case 3:
                x1 = anchorPoint.getX() - portOffset - stubWidth;
                x2 = anchorPoint.getX();
                y1 = anchorPoint.getY();
                y2 = y1;
                break;
            default:
                x1 = anchorPoint.getX();
                x2 = anchorPoint.getX() + portOffset + stubWidth;
                y1 = anchorPoint.getY();
                y2 = y1;
                break;
        }

        g2d.drawLine(x1, y1, x2, y2);
    }

    // Render the port section of the port group
    private void renderPorts(Graphics2D g2d, PFDView v) {
        // Port offset and offsets for multi ports
        int bgWidth = portSize.width;
        // Repeats the geometry of layoutWithPorts so the squares land where hit-testing expects
        // them; the two must be changed together.
        int centeredHeight = this.getNumCenteredPorts() * portSize.height + (this.getNumCenteredPorts() - 1) * portSpacing;
        int centerOffset = (portMaxBoundsOffset - portMinBoundsOffset) / 2;

        int bgOffset = 0;
        int rectX = 0, rectY = 0;
        int stubX = 0, stubY = 0;
        int deltaX = 0, deltaY = 0;
        int stubW = 0, stubH = 0;

        // Port location, direction
        // and stub length
        switch (direction) {
            case 1:
                bgOffset = Math.min(centeredHeight / 2 - centerOffset, portMinBoundsOffset);
                rectX = anchorPoint.getX() - bgOffset;
                rectY = anchorPoint.getY() - portGroupOffset - bgWidth;
                // Each stub runs from 1 pixel beyond its square out stubWidth pixels, offset 13 /
                // 2 - 5 / 2 = 4 pixels into the square's span.
                stubX = rectX + portSize.width / 2 - stubHeight / 2;
                stubY = rectY - 1 - stubWidth;
                stubW = stubHeight;
                stubH = stubWidth;

                deltaX = portSize.width + portSpacing;
                deltaY = 0;
                break;
            case 2:
                bgOffset = Math.min(centeredHeight / 2 - centerOffset, portMinBoundsOffset);
                rectX = anchorPoint.getX() - bgOffset;
                rectY = anchorPoint.getY() + portGroupOffset;
                stubX = rectX + portSize.width / 2 - stubHeight / 2;
                stubY = rectY + portSize.height + 1;
                stubW = stubHeight;
                stubH = stubWidth;

                deltaX = portSize.width + portSpacing;
                deltaY = 0;
                break;
            case 3:
                bgOffset = Math.min(centeredHeight / 2 - centerOffset, portMinBoundsOffset);
                rectX = anchorPoint.getX() - portGroupOffset - bgWidth;
                rectY = anchorPoint.getY() - bgOffset;
                stubX = rectX - 1 - stubWidth;
                stubY = rectY + portSize.height / 2 - stubHeight / 2;
                stubW = stubWidth;
                stubH = stubHeight;

                deltaX = 0;
                deltaY = portSize.height + portSpacing;
                break;
            case 4:
                bgOffset = Math.min(centeredHeight / 2 - centerOffset, portMinBoundsOffset);
                rectX = anchorPoint.getX() + portGroupOffset;
                rectY = anchorPoint.getY() - bgOffset;
                stubX = rectX + portSize.width + 1;
                stubY = rectY + portSize.height / 2 - stubHeight / 2;
                stubW = stubWidth;
                stubH = stubHeight;

                deltaY = portSize.height + portSpacing;
                deltaX = 0;
                break;
        }

        // Squares are drawn at their slots in visiblePorts order, the same order the second layout
        // pass uses. Input groups never pass the stub check below.
        g2d.setStroke(portOpenStroke);
        Iterator portIterator = getVisiblePortIterator();
        int di = 0;
        while (portIterator.hasNext()) {
            PFDPort port = (PFDPort) portIterator.next();
            drawPortAt(g2d, port, rectX + deltaX * di, rectY + deltaY * di);

            // Show the stub lines for any  visible ports
            if (portType == PORT_TYPE_OUTPUT && !port.hasNoVisibleLinks()) {
                g2d.setColor(stubColor);
                g2d.fillRect(stubX + deltaX * di, stubY + deltaY * di, stubW, stubH);
            }

            di++;
        }
    }

    // Render the port section of the port group in overview mode
    private void renderPortsOverview(Graphics2D g2d, PFDView v) {
        // Port offset and offsets for multi ports
        int bgWidth = portSize.width;
        // Uses the same geometry as renderPorts. Each linked output port is shown as a line from
        // the anchor to a point near its stub tip.
        int centeredHeight = this.getNumCenteredPorts() * portSize.height + (this.getNumCenteredPorts() - 1) * portSpacing;
        int centerOffset = (portMaxBoundsOffset - portMinBoundsOffset) / 2;

        int bgOffset = 0;
        int rectX = 0, rectY = 0;
        int stubX = 0, stubY = 0;
        int deltaX = 0, deltaY = 0;

        // Port location, direction
        // and stub length
        switch (direction) {
            case 1:
                bgOffset = Math.min(centeredHeight / 2 - centerOffset, portMinBoundsOffset);
                rectX = anchorPoint.getX() - bgOffset;
                rectY = anchorPoint.getY() - portGroupOffset - bgWidth;
                stubX = rectX + portSize.width / 2 - stubHeight / 2;
                stubY = rectY - 1 - stubWidth;
                deltaX = portSize.width + portSpacing;
                deltaY = 0;
                break;
            case 2:
                bgOffset = Math.min(centeredHeight / 2 - centerOffset, portMinBoundsOffset);
                rectX = anchorPoint.getX() - bgOffset;
                rectY = anchorPoint.getY() + portGroupOffset;
                stubX = rectX + portSize.width / 2 - stubHeight / 2;
                stubY = rectY + portSize.height + 1 + stubWidth;
                deltaX = portSize.width + portSpacing;
                deltaY = 0;
                break;
            case 3:
                bgOffset = Math.min(centeredHeight / 2 - centerOffset, portMinBoundsOffset);
                rectX = anchorPoint.getX() - portGroupOffset - bgWidth;
                rectY = anchorPoint.getY() - bgOffset;
                stubX = rectX - 1 - stubWidth;
                stubY = rectY + portSize.height / 2 - stubHeight / 2;
                deltaX = 0;
                deltaY = portSize.height + portSpacing;
                break;
            case 4:
                bgOffset = Math.min(centeredHeight / 2 - centerOffset, portMinBoundsOffset);
                rectX = anchorPoint.getX() + portGroupOffset;
                rectY = anchorPoint.getY() - bgOffset;
                stubX = rectX + portSize.width + 1 + stubWidth;
                stubY = rectY + portSize.height / 2 - stubHeight / 2;
                deltaY = portSize.height + portSpacing;
                deltaX = 0;
                break;
        }

        g2d.setStroke(portOpenStroke);
        g2d.setColor(stubColor);
        Iterator portIterator = getVisiblePortIterator();
        int di = 0;
        while (portIterator.hasNext()) {
            PFDPort port = (PFDPort) portIterator.next();

            // Show the stub lines for any  visible ports
            if ((portType == PORT_TYPE_OUTPUT) && !port.hasNoVisibleLinks()) {
                g2d.drawLine(anchorPoint.getX(),
                        anchorPoint.getY(),
                        stubX + deltaX * di,
                        stubY + deltaY * di);
            }

            di++;
        }
    }

    // Render the port onto the graphics object
    protected void drawPortAt(Graphics2D g2d, PFDPort port, int x, int y) {
        // Fills with the highlight color for highlightPort and the base color otherwise. The
        // outline is one pixel smaller because drawRoundRect covers width + 1 by height + 1
        // pixels.
        if (port == highlightPort) {
            g2d.setColor(portHighlightColor);
        } else {
            g2d.setColor(portColor);
        }
        g2d.fillRoundRect(x, y, portSize.width, portSize.height, portCornerRadius, portCornerRadius);

        // Attributes
        if (port.isControl()) {
            g2d.setStroke(portOpenControlStroke);
        } else {
            g2d.setStroke(portOpenStroke);
        }

        // Outline color
        g2d.setColor(portOutlineColor);
        g2d.drawRoundRect(x, y, portSize.width - 1, portSize.height - 1, portCornerRadius, portCornerRadius);

        // Full colors
        if (port.isFull()) {
            g2d.setColor(portFullColor);
            // A full port gets an inner square inset 3 pixels on each side, 7 by 7 for the
            // 13-pixel default.
            g2d.fillRect(x + 3, y + 3, portSize.width - 6, portSize.height - 6);
        }
    }

    /**
     * Private helper method for finding the port under the cursor,
     * returns null if no port is under the cursor.
     */
    private PFDPort getMouseOverPort(int x, int y) {
        // Tests only in computed port mode, in visiblePorts order, and returns the first port
        // whose square, widened by 1 pixel on every side, contains the point. With the defaults in
        // direction 4, that box spans bgX - 1 to bgX + 13 inclusive horizontally.
        if (getComputedRenderMode() == RENDER_MODE_PORTS) {
            int rectX, rectY;
            int padding = 1;
            Iterator portIterator = getVisiblePortIterator();
            while (portIterator.hasNext()) {
                PFDPort port = (PFDPort) portIterator.next();
                if (!port.isVisible()) {
                    continue;
                }

                rectX = port.getX() + portHotspotRect.x - padding;
                rectY = port.getY() + portHotspotRect.y - padding;

                if (x >= rectX && x < rectX + portHotspotRect.width + 2 * padding &&
                        y >= rectY && y < rectY + portHotspotRect.height + 2 * padding) {
                    return port;
                }
            }
        }

        return null;
    }

    private void setHighlightPort(PFDPort port) {
        // Fires highlightPort only on a change; update marks the view's clean buffer dirty for it
        // without a relayout.
        if (highlightPort == port) {
            return;
        }

        highlightPort = port;
        firePropertyChange("highlightPort");
    }

    /**
     * Holding also cancels any pending timed mode, and releasing the hold does not bring it back.
     */
    public void setHoldRenderMode(boolean hold) {
        holdRenderMode = hold;

        if (holdRenderMode) {
            renderTimer.stop();
            timedRenderMode = RENDER_MODE_INVALID;
        }
    }

    /**
     * Joins the attached view's listener list so viewChanged can hold the mode; this is called
     * only when a new link drag starts from a port square.
     */
    private void addAsViewListener() {
        if (attachedView != null) {
            attachedView.addPFDViewListener(this);
        }
    }

    private void removeAsViewListener() {
        if (attachedView != null) {
            attachedView.removePFDViewListener(this);
        }
    }

    // Called when a view is attached, for example, to register for special listeners
    protected void attachView(PFDView v) {
        // A null view leaves the previous attachedView in place. The mouse handlers call this on
        // every event, so attachedView follows the current view before addAsViewListener runs.
        super.attachView(v);
        if (v != null) {
            attachedView = v;
        }
    }

    // Called when a view is detached, for example, to remove any special listeners
    protected void detachView(PFDView v) {
        super.detachView(v);
        // attachedView is cleared after the superclass detaches, so a later removeAsViewListener
        // does nothing.
        attachedView = null;
    }

    /**
     * Handles drag mode 2 and acts only in computed port mode, where re-requesting port mode
     * cancels a pending popdown. An input group sets status 6 on the dragged link and rejects it
     * when over a port. An output group snaps the link to the port under the pointer if that port
     * accepts it, and otherwise rejects it.
     */
    private void dragFromLink(MouseEvent e) {
        PFDView v = theView;

        switch (getComputedRenderMode()) {
            case RENDER_MODE_PORTS:
                setRenderMode(RENDER_MODE_PORTS);
                PFDLink link = v.getDraggedLink();

                if (portType == PORT_TYPE_INPUT) {
                    if ((mouseOverPort != null) && (link != null)) {
                        link.setValidationStatus(6);
                        v.rejectLinkDrag(getParentNode(), mouseOverPort);
                    }

                    setHighlightPort(null);
                } else {
                    if (mouseOverPort != null && mouseOverPort.canDropFromLink(link)) {
                        setHighlightPort(mouseOverPort);
                        v.snapLinkToPort(mouseOverPort);
                    } else if (mouseOverPort != null) {
                        // Reject the link
                        v.rejectLinkDrag(getParentNode(), mouseOverPort);
                        setHighlightPort(null);
                    } else {
                        // Let standard rejection proceed
                        setHighlightPort(null);
                    }
                }
                break;
        }
    }

    /**
     * Handles drag modes 1 and 3 and acts only in computed port mode. An output group sets status
     * 5 and rejects the link over any port other than its from-port. An input group snaps the link
     * to an accepting port under the pointer and rejects it otherwise.
     */
    private void dragToLink(MouseEvent e) {
        PFDView v = theView;

        switch (getComputedRenderMode()) {
            case RENDER_MODE_PORTS:
                setRenderMode(RENDER_MODE_PORTS);
                PFDLink link = v.getDraggedLink();

                if (portType == PORT_TYPE_OUTPUT) {
                    // The dragged link's own from-port is exempt from the rejection.
                    if ((mouseOverPort != null) && (link != null) && (mouseOverPort != link.getFromPort())) {
                        link.setValidationStatus(5);
                        v.rejectLinkDrag(getParentNode(), mouseOverPort);
                    }

                    setHighlightPort(null);
                } else {
                    if (mouseOverPort != null && mouseOverPort.canDropToLink(link)) {
                        setHighlightPort(mouseOverPort);
                        v.snapLinkToPort(mouseOverPort);
                    } else if (mouseOverPort != null) {
                        // Reject the link
                        v.rejectLinkDrag(getParentNode(), mouseOverPort);
                        setHighlightPort(null);
                    } else {
                        // Let standard rejection proceed
                        setHighlightPort(null);
                    }
                }
                break;
        }
    }

    /**
     * In port mode, with a port under the pointer, the tooltip is that port's; otherwise it is the
     * group's own text.
     */
    public String getToolTipText() {
        if (getComputedRenderMode() == RENDER_MODE_PORTS && mouseOverPort != null) {
            return mouseOverPort.getToolTipText();
        }

        return (toolTipText);
    }

    /**
     * For every non-output group, snaps the link to the first visible port that accepts it,
     * switching to port mode at once if ports can show. When no port accepts, it keeps the status
     * read from the link after the refused ports: 9 is held but can be replaced, 7 is passed over,
     * and the first other status wins. For example, statuses 9, 7, 3 give 3, and 9, 7 give 9.
     */
    public void snapLinkToPort(PFDLink link, PFDView view) {
        if (link != null && portType != PORT_TYPE_OUTPUT) {
            PFDPort port;
            int validationStatus = -1, status;
            Iterator portIterator;
            boolean statusFound = false;

            portIterator = getPortIterator();
            while (portIterator.hasNext()) {
                port = (PFDPort) portIterator.next();
                if (!port.isVisible()) {
                    continue;
                }

                if (port.canDropToLink(link)) {
                    if (canShowPorts()) {
                        // The two-argument form with delay 0 applies immediately but still honours
                        // holdRenderMode.
                        setRenderMode(RENDER_MODE_PORTS, 0);
                    }
                    view.snapLinkToPort(port);

                    return;
                } else if (!statusFound) {
                    status = link.getValidationStatus();
                    // Status 9 is remembered, but the search continues, so a later status other
                    // than 7 replaces it.
                    if (status == 9) {
                        validationStatus = status;
                        continue;
                    }

                    // This is our default
                    if (status == 7) {
                        continue;
                    }

                    validationStatus = status;
                    statusFound = true;
                    continue;
                }
            }

            // -1 means the refused ports produced only status 7, or no port was refused.
            if (validationStatus == -1) { // default
                link.setValidationStatus(7);
            } else {
                link.setValidationStatus(validationStatus);
            }

            // The parent node is passed with no port after the status has been set on the link.
            view.rejectLinkDrag(getParentNode(), null);
        }
    }

    /**
     * Mirror of snapLinkToPort for every non-input group, using canDropFromLink and 8 as the
     * passed-over and default status.
     */
    public void snapLinkFromPort(PFDLink link, PFDView view) {
        if (link != null && portType != PORT_TYPE_INPUT) {
            PFDPort port;
            int validationStatus = -1, status;
            Iterator portIterator;
            boolean statusFound = false;

            portIterator = getPortIterator();
            while (portIterator.hasNext()) {
                port = (PFDPort) portIterator.next();
                if (!port.isVisible()) {
                    continue;
                }

                if (port.canDropFromLink(link)) {
                    if (canShowPorts()) {
                        setRenderMode(RENDER_MODE_PORTS, 0);
                    }
                    view.snapLinkToPort(port);

                    return;
                } else if (!statusFound) {
                    status = link.getValidationStatus();
                    if (status == 9) {
                        validationStatus = status;
                        continue;
                    }

                    // This is our default
                    if (status == 8) {
                        continue;
                    }

                    validationStatus = status;
                    statusFound = true;
                    continue;
                }
            }

            if (validationStatus == -1) { // default
                link.setValidationStatus(8);
            } else {
                link.setValidationStatus(validationStatus);
            }

            view.rejectLinkDrag(getParentNode(), null);
        }
    }

    /**
     * The index counts only visible ports and is scanned from ports, not the cache. Returns null
     * when the index is past the last visible port.
     */
    private PFDPort getVisiblePort(int index) {
        int count = 0;
        PFDPort p;

        for (int i = 0; i < ports.size(); i++) {
            p = (PFDPort) ports.get(i);
            if (p.isVisible()) {
                if (index == count) {
                    return p;
                }

                count++;
            }
        }

        return null;
    }

    // Mouse listener methods
    public void mousePressed(MouseEvent e) {
        PFDPort port;
        PFDView v;

        // The event is consumed first. The press is recorded on the view and passed to portPressed
        // before any type or mode check, so subclasses also see presses on input groups.
        e.consume();
        mouseOverPort = getMouseOverPort(e.getX(), e.getY());

        v = theView;
        attachView(v);
        v.setMouseOverPrimitive(this, e);

        // Notify subclasses of the pressed port
        portPressed(mouseOverPort, e);

        if (portType == PORT_TYPE_INPUT) {
            return;
        }

        // Extended mode 4, a group without an interactive port, or a view outside edit mode ends
        // handling without starting a drag.
        if (v.getMouseExtendedMode() == 4) {
            return;
        }

        if (!hasValidInteractivePort() || !theView.isEditMode()) {
            return;
        }

        switch (getComputedRenderMode()) {
            case RENDER_MODE_STUB:
                // In stub mode a drag starts only when exactly one port is visible. Extended mode
                // 2 passes true to dragNewLink.
                if (numVisiblePorts == 1) {
                    port = getVisiblePort(0);
                    if (port.canDragNewLink()) {
                        if (v.getMouseExtendedMode() == 2) {
                            v.dragNewLink(port, true);
                        } else {
                            v.dragNewLink(port, false);
                        }
                    }
                }
                break;
            case RENDER_MODE_PORTS:
                if (mouseOverPort != null && mouseOverPort.canDragNewLink()) {
                    // Registered before the drag starts, so view events can hold the render mode
                    // while the link is dragged.
                    addAsViewListener();

                    if (v.getMouseExtendedMode() == 2) {
                        v.dragNewLink(mouseOverPort, true);
                    } else {
                        v.dragNewLink(mouseOverPort, false);
                    }
                }
                break;
        }
    }

    // Hook for port listeners
    protected void portPressed(PFDPort port, MouseEvent e) {
    }

    /**
     * Input groups only update the hovered port here and never change mode; their display follows
     * drag and snap handling. For output groups, hovering asks for port mode when several ports
     * are visible or showSinglePort is set; otherwise it shows the single stub in edit mode.
     */
    public void mouseMoved(MouseEvent e) {
        int rMode;
        PFDView v;
        PFDPort port;

        rMode = getComputedRenderMode();
        if (ports.isEmpty() || (portType == PORT_TYPE_INPUT && rMode == RENDER_MODE_NONE)) {
            return;
        }

        e.consume();
        mouseOverPort = getMouseOverPort(e.getX(), e.getY());

        v = theView;
        attachView(v);
        v.setMouseOverPrimitive(this, e);

        if (portType == PORT_TYPE_INPUT) {
            return;
        }

        if (!hasValidInteractivePort()) {
            return;
        }

        switch (rMode) {
            case RENDER_MODE_NONE:
                // Cursor 2 is set on the view when the lone port can start a new link.
                if (numVisiblePorts != 1 || showSinglePort) {
                    setRenderMode(RENDER_MODE_PORTS);
                } else {
                    if (theView.isEditMode()) {
                        setRenderMode(RENDER_MODE_STUB);
                        port = getVisiblePort(0);

                        if (port.canDragNewLink()) {
                            v.setCursor(2);
                        }
                    }
                }
                break;
            case RENDER_MODE_STUB:
                if (numVisiblePorts != 1 || showSinglePort) {
                    setRenderMode(RENDER_MODE_PORTS);
                } else {
                    if (theView.isEditMode()) {
                        setRenderMode(RENDER_MODE_STUB);
                        port = getVisiblePort(0);

                        if (port.canDragNewLink()) {
                            v.setCursor(2);
                        }
                    }
                }
                break;
            case RENDER_MODE_PORTS:
                // Re-requesting port mode cancels a pending popdown, keeping the ports open while
                // the pointer moves over the group.
                setRenderMode(RENDER_MODE_PORTS);
                if (theView.isEditMode()) {
                    if (mouseOverPort != null && mouseOverPort.canDragNewLink()) {
                        setHighlightPort(mouseOverPort);
                        v.setCursor(2);
                    } else {
                        setHighlightPort(null);
                    }
                }
                break;
        }
    }

    public void mouseDragged(MouseEvent e) {
        if (ports.isEmpty()) {
            return;
        }

        e.consume();
        mouseOverPort = getMouseOverPort(e.getX(), e.getY());
        PFDView v = theView;
        attachView(v);
        v.setMouseOverPrimitive(this, e);

        // The drag mode is read before the edit and interactivity checks. Modes 1 and 3 go to
        // dragToLink, 2 to dragFromLink, and other modes are ignored.
        int mode = v.getDragMode();

        if (!hasValidInteractivePort() || !theView.isEditMode()) {
            return;
        }

        switch (mode) {
            case 1:
            case 3:
                dragToLink(e);
                break;
            case 2:
                dragFromLink(e);
                break;
        }
    }

    public void mouseEntered(MouseEvent e) {
    }

    public void mouseExited(MouseEvent e) {
        // Clears hover state and asks for mode none. From port mode this waits popdownDelay, and a
        // mouse move back over the ports before it fires re-requests port mode, which cancels it.
        mouseOverPort = null;
        setHighlightPort(null);
        setRenderMode(RENDER_MODE_NONE);
    }

    // ActionListener Interface
    public void actionPerformed(ActionEvent evt) {
        // Timer callback: applies the pending mode, which also clears timedRenderMode.
        setImmediateRenderMode(timedRenderMode);
    }

    // PFDViewListener interface
    public void viewChanged(PFDViewEvent e) {
        // Event type 1 freezes the render mode; type 2 stops listening to the view, releases the
        // hold and asks for mode none.
        if (e.getType() == 1) {
            setHoldRenderMode(true);
        } else if (e.getType() == 2) {
            removeAsViewListener();
            setHoldRenderMode(false);
            setRenderMode(RENDER_MODE_NONE);
        }
    }

    // Update listener
    protected void update(String property, PFDView v) {
        // Layout runs before the superclass update. highlightPort is not a layout property, so it
        // only dirties the clean buffer.
        if (isLayoutRequired(property)) {
            layoutChildren();
        }

        if (property.equals("renderMode") ||
                property.equals("highlightPort")) {
            v.setCleanBufferDirty();
        }

        super.update(property, v);
    }

    // Update listener
    protected void update(PFDPropertyChangeCache cache, PFDView v) {
        // Batched form of the same rules, checking the cache against each layout property in turn.
        if (isLayoutRequired(cache)) {
            layoutChildren();
        }

        // Clean buffer dirties
        if (cache.containsProperty("renderMode") ||
                cache.containsProperty("highlightPort")) {
            v.setCleanBufferDirty();
        }

        super.update(cache, v);
    }

    private boolean isLayoutRequired(String property) {
        if (property == null) {
            return false;
        }

        return layoutProperties.contains(property);
    }

    /**
     * Returns true if any property in the cache requires a child layout
     */
    private boolean isLayoutRequired(PFDPropertyChangeCache cache) {
        // A null or empty cache never triggers a layout; otherwise any one listed property is
        // enough.
        if (cache == null || cache.isEmpty()) {
            return false;
        }

        String property;

        for (int i = 0; i < layoutProperties.size(); i++) {
            property = (String) layoutProperties.get(i);
            if (cache.containsProperty(property)) {
                return true;
            }
        }

        return false;
    }

    // Handle visibility changed events for ports
    // Listens to property changes on any attached links
    public void propertyChange(PropertyChangeEvent evt) {
        // Port visibility adjusts the running count and triggers a relayout, in which
        // loadVisiblePorts recounts exactly. A link visibility change only triggers a relayout,
        // since it can alter hasNoVisibleLinks and so the computed mode.
        if ("visible".equals(evt.getPropertyName())) {
            if (evt.getSource() instanceof PFDPort) {
                PFDPort port = (PFDPort) evt.getSource();
                if (port.isVisible()) {
                    numVisiblePorts++;
                } else {
                    numVisiblePorts--;
                }

                layoutChildren();
            } else if (evt.getSource() instanceof PFDLink) {
                layoutChildren();
            }
        } else if ("links".equals(evt.getPropertyName()) && evt.getSource() instanceof PFDPort) {
            // The port's link list changed, so its listeners are rebuilt: removal comes first so
            // the old snapshot is detached before the current links are recorded. Relayout is
            // skipped with no view, while held, or during drag modes 1, 2 and 3.
            PFDPort port = (PFDPort) evt.getSource();
            removeLinkListeners(port);
            addLinkListeners(port);

            if (theView != null) {
                int mode = theView.getDragMode();
                if (!holdRenderMode && mode != 2 &&
                        mode != 1 &&
                        mode != 3) {
                    layoutChildren();
                }
            }
        }
    }

    public void setShowSinglePort(boolean showSinglePort) {
        if (this.showSinglePort == showSinglePort) {
            return;
        }

        this.showSinglePort = showSinglePort;
        firePropertyChange("showSinglePort");
    }

    public boolean isShowSinglePort() {
        return showSinglePort;
    }

    /**
     * Zero visible ports never show, one shows only with showSinglePort set, and two or more
     * always can.
     */
    public boolean canShowPorts() {
        // Ports can be shown when more than one is visible,
        // or a single one when showSinglePort is set
        if (numVisiblePorts == 0) {
            return false;
        } else if (numVisiblePorts == 1 && !showSinglePort) {
            return false;
        } else {
            return true;
        }
    }

    /**
     * Walks up the containing groups to the first PFDAbstractNode, returning null if there is
     * none.
     */
    private PFDAbstractNode getParentNode() {
        PFDGroup g = group;

        while (g != null && !(g instanceof PFDAbstractNode)) {
            g = g.getGroup();
        }

        return (PFDAbstractNode) g;
    }

    public Color getPortColor() {
        return portColor;
    }

    public void setPortColor(Color c) {
        // Null and equal colors are ignored. The derived colors are recomputed before the change
        // fires, so a repaint triggered by it uses them.
        if (c != null && !c.equals(portColor)) {
            Color oldColor = portColor;

            portColor = c;
            computePortColors();
            firePropertyChange("portColor", oldColor, portColor);
        }
    }

    private void computePortColors() {
        // The highlight and full colors are darker variants of portColor, and the full color is
        // then passed through PFDUtil.sharper as well.
        portHighlightColor = PFDUtil.darker(portColor, highlightDarken);
        portFullColor = PFDUtil.darker(portColor, fullDarken);
        portFullColor = PFDUtil.sharper(portFullColor, fullSharpen);
    }

    /**
     * Overridable counts: the row height uses getNumLayoutPorts and the centring uses
     * getNumCenteredPorts, and both default to the visible count.
     */
    protected int getNumLayoutPorts() {
        return numVisiblePorts;
    }

    protected int getNumCenteredPorts() {
        return numVisiblePorts;
    }

    /**
     * Iterates all ports, hidden ones included; layoutWithoutPorts, the first layout pass and the
     * snap methods use it.
     */
    protected Iterator getPortIterator() {
        return ports.iterator();
    }

    protected Iterator getVisiblePortIterator() {
        return new VisiblePortIterator();
    }

    /**
     * Walks the live visiblePorts cache by index, so it reflects the last loadVisiblePorts; remove
     * is unsupported.
     */
    private class VisiblePortIterator implements Iterator {

        // ------------------------------------------------------------
        // DATA
        // ------------------------------------------------------------
        private int cursor;

        // ------------------------------------------------------------
        // CONSTRUCTORS
        // ------------------------------------------------------------
        public VisiblePortIterator() {
            super();
            cursor = 0;
        }

        // ------------------------------------------------------------
        // INTERFACE METHODS
        // ------------------------------------------------------------
        public boolean hasNext() {
            return (cursor < visiblePorts.size());
        }

        public Object next() {
            // Calling next past the end throws ArrayIndexOutOfBoundsException from Vector.get
            // rather than NoSuchElementException.
            return visiblePorts.get(cursor++);
        }

        public void remove() {
            throw new UnsupportedOperationException();
        }
    }
}
