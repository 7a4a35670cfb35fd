package com.ralnoro.svcs.remoting.httpinvoker.stateful;

import com.ralnoro.svcs.remoting.RemoteInvocationProcessor;

import org.apache.log4j.Logger;
import org.springframework.remoting.support.RemoteInvocation;

/**
 * Remoting AOP interpreter that gives the stateful id held by the
 * ClientRemoteInvocationStatefulServiceIdProcessor to the local StatefulServiceIdHolder for
 * later use.
 */
public class ServerRemoteInvocationStatefulServiceIdProcessor implements RemoteInvocationProcessor
{
    private static final Logger LOGGER = Logger.getLogger(ServerRemoteInvocationStatefulServiceIdProcessor.class);

    /**
     * Sets the id for identifying the the stateful object on the server.
     */
    @Override
    public void process(RemoteInvocation ri) {
        String id = (String) ri.getAttribute("sasStatefulServiceId");
        // When the client sent no id this stores null, and the scope then treats the call as a
        // factory call.
        StatefulServiceIdHolder.setId(id);
        if (LOGGER.isDebugEnabled())
        {
          LOGGER.debug("set id: " + id);
        }
    }

    /**
     * Method to be invoked after a remote invocation has been processed.
     */
    @Override
    public void finish(RemoteInvocation ri) {
        // Clearing the holder here keeps the id from outliving this invocation.
        StatefulServiceIdHolder.clear();
        if (LOGGER.isDebugEnabled())
        {
          LOGGER.debug("cleared id");
        }
    }

}
