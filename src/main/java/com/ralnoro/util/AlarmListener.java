package com.ralnoro.util;

import java.util.EventListener;

/**
 * Told each time an alarm goes off.
 */
public interface AlarmListener extends EventListener
{
    /**
     * @param event the event; its source is the alarm
     */
    public void fireAlarm(AlarmEvent event);
}
