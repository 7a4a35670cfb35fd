package com.ralnoro.svcs.remoting.httpinvoker.stateful;

import org.apache.log4j.Logger;
import org.springframework.aop.framework.ProxyFactory;

public final class StatefulProxyFactory {

    private static final Logger LOGGER = Logger.getLogger(StatefulProxyFactory.class);

    private StatefulProxyFactory() {}

    /**
     * Get a proxy for a stateful service, using the classloader of the
     * interface to instantiate the proxy.
     *
     * @param obj the stateful service
     * @param clazz the interface of the stateful service
     * @return a proxy of the stateful service
     */
    public static Object getProxy(Object obj, Class<?> clazz) {
	return getProxy(obj, clazz, true);
    }

    /**
     * Get a proxy for a stateful service
     * @param obj stateful service
     * @param clazz interface java.lang.Class of obj
     * @param useInterfaceClassloader if true use the classloader of clazz to
     *        instantiate the proxy. if false use the current thread's
     *	      classloader. If you have multiple threads calling this method
     * 	      on the obj and their threads have differing classloaders or
     *	      you simply don't want to set the thread classloader on every
     *	      remoting thread to the bean creating thread classloader
     *	      then set useInterfaceClassloader to true.
     * @return the proxy
     */
    public static Object getProxy(Object obj, Class<?> clazz, boolean useInterfaceClassloader) {
	// The id is captured once, when the proxy is built. Every later call through the proxy uses
	// it, whatever id the calling thread holds. A null id here gives a proxy that always sets
	// null.
	String id = StatefulServiceResultIdHolder.getId();
	if (LOGGER.isDebugEnabled()) {
	    LOGGER.debug("Got ID: " + id);
	}
	ProxyFactory factory = new ProxyFactory(obj);
	factory.addInterface(clazz);
	factory.addAdvice(new StatefulInvocationInterceptor(id));

	if (useInterfaceClassloader) {
	    // The interface's loader makes proxy creation independent of each calling thread's context
	    // classloader.
	    return factory.getProxy(clazz.getClassLoader());
	} else {
	    return factory.getProxy();
	}

    }
}
