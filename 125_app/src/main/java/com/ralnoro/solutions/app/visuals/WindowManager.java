package com.ralnoro.solutions.app.visuals;

import java.awt.AWTEvent;
import java.awt.Component;
import java.awt.Cursor;
import java.awt.KeyEventDispatcher;
import java.awt.KeyboardFocusManager;
import java.awt.Toolkit;
import java.awt.Window;
import java.awt.event.AWTEventListener;
import java.awt.event.FocusAdapter;
import java.awt.event.FocusEvent;
import java.awt.event.KeyEvent;
import java.awt.event.MouseAdapter;
import java.awt.event.MouseListener;
import java.awt.event.MouseMotionAdapter;
import java.awt.event.MouseMotionListener;
import java.awt.event.WindowEvent;
import java.util.HashMap;
import java.util.Map;

import javax.swing.JDialog;
import javax.swing.JFrame;
import javax.swing.JPanel;
import javax.swing.SwingUtilities;

/**
 * WindowManager the finds the active window and
 * also if a window is active
 */
public final class WindowManager
{
    private static Window activeWindow;
    private static boolean ready;

    private WindowManager() { } // no creations

    /**
     * Registers the listener that tracks the active window
     */
    public static final void init()
    {
        // Guards against registering the global listener twice; ready is not synchronized, so
        // concurrent first calls could both register.
        if (ready) {
            return;
        }

        AWTEventListener listener = new AWTEventListener()
            {
                public void eventDispatched(AWTEvent event)
                {

                    // Only focus gains are tracked, so activeWindow keeps the last focused window
                    // even after it closes or loses focus.
                    if (event.getID() == WindowEvent.WINDOW_GAINED_FOCUS) {
                        WindowManager.activeWindow = (Window) event.getSource();
                    }
                }
            };

        Toolkit.getDefaultToolkit().addAWTEventListener(listener, AWTEvent.WINDOW_EVENT_MASK);

        ready = true;
    }

    /**
     * Returns the last window that is focused
     */
    public static Window getActiveWindow()
    {
        return activeWindow;
    }

    /**
     * Returns the last visible window that is focused
     */
    public static Window getActiveVisibleWindow()
    {
        return getVisibleWindow(getActiveWindow());
    }

    /**
     * If a window if visible , will return that window
     * if not, then recursively find its owner
     */
    public static Window getVisibleWindow(Window window)
    {
        if (window != null) {
            if (window.isVisible()) {
                return window;
            }
            else {
                // Walks up the owner chain until it finds a visible window; returns null if none
                // is visible.
                return getVisibleWindow(window.getOwner());
            }
        }
        else {
            return null;
        }
    }

    /**
     * Finds the parent window of a component
     * could be used for finding if a modal dialog will be valid
     */
    public static Window getParentWindow(Component component)
    {
        if (component==null) {
            return null;
        }
        if (component instanceof Window) {
            return (Window) component;
        }
        else {
            return getParentWindow(component.getParent());
        }
    }

    /**
     * Mouse Listener class of which consumes all mouseclicks
     */
    private static final MouseListener MOUSE_LISTENER = new MouseAdapter()
        {
        };

    /**
     * Mouse Motion Listener class of which consumes all mouse move events
     */
    private static final MouseMotionListener MOUSE_MOTION_LISTENER = new MouseMotionAdapter()
        {
        };

    /**
     * Map used to keep the number of times an input
     * blocking glass pane has been deployed into the frame
     */
    private static Map _blockingMap = new HashMap();

    private static final int BLOCK_COUNT_INDEX = 0;
    private static final int KEY_BLOCKER_INDEX = 1;

    /**
     * Blocks or unblocks the input of a window by using its glass pane.
     *
     * The following algorithm is applied:
     * 1. if the window being processed is not a JFrame or JDialog, then just call it's owner.
     * 2. if the blocked argument is true, then increment a count for the glass pane.
     * 3. if this blocking count becomes one, then set the glass pane visible and let it
     *    intercept mouse and key input.
     * 4. if the blocked argument is false, then just decrement the count
     *    and if the count goes to zero, then just unset the visiblity of the glass pane.
     *
     * @param blocked to decide whether to block or unblock
     * @param window the window to attach the glass pane to
     */
    public static void setInputBlocked(boolean blocked, Window window)
    {
        if (window==null) {
            return;
        }

        Component glassPane = null;

        if (window instanceof JFrame) {
            Component c = ((JFrame)window).getGlassPane();
                
            if (c==null) {
                c = new JPanel();
                ((JFrame)window).setGlassPane(c);
            }

            // avoid cast of glass pane of window
            glassPane = c;

        } else if ( window instanceof JDialog ) {
            Component c = ((JDialog)window).getGlassPane();

            if (c==null) {
                c = new JPanel();
                ((JDialog)window).setGlassPane(c);
            }

            // avoid cast of glass pane of window
            glassPane = c;

        } else {
            // Other windows have no glass pane, so blocking goes to the nearest owner that has
            // one.
            if (window.getOwner()!=null) {
                setInputBlocked(blocked, window.getOwner());
            }
        }

        if (glassPane!=null) {
            configureGlassPane(glassPane, blocked);
        }
    }

