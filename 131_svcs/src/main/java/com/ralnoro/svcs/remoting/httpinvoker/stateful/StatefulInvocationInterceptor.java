/*
 * Wraps each call on a stateful proxy so that the target runs with this proxy's id set in
 * StatefulServiceIdHolder.
 */
package com.ralnoro.svcs.remoting.httpinvoker.stateful;

import org.aopalliance.intercept.MethodInterceptor;
import org.aopalliance.intercept.MethodInvocation;
import org.apache.log4j.Logger;

class StatefulInvocationInterceptor implements MethodInterceptor{
	
	private static final Logger LOGGER = Logger.getLogger(StatefulInvocationInterceptor.class);

	private final String id;

	public StatefulInvocationInterceptor(String id){
		this.id = id;
	}

	public Object invoke(MethodInvocation mi) throws Throwable{
		try{
			StatefulServiceIdHolder.setId(id);
			if(LOGGER.isDebugEnabled()){
				LOGGER.debug("Set ID: " + id);
			}
			return mi.proceed();
		}finally{
			// Cleared even when the call throws, so a pooled thread keeps no stale id.
			StatefulServiceIdHolder.clear();
		}
	}

}
