/*
 * Stands in for com.platform.LSFJobFlow.api.JFLinkEvent of the batch scheduler's job-flow client
 * API, which no package registry serves. Several events joined: condition 0 needs all of them,
 * condition 1 any one of them. The scheduler server is kept in this process
 * (com.platform.LSFJobFlow.api.JFServer).
 */
package com.platform.LSFJobFlow.api;

/** Several events joined: condition 0 needs all of them, condition 1 any one of them. */
public class JFLinkEvent extends JFEvent
{
    public static final int ALL = 0;
    public static final int ANY = 1;

    private final JFEvent[] m_events;
    private final int m_condition;

    public JFLinkEvent(JFEvent[] events, int condition)
    {
        int n = 0;
        for (int i = 0; events != null && i < events.length; i++)
            if (events[i] != null)
                n++;
        m_events = new JFEvent[n];
        n = 0;
        for (int i = 0; events != null && i < events.length; i++)
            if (events[i] != null)
                m_events[n++] = events[i];
        m_condition = condition;
    }

    public JFEvent[] getEvents()
    {
        return m_events.clone();
    }

    public int getCondition()
    {
        return m_condition;
    }

    public String generateDefinition()
    {
        StringBuffer sb = new StringBuffer();
        for (int i = 0; i < m_events.length; i++)
        {
            if (i > 0)
                sb.append(m_condition == ANY ? " || " : " && ");
            sb.append("(").append(m_events[i].generateDefinition()).append(")");
        }
        return sb.toString();
    }
}
