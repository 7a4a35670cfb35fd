/*
 * Stands in for com.platform.LSFJobFlow.api.JFJob of the batch scheduler's job-flow client API,
 * which no package registry serves. A job of a flow: a name and attributes such as JobCmdLine,
 * UserName, QueueSelect, ResReqStr, Stdout, Stderr, Description. The scheduler server is kept in
 * this process (com.platform.LSFJobFlow.api.JFServer).
 */
package com.platform.LSFJobFlow.api;

import java.util.Iterator;
import java.util.LinkedHashMap;
import java.util.Map;

/**
 * A job of a flow: a name and attributes such as JobCmdLine, UserName, QueueSelect, ResReqStr,
 * Stdout, Stderr, Description. Its definition text is "job:" and the name on the first line,
 * then one name=value line per attribute (line breaks in values written as \\n).
 */
public class JFJob
{
    private String m_name;
    private final Map m_attributes = new LinkedHashMap();

    public JFJob()
    {
        this("");
    }

    public JFJob(String name)
    {
        m_name = name != null ? name : "";
    }

    public String getName()
    {
        return m_name;
    }

    public void setName(String name)
    {
        m_name = name != null ? name : "";
    }

    public String getAttribute(String name)
    {
        return (String) m_attributes.get(name);
    }

    public void setAttribute(String name, String value)
    {
        m_attributes.put(name, value);
    }

    /** The first line of the definition: what kind of job this is. */
    String kind()
    {
        return "job";
    }

    public String generateDefinition()
    {
        StringBuffer sb = new StringBuffer(kind()).append(":").append(m_name).append("\n");
        for (Iterator i = m_attributes.entrySet().iterator(); i.hasNext();)
        {
            Map.Entry e = (Map.Entry) i.next();
            String v = e.getValue() != null ? (String) e.getValue() : "";
            sb.append(e.getKey()).append("=").append(v.replace("\\", "\\\\").replace("\n", "\\n")).append("\n");
        }
        return sb.toString();
    }

    /** Reads a definition written by {@link #generateDefinition()}, replacing name and attributes. */
    public void initFromDefinition(String definition) throws JFException
    {
        String[] lines = definition != null ? definition.split("\n") : new String[0];
        String head = kind() + ":";
        if (lines.length == 0 || !lines[0].startsWith(head))
            throw new JFException("Not a " + kind() + " definition: " + definition);
        Map read = new LinkedHashMap();
        for (int i = 1; i < lines.length; i++)
        {
            if (lines[i].length() == 0)
                continue;
            int eq = lines[i].indexOf('=');
            if (eq <= 0)
                throw new JFException("Not an attribute line: " + lines[i]);
            read.put(lines[i].substring(0, eq), unescape(lines[i].substring(eq + 1)));
        }
        m_name = lines[0].substring(head.length());
        m_attributes.clear();
        m_attributes.putAll(read);
    }

    private static String unescape(String s)
    {
        StringBuffer sb = new StringBuffer();
        for (int i = 0; i < s.length(); i++)
        {
            char c = s.charAt(i);
            if (c == '\\' && i + 1 < s.length())
            {
                char n = s.charAt(++i);
                sb.append(n == 'n' ? '\n' : n);
            }
            else
                sb.append(c);
        }
        return sb.toString();
    }
}
