package com.ralnoro.util;

import java.util.EventObject;

/**
 * Sent to the AlarmListener objects of an alarm when it goes off.
 */
public class AlarmEvent extends EventObject
{
    static final long serialVersionUID = 1L;

    /**
     * This is 1 on the first firing after start; each runner counts from zero, so the count
     * restarts with every start.
     */
    private final int firing;

    /**
     * @param source the alarm
     * @param firing how many times the alarm has gone off since it was started, this time included
     */
    public AlarmEvent(Object source, int firing)
    {
        super(source);
        this.firing = firing;
    }

    /**
     * @return how many times the alarm has gone off since it was started, this time included
     */
    public int getFiring()
    {
        return firing;
    }
}
