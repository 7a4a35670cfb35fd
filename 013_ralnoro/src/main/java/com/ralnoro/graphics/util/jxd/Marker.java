package com.ralnoro.graphics.util.jxd;

import com.ralnoro.graphics.util.Markers;

import java.awt.Color;
import java.awt.Graphics;
import java.awt.Rectangle;

/**
 * A Marker primitive. Used to create a display list marker.
 */
class Marker extends VertexSet implements Cloneable {

    private Color edgeColor;

    private int markerType;

    private int size = 8;

    public Marker() {
        super();
    }

    public Marker copy() {
        Marker m = null;
        try {
            // If cloning fails, the trace is printed and null is returned.
            m = (Marker) clone();
            copyInit(m);
        } catch (CloneNotSupportedException e) {
            e.printStackTrace();
        }
        return m;
    }

    protected void copyInit(Marker m) {
        super.copyInit(m);
        // The copy gets its own screen arrays so its screen coordinates do not overwrite those of
        // the original.
        m.allocScreen();
    }

    public void render(State state, Graphics bgc) {
        if (clip) {
            return;
        }
        // The world clip must be restored at the end; the pick and feedback returns restore it
        // too.
        Rectangle originalClip = state.applyWorldClip(bgc, clipRect);

        // If in picking mode short circuit actual rendering
        if (doPick(state, bgc)) {
            state.clearWorldClip(bgc, clipRect, originalClip);
            return;
        }

        // If in feedback mode then render feedback info to feedback buffer and don't do actual rendering
        if (doFeedback(state, bgc)) {
            state.clearWorldClip(bgc, clipRect, originalClip);
            return;
        }

        if (state.isSoftwareRender()) {
            bgc = state.softGraphics;
        }

        // Now render the data
        for (int i = 0; i < vertexCount; i++) {
            Color c = color;
            // With capability 0 set, each vertex uses its own color instead of the single color.
            if (state.capabilities[0])
                c = colorPerVertex[i];
            // Types below 173 are built in; larger values index customMarkers starting at type
            // 174, so 174 maps to element 0.
            if (markerType < 173) {
                // One of the standard markers
                Markers.draw(bgc, c, edgeColor, markerType, size, xpoints[i], ypoints[i]);
            } else {
                // One of the custom markers
                CustomMarkerInterface marker = (CustomMarkerInterface) state.customMarkers.elementAt(markerType
                                                                                                    - 173 - 1);
                bgc.setColor(c);
                // The marker is centered on the vertex; size 8 places the corner 3 pixels up and
                // left.
                marker.paint(bgc, c, edgeColor, xpoints[i] - (size - 1) / 2, ypoints[i] - (size - 1) / 2, size, size);
            }
        }
        state.clearWorldClip(bgc, clipRect, originalClip);
    }

    public boolean pick(State state, Graphics gc, Rectangle aperture) {
        if (clip) {
            return false;
        }
        if (!aperture.intersects(bbox))
            return false;
        return true;
    }

    public void computeScreen(Channel ch) {

        super.computeScreen(ch);

        // Size, edge color and type are captured from the state at compute time and used later by
        // render.
        size = ch.state.markerSize;
        edgeColor = ch.state.edgecolor;
        markerType = ch.state.markerType;

        // Adjust bbox to encompass the size of the marker.
        if (size > 1) {
            // Grows the box by half the marker size on each side so picking and clipping cover the
            // drawn marker.
            bbox.setBounds(bbox.x - size / 2, bbox.y - size / 2, bbox.width + size, bbox.height + size);
        }
    }

    public Point4 getScreenCenter() {
        return dscr[0];
    }

    /**
     * Returns the shared state.ptArray, whose contents are overwritten by the next call.
     */
    public Point4[] getScreenCoords(State state) {
        Point4[] t = state.ptArray;
        t[0].x = bbox.x;
        t[0].y = bbox.y;
        t[0].z = 0;
        t[1].x = bbox.x + bbox.width;
        t[1].y = bbox.y;
        t[1].z = 0;
        t[2].x = bbox.x + bbox.width;
        t[2].y = bbox.y + bbox.height;
        t[2].z = 0;
        t[3].x = bbox.x;
        t[3].y = bbox.y + bbox.height;
        t[3].z = 0;
        return t;
    }

    public int getVertexCount() {
        return 4;
    }

}
