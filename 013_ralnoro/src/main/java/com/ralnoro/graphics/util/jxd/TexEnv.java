/*
 * When transformed, passes its stored parameter name and value to the channel's glTexEnv, with 0
 * as first argument.
 */
package com.ralnoro.graphics.util.jxd;

class TexEnv extends Primitive {
    private int pname;
    private int param;

    public TexEnv(int pname, int param) {
        this.pname = pname;
        this.param = param;
    }

    void computeScreen(Channel ch) {
        ch.glTexEnv(0, pname, param);
    }
}
