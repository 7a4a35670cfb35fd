package com.ralnoro.svcs.batch.rest.model;

/**
 * A REST service call: the HTTP method and the path (with query) relative to the server root.
 */
public class Service
{
	/**
	 * Both fields are fixed at construction and there are no setters, so a call never changes once
	 * it is made.
	 */
	private final String method;
	private final String path;

	public Service(String method, String path)
	{
		this.method = method;
		this.path = path;
	}

	public String getMethod() { return method; }
	public String getPath() { return path; }
}
