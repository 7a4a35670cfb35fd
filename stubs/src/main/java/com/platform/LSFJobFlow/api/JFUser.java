/*
 * Stands in for com.platform.LSFJobFlow.api.JFUser of the batch scheduler's job-flow client API,
 * which no package registry serves. A user name, in the form the scheduler knows its users by. The
 * scheduler server is kept in this process (com.platform.LSFJobFlow.api.JFServer).
 */
package com.platform.LSFJobFlow.api;

/** A user name, in the form the scheduler knows its users by. */
public class JFUser
{
    private final String m_name;

    public JFUser(String name)
    {
        m_name = name != null ? name : "";
    }

    /**
     * A name given as user@domain becomes domain\\user, the form the scheduler keeps; other names
     * are kept as they are.
     */
    public String toJSUserName()
    {
        int at = m_name.indexOf('@');
        if (at > 0 && at < m_name.length() - 1 && m_name.indexOf('\\') < 0)
            return m_name.substring(at + 1) + "\\" + m_name.substring(0, at);
        return m_name;
    }
}