    /**
     * Block or unblock the input of this glass pane
     */
    private static void configureGlassPane(Component glassPane, boolean block)
    {
        // get the blocking count for this glass pane
        int blockCount = getBlockCount(glassPane);

        if (block) {
            // Listeners and the key dispatcher are attached only on the 0-to-1 transition, so
            // nested blocks share one set and must each be balanced by an unblock.
            if (blockCount == 0) {
                glassPane.addMouseListener(MOUSE_LISTENER);
                glassPane.addMouseMotionListener(MOUSE_MOTION_LISTENER);
                glassPane.setVisible(true);
                glassPane.setCursor(Cursor.getPredefinedCursor(Cursor.WAIT_CURSOR));
                // Key events go through the global dispatcher because the glass pane's own
                // listeners would miss keys delivered to the component that has focus.
                KeyboardFocusManager.getCurrentKeyboardFocusManager().addKeyEventDispatcher(getKeyBlocker(glassPane));
            }
            blockCount++;

            updateBlockCount(glassPane, blockCount);

            // request focus on the glass pane
            glassPane.requestFocus();

            // add focus listener to the glass pane
            glassPane.addFocusListener(new FocusAdapter() {
                    // A new focus listener is added on every block call and none is ever removed,
                    // so listeners pile up on repeated blocking.
                    public void focusLost(FocusEvent event)
                    {
                        // if focus is lost, then request focus on the glass pane if visible
                        if (glassPane.isVisible()) {
                            glassPane.requestFocus();
                        }
                    }
                });
        }
        else {
            // Unblocking a pane that is not blocked is a no-op, so the count never goes negative.
            if (blockCount > 0) {
                blockCount--;

                if (blockCount == 0) {
                    glassPane.removeMouseListener(MOUSE_LISTENER);
                    glassPane.removeMouseMotionListener(MOUSE_MOTION_LISTENER);
                    // getKeyBlocker returns the same cached instance that was added, which lets
                    // the remove call find it.
                    KeyboardFocusManager.getCurrentKeyboardFocusManager().removeKeyEventDispatcher(getKeyBlocker(glassPane));
                    glassPane.setCursor(Cursor.getDefaultCursor());
                    glassPane.setVisible(false);
                    // Removing the entry drops the key blocker as well, so the next block creates
                    // a new BlockKeys.
                    _blockingMap.remove(glassPane);
                }
                else {
                    updateBlockCount(glassPane, blockCount);
                }
            }
        }
    }

    /**
     * get the block count for this glass pane
     */
    private static int getBlockCount(Component glassPane)
    {
        Object[] blockInfo = getBlockInfo(glassPane, false);

        if (blockInfo != null) {
            return ((Integer)blockInfo[BLOCK_COUNT_INDEX]).intValue();
        }

        return 0;
    }


    /**
     * update the block count for this glass pane
     */
    private static void updateBlockCount(Component glassPane, int newCount)
    {
        Object[] blockInfo = getBlockInfo(glassPane, true);
        blockInfo[BLOCK_COUNT_INDEX] = new Integer(newCount);
    }


    /**
     * get the key blocker for this glass pane.
     * if one does not exist yet, create one.
     */
    private static BlockKeys getKeyBlocker(Component glassPane)
    {
        // block key events from this component and all it's children
        Object[] blockInfo = getBlockInfo(glassPane, true);

        if (blockInfo[KEY_BLOCKER_INDEX] == null) {
            blockInfo[KEY_BLOCKER_INDEX] = new BlockKeys(glassPane);
        }

        return ((BlockKeys)blockInfo[KEY_BLOCKER_INDEX]);
    }

    /**
     * get the blocking info for this glass pane,
     * creating it if requested and not existing yet.
     */
    private static Object[] getBlockInfo(Component glassPane, boolean createInfo)
    {
        if (_blockingMap.containsKey(glassPane)) {
               return (Object[])_blockingMap.get(glassPane);
        }

        if (createInfo) {
            // Slot 0 holds the Integer count and slot 1 the BlockKeys; the count slot is null
            // until updateBlockCount writes to it.
            Object[] blockInfo = new Object[2];
            _blockingMap.put(glassPane, blockInfo);
            return blockInfo;
        }

        return null;
    }

    /**
     * private class that captures key events for input blocking.
     * This needs to be added to the glass pane because if the glass
     * pane currently has focus, then the key event will not be intercepted
     * unless it is registered with the global focus manager
     */
    private static class BlockKeys implements KeyEventDispatcher
    {
        private Component _parent;

        public BlockKeys(Component parent)
        {
            _parent = parent;
        }

        public boolean dispatchKeyEvent(KeyEvent ev)
        {
            Component source = ev.getComponent();

            // if the source of the event is a descendant of the glass pane, then consume the event.
            if (source != null && SwingUtilities.isDescendingFrom(source, _parent)) {
                ev.consume();
                return true;

            } else {
                return false;

            }
        }
    }
}
