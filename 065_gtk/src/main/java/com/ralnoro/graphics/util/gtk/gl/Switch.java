/*
 * Supplies a switch node that uses this package's GL transform.
 */
package com.ralnoro.graphics.util.gtk.gl;

import com.ralnoro.graphics.util.gtk.ASwitch;

/**
 * GL switch node.
 */
public class Switch extends ASwitch {

    public Switch() {
        super (new Transform());
    }
}
