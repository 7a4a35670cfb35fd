package com.ralnoro.graphics.sg.ui;

import com.ralnoro.graphics.sg.util.Util;

import java.awt.Color;
import java.awt.Component;
import java.awt.Container;
import java.awt.Cursor;
import java.awt.Graphics2D;
import java.awt.Point;
import java.awt.event.ActionEvent;
import java.awt.event.ActionListener;
import java.awt.event.MouseEvent;
import java.awt.event.MouseListener;
import java.awt.event.MouseMotionListener;
import java.awt.image.BufferedImage;
import java.util.EventListener;

import javax.swing.JComponent;
import javax.swing.JOptionPane;
import javax.swing.JRootPane;
import javax.swing.SwingUtilities;
import javax.swing.event.EventListenerList;
import javax.swing.event.MouseInputAdapter;

/**
 * Picks a color from the screen image of a component. While active
 * ({@link #setMouseEventListener}) it takes the mouse over the event source (by default the
 * grabbed component itself) and sends SwatchActionEvents: "colorpicker:updating" with the color
 * under the mouse as it moves, "colorpicker:done" with the clicked color (the start color when
 * nothing could be picked). The last listener set with {@link #setLastListener} hears each event
 * after the others.
 */
public class ColorGrabber implements MouseListener, MouseMotionListener {

    /**
     * The cursor is built once and shared by all grabbers.
     */
    static Cursor colorPickerCursor = createPickerCursor();

    JComponent grabComponent;
    JComponent mouseEventGenerator;
    Color currentColor = Color.WHITE;
    /**
     * The start color may be any object. Only a Color also becomes currentColor.
     */
    Object startColor = Color.WHITE;
    BufferedImage buffer;
    /**
     * While true, the next pick takes a fresh snapshot, so the image follows the component after
     * each click and each start.
     */
    boolean colorPicked = true;
    boolean mouseMoveEnabled;
    private final ModalListener glassListener = new ModalListener();
    protected EventListenerList listenerList = new EventListenerList();
    private ActionListener lastListener;
    /**
     * These are saved by setMouseEventListener and restored by removeMouseEventListener.
     */
    private MouseListener[] mouseListeners;
    private MouseMotionListener[] mouseMotionListeners;

    public ColorGrabber(JComponent component) {
        grabComponent = component;
        mouseEventGenerator = component;
    }

    private static Cursor createPickerCursor() {
        try {
            Cursor c = Util.createCursor("ColorPicker", new Point(8, 8), "colorPickerCursor.gif");
            if (c != null)
                return c;
        } catch (RuntimeException e) {
            // no cursor image: the crosshair below stands for it
        }
        return Cursor.getPredefinedCursor(Cursor.CROSSHAIR_CURSOR);
    }

    public void addActionListener(ActionListener listener) {
        listenerList.add(ActionListener.class, listener);
    }

    public void removeActionListener(ActionListener listener) {
        listenerList.remove(ActionListener.class, listener);
    }

    public void setLastListener(ActionListener listener) {
        lastListener = listener;
    }

    /**
     * lastListener is called only when it is also registered through addActionListener.
     * setLastListener alone does not add it.
     */
    protected void fireActionPerformed(ActionEvent ae) {
        EventListener[] listeners = listenerList.getListeners(ActionListener.class);
        boolean hasLast = false;
        for (int i = 0; i < listeners.length; i++) {
            if (listeners[i] == lastListener)
                hasLast = true;
            else
                ((ActionListener) listeners[i]).actionPerformed(ae);
        }
        if (hasLast)
            lastListener.actionPerformed(ae);
    }

    public JComponent getComponent() {
        return grabComponent;
    }

    public void setStartColor(Object startColor) {
        this.startColor = startColor;
        if (startColor instanceof Color)
            currentColor = (Color) startColor;
    }

    public void setMouseMoveEnabled(boolean mouseMoveEnabled) {
        this.mouseMoveEnabled = mouseMoveEnabled;
    }

    /**
     * Starts picking: the event source's own mouse listeners are set aside (until
     * {@link #removeMouseEventListener}) and the glass pane of its window forwards clicks to it.
     */
    public void setMouseEventListener() {
        // Pair each call with removeMouseEventListener before calling again, because the saved
        // listeners are overwritten with whatever is attached now. The existing listeners are
        // removed first so that only the grabber hears the source.
        mouseListeners = mouseEventGenerator.getMouseListeners();
        for (int i = 0; i < mouseListeners.length; i++)
            mouseEventGenerator.removeMouseListener(mouseListeners[i]);
        mouseMotionListeners = mouseEventGenerator.getMouseMotionListeners();
        for (int i = 0; i < mouseMotionListeners.length; i++)
            mouseEventGenerator.removeMouseMotionListener(mouseMotionListeners[i]);
        mouseEventGenerator.addMouseListener(this);
        mouseEventGenerator.addMouseMotionListener(this);
        mouseEventGenerator.setCursor(colorPickerCursor);
        colorPicked = true;
        // The glass pane is shown so that clicks anywhere in the window reach ModalListener.
        Component glass = glassPane();
        if (glass != null) {
            glass.addMouseListener(glassListener);
            glass.addMouseMotionListener(glassListener);
            glass.setVisible(true);
            glass.setCursor(colorPickerCursor);
        }
    }

