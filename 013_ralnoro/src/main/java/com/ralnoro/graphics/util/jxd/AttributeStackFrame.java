/*
 * Holds a snapshot of a State's rendering attributes (capability flags, face and fill modes, text
 * alignment and font, line, colour and clip settings) so they can be saved and restored.
 * set(State) captures a state, get(State) writes the snapshot back, and set(AttributeStackFrame)
 * copies another frame. Object fields are copied by reference, so the frame and the state share
 * the same Font, Color, Bbox and Rectangle instances.
 */
package com.ralnoro.graphics.util.jxd;

import java.awt.Color;
import java.awt.Font;
import java.awt.Rectangle;

class AttributeStackFrame {

    /**
     * Fixed at 16 entries, and every copy below moves exactly 16 flags, so the State's
     * capabilities array must hold at least 16.
     */
    boolean capabilities [] = new boolean [16];

    int cullface;
    int winding;
    int fillmode;

    int render_mode;

    int halign;
    int valign;
    Font font;
    float pointSize;

    int lineWidth;
    int capStyle;

    float alpha;
    Color color;
    Color edgecolor;

    Bbox clipBbox;
    Rectangle clipRect;

    boolean edgeFlag;

    public void set (AttributeStackFrame frame) {

        System.arraycopy (frame.capabilities, 0, this.capabilities, 0, 16);
        cullface = frame.cullface;
        winding = frame.winding;
        fillmode = frame.fillmode;
        render_mode = frame.render_mode;
        halign = frame.halign;
        valign = frame.valign;
        font = frame.font;
        pointSize = frame.pointSize;
        lineWidth = frame.lineWidth;
        capStyle = frame.capStyle;
        alpha = frame.alpha;
        color = frame.color;
        edgecolor = frame.edgecolor;
        clipBbox = frame.clipBbox;
        clipRect = frame.clipRect;
        edgeFlag = frame.edgeFlag;

    }

    public void set (State state) {

        System.arraycopy (state.capabilities, 0, this.capabilities, 0, 16);
        cullface = state.cullface;
        winding = state.winding;
        fillmode = state.fillmode;
        render_mode = state.render_mode;
        halign = state.halign;
        valign = state.valign;
        font = state.font;
        pointSize = state.pointSize;
        lineWidth = state.lineWidth;
        capStyle = state.capStyle;
        alpha = state.alpha;
        color = state.color;
        edgecolor = state.edgecolor;
        clipBbox = state.clipBbox;
        clipRect = state.clipRect;
        edgeFlag = state.edgeFlag;

    }

    /**
     * The inverse of set(State): it restores every captured field into the state, so calling set
     * and later get returns the state to the captured values.
     */
    public void get (State state) {

        System.arraycopy (this.capabilities, 0, state.capabilities, 0, 16);
        state.cullface = cullface;
        state.winding = winding;
        state.fillmode = fillmode;
        state.render_mode = render_mode;
        state.halign = halign;
        state.valign = valign;
        state.font = font;
        state.pointSize = pointSize;
        state.lineWidth = lineWidth;
        state.capStyle = capStyle;
        state.alpha = alpha;
        state.color = color;
        state.edgecolor = edgecolor;
        state.clipBbox = clipBbox;
        state.clipRect = clipRect;
        state.edgeFlag = edgeFlag;

    }

    /**
     * Clears only the object references and leaves the numbers and flags as they were; a later get
     * would write a null font, colours and clip into the state.
     */
    public void unReference () {

        font = null;
        clipBbox = null;
        clipRect = null;
        color = null;
        edgecolor = null;

    }

}
