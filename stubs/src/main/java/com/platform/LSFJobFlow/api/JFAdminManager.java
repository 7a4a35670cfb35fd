/*
 * Stands in for com.platform.LSFJobFlow.api.JFAdminManager of the batch scheduler's job-flow
 * client API, which no package registry serves. Administration queries: the queues of the server
 * and whether the user administers it. The scheduler server is kept in this process
 * (com.platform.LSFJobFlow.api.JFServer).
 */
package com.platform.LSFJobFlow.api;

import java.io.IOException;

/** Administration queries: the queues of the server and whether the user administers it. */
public class JFAdminManager
{
    public JFAdminManager() throws JFException, IOException
    {
        JFServer.checkLoggedIn();
    }

    /** @return the queues jobs can be sent to, from the "Queues" setting */
    public String[] getQueues() throws JFException
    {
        return JFServer.list("Queues");
    }

    /** @return the queues as last read; the in-process server reads its settings each time */
    public String[] getQueuesCached() throws JFException
    {
        return getQueues();
    }

    /** @return true when the logged-in user is on the "Admins" list */
    public boolean isAdmin() throws JFException
    {
        String[] admins = JFServer.list("Admins");
        for (int i = 0; i < admins.length; i++)
            if (admins[i].equalsIgnoreCase(JFServer.user))
                return true;
        return false;
    }
}
