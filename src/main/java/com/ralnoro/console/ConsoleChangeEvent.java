package com.ralnoro.console;

import java.util.EventObject;

/**
 * Tells console listeners that the console changed. The event type is a bare number that the
 * listeners switch on: 0 refresh, 1 repository added, 2 repository deleted, 3 connected,
 * 9 console exit, 11 refresh, 12 new connection.
 */
public class ConsoleChangeEvent extends EventObject
{
    private static final long serialVersionUID = 1L;

    /**
     * Not checked against the listed numbers; any int is kept as given.
     */
    private final int _eventType;

    public ConsoleChangeEvent(Object source, int eventType)
    {
        super(source);
        _eventType = eventType;
    }

    public int getEventType()
    {
        return _eventType;
    }
}
