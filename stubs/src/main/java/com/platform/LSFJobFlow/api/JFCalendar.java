/*
 * Stands in for com.platform.LSFJobFlow.api.JFCalendar of the batch scheduler's job-flow client
 * API, which no package registry serves. A named calendar of the scheduler: an expression of the
 * days it holds (as the calendar screens write it), its owner ("Sys" for the system calendars) and
 * a description. The scheduler server is kept in this process
 * (com.platform.LSFJobFlow.api.JFServer).
 */
package com.platform.LSFJobFlow.api;

/**
 * A named calendar of the scheduler: an expression of the days it holds (as the calendar
 * screens write it), its owner ("Sys" for the system calendars) and a description.
 */
public class JFCalendar
{
    private String m_name;
    private String m_expression;
    private String m_owner;
    private String m_description;

    /** A new calendar: it needs a name (without "@") and an expression of its days. */
    public JFCalendar(String name, String expression, String description) throws JFException
    {
        this(name, expression, null, description);
        if (name == null || name.trim().length() == 0 || name.indexOf('@') >= 0)
            throw new JFException("Not a calendar name: " + name);
        if (expression == null || expression.trim().length() == 0)
            throw new JFException("A calendar needs an expression of its days.");
    }

    /** A calendar as the server holds it, with its owner. */
    public JFCalendar(String name, String expression, String owner, String description)
    {
        m_name = name != null ? name.trim() : null;
        m_expression = expression;
        m_owner = owner;
        m_description = description;
    }

    public String getName()
    {
        return m_name;
    }

    public void setName(String name)
    {
        m_name = name != null ? name.trim() : null;
    }

    public String getExpression()
    {
        return m_expression;
    }

    public void setExpression(String expression)
    {
        m_expression = expression;
    }

    /** @return the owner, or null until the calendar is added for the logged-in user */
    public String getOwner()
    {
        return m_owner;
    }

    public void setOwner(String owner)
    {
        m_owner = owner;
    }

    public String getDescription()
    {
        return m_description;
    }

    public void setDescription(String description)
    {
        m_description = description;
    }
}
