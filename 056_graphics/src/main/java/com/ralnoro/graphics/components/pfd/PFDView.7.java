package com.ralnoro.graphics.components.pfd;

import com.ralnoro.graphics.components.pfd.interfaces.PFDActionInterface;
import com.ralnoro.graphics.components.pfd.interfaces.PFDAnnotateInterface;
import com.ralnoro.graphics.components.pfd.interfaces.PFDPopupMenuInterface;
import com.ralnoro.graphics.components.pfd.interfaces.PFDUniqueItemInterface;
import com.ralnoro.graphics.components.pfd.ui.menu.PFDPopupMenu;
import com.ralnoro.graphics.data.TemporarySourceInterface;
import com.ralnoro.graphics.silk.interfaces.PropertyInterface;
import com.ralnoro.graphics.silk.interfaces.SourceInterface;

import java.awt.BasicStroke;
import java.awt.Color;
import java.awt.Cursor;
import java.awt.Dimension;
import java.awt.Graphics2D;
import java.awt.Insets;
import java.awt.ItemSelectable;
import java.awt.Point;
import java.awt.Rectangle;
import java.awt.datatransfer.ClipboardOwner;
import java.awt.dnd.Autoscroll;
import java.awt.event.FocusAdapter;
import java.awt.event.FocusEvent;
import java.awt.event.MouseEvent;
import java.awt.event.MouseListener;
import java.awt.event.MouseMotionListener;
import java.awt.print.Printable;
import java.util.Enumeration;
import java.util.Vector;
import javax.swing.JComponent;
import javax.swing.JPanel;
import javax.swing.JTextField;
import javax.swing.border.BevelBorder;
import javax.swing.event.CaretEvent;
import javax.swing.event.CaretListener;

