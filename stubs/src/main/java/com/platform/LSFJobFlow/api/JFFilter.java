/*
 * Stands in for the batch scheduler's job-flow client API (com.platform.LSFJobFlow), which no package
 * registry serves. Only the members the scheduling classes call are here, written from those
 * callers; the scheduler server is kept in this process (JFServer).
 */
package com.platform.LSFJobFlow.api;

/** Selects flow instances: those of one user (all users when none is set). */
public class JFFilter
{
    private String m_user = null;

    public void setUser(String user)
    {
        m_user = user;
    }

    public String getUser()
    {
        return m_user;
    }

    boolean accepts(JFPseudoFlowInstance instance)
    {
        return m_user == null || m_user.equalsIgnoreCase(instance.getUser());
    }
}
