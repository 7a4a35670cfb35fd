package com.ralnoro.svcs.resultsetviewing.rio;

import java.sql.Driver;

/**
 * PFSDriver is the base class for a JDBC driver. For documentation of
 * the actual interface, see {@link java.sql.Driver}
 */
public abstract class PFSDriver implements Driver
{

	/**
	 * Qualifier keys for the default logical server and server context names. They differ from the
	 * connection property names below, so a default supplied under one key is not read through the
	 * other.
	 */
	public static final String SPRING_QUALIFIER_DEFAULT_LOGICAL_SERVER_NAME = "sas.svcs.resultsetviewing.defaultLogicalServerName";
	public static final String SPRING_QUALIFIER_DEFAULT_SERVER_CONTEXT_NAME = "sas.svcs.resultsetviewing.defaultServerContextName";

	/**
	 * Protected so that only concrete driver subclasses can be instantiated; this base class holds
	 * only shared constant names.
	 */
	protected PFSDriver()
	{
	}

	/**
	 * Property name identifying the name of a logical server that the
	 * services driver should use to connect to the Result Set service.
	 */
	public static final String PROPERTYNAME_LOGICAL_SERVER_NAME = "logicalServerName";

	/**
	 * Property name identifying the name of a server context that the
	 * services driver should use to connect to the Result Set service.
	 */
	public static final String PROPERTYNAME_SERVER_CONTEXT_NAME = "serverContextName";
}
