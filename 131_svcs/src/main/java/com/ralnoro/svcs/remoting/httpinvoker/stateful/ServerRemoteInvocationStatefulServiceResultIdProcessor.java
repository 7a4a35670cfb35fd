package com.ralnoro.svcs.remoting.httpinvoker.stateful;

import com.ralnoro.svcs.remoting.MutableRemoteInvocationAttributeResult;
import com.ralnoro.svcs.remoting.RemoteInvocationResultProcessor;

import java.util.HashSet;
import java.util.Set;

import org.apache.log4j.Logger;
import org.springframework.remoting.support.RemoteInvocation;
import org.springframework.remoting.support.RemoteInvocationResult;

/**
 * Remoting AOP interpreter that takes the value held by StatefulServiceResultIdHolder
 * and registers it as a property to return to the client.
 */
public class ServerRemoteInvocationStatefulServiceResultIdProcessor implements RemoteInvocationResultProcessor
{
    private static final Logger LOGGER = Logger.getLogger(ServerRemoteInvocationStatefulServiceResultIdProcessor.class);

    /**
     * Method names only, so overloads of a name cannot be told apart.
     */
    private Set<String> returnsStatefulMethodNamesSet = new HashSet<String>(1);

	/**
     * Add the result id held by the StatefulServiceResultIdHolder to the attribute result.
     */
	@Override
	public void process(RemoteInvocationResult rir) {
		// Only the exporter's mutable result can take the attribute. When the invocation failed,
		// the exception is returned unchanged and the holder is not cleared.
		if (rir instanceof MutableRemoteInvocationAttributeResult &&
				this.returnsStatefulMethodNamesSet != null &&
				!rir.hasException())
		{
			MutableRemoteInvocationAttributeResult riar = (MutableRemoteInvocationAttributeResult) rir;
			RemoteInvocation ri = riar.getRemoteInvocation();
			String methodName = (ri != null ? ri.getMethodName() : null);
			if (this.returnsStatefulMethodNamesSet.contains(methodName))
			{				
				// The holder is read once and cleared, so each id is returned to the client only
				// one time.
				String id = StatefulServiceResultIdHolder.getId();
				StatefulServiceResultIdHolder.clear();
				riar.addAttribute("sasStatefulServiceResultId", id);
	    		// Null the value for efficiency, since the result id
	    		// will be set in the IdBasedSessionScope
	    		riar.setValue(null);
                if (LOGGER.isDebugEnabled()) {
                    LOGGER.debug("set result id: " + id);
                    LOGGER.debug("returning null for method: " + methodName);
                }
			}
		}
	}

	/**
     * Set the name of a remote service method that returns stateful objects.
     * However, there is no way to allow overloading of method names.
     * @param returnsStatefulMethodName
     */
    public void setReturnsStatefulMethodName(String returnsStatefulMethodName) {
        // Adds to whichever set is current. After setReturnsStatefulMethodNames, that is the
        // caller's set.
        returnsStatefulMethodNamesSet.add(returnsStatefulMethodName);
    }

    /**
     * Set the names of remote service methods that return stateful objects.
     * However, there is no way to allow overloading of method names.
     * @param returnsStatefulMethodNamesSet
     */
    public void setReturnsStatefulMethodNames(Set<String> returnsStatefulMethodNamesSet) {
        // Replaces the set and drops names added earlier through setReturnsStatefulMethodName.
        // Null turns the processor off.
        this.returnsStatefulMethodNamesSet = returnsStatefulMethodNamesSet;
    }

}
