/*
 * A display-list primitive that pushes or pops the channel's attribute stack during the screen
 * pass; any operation value other than POP is handled as a push.
 */
package com.ralnoro.graphics.util.jxd;

class Attribute extends Primitive {

    public static final int PUSH = 0;
    public static final int POP = 1;

    private int operation;

    public Attribute (int attribute) {
        operation = attribute;
    }

    void computeScreen (Channel ch) {
        switch (operation) {
            case POP:
                ch.glPopAttrib();
                break;
            case PUSH:
            default:
                ch.glPushAttrib(PUSH);
                break;
        }
    }

}
