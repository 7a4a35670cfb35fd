package com.ralnoro.apps.citation.util;

/**
 * A stopwatch for log messages: started when made, stopped by {@link #end()}; its text is the
 * description followed by the seconds taken, e.g. "report render time: 1.250 sec".
 */
public class Time
{
    private final String _description;
    private final long _start;
    /**
     * -1 marks a watch still running; end() and elapsed() both test for a negative value.
     */
    private long _end = -1;

    /** Starts timing what the description names. */
    public Time(String description)
    {
        _description = description;
        _start = System.currentTimeMillis();
    }

    /** Stops the watch; only the first call counts. */
    public void end()
    {
        if (_end < 0)
        {
            _end = System.currentTimeMillis();
        }
    }

    /** Milliseconds from start to end, or to now while the watch still runs. */
    public long elapsed()
    {
        return (_end < 0 ? System.currentTimeMillis() : _end) - _start;
    }

    /** The elapsed time in seconds with three decimals, after the description when asked. */
    public String timeInSec(boolean withDescription)
    {
        long ms = elapsed();
        // %03d pads the milliseconds, so 1250 ms gives "1.250 sec" and 5 ms gives "0.005 sec".
        String sec = (ms / 1000) + "." + String.format("%03d", ms % 1000) + " sec";
        return withDescription && _description != null ? _description + ": " + sec : sec;
    }

    /**
     * Seconds shown as minutes and seconds ("2 min 5 sec", or "5 sec" under a minute), after the
     * description when there is one; the words come from the message bundle.
     */
    public static String timeInMinAndSec(L10N l10n, String description, int seconds)
    {
        // For example, 125 seconds gives min 2 and sec 5, so the minutes-and-seconds format is
        // used; 59 seconds gives min 0 and only the seconds format.
        int min = seconds / 60;
        int sec = seconds % 60;
        String time = min > 0
                ? l10n.processFormat("wrs.util.Time.minAndSec.fmt.txt", min, sec)
                : l10n.processFormat("wrs.util.Time.sec.fmt.txt", sec);
        return description == null ? time : description + ": " + time;
    }

    public String toString()
    {
        return timeInSec(true);
    }
}
