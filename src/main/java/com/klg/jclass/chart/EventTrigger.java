package com.klg.jclass.chart;

import java.io.Serializable;

/**
 * Binds a mouse action of the chart to a set of modifier keys (the InputEvent modifier
 * mask of the press that starts it). Actions, in the order of the chart's action names:
 * -1 none, 0 rotate, 1 zoom, 2 translate, 3 edit, 4 pick, 5 depth, 6 customize; a trigger
 * made without arguments does nothing until set.
 */
public class EventTrigger implements Serializable {

    public int modifiers = 0;
    /**
     * -1 is no action, so a trigger made without arguments does nothing.
     */
    public int action = -1;

    public EventTrigger() {
    }

    /**
     * Neither modifiers nor action is checked here.
     */
    public EventTrigger(int modifiers, int action) {
        this.modifiers = modifiers;
        this.action = action;
    }

    public int getModifiers() {
        return modifiers;
    }

    public int getAction() {
        return action;
    }
}
