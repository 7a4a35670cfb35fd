package com.ralnoro.graphics.util.jxd;

/**
 * A marker type primitive. Used to create a display list primitive that can change marker type.
 */
class MarkerType extends Primitive {

    // The marker type
    private int type;

    public MarkerType(int type) {
        this.type = type;
    }

    void computeScreen(Channel ch) {
        // Applies the stored type to the channel when the display list is replayed.
        ch.setMarkerType(type);
    }
}
