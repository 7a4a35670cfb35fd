package com.ralnoro.awt;

import java.util.EventObject;

/**
 * Tells that an applet changed its life-cycle state; the type is the new state: 1 start, 2 stop,
 * 3 init, 4 destroy.
 */
public class AppletStateChangedEvent extends EventObject
{
    private static final long serialVersionUID = 1L;

    /**
     * 1 start, 2 stop, 3 init, 4 destroy; the constructor does not reject other values.
     */
    private final int type;

    public AppletStateChangedEvent(Object source, int type)
    {
        super(source);
        this.type = type;
    }

    public int getType()
    {
        return type;
    }
}
