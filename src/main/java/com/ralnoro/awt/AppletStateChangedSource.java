package com.ralnoro.awt;

/** An applet that tells listeners about its life-cycle state changes. */
public interface AppletStateChangedSource
{
    /**
     * Adds a listener to be told of each later state change.
     */
    void addAppletStateChangedListener(AppletStateChangedListener l);

    void removeAppletStateChangedListener(AppletStateChangedListener l);
}
