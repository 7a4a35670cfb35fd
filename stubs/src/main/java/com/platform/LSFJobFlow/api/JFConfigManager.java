/*
 * Stands in for com.platform.LSFJobFlow.api.JFConfigManager of the batch scheduler's job-flow
 * client API, which no package registry serves. Configures the connection to the scheduler server
 * (host, port, version, queues, ...). The scheduler server is kept in this process
 * (com.platform.LSFJobFlow.api.JFServer).
 */
package com.platform.LSFJobFlow.api;

import java.util.Properties;

/** Configures the connection to the scheduler server (host, port, version, queues, ...). */
public class JFConfigManager
{
    public static void init(Properties configs)
    {
        synchronized (JFServer.class)
        {
            JFServer.config = configs != null ? (Properties) configs.clone() : new Properties();
        }
    }

    /**
     * @param refresh ignored: the in-process server answers from its configuration every time
     * @return the server version, from the "Version" setting ("" when it is not set)
     */
    public static JFVersion getServerVersion(boolean refresh) throws JFException
    {
        JFServer.checkLoggedIn();
        return new JFVersion(JFServer.config.getProperty("Version", ""));
    }
}
