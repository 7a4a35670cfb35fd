package com.ralnoro.svcs.remoting.httpinvoker.stateful;

import java.util.HashMap;
import java.util.Map;

import org.aopalliance.intercept.MethodInvocation;
import org.apache.log4j.Logger;
import org.springframework.remoting.httpinvoker.HttpInvokerProxyFactoryBean;

/**
 * Proxy factory bean in which calls to the configured method names return a stateful proxy in
 * place of the remote result.
 */
public class HttpInvokerCreatesStatefulProxyFactoryBean extends HttpInvokerProxyFactoryBean
{
    private static final Logger LOGGER = Logger.getLogger(HttpInvokerCreatesStatefulProxyFactoryBean.class);

	private Map<String, Object> returnsStatefulMethodsMap = new HashMap<String, Object>(1);
	
    /**
     * Set the names of remote service methods that return stateful objects.
     * However, there is no way to allow overloading of method names.
     * @param returnsStatefulMethodsMap the Map that will be used to create the stateful object proxy
     * that matches on the method name.  An empty value makes the proxy factory use this factory bean's
     * own proxy object; any other value is passed to the proxy factory as the object to proxy.
     */
	public void setReturnsStatefulMethodsMap(Map<String, Object> returnsStatefulMethodsMap)
	{
		this.returnsStatefulMethodsMap = returnsStatefulMethodsMap;
		if (LOGGER.isDebugEnabled()) {
		    LOGGER.debug("Service returns stateful services");
		}
	}
	
	@Override
	public Object invoke(MethodInvocation mi) throws Throwable {
		Object result = super.invoke(mi);
		// The remote call always happens first, and its result is then replaced. Matching is by
		// method name only, so all overloads of a name share one entry.
		if (returnsStatefulMethodsMap.containsKey(mi.getMethod().getName()))
		{
		    // If this returnsStateful method is on a different object,
		    // that object is configured as the map value and passed to the proxy factory.

		    Object statefulObj = returnsStatefulMethodsMap.get(mi.getMethod().getName());
		    // An empty string means the proxy is built around this factory bean's own remote
		    // proxy.
		    if (statefulObj.equals("")) {
		        statefulObj = getObject();
		    }
		    // The proxy is typed by the method's declared return type.
		    Class<?> statefulClass = mi.getMethod().getReturnType();
		    result = StatefulProxyFactory.getProxy(statefulObj, statefulClass);
		}
		return result;
	}
}
