/*
 * Stands in for com.platform.LSFJobFlow.api.JFTimeEvent of the batch scheduler's job-flow client
 * API, which no package registry serves. An event that happens on the days of a calendar at given
 * hours and minutes, and lasts for a number of minutes. The scheduler server is kept in this
 * process (com.platform.LSFJobFlow.api.JFServer).
 */
package com.platform.LSFJobFlow.api;

/**
 * An event that happens on the days of a calendar at given hours and minutes, and lasts for a
 * number of minutes. Its condition text is calendar@owner:hours:minutes:duration, where hours and
 * minutes are comma-separated lists (hours 0-23, minutes 0-59).
 */
public class JFTimeEvent extends JFEvent
{
    private String m_calendar = "";
    private String m_user = "";
    private String m_hour = "";
    private String m_minute = "";
    private String m_duration = "";

    public JFTimeEvent()
    {
    }

    public JFTimeEvent(String calendar, String user, String hours, String minutes, String duration)
        throws JFException
    {
        set(calendar, user, hours, minutes, duration);
    }

    private void set(String calendar, String user, String hours, String minutes, String duration)
        throws JFException
    {
        if (calendar == null || calendar.trim().length() == 0)
            throw new JFException("A time event needs a calendar.");
        checkList(hours, 23, "hour");
        checkList(minutes, 59, "minute");
        try
        {
            if (Integer.parseInt(duration.trim()) < 0)
                throw new JFException("The duration of a time event cannot be negative: " + duration);
        }
        catch (RuntimeException e)
        {
            throw new JFException("The duration of a time event is not a number of minutes: " + duration);
        }
        m_calendar = calendar.trim();
        m_user = user != null ? user.trim() : "";
        m_hour = hours.trim();
        m_minute = minutes.trim();
        m_duration = duration.trim();
    }

    private static void checkList(String list, int max, String what) throws JFException
    {
        if (list == null || list.trim().length() == 0)
            throw new JFException("A time event needs at least one " + what + ".");
        String[] parts = list.split(",");
        for (int i = 0; i < parts.length; i++)
        {
            int n;
            try
            {
                n = Integer.parseInt(parts[i].trim());
            }
            catch (NumberFormatException e)
            {
                throw new JFException("Not a " + what + ": " + parts[i]);
            }
            if (n < 0 || n > max)
                throw new JFException("The " + what + " " + n + " is outside 0-" + max + ".");
        }
    }

    /** Reads a condition text written by {@link #generateDefinition()}. */
    public void initFromCLIDefinition(String definition) throws JFException
    {
        if (definition == null)
            throw new JFException("No time event definition.");
        int at = definition.indexOf('@');
        String[] rest = definition.substring(at + 1).split(":");
        if (at <= 0 || rest.length != 4)
            throw new JFException("Not a time event definition: " + definition);
        set(definition.substring(0, at), rest[0], rest[1], rest[2], rest[3]);
    }

    public String generateDefinition()
    {
        return m_calendar + "@" + m_user + ":" + m_hour + ":" + m_minute + ":" + m_duration;
    }

    public String getCalendarName()
    {
        return m_calendar;
    }

    /** @return the owner of the calendar */
    public String getUser()
    {
        return m_user;
    }

    public String getOwner()
    {
        return m_user;
    }

    public String getHour()
    {
        return m_hour;
    }

    public String getMinute()
    {
        return m_minute;
    }

    /** @return how many minutes the event lasts */
    public String getDuration()
    {
        return m_duration;
    }
}
