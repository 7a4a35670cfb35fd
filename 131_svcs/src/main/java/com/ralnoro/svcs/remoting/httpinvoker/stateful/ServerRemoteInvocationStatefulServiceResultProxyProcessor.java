package com.ralnoro.svcs.remoting.httpinvoker.stateful;

import com.ralnoro.svcs.remoting.MutableRemoteInvocationAttributeResult;
import com.ralnoro.svcs.remoting.RemoteInvocationResultProcessor;

import java.util.Map;

import org.apache.log4j.Logger;
import org.springframework.remoting.support.RemoteInvocation;
import org.springframework.remoting.support.RemoteInvocationResult;
import org.springframework.security.core.context.SecurityContext;
import org.springframework.security.core.context.SecurityContextHolder;

/**
 * On the server, get the stateful service returned from the spring remote
 * service and insert a proxy for the stateful service into the spring remote
 * service invocation result. This happens for certain methods
 *
 */
public class ServerRemoteInvocationStatefulServiceResultProxyProcessor
	implements RemoteInvocationResultProcessor {

    private static final Logger LOGGER = Logger.getLogger(
	    ServerRemoteInvocationStatefulServiceResultProxyProcessor.class);

    /**
     * map of method names of stateful service methods to proxies.
     * myStatefulServiceMethod="myStatefulServiceProxy" if you want to use
     * the returned value to proxy the stateful service Empty string if you
     * want to use the remote gateway service
     */
    private Map<String, Object> _returnsStatefulMethodsMap;

    private StatefulServiceHolderInterface _serviceHolder;

    @Override
    public void process(final RemoteInvocationResult rir) {

	// Only the mutable result type exposes the invocation, the service and a value setter, so any
	// other result passes through unchanged.
	if (! (rir instanceof MutableRemoteInvocationAttributeResult)) {
	    // we can't set the return type
	    return;
	}

	if (_returnsStatefulMethodsMap == null
		|| _returnsStatefulMethodsMap.isEmpty()) {
	    // if there are no methods to proxy, bailout asap
	    return;
	}

	if (rir.hasException()) {
	    // we can't proxy an exception
	    return;
	}

	MutableRemoteInvocationAttributeResult mrir = (MutableRemoteInvocationAttributeResult) rir;

	RemoteInvocation ri = mrir.getRemoteInvocation();
	String methodName = ri.getMethodName();
	Object statefulServiceProxy = _returnsStatefulMethodsMap
		.get(methodName);
	if (statefulServiceProxy == null) {
	    // this isn't any method we care about
	    return;
	}

	// An empty-string map value means the remoting service itself is used as the holder. Any other
	// value must implement StatefulServiceHolderInterface, or the cast below throws
	// ClassCastException.
	if (statefulServiceProxy.equals("")) {
	    statefulServiceProxy = mrir.getService();
	}

	// now we've got a stateful service result and a proxy, lets put the
	// service in the proxy
	Object statefulService = mrir.getValue();
	boolean changedSpringContext = false;
	// The setter may need an authenticated context. The context carried as an invocation attribute
	// is borrowed only when the thread has no authentication, so an existing one is never
	// replaced.
	if (SecurityContextHolder.getContext() == null || 
			SecurityContextHolder.getContext().getAuthentication() == null) {
		SecurityContext springContext = (SecurityContext) ri.getAttribute(SecurityContextHolder.class.getName());
		if(null != springContext && null != springContext.getAuthentication()){
			//security context is available, temporarily set it
			SecurityContextHolder.setContext(springContext);
			changedSpringContext = true;
		}
	}

	try{
		// now set the stateful service on the proxy
		((StatefulServiceHolderInterface) statefulServiceProxy)
		.setStatefulService(statefulService);
	}finally{
		// The context is cleared only if it was set above, so a context the thread already had
		// survives.
		if(changedSpringContext){
			SecurityContextHolder.clearContext();
		}
	}	
	

	// now overwrite the result with the proxy
	mrir.setValue(statefulServiceProxy);

	// Links the new proxy into the holder hierarchy. Each holder call runs with the id of the
	// holder it addresses set on the thread: the parent id to find the root, the child id to set
	// the root, and the root id to add the child.
	if (_serviceHolder != null) {
	    String childId = StatefulServiceResultIdHolder.getId();
	    String parentId = (String) ri.getAttribute("sasStatefulServiceId"); 
	    String rootId = null;
	    StatefulServiceHolderInterface root = null;

	    StatefulServiceIdHolder.setId(parentId);
	    try{
		StatefulServiceHolderInterface.ServicePair rootPair = 
		    _serviceHolder.getRoot(); 
		// With no root recorded, the parent is itself the root, so the new child hangs directly
		// below it.
		if(rootPair != null){
		    rootId = rootPair.getId();
		    root = rootPair.getService();
		}else{
		    rootId = parentId;
		    root = _serviceHolder; 
		}
	    }finally{
		// The id is cleared after every step so that a pooled thread carries no id into the next
		// step or request.
		StatefulServiceIdHolder.clear();
	    }

	    StatefulServiceIdHolder.setId(childId);

	    try{
		((StatefulServiceHolderInterface)statefulServiceProxy).setRoot(rootId, root);
	    }finally {
		StatefulServiceIdHolder.clear();
	    }

	    StatefulServiceIdHolder.setId(rootId);

	    try{
		root.addChild(childId, 
			(StatefulServiceHolderInterface)statefulServiceProxy);
	    }finally {
		StatefulServiceIdHolder.clear();
	    }
	}
	


	if (LOGGER.isDebugEnabled()) {
	    LOGGER.debug("inserting stateful service proxy for result of "
		    + methodName);
	}

    }

    /**
     * @param returnsStatefulMethodsMap the returnsStatefulMethodsMap to set
     */
    public void setReturnsStatefulMethodsMap(
	    final Map<String, Object> returnsStatefulMethodsMap) {
	this._returnsStatefulMethodsMap = returnsStatefulMethodsMap;
    }

    /**
     * @param serviceHolder the serviceHolder to set
     */
    public void setServiceHolder(final StatefulServiceHolderInterface serviceHolder) {
	this._serviceHolder = serviceHolder;
    }

}
