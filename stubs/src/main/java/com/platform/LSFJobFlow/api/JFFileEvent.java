/*
 * Stands in for com.platform.LSFJobFlow.api.JFFileEvent of the batch scheduler's job-flow client
 * API, which no package registry serves. An event on a file: it exists ("exist", or "!" for not),
 * it arrives ("arrival"), or its size or age compares with a value ("size" and "age" with ==, !=,
 * >, >=, <, <=). The scheduler server is kept in this process
 * (com.platform.LSFJobFlow.api.JFServer).
 */
package com.platform.LSFJobFlow.api;

/**
 * An event on a file: it exists ("exist", or "!" for not), it arrives ("arrival"), or its size or
 * age compares with a value ("size" and "age" with ==, !=, >, >=, <, <=). Its condition text is
 * type(file), !exist(file), or type(file) operator value.
 */
public class JFFileEvent extends JFEvent
{
    private String m_file;
    private String m_type;
    private String m_operator;
    private long m_value = -1;

    public JFFileEvent()
    {
    }

    public JFFileEvent(String file, String type, String operator, long value) throws JFException
    {
        set(file, type, operator, value);
    }

    private void set(String file, String type, String operator, long value) throws JFException
    {
        if (file == null || file.length() == 0)
            throw new JFException("A file event needs a file.");
        if ("size".equals(type) || "age".equals(type))
        {
            if (!isComparison(operator))
                throw new JFException("A " + type + " event needs a comparison, not " + operator);
        }
        else if ("exist".equals(type))
        {
            if (operator != null && !"!".equals(operator))
                throw new JFException("An exist event can only be negated, not compared.");
            value = -1;
        }
        else if ("arrival".equals(type))
        {
            operator = null;
            value = -1;
        }
        else
            throw new JFException("Not a file event type: " + type);
        m_file = file;
        m_type = type;
        m_operator = operator;
        m_value = value;
    }

    private static boolean isComparison(String op)
    {
        return "==".equals(op) || "!=".equals(op) || ">".equals(op) || ">=".equals(op)
            || "<".equals(op) || "<=".equals(op);
    }

    /** Reads a condition text written by {@link #generateDefinition()}. */
    public void initFromCLIDefinition(String definition) throws JFException
    {
        String text = definition != null ? definition.trim() : "";
        String op = null;
        if (text.startsWith("!"))
        {
            op = "!";
            text = text.substring(1);
        }
        int open = text.indexOf('(');
        int close = text.lastIndexOf(')');
        if (open <= 0 || close < open)
            throw new JFException("Not a file event definition: " + definition);
        String type = text.substring(0, open).trim();
        String file = text.substring(open + 1, close);
        String tail = text.substring(close + 1).trim();
        long value = -1;
        if (tail.length() > 0)
        {
            String[] parts = tail.split("\\s+");
            if (parts.length != 2)
                throw new JFException("Not a file event definition: " + definition);
            op = parts[0];
            try
            {
                value = Long.parseLong(parts[1]);
            }
            catch (NumberFormatException e)
            {
                throw new JFException("Not a file event value: " + parts[1]);
            }
        }
        set(file, type, op, value);
    }

    public String generateDefinition()
    {
        if (m_type == null)
            return "";
        if ("!".equals(m_operator))
            return "!" + m_type + "(" + m_file + ")";
        if (m_operator == null)
            return m_type + "(" + m_file + ")";
        return m_type + "(" + m_file + ") " + m_operator + " " + m_value;
    }

    public String getFileName()
    {
        return m_file;
    }

    /** @return "exist", "arrival", "size" or "age" */
    public String getEventType()
    {
        return m_type;
    }

    public String getOperator()
    {
        return m_operator;
    }

    public long getValue()
    {
        return m_value;
    }
}
