package com.ralnoro.console;

import java.util.EventListener;

/** Receives the console's change events. */
public interface ConsoleChangeListener extends EventListener
{
    /**
     * Gets every console change and tells the kinds apart only by getEventType.
     */
    void consoleChange(ConsoleChangeEvent consoleChangeEvent);
}
