package com.ralnoro.util;

import java.text.DateFormat;
import java.util.Date;

/**
 * The current time of day as text, in a given format. The text is taken when the
 * object is made and again at each {@link #update()}.
 */
public class CurrentTime
{
    private final DateFormat format;

    private String text;

    /** The format, with its time zone, that the time of day is written in. */
    public CurrentTime(DateFormat format)
    {
        // Checked here so a null format fails when the object is made, not at the first update.
        if (format == null)
            throw new IllegalArgumentException("format is null");
        this.format = format;
        // Filled at once so getText never returns null.
        update();
    }

    /** Takes the clock's present value. */
    public void update()
    {
        text = format.format(new Date());
    }

    /** The time of day taken at the last update, formatted. */
    public String getText()
    {
        return text;
    }
}
