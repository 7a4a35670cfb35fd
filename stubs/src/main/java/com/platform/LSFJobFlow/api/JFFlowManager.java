/*
 * Stands in for com.platform.LSFJobFlow.api.JFFlowManager of the batch scheduler's job-flow client
 * API, which no package registry serves. The runs (instances) of flows on the scheduler server.
 * The scheduler server is kept in this process (com.platform.LSFJobFlow.api.JFServer).
 */
package com.platform.LSFJobFlow.api;

import java.io.IOException;
import java.util.ArrayList;
import java.util.Iterator;
import java.util.List;

/** The runs (instances) of flows on the scheduler server. */
public class JFFlowManager
{
    public JFFlowManager() throws JFException
    {
        JFServer.checkLoggedIn();
    }

    public JFPseudoFlowInstance getInstance(long id) throws JFException, IOException
    {
        synchronized (JFServer.class)
        {
            JFPseudoFlowInstance instance = (JFPseudoFlowInstance) JFServer.instances.get(new Long(id));
            if (instance == null)
                throw new JFException("There is no flow instance " + id + ".");
            return instance;
        }
    }

    /** Kills the run; a run that has already ended is left as it is. */
    public void killInstance(long id) throws JFException, IOException
    {
        getInstance(id).kill();
    }

    /** @return the runs the filter accepts, oldest first */
    public JFPseudoFlowInstance[] getPseudoInstances(JFFilter filter) throws JFException, IOException
    {
        List out = new ArrayList();
        synchronized (JFServer.class)
        {
            for (Iterator i = JFServer.instances.values().iterator(); i.hasNext();)
            {
                JFPseudoFlowInstance instance = (JFPseudoFlowInstance) i.next();
                if (filter == null || filter.accepts(instance))
                    out.add(instance);
            }
        }
        return (JFPseudoFlowInstance[]) out.toArray(new JFPseudoFlowInstance[out.size()]);
    }
}
