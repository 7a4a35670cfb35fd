/*
 * Stands in for com.platform.LSFJobFlow.api.JFEvent of the batch scheduler's job-flow client API,
 * which no package registry serves. Something a flow or a job waits for before it starts: a time,
 * a file, another job or flow, or a combination of these. The scheduler server is kept in this
 * process (com.platform.LSFJobFlow.api.JFServer).
 */
package com.platform.LSFJobFlow.api;

import java.util.LinkedHashMap;
import java.util.Map;

/**
 * Something a flow or a job waits for before it starts: a time, a file, another job or flow, or
 * a combination of these. Each event writes itself as the scheduler's condition text.
 */
public abstract class JFEvent
{
    private final Map m_attributes = new LinkedHashMap();

    /** @return the named attribute (such as "Description"), or null */
    public String getAttribute(String name)
    {
        return (String) m_attributes.get(name);
    }

    public void setAttribute(String name, String value)
    {
        m_attributes.put(name, value);
    }

    /** @return the condition text of this event */
    public abstract String generateDefinition();

    public String toString()
    {
        return generateDefinition();
    }
}