    /** Ends picking and gives the event source its own mouse listeners back. */
    public void removeMouseEventListener() {
        mouseEventGenerator.removeMouseListener(this);
        mouseEventGenerator.removeMouseMotionListener(this);
        // Before any start nothing has been saved, so nothing is restored.
        if (mouseListeners != null)
            for (int i = 0; i < mouseListeners.length; i++)
                mouseEventGenerator.addMouseListener(mouseListeners[i]);
        if (mouseMotionListeners != null)
            for (int i = 0; i < mouseMotionListeners.length; i++)
                mouseEventGenerator.addMouseMotionListener(mouseMotionListeners[i]);
        mouseEventGenerator.setCursor(Cursor.getDefaultCursor());
        Component glass = glassPane();
        if (glass != null) {
            glass.removeMouseListener(glassListener);
            glass.removeMouseMotionListener(glassListener);
            glass.setVisible(false);
        }
    }

    private Component glassPane() {
        // A component with no top-level ancestor has no glass pane, and picking then relies on the
        // source's own events.
        Container c = grabComponent.getTopLevelAncestor();
        JRootPane root = c == null ? null : SwingUtilities.getRootPane(c);
        return root == null ? null : root.getGlassPane();
    }

    /**
     * The color under the event's point in a snapshot of the grabbed component, or null for a
     * point outside it (a declined click comes at Integer.MAX_VALUE).
     */
    Color pickColor(MouseEvent e) {
        // This is the value sent by ModalListener when the user declines to keep picking.
        if (e.getX() == Integer.MAX_VALUE || e.getY() == Integer.MAX_VALUE)
            return null;
        // The size is at least 1 by 1, because BufferedImage rejects zero sizes.
        int w = Math.max(1, grabComponent.getWidth()), h = Math.max(1, grabComponent.getHeight());
        // The snapshot is reused while the mouse moves. It is retaken after a click, or when the
        // component has outgrown it.
        if (colorPicked || buffer == null || buffer.getWidth() < w || buffer.getHeight() < h) {
            // The image has no alpha, so picked colors are always opaque.
            buffer = new BufferedImage(w, h, BufferedImage.TYPE_INT_RGB);
            Graphics2D g = buffer.createGraphics();
            grabComponent.paint(g);
            g.dispose();
            colorPicked = false;
        }
        // The event may come from the event source rather than the grabbed component, so the point
        // is converted.
        Point p = SwingUtilities.convertPoint((Component) e.getSource(), e.getPoint(), grabComponent);
        // A reused buffer may be larger than the component, so the bounds are checked against the
        // current size.
        if (p.x < 0 || p.y < 0 || p.x >= w || p.y >= h)
            return null;
        return new Color(buffer.getRGB(p.x, p.y));
    }

    public void mouseClicked(MouseEvent e) {
        Color c = pickColor(e);
        if (c != null)
            currentColor = c;
        fireActionPerformed(new SwatchActionEvent(this, SwatchActionEvent.COLORPICKER, "colorpicker:done",
                c == null ? startColor : c));
        // This makes the next pick take a fresh snapshot.
        colorPicked = true;
    }

    public void mouseMoved(MouseEvent e) {
        Color c = pickColor(e);
        // Moves outside the component send nothing.
        if (c == null)
            return;
        currentColor = c;
        fireActionPerformed(new SwatchActionEvent(this, SwatchActionEvent.COLORPICKER, "colorpicker:updating", c));
    }

    public void mousePressed(MouseEvent e) {
    }

    public void mouseReleased(MouseEvent e) {
    }

    public void mouseEntered(MouseEvent e) {
    }

    public void mouseExited(MouseEvent e) {
    }

    public void mouseDragged(MouseEvent e) {
    }

    /**
     * On the glass pane: forwards clicks (and, when enabled, moves) over the event source to it;
     * a click elsewhere asks whether to keep picking, and if not ends with the start color.
     */
    class ModalListener extends MouseInputAdapter {

        public void mouseMoved(MouseEvent e) {
            // Moves reach the source only when enabled. Otherwise only clicks are forwarded.
            if (mouseMoveEnabled)
                redispatch(e);
        }

        public void mouseClicked(MouseEvent e) {
            redispatch(e);
        }

        private void redispatch(MouseEvent e) {
            Component glass = (Component) e.getSource();
            Point p = SwingUtilities.convertPoint(glass, e.getPoint(), mouseEventGenerator);
            if (mouseEventGenerator.contains(p)) {
                // The forwarded event uses source-relative coordinates, with the other fields
                // copied.
                mouseEventGenerator.dispatchEvent(new MouseEvent(mouseEventGenerator, e.getID(), e.getWhen(),
                        e.getModifiers(), p.x, p.y, e.getClickCount(), e.isPopupTrigger()));
            } else if (e.getID() == MouseEvent.MOUSE_CLICKED) {
                int answer = JOptionPane.showConfirmDialog(null, RB.getStringResource("pickerwarning.txt"),
                        RB.getStringResource("colorPicker.txt"), JOptionPane.YES_NO_OPTION,
                        JOptionPane.WARNING_MESSAGE);
                // Anything but yes, including closing the dialog, sends a click at
                // Integer.MAX_VALUE so the grabber reports done with the start color. Yes keeps
                // picking.
                if (answer != JOptionPane.YES_OPTION)
                    mouseEventGenerator.dispatchEvent(new MouseEvent(mouseEventGenerator, e.getID(), e.getWhen(),
                            e.getModifiers(), Integer.MAX_VALUE, Integer.MAX_VALUE, e.getClickCount(),
                            e.isPopupTrigger()));
            }
            // The event is consumed so the glass pane's event goes no further.
            e.consume();
        }
    }
}
