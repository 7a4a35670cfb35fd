package com.ralnoro.graphics.components.pfd;

import java.awt.Point;
import java.awt.event.MouseAdapter;
import java.awt.event.MouseEvent;
import java.util.HashMap;
import java.util.Map;

import javax.swing.JToolTip;
import javax.swing.Popup;
import javax.swing.PopupFactory;
import javax.swing.SwingUtilities;

/**
 * Shows the tool tip of a {@link PFDView} while the mouse is dragged in it (Swing's own tool tip
 * manager hides tips during a drag). One manager serves all registered views, and only the view
 * being dragged in shows a tip at a time.
 */
public class PFDDragToolTipManager {

    /**
     * One instance serves all views, so a single popup field is enough; a tip shown in one view
     * hides the tip of another.
     */
    private static final PFDDragToolTipManager instance = new PFDDragToolTipManager();

    private final Map<PFDView, MouseAdapter> listeners = new HashMap<PFDView, MouseAdapter>();
    private Popup popup;

    protected PFDDragToolTipManager() {
    }

    public static PFDDragToolTipManager sharedInstance() {
        return instance;
    }

    /** Starts showing drag tool tips for the view; registering twice has no further effect. */
    public synchronized void registerView(final PFDView view) {
        // Without this guard the same view would get a second adapter, and showTip would run twice
        // per drag event.
        if (view == null || listeners.containsKey(view))
            return;
        MouseAdapter l = new MouseAdapter() {
            public void mouseDragged(MouseEvent e) {
                showTip(view, e);
            }

            public void mouseReleased(MouseEvent e) {
                hideTip();
            }

            public void mouseExited(MouseEvent e) {
                hideTip();
            }
        };
        listeners.put(view, l);
        // One adapter is added both ways: drags arrive through the motion listener, releases and
        // exits through the mouse listener.
        view.addMouseMotionListener(l);
        view.addMouseListener(l);
    }

    /** Stops showing drag tool tips for the view. */
    public synchronized void unregisterView(PFDView view) {
        MouseAdapter l = listeners.remove(view);
        if (l != null) {
            view.removeMouseMotionListener(l);
            view.removeMouseListener(l);
            // The tip hidden here may belong to another view, since all views share one popup.
            hideTip();
        }
    }

    public synchronized boolean isRegistered(PFDView view) {
        return listeners.containsKey(view);
    }

    protected void showTip(PFDView view, MouseEvent e) {
        // Each drag event replaces the popup, so the tip follows the mouse and shows the text for
        // the new position.
        hideTip();
        String text = view.getToolTipText(e);
        // No tip is shown when the view gives no text or is not on screen.
        if (text == null || text.length() == 0 || !view.isShowing())
            return;
        JToolTip tip = view.createToolTip();
        tip.setTipText(text);
        // The tip is offset 12 px right and down so it is not under the cursor. A drag at (100,40)
        // places it at (112,52) in the view, before conversion to screen coordinates.
        Point p = new Point(e.getX() + 12, e.getY() + 12);
        SwingUtilities.convertPointToScreen(p, view);
        popup = PopupFactory.getSharedInstance().getPopup(view, tip, p.x, p.y);
        popup.show();
    }

    protected void hideTip() {
        if (popup != null) {
            popup.hide();
            popup = null;
        }
    }
}
