/*
 * Result processor that acts after a remote call whose method name is configured as a delete
 * method, and removes the called service's stateful object from its scope. It takes the id from
 * the invocation attribute, adds a "Delete" prefix, sets it in StatefulServiceIdHolder for the
 * removal and clears it afterwards. A ScopedObject is removed directly. A holder is first probed
 * with getStatefulService and is removed only if that probe does not throw.
 */
package com.ralnoro.svcs.remoting.httpinvoker.stateful;

import com.ralnoro.svcs.remoting.MutableRemoteInvocationAttributeResult;
import com.ralnoro.svcs.remoting.RemoteInvocationResultProcessor;

import java.util.HashSet;
import java.util.Set;

import org.apache.log4j.Logger;
import org.springframework.aop.scope.ScopedObject;
import org.springframework.remoting.support.RemoteInvocation;
import org.springframework.remoting.support.RemoteInvocationResult;

public class StatefulServiceDeletionProcessor implements RemoteInvocationResultProcessor {

    private static final Logger LOGGER = Logger.getLogger(StatefulServiceDeletionProcessor.class);

    /**
     * Starts empty with capacity one. setDeleteStatefulMethodName adds to this set, while
     * setDeleteStatefulMethodNames replaces it, so a single-name setter called after the set
     * setter adds into the supplied set.
     */
    private Set<String> deleteStatefulMethodNames = new HashSet<String>(1);

    @Override
    public void process(RemoteInvocationResult rir) {

	if (!(rir instanceof MutableRemoteInvocationAttributeResult)) {
	    // we can't do anything
	    return;
	}

	if (deleteStatefulMethodNames == null) {
	    return;
	}

	MutableRemoteInvocationAttributeResult riar = (MutableRemoteInvocationAttributeResult) rir;

	RemoteInvocation ri = riar.getRemoteInvocation();
	String methodName = (ri != null) ? ri.getMethodName() : null;
	if (deleteStatefulMethodNames.contains(methodName)) {
	    // we got a delete id
	    String id = (String) ri.getAttribute(StatefulServiceIdHolder.STATEFUL_SERVICE_ID_NAME);

	    // mark the id as a deletion
	    id = "Delete" + id;

	    // For id "abc" the thread sees "Deleteabc". StatefulServiceProxyInterceptor strips this
	    // prefix to recover the holder's own id.
	    StatefulServiceIdHolder.setId(id);
	    try {
		Object service = riar.getService();
		if (service instanceof ScopedObject) {
		    if(LOGGER.isDebugEnabled()){
			LOGGER.debug("remove from scope id: " + id);
		    }
		    ((ScopedObject) service).removeFromScope();
		} else if (service instanceof StatefulServiceHolderInterface) {
		    if(LOGGER.isDebugEnabled()){
			LOGGER.debug("remove from scope via holder, id: " + id);
		    }
		    boolean proxyOk;
		    // A RuntimeException from this probe is taken to mean the stateful service is already
		    // gone, so removal is skipped rather than failing the call.
		    try{
			((StatefulServiceHolderInterface) service).getStatefulService();
			proxyOk = true;
		    }catch(RuntimeException e){
			proxyOk = false;
			if(LOGGER.isDebugEnabled()){
			    LOGGER.debug("Proxy for stateful service is not ok. " +
				    "Probably already deleted. Don't call remove from scope", e);
			}
		    }

		    if (proxyOk){
			((StatefulServiceHolderInterface) service).removeStatefulServiceFromScope();
		    }
		}
	    } finally {
		StatefulServiceIdHolder.clear();
	    }
	}

    }

    /**
     * @param deleteStatefulMethodName the deleteStatefulMethodName to set
     */
    public void setDeleteStatefulMethodName(String deleteStatefulMethodName) {
	this.deleteStatefulMethodNames.add(deleteStatefulMethodName);
    }
    
    /**
     * @param deleteStatefulMethodNames set of method names, binded at serverSide, that have to delete stateful Object
     */
    public void setDeleteStatefulMethodNames(Set<String> deleteStatefulMethodNames) {
	this.deleteStatefulMethodNames = deleteStatefulMethodNames;
    }
}