public class PFDView extends JPanel implements PFDModelListener, Printable, ClipboardOwner, MouseListener,
        MouseMotionListener, PFDHoldChangeUpdateInterface, ItemSelectable, Autoscroll, PFDPopupMenuInterface,
        PFDActionInterface, PropertyInterface, SourceInterface, TemporarySourceInterface, PFDUniqueItemInterface {

    protected PFDModel model = new PFDModel();

    protected PFDSelectionList selected = new PFDSelectionList();

    protected boolean scaleToFit = false;
    protected double scale = 1.0;
    private double minZoomScale = 0.1;
    private double maxZoomScale = 2.0;

    private PFDPopupMenu popupMenu = null;
    private boolean popupMenuEnabled = true;

    private int gridSpaceX = 33;
    private int gridSpaceY = 33;
    private boolean snapToGrid = false;

    protected Point scrollPosition = null;

    Cursor dragCursor = null;

    // background annotation
    protected PFDAnnotateInterface backLayerAnnotate = null;

    // interaction: 0 = move, 1 = edit, 2 = zoom
    private int mouseMode = 0;
    private boolean backgroundClicked = false; // for popup

    // state
    int initialOffsetX = 0, initialOffsetY = 0;
    protected PFDPrimitive resizePrimitive = null;
    PFDLink redirectingLink = null;
    Vector newLinks = new Vector();
    PFDPort lastSnappedPort = null;
    PFDUniversalPort floatingPort = new PFDUniversalPort();
    PFDPort oldFromPort = null, newFromPort = null, oldToPort = null, newToPort = null;
    PFDText editingText = null;
    JTextField textEditor = null;
    Rectangle prevXORbox = null;
    static final float dash1[] = { 5.0f };

    @Override
    public void mouseMoved(MouseEvent e) {
        if (mouseMode == 1) {
            setCursor(6);
        } else if (mouseMode == 2) {
            int modifier = getMouseExtendedMode(e);
            if (modifier == 6) {
                if (scale > minZoomScale) {
                    setCursor(Cursor.S_RESIZE_CURSOR);
                } else {
                    setCursor(7);
                }
            } else {
                if (scale < maxZoomScale) {
                    setCursor(Cursor.N_RESIZE_CURSOR);
                } else {
                    setCursor(7);
                }
            }
        } else if (mouseMode == 0) {
            // first, check if we are over a SELECTED primitive handle
            int handleIndex = pickHandle(e.getX(), e.getY());
            if (handleIndex >= 0) {
                dragCursor = Cursor.getPredefinedCursor(PFDHandle.getCursor(handleIndex));
                setCursor(dragCursor);
                return;
            }
            setCursor(Cursor.DEFAULT_CURSOR);
            // now check for hotspots
            // prepare mouse event in model coords
            Point loc = e.getPoint();
            ViewToModel(loc);
            MouseEvent me = new MouseEvent(this, e.getID(), e.getWhen(), e.getModifiers(), loc.x, loc.y,
                    e.getClickCount(), e.isPopupTrigger(), e.getButton());
            fireHotspotMouseEvent(me);

            // fire mouse event to primitive. if valid, it can change cursor
            firePrimitiveMouseEvent(me);

            if (!me.isConsumed()) {
                if (backAnnotateContains(e.getX(), e.getY())) {
                    backLayerAnnotate.mouseMoved(e);
                }
            }
        }

    }

    /**
     * Computes the drag delta in view pixels for one mouse step and, as a side effect, sets
     * scrollPosition to the amount to scroll in model units. scrollPosition must be non-null
     * before this is called. Example: a 400 pixel wide view with oldPt.x 390 and newPt.x 405 gives
     * dx 10, enough to reach the edge, and no scroll.
     */
    protected Dimension calculateDragMovement(Point oldPt, Point newPt, boolean boundToModel) {
        int dx, dy;

        // scrollPosition will be used to scroll the view in model coordinates
        scrollPosition.x = 0;
        scrollPosition.y = 0;
        // Crossing an edge is split in two: the step that crosses only moves to the border, and
        // later steps outside feed the scroll amount instead of the delta.
        if (newPt.x < 0) {
            if (oldPt.x < 0) {
                // was, and still is outside left. use negative
                dx = newPt.x;
                scrollPosition.x = dx;
            } else {
                // sice we just moved outside the boundary,
                // must only move far enough to get to the
                // border
                dx = -oldPt.x - 1;
            }
        } else {
            if (newPt.x > getWidth() - 1) {
                if (oldPt.x > getWidth() - 1) {
                    dx = newPt.x - getWidth() + 1;
                    scrollPosition.x = dx;
                } else {
                    // newly outside
                    dx = getWidth() - oldPt.x;
                }
            } else {
                // inside
                if (oldPt.x < 0) {
                    // inside, but just came in from left outside
                    dx = newPt.x + 1;
                } else {
                    if (oldPt.x > getWidth() - 1) {
                        // inside, but coming from outside right
                        dx = newPt.x - getWidth();
                    } else {
                        // was and still is inside
                        dx = newPt.x - oldPt.x;
                    }
                }
            }
        }
        if (newPt.y < 0) {
            if (oldPt.y < 0) {
                // was, and still is outside top. use negative
                dy = newPt.y;
                scrollPosition.y = dy;
            } else {
                // since we just moved outside the boundary,
                // must only move far enough to get to the
                // boundary
                dy = -oldPt.y - 1;
            }
        } else {
            if (newPt.y > getHeight() - 1) {
                if (oldPt.y > getHeight() - 1) {
                    dy = newPt.y - getHeight() + 1;
                    scrollPosition.y = dy;
                } else {
                    // newly outside
                    dy = getHeight() - oldPt.y;
                }
            } else {
                // inside
                if (oldPt.y < 0) {
                    // inside, but just came in from top outside
                    dy = newPt.y + 1;
                } else {
                    if (oldPt.y > getHeight() - 1) {
                        // inside, but coming from outside bottom
                        dy = newPt.y - getHeight();
                    } else {
                        // was and still is inside
                        dy = newPt.y - oldPt.y;
                    }
                }
            }
        }

        // The scroll amount is gathered in view pixels and only now turned into model units, so
        // the bounds below compare model sizes.
        ViewToModel(scrollPosition);
        Dimension vs = getViewSize(); // view size
        Dimension docSize = getDocumentSize(); // document size
        // The model bound applies only to growth past the far edge; scrolling is never allowed
        // below zero in either case.
        if (boundToModel) {
            if (scrollPosition.x > docSize.width - vs.width) {
                scrollPosition.x = docSize.width - vs.width;
            }
            if (scrollPosition.y > docSize.height - vs.height) {
                scrollPosition.y = docSize.height - vs.height;
            }
        }
        if (scrollPosition.x < 0) {
            scrollPosition.x = 0;
        }
        if (scrollPosition.y < 0) {
            scrollPosition.y = 0;
        }

        // now convert move delta so it will scroll when at view edge
        Point p = new Point(0, 0);
        ModelToView(p);
        p.x -= initialOffsetX;
        p.y -= initialOffsetY;

        if (oldPt.x < p.x) {
            if (p.x > 0) {
                if (newPt.x <= p.x) {
                    // discard the scrolled portion, scrolling takes care of it.
                    dx = 0;
                } else {
                    // discard the un-scrolled portion
                    dx = newPt.x - p.x;
                }
            }
        }
        if (oldPt.y < p.y) {
            if (p.y > 0) {
                if (newPt.y <= p.y) {
                    // discard the scrolled portion, scrolling takes care of it.
                    dy = 0;
                } else {
                    // discard the un-scrolled portion
                    dy = newPt.y - p.y;
                }
            }
        }
        return new Dimension(dx, dy);
    }

    /**
     * Rounds each coordinate to the nearest grid line by adding 0.5 and truncating. With spacing
     * 33, x 50 gives 50/33 + 0.5 = 2.01, so 66. Truncation rounds toward zero, so negative values
     * do not round symmetrically.
     */
    protected void snapModelGrid(Point pt) {
        int n = (int) ((double) pt.x / gridSpaceX + 0.5);
        pt.x = n * gridSpaceX;

        n = (int) ((double) pt.y / gridSpaceY + 0.5);
        pt.y = n * gridSpaceY;
    }

    /**
     * Same rounding as snapModelGrid, done in model space so the grid stays fixed whatever the
     * zoom.
     */
    public void snapViewGrid(Point pt) {
        ViewToModel(pt);
        int n = (int) ((double) pt.x / gridSpaceX + 0.5);
        pt.x = n * gridSpaceX;

        n = (int) ((double) pt.y / gridSpaceY + 0.5);
        pt.y = n * gridSpaceY;
        ModelToView(pt);
    }

    /**
     * Snaps the primitive's spot 10 to the grid while keeping its offset from the upper left
     * corner.
     */
    public void snapPrimitiveToGrid(PFDPrimitive p) {
        Point pt = p.getSpotLocation(10, null);
        Point loc = p.getLocation(); // upper left
        int dx = pt.x - loc.x;
        int dy = pt.y - loc.y;

        snapModelGrid(pt);

        // adjust dx,dy by grid space to keep in sane location
        while ((pt.x - dx) < 0) {
            pt.x += gridSpaceX;
        }
        while ((pt.y - dy) < 0) {
            pt.y += gridSpaceY;
        }

        p.setSpotLocation(10, pt);
    }

    /**
     * Resizes from a view point. With fast rendering, the scene is copied without annotation
     * before the change, then blitted and the dragged primitives drawn over it.
     */
    private void resizePrimitive(PFDPrimitive p, int handle, int toX, int toY) {
        if (isFastRenderEnabled()) {
            setShowAnnotation(false);
            copyToCleanBuffer();
            setShowAnnotation(true);
        }

        Point toPoint = new Point(toX, toY);
        if (snapToGrid)
            snapViewGrid(toPoint);
        ViewToModel(toPoint);

        setHoldDisplay(true);

        // do resize; handles are numbered clockwise from the top left
        Rectangle r = p.getBBox(); // upper left
        // Handles 0, 1, 2 and 6, 7 move the top or left edge, so the origin changes and the whole
        // box is forced. Handles 3, 4 and 5 only move the right or bottom edge, so a size change
        // is enough. Any other handle value changes nothing.
        switch (handle) {
        case 0:
            r.width = (r.x + r.width) - toPoint.x;
            r.height = (r.y + r.height) - toPoint.y;
            r.x = toPoint.x;
            r.y = toPoint.y;
            p.setForcedBBox(r.x, r.y, r.width, r.height);
            break;
        case 1:
            r.height = (r.y + r.height) - toPoint.y;
            r.y = toPoint.y;
            p.setForcedBBox(r.x, r.y, r.width, r.height);
            break;
        case 2:
            r.width = (toPoint.x - r.x);
            r.height = (r.y + r.height) - toPoint.y;
            r.y = toPoint.y;
            p.setForcedBBox(r.x, r.y, r.width, r.height);
            break;
        case 3:
            r.width = (toPoint.x - r.x);
            p.setForcedSize(r.width, r.height);
            break;
        case 4:
            r.width = (toPoint.x - r.x);
            r.height = (toPoint.y - r.y);
            p.setForcedSize(r.width, r.height);
            break;
        case 5:
            r.height = (toPoint.y - r.y);
            p.setForcedSize(r.width, r.height);
            break;
        case 6:
            r.width = (r.x + r.width) - toPoint.x;
            r.height = (toPoint.y - r.y);
            r.x = toPoint.x;
            p.setForcedBBox(r.x, r.y, r.width, r.height);
            break;
        case 7:
            r.width = (r.x + r.width) - toPoint.x;
            r.x = toPoint.x;
            p.setForcedBBox(r.x, r.y, r.width, r.height);
            break;
        }

        if (isFastRenderEnabled()) {
            blitCleanBuffer();
            renderDraggedPrimitives();
        }

        setHoldDisplay(false);
    }

    /**
     * Draws the XOR band on a fresh Graphics and disposes of it afterwards.
     */
    private void drawRubberBand(int x, int y, int w, int h, boolean forceAspectRatio) {
        Graphics2D g2d = (Graphics2D) getGraphics();
        drawRubberBand(g2d, x, y, w, h, forceAspectRatio);
        g2d.dispose();
    }

    private void drawRubberBand(Graphics2D g2d, int x, int y, int w, int h, boolean forceAspectRatio) {
        // In XOR mode, drawing the previous box again erases it, so the band can be redrawn
        // without a repaint. prevXORbox must be reset to null when a new band starts, or a stale
        // box is erased.
        g2d.setXORMode(Color.white);
        g2d.setStroke(new BasicStroke(1.0f, BasicStroke.CAP_BUTT, BasicStroke.JOIN_MITER, 10.0f, dash1, 0.0f));
        if (prevXORbox != null) {
            g2d.drawRect(prevXORbox.x, prevXORbox.y, prevXORbox.width, prevXORbox.height);
        } else {
            prevXORbox = new Rectangle();
        }
        // Grows the shorter side so the band matches the panel's aspect ratio.
        if (forceAspectRatio) {
            double aspect = (double) getWidth() / (double) getHeight();
            if (h * aspect < w) {
                h = (int) (w / aspect);
            } else {
                w = (int) (h * aspect);
            }
        }
        g2d.drawRect(x, y, w, h);

        prevXORbox.x = x;
        prevXORbox.y = y;
        prevXORbox.width = w;
        prevXORbox.height = h;
    }

    /**
     * While an end of a link is being dragged, attaches that end to the nearest port that snaps
     * and accepts it, and otherwise puts it back on floatingPort.
     */
    private void redirectLinkToPoint(int x, int y) {
        if (isFastRenderEnabled()) {
            copyToCleanBuffer();
        }
        setHoldDisplay(true);

        // first move floatingPort to x,y
        movePrimitive(floatingPort, x, y);

        // now find nearest port to x,y
        PFDPort port = getNearestPort(x, y);
        if (port.snap(x, y, this)) {
            if (redirectingLink.getFromPort() == floatingPort && port.isValidFromPort()
                    && port.isValidInteractiveFromPort()) {
                // dont connect to yourself
                if (redirectingLink.isLinkSupported(port, redirectingLink.getToPort())
                        && port != redirectingLink.getToPort()) {
                    redirectingLink.setFromPort(port);
                    lastSnappedPort = port;
                    newFromPort = port;
                }
            }
            if (redirectingLink.getToPort() == floatingPort && port.isValidToPort()
                    && port.isValidInteractiveToPort()) {
                if (redirectingLink.isLinkSupported(redirectingLink.getFromPort(), port)
                        && port != redirectingLink.getFromPort()) {
                    redirectingLink.setToPort(port);
                    lastSnappedPort = port;
                    newToPort = port;
                }
            }
        } else {
            // Leaving the snap range releases only an end that is still on the last snapped port.
            if (redirectingLink.getFromPort() == lastSnappedPort) {
                redirectingLink.setFromPort(floatingPort);
            }
            if (redirectingLink.getToPort() == lastSnappedPort) {
                redirectingLink.setToPort(floatingPort);
            }
        }

        if (isFastRenderEnabled()) {
            blitCleanBuffer();
            renderDraggedPrimitives();
        }

        setHoldDisplay(false);
    }

    /**
     * dx and dy are in view pixels and are turned into model units before the checks.
     */
    private void moveSelected(int dx, int dy) {
        if (isFastRenderEnabled()) {
            copyToCleanBuffer();
        }
        setHoldDisplay(true);

        Dimension d = new Dimension(dx, dy);
        ViewToModel(d);

        // check boundary
        Vector movePrimitives = getMovePrimitives();
        Enumeration en = movePrimitives.elements();
        while (en.hasMoreElements()) {
            Point pt = ((PFDPrimitive) en.nextElement()).getLocation();
            if (snapToGrid) {
                while (d.width < -pt.x) {
                    d.width += gridSpaceX;
                }
                while (d.height < -pt.y) {
                    d.height += gridSpaceY;
                }
            } else {
                if (d.width < -pt.x)
                    d.width = -pt.x;
                if (d.height < -pt.y)
                    d.height = -pt.y;
            }
        }

        // if dealing with links, must handle break points
        Vector links = model.getAllLinks();
        for (int i = 0; i < links.size(); i++) {
            PFDLink link = (PFDLink) links.get(i);
            // if link selected, move break points
            boolean linkSelected = selected.containsPrimitive(link);
            PFDPort from = link.getFromPort();
            PFDPort to = link.getToPort();
            boolean fromSelected = (from != null) && selected.containsPrimitive(from);
            boolean toSelected = (to != null) && selected.containsPrimitive(to);
            // A link whose two ends both move shifts its break points along with them. A link with
            // only one end moving has its break points reset.
            if (linkSelected || (fromSelected && toSelected)) {
                // move only the selected breaks if there are any, otherwise all custom ones
                if (link.getNumSelectedBreaks() > 0) {
                    link.updateSelectedBreaks(d.width, d.height);
                } else {
                    link.updateCustomBreakPoints(d.width, d.height);
                }
            } else if ((fromSelected || toSelected)) {
                link.resetBreakPoints();
            }
        }

        Enumeration en1 = movePrimitives.elements();
        while (en1.hasMoreElements()) {
            PFDPrimitive p = (PFDPrimitive) en1.nextElement();
            // only draggable primitives are moved
            if (p.isDraggable()) {
                p.move(d.width, d.height);
            }
        }
        if (isFastRenderEnabled()) {
            blitCleanBuffer();
            renderDraggedPrimitives();
        }

        setHoldDisplay(false);
    }

    /**
     * Returns each distinct top move primitive of the selection, so a group with several selected
     * members moves only once.
     */
    private Vector getMovePrimitives() {
        Vector copy = new Vector();
        for (int i = 0; i < selected.getNumPrimitives(); i++) {
            PFDPrimitive p = selected.getPrimitive(i);
            PFDPrimitive moveP = p.getTopMovePrimitive();
            if (!copy.contains(moveP)) {
                copy.add(moveP);
            }
        }
        return copy;
    }

    private boolean isMovePrimitive(PFDPrimitive primitive) {
        // see if this primitive is directly selected
        if (selected.containsPrimitive(primitive)) {
            return true;
        }
        // see if primitive is a top-level move primitive for another primitive
        for (int i = 0; i < selected.getNumPrimitives(); i++) {
            PFDPrimitive p = selected.getPrimitive(i);
            PFDPrimitive moveP = p.getTopMovePrimitive();
            if (moveP == primitive) {
                return true;
            }
            // see if primitive is a child of the top move primitive
            if (moveP instanceof PFDGroup) {
                PFDGroup g = (PFDGroup) moveP;
                if (g.isChild(primitive)) {
                    return true;
                }
            }
        }
        return false;
    }

    /**
     * Unlike redirectLinkToPoint, nothing here calls setHoldDisplay(true) before the closing
     * setHoldDisplay(false).
     */
    private void dragNewLinkToPoint(int x, int y) {
        if (isFastRenderEnabled()) {
            copyToCleanBuffer();
        }

        // find nearest port
        PFDPort port = getNearestPort(x, y);

        // move floating port to new location
        movePrimitive(floatingPort, x, y);

        // if the nearest port snaps and is a valid target, connect the new links to it
        if (port.snap(x, y, this) && port.isValidToPort() && port.isValidInteractiveToPort()) {
            for (int i = 0; i < newLinks.size(); i++) {
                PFDLink l = (PFDLink) newLinks.elementAt(i);
                // A link is not connected back to its own from port, and the link type must allow
                // the pair.
                if (l != null && l.getFromPort() != port && l.isLinkSupported(l.getFromPort(), port)) {
                    l.setToPort(port);
                }
                // otherwise keep the link on the floating port
                else if (l != null && l.getToPort() != floatingPort) {
                    l.setToPort(floatingPort);
                }
            }
        }
        // no valid snap, so the links go back to the floating port;
        // if a link's to port is already floatingPort, nothing changes.
        else {
            for (int i = 0; i < newLinks.size(); i++) {
                PFDLink l = (PFDLink) newLinks.elementAt(i);
                if (l != null && l.getToPort() != floatingPort) {
                    l.setToPort(floatingPort);
                }
            }
        }
        if (isFastRenderEnabled()) {
            blitCleanBuffer();
            renderDraggedPrimitives();
        }

        setHoldDisplay(false);
    }

    // --------------- Text Editing ---------------
    private void startTextEditing(PFDText text) {
        clearSelections();
        editingText = text;
        editingText.setVisible(false);
        if ((textEditor != null) && (textEditor.getParent() == this)) {
            remove(textEditor);
        }

        textEditor = new JTextField(text.getText());
        textEditor.setMargin(new Insets(5, 1, 5, 1));
        textEditor.setHorizontalAlignment(JTextField.CENTER);
        textEditor.setBorder(new BevelBorder(BevelBorder.LOWERED));
        Rectangle rect = editingText.getBBox();
        ModelToView(rect);
        textEditor.setFont(editingText.getFont());
        Dimension ps = textEditor.getPreferredSize();
        int cx = rect.x + (rect.width / 2);
        // The vertical centre uses the editor's height, not the text box's height, so the field
        // sits at the top of the text box.
        int cy = rect.y + (ps.height / 2);
        textEditor.setBounds(cx - (ps.width / 2), cy - (ps.height / 2), ps.width, ps.height);
        add(textEditor);
        textEditor.requestFocus();
        textEditor.selectAll();
        textEditor.addCaretListener(new CaretListener() {
            public void caretUpdate(CaretEvent ce) {
                Rectangle b = textEditor.getBounds();
                Dimension s = textEditor.getPreferredSize();
                // The field only grows, staying centred on its current middle.
                if (s.width <= b.width) {
                    // nothing to do
                } else {
                    // must expand editor horizontally
                    textEditor.setBounds(b.x + ((b.width - s.width) / 2), b.y, s.width, s.height);
                }
            }
        });
        // Focus is taken back whenever it is lost, so editing ends only through endTextEditing.
        textEditor.addFocusListener(new FocusAdapter() {
            public void focusLost(FocusEvent e) {
                ((JComponent) e.getSource()).requestFocus();
            }
        });
    }

    private void endTextEditing(int x, int y) {
        PFDText pt = pickText(x, y);
        // A click on the text being edited keeps editing going. Any other click commits the text.
        if ((pt == null) || (pt != editingText)) {
            if (editingText != null) {
                editingText.setText(textEditor.getText());

                // if in shape node, adjust size to accommodate new text
                // just get preferred size and set it at that size
                if (editingText.getGroup() instanceof PFDShapeNode) {
                    PFDShapeNode sn = (PFDShapeNode) editingText.getGroup();
                    // Only a single-line label in position 0 makes the node wider, and only when
                    // the text no longer fits. The node then grows equally on both sides.
                    if (sn.getLabelPosition() == 0 && !editingText.isMultiline()) {
                        Rectangle r = sn.getRBBox();
                        Dimension d = textEditor.getPreferredSize();
                        ViewToModel(d);
                        // only change width if text longer than original size
                        int dw = d.width - r.width;
                        if (dw > 0) {
                            // keep it centered
                            sn.setForcedBBox(r.x - (dw / 2), r.y, r.width + dw, r.height);
                        }
                    }
                }
                editingText.setVisible(true);
                remove(textEditor);
                requestFocus();
            }
        }
    }

    /**
     * A zero-sized band is ignored. Otherwise the region grows to the panel's aspect ratio and is
     * mapped to model units.
     */
    private void roiZoom(int x, int y, int w, int h) {
        if ((w == 0) || (h == 0)) {
            return;
        }
        scaleToFit = false; // zooming to a region turns scale-to-fit off
        // create a rect with same aspect ratio as the panel, perhaps expand.
        double aspect = (double) getWidth() / (double) getHeight();
        if (h * aspect < w) { // find expanded h or w
            h = (int) ((double) w / aspect); // grow h to match aspect
        } else {
            w = (int) ((double) h * aspect); // grow w to match aspect
        }
        Rectangle r = new Rectangle(x, y, w, h);
        ViewToModel(r);
        double newScale = (double) getWidth() / (double) r.width;

        // Above the maximum zoom, the shown model area is set to what the maximum scale allows,
        // centred on the band and kept off negative coordinates.
        if (newScale > maxZoomScale) {
            int cx = r.x + (r.width / 2);
            int cy = r.y + (r.height / 2);
            int newWidth = (int) (getWidth() / maxZoomScale);
            int newHeight = (int) (getHeight() / maxZoomScale);
            int newX = Math.max(0, cx - (newWidth / 2));
            int newY = Math.max(0, cy - (newHeight / 2));
            r = new Rectangle(newX, newY, newWidth, newHeight);
        }

        setViewRect(r);
    }

    // --------------- Popup Menu ---------------
    private void showPopupMenu(MouseEvent e) {
        // allow general background click to appear
        if (popupMenuEnabled && e.isPopupTrigger()
                && ((selected.getNumPrimitives() != 0) || backgroundClicked)) {
            showPopupMenu(getSelectedPrimitives(), e.getX(), e.getY());
        }
    }

    public void showPopupMenu(PFDPrimitive[] selectedItems, int x, int y) {
        if (popupMenu == null) {
            popupMenu = new PFDPopupMenu(this);
        }
        popupMenu.updateMenu(selectedItems);
        // Nothing is shown when no item applies to the selection.
        if (popupMenu.getComponentCount() == 0) {
            return;
        }
        Dimension d = popupMenu.getPreferredSize();
        // Shifts the menu left or up so it stays inside the panel. It can still go negative if the
        // menu is larger than the panel.
        if (x + d.width > getWidth()) {
            x = getWidth() - d.width;
        }
        if (y + d.height > getHeight()) {
            y = getHeight() - d.height;
        }
        popupMenu.show(this, x, y);
    }

    // starts redirecting a link when one of its end points is at x,y
    private boolean pickLinkEndPoints(PFDLink link, int x, int y) {
        if (!link.isDraggable()) {
            return false;
        }

        // record primary port
        floatingPort.setType(0);
        if (isLinkStartAt(link, x, y)) {
            lastSnappedPort = link.getFromPort();
            floatingPort.setFromLinkDirection(lastSnappedPort.getFromLinkDirection());
            floatingPort.setFromLinkSpot(lastSnappedPort.getFromLinkSpot());
            movePrimitive(floatingPort, x, y);
            link.setFromPort(floatingPort);
            redirectingLink = link;
            oldFromPort = lastSnappedPort;
            oldToPort = link.getToPort();
            newToPort = oldToPort;
            return true;
        } else if (isLinkEndAt(link, x, y)) {
            lastSnappedPort = link.getToPort();
            floatingPort.setToLinkDirection(lastSnappedPort.getToLinkDirection());
            floatingPort.setToLinkSpot(lastSnappedPort.getToLinkSpot());
            movePrimitive(floatingPort, x, y);
            link.setToPort(floatingPort);
            redirectingLink = link;
            oldFromPort = link.getFromPort();
            newFromPort = oldFromPort;
            oldToPort = lastSnappedPort;
            return true;
        }

        return false;
    }

}
