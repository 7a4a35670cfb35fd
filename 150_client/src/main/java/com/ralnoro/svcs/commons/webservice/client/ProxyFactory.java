package com.ralnoro.svcs.commons.webservice.client;

import com.ralnoro.svcs.registry.client.RegisteredService;
import com.ralnoro.svcs.registry.client.ServiceRegistryInterface;

import java.io.IOException;
import java.io.InputStream;
import java.lang.reflect.Constructor;
import java.lang.reflect.InvocationTargetException;
import java.net.URL;
import java.util.Enumeration;
import java.util.Properties;

import org.apache.log4j.Logger;

/**
 * Static factory class to return a proxy class for a service interface
 */
public class ProxyFactory {
    private static final Logger logger = Logger.getLogger(ProxyFactory.class);
	private static final String INTERFACE_PROXY_CLASS = "META-INF/interface-to-proxy-class.properties";
	private static final String SERVICE_REGISTRY_SERVICE_NAME = "ServiceRegistry";
	private static Properties interfaceToProxyClassName;
	
	
	/**
	 * Return a proxy for the service interface class identified by <code>interfaceClass</code>. To identify the 
	 * location of the ServiceRegistry, the service with the name "ServiceRegistry" is looked up in the 
	 * <code>serviceRegistry</code> and the url of that service is used as the ServiceRegistry.  If the "ServiceRegistry"
	 * is not found in the <code>serviceRegistry</code>, an exception is thrown. If the proxy class for the interface 
	 * class is not found, null gets returned.
	 * 
	 * @param interfaceClass the interface class for which a proxy needs to be obtained
	 * @param serviceRegistry the <code>ServiceRegistryInterface</code> to resolve service names for finding the 
	 * service registry service endpoint
	 * @return a proxy for the service interface, or null if the proxy class for the service interface cannot be found
	 * @throws RuntimeException if the "ServiceRegistry" is not found in the <code>serviceRegistry</code>
	 */
	public static <T> T getProxy(Class<T> interfaceClass, ServiceRegistryInterface serviceRegistry) {
		// The registry endpoint is itself found by name through the given registry; a missing
		// entry throws rather than returning null.
		RegisteredService regService = serviceRegistry.getService(SERVICE_REGISTRY_SERVICE_NAME);
		if (regService == null) {
			final String errorMsg = "ServiceRegistry Service not found";
			logger.error(errorMsg);
			throw new RuntimeException(errorMsg);
		}
		return getProxy(interfaceClass, regService.getUrl());
	}
	
	/**
	 * Return a proxy for the service interface class identified by <code>interfaceClass</code>. The <code>serviceRegistryUrl</code>
	 * identifies the location of ServiceRegistry that will be queried for finding the service endpoint. If the proxy class for the 
	 * interface class is not found, null gets returned.
	 * 
	 * @param interfaceClass the interface class for which a proxy needs to be obtained
	 * @param serviceRegistryUrl the url which identifies the location of ServiceRegistry that will be queried for finding the
	 * service endpoint
	 * @return a proxy for the service interface, or null if the proxy class for the service interface cannot be found
	 */
	public static <T> T getProxy(Class<T> interfaceClass, String serviceRegistryUrl) {
		try {
			// The interface's fully qualified name is the property key; its value names the proxy
			// class to load.
			String proxyClassName = getInterfaceToProxyClassName().getProperty(interfaceClass.getName());
			if (proxyClassName != null) {
				Class<?> proxyClass = Class.forName(proxyClassName);
				// A proxy class must have a public constructor taking the registry URL as its only
				// argument.
				Constructor<?> constructor = proxyClass.getConstructor(String.class);
				// The cast throws ClassCastException if the mapped class does not implement the
				// interface; that case is not caught and does not return null.
				return interfaceClass.cast(constructor.newInstance(serviceRegistryUrl));
			}
			else {
				if (logger.isDebugEnabled()) {
					logger.debug("Proxy class name for service interface: " + interfaceClass.getName() + " not found");
				}
				return null;
			}
		} catch (ClassNotFoundException e) {
			if (logger.isDebugEnabled()) {
				logger.debug(e);
			}
			return null;
		} catch (NoSuchMethodException e) {
			if (logger.isDebugEnabled()) {
				logger.debug(e);
			}
			return null;
		} catch (IllegalAccessException e) {
			if (logger.isDebugEnabled()) {
				logger.debug(e);
			}
			return null;
		} catch (InstantiationException e) {
			if (logger.isDebugEnabled()) {
				logger.debug(e);
			}
			return null;
		} catch (InvocationTargetException e) {
			// The exception thrown inside the proxy constructor is logged and passed on, not the
			// reflection wrapper.
			logger.error(e.getTargetException());
			throw new RuntimeException(e.getTargetException());
		}
	}

	/**
	 * Loaded once and then cached; a lookup miss later never rereads the classpath.
	 */
	private static synchronized Properties getInterfaceToProxyClassName() {
		if (interfaceToProxyClassName == null) {
			try {
				interfaceToProxyClassName = new Properties();
				// Every copy of the properties file on the classpath is merged; when two define
				// the same interface, the one loaded last wins.
				Enumeration<URL> urls = ProxyFactory.class.getClassLoader().getResources(INTERFACE_PROXY_CLASS);
				while (urls.hasMoreElements()) {
					URL url = urls.nextElement();
					try (InputStream in = url.openStream()) {
						interfaceToProxyClassName.load(in);
					}
				}
			} catch (IOException e) {
				logger.error(e);
				// A read failure leaves the field holding a partly loaded Properties, so later
				// calls see only what loaded before the error.
				throw new RuntimeException(e);
			}
		}
		return interfaceToProxyClassName;
	}
}
