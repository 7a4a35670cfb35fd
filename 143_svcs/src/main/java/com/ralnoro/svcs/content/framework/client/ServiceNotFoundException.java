/*
 * Unchecked exception that records a service class and a numeric object type. Each of its three
 * constructors chains to the four-argument one, so both fields are always assigned.
 */
package com.ralnoro.svcs.content.framework.client;

public class ServiceNotFoundException extends ContentRuntimeException {

	private Class<?> service;

	private long objectType;

	private static final long serialVersionUID = 1L;

	/**
	 * Uses the default message "Service not found" and no cause.
	 */
	public ServiceNotFoundException(Class<?> service, long objectType) {
		this("Service not found", service, objectType);
	}

	public ServiceNotFoundException(String msg, Class<?> service, long objectType) {
		this(msg, service, objectType, null);
	}

	public ServiceNotFoundException(String msg, Class<?> service,
			long objectType, Throwable cause) {
		super(msg, cause);
		this.service = service;
		this.objectType = objectType;
	}

	public Class<?> getService() {
		return service;
	}

	public long getObjectType() {
		return objectType;
	}

}
