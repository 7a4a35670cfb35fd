package com.ralnoro.graphics.components.pfd;

import java.awt.Point;
import java.awt.Rectangle;
import java.awt.event.KeyAdapter;
import java.awt.event.KeyEvent;
import java.util.Vector;

/**
 * A custom class to listen for key events on the view This enables applications
 * with additional features to customize what key strokes are enabled and
 * disabled
 * 
 * <pre>
 * PFDView view = ...;
 * PFDKeyAdapter adapter = new PFDKeyAdapter();
 * adapter.disableKeyStroke( KeyEvent.VK_A ); // disables support for select all
 * adapter.disableKeyStroke( KeyEvent.VK_C ); // disables support for copy
 * adapter.disableKeyStroke( KeyEvent.VK_V ); // disables support for paste
 * adapter.disableKeyStroke( KeyEvent.VK_X ); // disables support for cut
 * adapter.disableKeyStroke( KeyEvent.VK_DELETE ); // disables support for delete
 * adapter.disableKeyStroke( KeyEvent.VK_ESCAPE ); // disables support for clearing selections
 * adapter.disableKeyStroke( KeyEvent.VK_LEFT ); // disables support for selection traversal to the left/backward
 * adapter.disableKeyStroke( KeyEvent.VK_RIGHT ); // disables support for selection traversal to the right/forward
 * view.addKeyListener( adapter );
 * </pre>
 * 
 * @see KeyAdapter
 */
public class PFDKeyAdapter extends KeyAdapter {
    /**
     * A list of key strokes that are disabled for this adapter. The list
     * contains key code field strings from the KeyEvent class.
     * 
     * @see KeyEvent
     */
    protected Vector disabledKeys = new Vector();

    public static final String RB_KEY = "PFDKeyAdapter.";

    /**
     * Returns true if the given key stroke is disabled for this key adapter
     */
    protected boolean isKeyDisabled(String key) {
        // Keys are stored as names such as "VK_DELETE", not as integer codes, so callers must pass
        // the exact name.
        return disabledKeys.contains(key);
    }

    /**
     * Disables processing of the given key stroke defined by an integer key
     * code from the KeyEvent class.
     * 
     * @see KeyEvent
     */
    public void disableKeyStroke(int keyCode) {
        String str = null;

        // Only the eight listed codes can be disabled. Any other code leaves str null and is
        // silently ignored.
        switch (keyCode) {
        case KeyEvent.VK_A:
            str = "VK_A";
            break;
        case KeyEvent.VK_C:
            str = "VK_C";
            break;
        case KeyEvent.VK_V:
            str = "VK_V";
            break;
        case KeyEvent.VK_X:
            str = "VK_X";
            break;
        case KeyEvent.VK_DELETE:
            str = "VK_DELETE";
            break;
        case KeyEvent.VK_ESCAPE:
            str = "VK_ESCAPE";
            break;
        case KeyEvent.VK_LEFT:
            str = "VK_LEFT";
            break;
        case KeyEvent.VK_RIGHT:
            str = "VK_RIGHT";
            break;
        }

        // The contains check keeps duplicate names out of the list.
        if (str != null && !disabledKeys.contains(str)) {
            disabledKeys.addElement(str);
        }
    }

    /**
     * Invoked when a key has been typed. This event occurs when a key press is
     * followed by a key release.
     */
    public void keyTyped(KeyEvent keyEvent) {
    }

    /**
     * Invoked when a key has been pressed.
     */
    public void keyPressed(KeyEvent keyEvent) {
        // The source must be a PFDView; any other source throws ClassCastException.
        final PFDView v = (PFDView)keyEvent.getSource();
        v.getModel();
        v.getSelectionList();

        // arrow key traversal
        //
        if (keyEvent.getKeyCode() == KeyEvent.VK_LEFT && !isKeyDisabled("VK_LEFT")) {
            // Arrow traversal runs only when VK_LEFT or VK_RIGHT has not been disabled.
            traverse(v, false);

            return;
        }
        else if (keyEvent.getKeyCode() == KeyEvent.VK_RIGHT && !isKeyDisabled("VK_RIGHT")) {
            traverse(v, true);

            return;
        }

        // Without Ctrl only Delete and Escape do anything, and the method returns either way, so
        // the Ctrl shortcuts below are never reached without Ctrl.
        if (!keyEvent.isControlDown()) {
            // allow delete keypress
            //
            if (keyEvent.getKeyCode() == KeyEvent.VK_DELETE && !isKeyDisabled("VK_DELETE")) {
                v.clear();
            }
            else if (keyEvent.getKeyCode() == KeyEvent.VK_ESCAPE && !isKeyDisabled("VK_ESCAPE")) {
                v.clearSelections();
            }

            return;
        }

        switch (keyEvent.getKeyCode()) {
        case KeyEvent.VK_A:
            if (isKeyDisabled("VK_A")) {
                return;
            }

            v.selectAll();
            break;
        case KeyEvent.VK_C:
            if (isKeyDisabled("VK_C")) {
                return;
            }

            v.copy();
            break;
        case KeyEvent.VK_V:
            if (isKeyDisabled("VK_V")) {
                return;
            }

            v.paste();
            break;
        case KeyEvent.VK_X:
            if (isKeyDisabled("VK_X")) {
                return;
            }

            v.cut();
            break;
        }
    }

    /**
     * Invoked when a key has been released.
     */
    public void keyReleased(KeyEvent keyEvent) {
    }

    /**
     * Moves the selection to the primitive before or after the last selected one, then scrolls
     * just enough to bring its bounding box into view.
     */
    private void traverse(PFDView v, boolean forward) {
        PFDSelectionList sl = v.getSelectionList();
        if (sl == null) {
            return;
        }
        PFDPrimitive p = sl.getLastPrimitive();
        PFDPrimitive prev = v.getNextSelection(p, forward);

        // Display is held so that clearing the selection and selecting the new primitive repaint
        // once, not twice.
        v.setHoldDisplay(true);
        v.clearSelections();
        // When there is no next primitive, the selection is left empty.
        if (prev != null) {
            v.selectPrimitive(prev);
            Rectangle vr = v.getViewRect();
            Rectangle bb = prev.getRBBox();
            Point newViewPos = new Point(vr.x, vr.y);

            if (bb.x < vr.x) {
                newViewPos.x = bb.x;
            }
            else if (bb.x + bb.width > vr.x + vr.width) {
                // For example, with view x=0 and width=100 and a box at x=90 and width=30, dx is
                // 20, so the view moves right until the box's right edge is visible.
                int dx = (bb.x + bb.width) - (vr.x + vr.width);

                newViewPos.x = newViewPos.x + dx;
            }
            // When the box is taller than the view, its top edge wins and the bottom edge may stay
            // hidden.
            if (bb.y < vr.y) {
                newViewPos.y = bb.y;
            }
            else if (bb.y + bb.height > vr.y + vr.height) {
                int dy = (bb.y + bb.height) - (vr.y + vr.height);

                newViewPos.y = newViewPos.y + dy;
            }
            v.setViewPosition(newViewPos);
        }
        v.setHoldDisplay(false);
    }

}
