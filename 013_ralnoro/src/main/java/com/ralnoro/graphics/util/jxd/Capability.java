/*
 * A display-list primitive that, during the screen pass, enables or disables one channel
 * capability using the values fixed at construction.
 */
package com.ralnoro.graphics.util.jxd;

class Capability extends Primitive {

    private int capability;
    private boolean value;

    public Capability (int capability, boolean value) {
        this.capability = capability;
        this.value = value;
    }

    void computeScreen (Channel ch) {
        if (value) {
            ch.glEnable(this.capability);
        } else {
            ch.glDisable(this.capability);
        }
    }

}
