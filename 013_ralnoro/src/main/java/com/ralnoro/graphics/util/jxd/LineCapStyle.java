package com.ralnoro.graphics.util.jxd;

/**
 * A line cap style primitive. Used to create a display list primitive that can change the line cap style.
 */
class LineCapStyle extends Primitive {

    // The line cap style
    private int capStyle;

    public LineCapStyle(int capStyle) {
        this.capStyle = capStyle;
    }

    void computeScreen(Channel ch) {
        // Applies the stored style to the channel when the display list is replayed.
        ch.setLineCapStyle(capStyle);
    }
}
