/*
 * Spring factory bean that finds one service by its interface through the injected discovery
 * service during afterPropertiesSet and then hands out that same instance from getObject. The
 * setters must run before afterPropertiesSet, because the template is built from serviceInterface
 * and remote and the lookup needs discoveryService.
 */
package com.ralnoro.framework.services;

import com.ralnoro.services.RemoteServiceInterface;
import com.ralnoro.services.ServiceAttributeInterface;
import com.ralnoro.services.discovery.DiscoveryServiceInterface;
import com.ralnoro.services.discovery.IsRemotelyAccessibleAttribute;
import com.ralnoro.services.discovery.ServiceNotAvailableException;
import com.ralnoro.services.discovery.ServiceTemplate;

import org.springframework.beans.factory.FactoryBean;
import org.springframework.beans.factory.InitializingBean;

public class PlatformServiceFactoryBean implements FactoryBean, InitializingBean {

	private DiscoveryServiceInterface discoveryService;
	private Class<?> serviceInterface;
	private boolean remote = false;
	private boolean required = true;
	private RemoteServiceInterface serviceInstance;

	public void setServiceInterface(Class<?> serviceInterface) {
		this.serviceInterface = serviceInterface;
	}

	public void setDiscoveryService(DiscoveryServiceInterface discoveryService) {
		this.discoveryService = discoveryService;
	}

	public void setRemote(boolean remote) {
		this.remote = remote;
	}

	public void setRequired(boolean required) {
		this.required = required;
	}

	public void afterPropertiesSet() throws Exception {

		ServiceTemplate t;
		// With remote set, the template also carries an IsRemotelyAccessibleAttribute of TRUE, so
		// the lookup asks for a service that matches both the interface and that attribute.
		if (remote) {
			t = new ServiceTemplate(new Class[] { serviceInterface }, new ServiceAttributeInterface[] { new IsRemotelyAccessibleAttribute(
					Boolean.TRUE) });
		} else {
			t = new ServiceTemplate(new Class[] { serviceInterface });
		}

		try {
			serviceInstance = discoveryService.findService(t);
		} catch (ServiceNotAvailableException e) {
			// A required service rethrows ServiceNotAvailableException so bean creation fails; an
			// optional one leaves getObject returning null.
			if (required) {
				throw e;
			} else {
				// Ignore if not required
				serviceInstance = null;
			}
		}
	}
	
	public Object getObject() throws Exception {
	  return serviceInstance;
	}

	public Class<?> getObjectType() {
	  return serviceInterface;
	}

	public boolean isSingleton() {
	  return true;
	}
}
