/*
 * Lets the factory pass a state to a graphics object loaded by name.
 */
package com.ralnoro.graphics.util.jxd;

interface SoftGraphicsInterface {
    public void setState(State state);
}
