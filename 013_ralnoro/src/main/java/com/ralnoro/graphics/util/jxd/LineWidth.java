package com.ralnoro.graphics.util.jxd;

/**
 * A line width primitive. Used to create a display list primitive that can change line width.
 */
class LineWidth extends Primitive {

    // The line width
    private float lineWidth;

    public LineWidth(float lineWidth) {
        this.lineWidth = lineWidth;
    }

    void computeScreen(Channel ch) {
        // Applies the stored width to the channel when the display list is replayed.
        ch.glLineWidth(lineWidth);
    }
}
