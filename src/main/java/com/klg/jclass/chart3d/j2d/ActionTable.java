package com.klg.jclass.chart3d.j2d;

import com.klg.jclass.chart3d.JCAction;
import com.klg.jclass.chart3d.JCChart3dArea;
import com.klg.jclass.chart3d.j2d.actions.RotateAction;
import com.klg.jclass.chart3d.j2d.actions.TranslateAction;
import com.klg.jclass.chart3d.j2d.actions.ZoomAction;

import java.awt.event.InputEvent;
import java.io.Serializable;
import java.util.ArrayList;

/**
 * Which action a mouse press starts: entries pair the keys held (shift, control, alt, meta,
 * as InputEvent modifier masks) and the mouse button with an action class. The defaults are:
 * drag with the first button to rotate, with shift to zoom, with control to move the chart.
 */
public class ActionTable implements Serializable {

    /**
     * Only these modifier bits count as keys. Button bits and any other extended modifiers are
     * masked out before comparing.
     */
    protected static final int KEY_MASK = InputEvent.SHIFT_DOWN_MASK | InputEvent.CTRL_DOWN_MASK
        | InputEvent.ALT_DOWN_MASK | InputEvent.META_DOWN_MASK;
    protected static final int BUTTON_MASK = InputEvent.BUTTON1_DOWN_MASK
        | InputEvent.BUTTON2_DOWN_MASK | InputEvent.BUTTON3_DOWN_MASK;

    protected ArrayList entries = new ArrayList();

    public ActionTable() {
    }

    /**
     * Maps a press with exactly these keys and this button (both as InputEvent ..._DOWN_MASK
     * values) to the action class; a later entry for the same press replaces the earlier one.
     */
    public void addAction(int keys, int button, Class actionClass) {
        // Removing first keeps at most one entry per key and button pair, so the newest class
        // replaces the old one.
        removeAction(keys, button);
        // Both values are stored masked, and removeAction masks the same way, so stray bits passed
        // in never stop a match.
        entries.add(new Object[] {new Integer(keys & KEY_MASK), new Integer(button & BUTTON_MASK),
                                  actionClass});
    }

    public void removeAction(int keys, int button) {
        for (int i = entries.size() - 1; i >= 0; i--) {
            Object[] e = (Object[])entries.get(i);
            if (((Integer)e[0]).intValue() == (keys & KEY_MASK)
                    && ((Integer)e[1]).intValue() == (button & BUTTON_MASK)) {
                entries.remove(i);
            }
        }
    }

    public int size() {
        return entries.size();
    }

    /**
     * Each default goes through addAction, so it replaces an existing entry for the same press and
     * leaves other entries in place.
     */
    public void addAllDefaultActions() {
        addAction(0, InputEvent.BUTTON1_DOWN_MASK, RotateAction.class);
        addAction(InputEvent.SHIFT_DOWN_MASK, InputEvent.BUTTON1_DOWN_MASK, ZoomAction.class);
        addAction(InputEvent.CTRL_DOWN_MASK, InputEvent.BUTTON1_DOWN_MASK, TranslateAction.class);
    }

    /** A new action for the event's keys and button, set up on the area; null if none. */
    public JCAction getActionHandlerInstance(InputEvent event, JCChart3dArea area) {
        if (event == null) return null;
        int mods = event.getModifiersEx();
        int keys = mods & KEY_MASK;
        int buttons = mods & BUTTON_MASK;
        for (int i = 0; i < entries.size(); i++) {
            Object[] e = (Object[])entries.get(i);
            // Keys must match exactly. The button matches if any of the entry's buttons is held.
            // The earliest matching entry in the list wins.
            if (((Integer)e[0]).intValue() == keys && (((Integer)e[1]).intValue() & buttons) != 0) {
                try {
                    JCAction action = (JCAction)((Class)e[2]).newInstance();
                    action.initialize(area);
                    return action;
                } catch (Exception ex) {
                    return null;
                }
            }
        }
        return null;
    }
}
