/*
 * Stands in for com.platform.LSFJobFlow.api.JFFlowDefinitionManager of the batch scheduler's job-
 * flow client API, which no package registry serves. Keeps flow definitions on the scheduler
 * server: submits, looks up and removes them. The scheduler server is kept in this process
 * (com.platform.LSFJobFlow.api.JFServer).
 */
package com.platform.LSFJobFlow.api;

import java.io.IOException;

/** Keeps flow definitions on the scheduler server: submits, looks up and removes them. */
public class JFFlowDefinitionManager
{
    public JFFlowDefinitionManager() throws JFException
    {
        JFServer.checkLoggedIn();
    }

    /**
     * Stores the flow on the server, where it waits for its trigger events or to be run.
     *
     * @param replace whether a flow already stored under the name is replaced (else it is an error)
     * @param clientId the submitting application
     */
    public void submitFlow(JFFlow flow, boolean replace, String clientId) throws JFException, IOException
    {
        synchronized (JFServer.class)
        {
            if (!replace && JFServer.flows.containsKey(flow.getName()))
                throw new JFException("A flow named " + flow.getName() + " is already on the server.");
            JFServer.flows.put(flow.getName(), flow);
        }
    }

    /**
     * Stores the flow and starts a run of it now.
     *
     * @param parameters values for the run, or null
     * @return the id of the run
     */
    public long submitAndRunFlow(JFFlow flow, JFTemplateParameterList parameters, String clientId)
        throws JFException, IOException
    {
        submitFlow(flow, true, clientId);
        return JFServer.start(flow);
    }

    /** @return the stored flow of that name, or null */
    public JFFlow getFlow(String name) throws JFException, IOException
    {
        synchronized (JFServer.class)
        {
            return (JFFlow) JFServer.flows.get(name);
        }
    }

    public void removeFlow(String name) throws JFException, IOException
    {
        synchronized (JFServer.class)
        {
            if (JFServer.flows.remove(name) == null)
                throw new JFException("There is no flow named " + name + " on the server.");
        }
    }
}
