/*
 * Times one step in wall-clock milliseconds: the constructor records the start, an optional
 * setThreshold raises the bar, and doneAndMaybeLog works out the elapsed time and writes one INFO
 * line when it is above the threshold and a log was given.
 */
package com.ralnoro.apps.citation.model.report;

import com.ralnoro.apps.citation.util.Log;

/**
 * Measures how long a step takes, from the timer's making to {@link #doneAndMaybeLog()}, and logs
 * the time only when it exceeds a threshold, so slow steps (such as long waits for a lock) show in
 * the log and quick ones do not.
 */
final class Timer
{
    private final String _name;
    private final Log _log;
    private final long _start;
    private long _thresholdMillis;

    Timer( String name, Log log )
    {
        _name = name;
        _log = log;
        _start = System.currentTimeMillis();
        // With the default threshold of zero, any step lasting at least one millisecond is logged.
        _thresholdMillis = 0;
    }

    /** @param thresholdMillis the time, in milliseconds, beyond which the step is logged */
    void setThreshold( long thresholdMillis )
    {
        _thresholdMillis = thresholdMillis;
    }

    /**
     * Ends the measure, and logs the time taken if it exceeds the threshold.
     */
    void doneAndMaybeLog()
    {
        final long elapsed = System.currentTimeMillis() - _start;
        // The comparison is strict: an elapsed 500 with a threshold of 500 logs nothing, while 501
        // logs.
        if( elapsed > _thresholdMillis && null != _log )
        {
            _log.log( Log.INFO, "Timer \"", _name, "\": ", String.valueOf( elapsed ),
                      " milliseconds (threshold ", String.valueOf( _thresholdMillis ), ")" );
        }
    }
}
