package com.ralnoro.svcs.remoting.httpinvoker.stateful;

import com.ralnoro.svcs.remoting.RemoteInvocationAttributeResult;
import com.ralnoro.svcs.remoting.RemoteInvocationResultProcessor;

import org.apache.log4j.Logger;
import org.springframework.remoting.support.RemoteInvocationResult;

/**
 * Remoting AOP interpreter that sends the id to the StatefulServiceResultIdHolder for
 * later use on the client side.
 */
public class ClientRemoteInvocationStatefulServiceResultIdProcessor implements RemoteInvocationResultProcessor
{
    private static final Logger LOGGER = Logger.getLogger(ClientRemoteInvocationStatefulServiceResultIdProcessor.class);

    /**
     * Sets the id given by the server for identifying the the stateful class instance on the server.
     */
    @Override
    public void process(RemoteInvocationResult rir) {
        // Only attribute results carry the id. Plain results leave the holder untouched.
        if (rir instanceof RemoteInvocationAttributeResult)
        {
            String id = (String) ((RemoteInvocationAttributeResult) rir).getAttribute("sasStatefulServiceResultId");
            // A result without the attribute stores null, replacing any id set earlier in the
            // holder.
            StatefulServiceResultIdHolder.setId(id);
            if (LOGGER.isDebugEnabled()) {
                LOGGER.debug("set result id: " + id);
            }
        }
    }
}
