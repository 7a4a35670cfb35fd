package com.ralnoro.graphics.util.jxd;

/**
 * A marker size primitive. Used to create a display list that changes marker size.
 */
class MarkerSize extends Primitive {

    // The marker size
    private int size;

    public MarkerSize(int size) {
        this.size = size;
    }

    void computeScreen(Channel ch) {
        // Applies the stored size to the channel when the display list is replayed.
        ch.setMarkerSize(size);
    }
}
