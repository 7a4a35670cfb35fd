/*
 * Counter that hands out increasing ints starting at 1 on each call.
 */
package com.ralnoro.webapp.remote.session;

public class NotSerialized {
    private  int _inc;

    public NotSerialized() {
        _inc = 0;
    }

    public int getNextValue() {
        return ++_inc;
    }
}
