/*
 * Servlet handler interceptor that, when enabled, lets a request with no authentication or an
 * anonymous one through only if the handler's service interface has an entry in the service
 * registry; otherwise it sends 401 and stops handling. Authenticated callers, and every request
 * while disabled, fall through to the adapter's default.
 */
package com.ralnoro.svcs.remoting.httpinvoker;

import com.ralnoro.svcs.registry.client.RegisteredService;
import com.ralnoro.svcs.registry.client.ServiceRegistryInterface;

import javax.servlet.http.HttpServletRequest;
import javax.servlet.http.HttpServletResponse;

import org.springframework.remoting.httpinvoker.HttpInvokerServiceExporter;
import org.springframework.security.authentication.AuthenticationTrustResolver;
import org.springframework.security.authentication.AuthenticationTrustResolverImpl;
import org.springframework.security.core.Authentication;
import org.springframework.security.core.context.SecurityContext;
import org.springframework.security.core.context.SecurityContextHolder;
import org.springframework.web.servlet.handler.HandlerInterceptorAdapter;

public class SecurityInterceptor extends HandlerInterceptorAdapter{
	
	/**
	 * Treats anonymous authentication tokens the same as a missing authentication.
	 */
	AuthenticationTrustResolver trustResolver = new AuthenticationTrustResolverImpl();

	/**
	 * Must be set before an enabled interceptor sees an anonymous request, or the lookup below
	 * throws NullPointerException.
	 */
	ServiceRegistryInterface registry;
	
	//Default is disabled.
	boolean enabled = false;
	
	public void setEnabled(boolean enabled){
		this.enabled = enabled;
	}
	
	public void setRegistry(ServiceRegistryInterface registry){
		this.registry = registry;
	}
	
	@Override
	public boolean preHandle(HttpServletRequest request,
			HttpServletResponse response, Object handler) throws Exception {

		if (enabled) {
			// Coarse grained check: anonymous callers are rejected when the
			// service interface is not found in the registry.
			SecurityContext securityContext = SecurityContextHolder
					.getContext();
			Authentication authentication = securityContext.getAuthentication();
			if (null == authentication
					|| trustResolver.isAnonymous(authentication)) {
				// Assumes every handler mapped to this interceptor is an
				// HttpInvokerServiceExporter; any other handler type throws ClassCastException
				// here.
				HttpInvokerServiceExporter exporter = (HttpInvokerServiceExporter) handler;
				Class<?> serviceInterface = exporter.getServiceInterface();
				RegisteredService service = registry
						.getServiceByInterface(serviceInterface.getName());
				// The registry is searched by the interface's fully qualified name, and null means
				// no entry was found.
				if (null == service) {
					response.sendError(401,
							"Service requires a security context...");
					// Returning false ends the chain after the error is sent, so the exporter
					// never runs.
					return false;
				}
			}
		}

		// The adapter's default returns true, so the request continues to the handler.
		return super.preHandle(request, response, handler);
	}
}
