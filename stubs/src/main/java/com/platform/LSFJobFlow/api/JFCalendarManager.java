/*
 * Stands in for com.platform.LSFJobFlow.api.JFCalendarManager of the batch scheduler's job-flow
 * client API, which no package registry serves. The calendars on the scheduler server. The
 * scheduler server is kept in this process (com.platform.LSFJobFlow.api.JFServer).
 */
package com.platform.LSFJobFlow.api;

import java.io.IOException;
import java.util.ArrayList;
import java.util.Iterator;
import java.util.List;

/**
 * The calendars on the scheduler server. A calendar is known by its name and owner; a name alone
 * means the logged-in user's calendar, or else the system ("Sys") one.
 */
public class JFCalendarManager
{
    public static final String SYSTEM = "Sys";

    public JFCalendarManager() throws JFException
    {
        JFServer.checkLoggedIn();
    }

    private static String key(String name, String owner)
    {
        return owner + ":" + name;
    }

    public JFCalendar getCalendar(String name, String owner) throws JFException, IOException
    {
        synchronized (JFServer.class)
        {
            return (JFCalendar) JFServer.calendars.get(key(name, owner));
        }
    }

    /** @return the user's calendar of that name, else the system one, else null */
    public JFCalendar getCalendar(String name) throws JFException, IOException
    {
        JFCalendar cal = getCalendar(name, JFServer.user);
        return cal != null ? cal : getCalendar(name, SYSTEM);
    }

    public boolean calendarExists(String name, String owner) throws JFException, IOException
    {
        return getCalendar(name, owner) != null;
    }

    public boolean calendarExists(String name) throws JFException, IOException
    {
        return getCalendar(name) != null;
    }

    public JFCalendar[] getAllCalendars() throws JFException, IOException
    {
        synchronized (JFServer.class)
        {
            return (JFCalendar[]) JFServer.calendars.values().toArray(new JFCalendar[JFServer.calendars.size()]);
        }
    }

    /** Adds the calendar, owned by the logged-in user when it names no owner. */
    public void addCalendar(JFCalendar cal) throws JFException, IOException
    {
        if (cal.getOwner() == null)
            cal.setOwner(JFServer.user);
        synchronized (JFServer.class)
        {
            String k = key(cal.getName(), cal.getOwner());
            if (JFServer.calendars.containsKey(k))
                throw new JFException("Calendar " + cal.getName() + "@" + cal.getOwner() + " exists already.");
            JFServer.calendars.put(k, cal);
        }
    }

    /** Deletes the user's calendar of that name; one still used by a stored flow cannot be. */
    public void deleteCalendar(String name) throws JFException, IOException
    {
        if (calendarInUse(name))
            throw new JFException("Calendar " + name + " is used by a flow.");
        synchronized (JFServer.class)
        {
            if (JFServer.calendars.remove(key(name, JFServer.user)) == null)
                throw new JFException("There is no calendar " + name + ".");
        }
    }

    /** @return true when a flow stored on the server has a time event on the calendar */
    public boolean calendarInUse(String name) throws JFException, IOException
    {
        synchronized (JFServer.class)
        {
            for (Iterator i = JFServer.flows.values().iterator(); i.hasNext();)
                if (uses((JFFlow) i.next(), name))
                    return true;
        }
        return false;
    }

    private static boolean uses(JFFlow flow, String calendar)
    {
        List events = new ArrayList(java.util.Arrays.asList(flow.getTriggerEvents()));
        JFJob[] jobs = flow.getJobs();
        for (int i = 0; i < jobs.length; i++)
            events.add(flow.getEvent(jobs[i]));
        JFFlow[] flows = flow.getFlows();
        for (int i = 0; i < flows.length; i++)
        {
            if (uses(flows[i], calendar))
                return true;
            events.add(flow.getEvent(flows[i]));
        }
        while (!events.isEmpty())
        {
            Object e = events.remove(events.size() - 1);
            if (e instanceof JFTimeEvent && calendar.equals(((JFTimeEvent) e).getCalendarName()))
                return true;
            if (e instanceof JFLinkEvent)
                events.addAll(java.util.Arrays.asList(((JFLinkEvent) e).getEvents()));
        }
        return false;
    }
}
