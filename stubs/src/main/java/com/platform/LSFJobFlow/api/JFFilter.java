/*
 * Stands in for com.platform.LSFJobFlow.api.JFFilter of the batch scheduler's job-flow client API,
 * which no package registry serves. Selects flow instances: those of one user (all users when none
 * is set). The scheduler server is kept in this process (com.platform.LSFJobFlow.api.JFServer).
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
