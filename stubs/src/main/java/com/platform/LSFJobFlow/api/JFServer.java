/*
 * Stands in for com.platform.LSFJobFlow.api.JFServer of the batch scheduler's job-flow client API,
 * which no package registry serves. The scheduler server, kept in this process: its configuration,
 * the logged-in user, the flow definitions submitted to it, the flow instances started from them
 * and the calendars. The scheduler server is kept in this process
 * (com.platform.LSFJobFlow.api.JFServer).
 */
package com.platform.LSFJobFlow.api;

import java.util.ArrayList;
import java.util.Date;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;
import java.util.Properties;

/**
 * The scheduler server, kept in this process: its configuration, the logged-in user, the flow
 * definitions submitted to it, the flow instances started from them and the calendars.
 */
final class JFServer
{
    static Properties config = new Properties();
    static String user = null;
    static final Map flows = new LinkedHashMap();          // flow name -> JFFlow
    static final Map instances = new LinkedHashMap();      // Long id -> JFPseudoFlowInstance
    static final Map calendars = new LinkedHashMap();      // owner + ":" + name -> JFCalendar
    static long nextId = 1;

    private JFServer()
    {
    }

    static synchronized void checkLoggedIn() throws JFException
    {
        if (user == null)
            throw new JFException("Not logged in to the scheduler server.");
    }

    static synchronized long start(JFFlow flow)
    {
        long id = nextId++;
        instances.put(new Long(id), new JFPseudoFlowInstance(id, flow, user, new Date()));
        return id;
    }

    /** The values of a comma-separated configuration property, trimmed; none when it is not set. */
    static String[] list(String property)
    {
        String value = config.getProperty(property);
        List out = new ArrayList();
        if (value != null)
        {
            String[] parts = value.split(",");
            for (int i = 0; i < parts.length; i++)
                if (parts[i].trim().length() > 0)
                    out.add(parts[i].trim());
        }
        return (String[]) out.toArray(new String[out.size()]);
    }
}
