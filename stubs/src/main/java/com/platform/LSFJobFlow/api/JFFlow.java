/*
 * Stands in for com.platform.LSFJobFlow.api.JFFlow of the batch scheduler's job-flow client API,
 * which no package registry serves. A flow: its jobs and subflows, each with the event it waits
 * for (none: it starts with the flow), the events that start the flow itself, the condition that
 * ends it, and attributes. The scheduler server is kept in this process
 * (com.platform.LSFJobFlow.api.JFServer).
 */
package com.platform.LSFJobFlow.api;

import java.io.FileOutputStream;
import java.io.IOException;
import java.io.OutputStreamWriter;
import java.io.Writer;
import java.util.ArrayList;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;

/**
 * A flow: its jobs and subflows, each with the event it waits for (none: it starts with the
 * flow), the events that start the flow itself, the condition that ends it, and attributes.
 */
public class JFFlow
{
    private final String m_name;
    private final Map m_attributes = new LinkedHashMap();
    private final List m_jobs = new ArrayList();        // JFJob
    private final List m_flows = new ArrayList();       // JFFlow
    private final Map m_waitsFor = new LinkedHashMap(); // JFJob or JFFlow -> JFEvent
    private JFEvent[] m_triggers = new JFEvent[0];
    private int m_triggerCondition = JFLinkEvent.ALL;
    private String[] m_exitActivities = null;
    private JFLinkEvent m_exitEvent = null;

    public JFFlow(String name)
    {
        m_name = name != null ? name : "";
    }

    public String getName()
    {
        return m_name;
    }

    public String getAttribute(String name)
    {
        return (String) m_attributes.get(name);
    }

    public void setAttribute(String name, String value)
    {
        m_attributes.put(name, value);
    }

    public void addJob(JFJob job)
    {
        addJob(job, (JFEvent) null);
    }

    /** Adds job, started once event has happened. */
    public void addJob(JFJob job, JFEvent event)
    {
        if (!m_jobs.contains(job))
            m_jobs.add(job);
        put(job, event);
    }

    public void addJob(JFJob job, JFTimeEvent event)
    {
        addJob(job, (JFEvent) event);
    }

    public void addJob(JFJob job, JFFileEvent event)
    {
        addJob(job, (JFEvent) event);
    }

    public void addJob(JFJob job, JFLinkEvent event)
    {
        addJob(job, (JFEvent) event);
    }

    public void addFlow(JFFlow flow)
    {
        addFlow(flow, (JFEvent) null);
    }

    /** Adds flow as a subflow, started once event has happened. */
    public void addFlow(JFFlow flow, JFEvent event)
    {
        if (!m_flows.contains(flow))
            m_flows.add(flow);
        put(flow, event);
    }

    public void addFlow(JFFlow flow, JFTimeEvent event)
    {
        addFlow(flow, (JFEvent) event);
    }

    public void addFlow(JFFlow flow, JFFileEvent event)
    {
        addFlow(flow, (JFEvent) event);
    }

    public void addFlow(JFFlow flow, JFLinkEvent event)
    {
        addFlow(flow, (JFEvent) event);
    }

    private void put(Object item, JFEvent event)
    {
        if (event == null)
            m_waitsFor.remove(item);
        else
            m_waitsFor.put(item, event);
    }

    public JFJob[] getJobs()
    {
        return (JFJob[]) m_jobs.toArray(new JFJob[m_jobs.size()]);
    }

    public JFFlow[] getFlows()
    {
        return (JFFlow[]) m_flows.toArray(new JFFlow[m_flows.size()]);
    }

    /** @return the event the job or subflow waits for, or null when it starts with the flow */
    public JFEvent getEvent(Object jobOrFlow)
    {
        return (JFEvent) m_waitsFor.get(jobOrFlow);
    }

    /** The events that start the flow: all of them (condition 0) or any one (condition 1). */
    public void setTriggerEvents(JFEvent[] events, int condition)
    {
        m_triggers = events != null ? events.clone() : new JFEvent[0];
        m_triggerCondition = condition;
    }

    public JFEvent[] getTriggerEvents()
    {
        return m_triggers.clone();
    }

    /** The flow ends when event happens; activities names the jobs and subflows it is about. */
    public void setExitCondition(String[] activities, JFLinkEvent event)
    {
        m_exitActivities = activities != null ? activities.clone() : null;
        m_exitEvent = event;
    }

    /** The flow then ends when all its jobs and subflows have ended. */
    public void removeExitCondition()
    {
        m_exitActivities = null;
        m_exitEvent = null;
    }

    public JFLinkEvent getExitCondition()
    {
        return m_exitEvent;
    }

    /** The flow as XML: attributes, trigger, jobs and subflows with what they wait for, exit. */
    public String generateDefinition()
    {
        StringBuffer sb = new StringBuffer();
        sb.append("<flow name=\"").append(xml(m_name)).append("\">\n");
        for (java.util.Iterator i = m_attributes.entrySet().iterator(); i.hasNext();)
        {
            Map.Entry e = (Map.Entry) i.next();
            sb.append("  <attribute name=\"").append(xml((String) e.getKey())).append("\" value=\"")
                .append(xml((String) e.getValue())).append("\"/>\n");
        }
        if (m_triggers.length > 0)
            sb.append("  <trigger>").append(xml(new JFLinkEvent(m_triggers, m_triggerCondition).generateDefinition()))
                .append("</trigger>\n");
        for (int i = 0; i < m_jobs.size(); i++)
        {
            JFJob job = (JFJob) m_jobs.get(i);
            sb.append("  <job name=\"").append(xml(job.getName())).append("\"");
            appendWait(sb, job);
            sb.append(">").append(xml(job.generateDefinition())).append("</job>\n");
        }
        for (int i = 0; i < m_flows.size(); i++)
        {
            JFFlow flow = (JFFlow) m_flows.get(i);
            sb.append("  <subflow name=\"").append(xml(flow.getName())).append("\"");
            appendWait(sb, flow);
            sb.append(">\n").append(flow.generateDefinition()).append("  </subflow>\n");
        }
        if (m_exitEvent != null)
            sb.append("  <exit>").append(xml(m_exitEvent.generateDefinition())).append("</exit>\n");
        return sb.append("</flow>\n").toString();
    }

    private void appendWait(StringBuffer sb, Object item)
    {
        JFEvent e = getEvent(item);
        if (e != null)
            sb.append(" waitsFor=\"").append(xml(e.generateDefinition())).append("\"");
    }

    private static String xml(String s)
    {
        if (s == null)
            return "";
        return s.replace("&", "&amp;").replace("<", "&lt;").replace(">", "&gt;").replace("\"", "&quot;");
    }

    /** Writes the flow definition to the file. */
    public void save(String file) throws IOException
    {
        Writer w = new OutputStreamWriter(new FileOutputStream(file), "UTF-8");
        try
        {
            w.write("<?xml version=\"1.0\" encoding=\"UTF-8\"?>\n");
            w.write(generateDefinition());
        }
        finally
        {
            w.close();
        }
    }
}
