package com.ralnoro.graphics.util.gl;

import java.awt.Graphics;
import java.awt.Rectangle;

/**
 * A set of points drawn with the current point size and color.
 */
class J3Point extends VertexSet {

    /**
     * The default size is 2 pixels. computeScreen overwrites it with the state's point size.
     */
    float pointSize = 2;

    /**
     *   Renders a point on screen with current pointsize and color.
     *
     *  @param state the current local gl state. This is needed to know how
     *  to do all the drawing .
     *  @param bgc graphics object to draw on
     */

    public void render(State state, Graphics bgc) {

        // A primitive that computeScreen marked as clipped is never drawn.
        if (clip) {
            return;
        }

        // Keep the returned rectangle, because clearWorldClip needs it to restore the previous
        // clip.
        Rectangle original = state.applyWorldClip(bgc, clipRect);

        // In pick or feedback mode nothing is drawn. The world clip is cleared on every path.
        if (doPick(state, bgc) == false) {
            if (doFeedback(state, bgc) == false) {
                bgc.setColor(color);
                if (state.isSoftwareRender()) {
                    softwareRender(state, bgc);
                } else {
                    awtRender(state, bgc);
                }
            }
        }
        state.clearWorldClip(bgc, clipRect, original);
    }

    private void softwareRender(State state, Graphics graphics) {

        int i;
        // Software rendering writes pixels straight into the channel with depth and alpha.
        Channel ch = state.ch;
        float red = 0f;
        float green = 0f;
        float blue = 0f;

        // Channel.plant takes colour as 0..1 floats, so the 0..255 components are scaled. For
        // example, 255 becomes 1.0.
        red = color.getRed() / 255f;
        green = color.getGreen() / 255f;
        blue = color.getBlue() / 255f;

        for (i = 0; i < vertexCount; i++) {
            // The loop starts at -size/2 and runs while below size/2, so it covers size
            // pixels. With size 2 it plants x = -1 and 0, and y likewise, which is 4 pixels.
            for (double x = (-pointSize / 2.0f); x < pointSize / 2.0f; x++) {
                for (double y = (-pointSize / 2.0f); y < pointSize / 2.0f; y++) {
                    // Adding 0.5 before the int cast rounds to the nearest pixel for non-negative
                    // coordinates.
                    ch.plant((int) (xpoints[i] + x + 0.5), (int) (ypoints[i] + y + 0.5), dscr[i].z, alpha, red, green, blue);
                }
            }
        }
    }


    private void awtRender(State state, Graphics g) {
        int i;
        // each point is drawn as a small circle
        for (i = 0; i < vertexCount; i++) {
            // The AWT path draws a circle outline whose upper-left corner is at the vertex, not
            // centred on it. The size is truncated to an int.
            g.drawOval(xpoints[i], ypoints[i], (int) pointSize, (int) pointSize);
        }
    }

    /**
     * Each vertex becomes its own J3Point in the open display list, so each can be sorted and
     * picked on its own.
     */
    void split(Channel ch) {
        int i;
        // add one single-vertex point per vertex to the open display list
        for (i = 0; i < vertexCount; i++) {
            J3Point point = new J3Point();
            Point4 v = vertex[i];
            point.vertex(ch, v.x, v.y, v.z);
            point.end(ch);
            ch.state.openDisplayList.primitives.addElement(point);
        }
    }


    public boolean pick(State state, Graphics gc, Rectangle aperture) {
        if (clip) {
            return false;
        }
        // A point is picked only by bounding-box overlap with the aperture.
        if (aperture.intersects(bbox) == false) {
            return false;
        }
        return true;
    }

    /**
     * @see Shape#computeScreen(Channel)
     */
    public void computeScreen(Channel ch) {
        super.computeScreen(ch);
        pointSize = ch.state.pointSize;
        // The bbox is enlarged only for points bigger than 1 pixel. Half the size is added on each
        // side, so size 4 widens it by 2 per side.
        if (pointSize > 1.0f) {
            bbox.setBounds(
                    (int) (bbox.x - pointSize / 2.0f),
                    (int) (bbox.y - pointSize / 2.0f),
                    (int) (bbox.width + pointSize),
                    (int) (bbox.height + pointSize)
            );
        }
    }

    public Point4 getScreenCenter()
    {
        // This returns the first vertex only. The set is assumed to have at least one vertex,
        // which is the case for points built by split.
        return dscr[0];
    }

}
