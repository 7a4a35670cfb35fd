/*
 * Checks how WRSScheduleClientLogger.toLogLevel maps java.util.logging levels onto the Log
 * constants, one assertion per level.
 */
package com.ralnoro.apps.citation.model.scheduler.inprocess;

import static org.junit.Assert.assertEquals;

import com.ralnoro.apps.citation.util.Log;

import java.util.logging.Level;

import org.junit.Test;

public class WRSScheduleClientLoggerTest
{
    @Test
    public void mapsEngineLevelsOntoLogLevels()
    {
        assertEquals(Log.ERROR, WRSScheduleClientLogger.toLogLevel(Level.SEVERE));
        assertEquals(Log.WARN, WRSScheduleClientLogger.toLogLevel(Level.WARNING));
        assertEquals(Log.INFO, WRSScheduleClientLogger.toLogLevel(Level.INFO));
        assertEquals(Log.DEBUG, WRSScheduleClientLogger.toLogLevel(Level.FINE));
        // A null level does not throw; it falls back to INFO, the same as Level.INFO.
        assertEquals(Log.INFO, WRSScheduleClientLogger.toLogLevel(null));
    }
}
