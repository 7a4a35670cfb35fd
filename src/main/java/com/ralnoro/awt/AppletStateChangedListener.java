package com.ralnoro.awt;

import java.util.EventListener;

/** Told when an applet is initialized, started, stopped and destroyed. */
public interface AppletStateChangedListener extends EventListener
{
    /**
     * Called when the applet is initialized; the event carries the new state.
     */
    void appletInit(AppletStateChangedEvent event);

    void appletStart(AppletStateChangedEvent event);

    void appletStop(AppletStateChangedEvent event);

    void appletDestroy(AppletStateChangedEvent event);
}
