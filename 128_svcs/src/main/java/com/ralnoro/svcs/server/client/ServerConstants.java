package com.ralnoro.svcs.server.client;

/**
 * Contains constants related to Servers.
 * 
 * 
 */
public class ServerConstants
{
	/**
	 * Unknown server type (probably just defined as a logical server)
	 */
	public static final int SERVERTYPE_UNDESIGNATED = 0;

	// Defined server types
	/**
	 * Workspace Server
	 */
	public static final int SERVERTYPE_WORKSPACE = 1;

	/**
	 * SAS Grid Manager Server
	 */
	public static final int SERVERTYPE_SASGMS = 2;

	/**
	 * OLAP Server
	 */
	public static final int SERVERTYPE_OLAP = 3;

	/**
	 * SASMQX Server
	 */
	public static final int SERVERTYPE_SASMQX = 4;

	/**
	 * SAS Metadata Server
	 */
	public static final int SERVERTYPE_METADATA = 5;

	/**
	 * SAS Stored Process Server
	 */
	public static final int SERVERTYPE_STP = 6;

	/**
	 * Object Spawner Server
	 */
	public static final int SERVERTYPE_OBJSPAWN = 7;

	/**
	 * Table Server
	 */
	public static final int SERVERTYPE_TABLESERVER = 8;

	/**
	 * Administrative Privilege for managing applicable SAS Servers capability
	 */
	public static final String PRIV_ADMINISTER_SAS_SERVER = "PRIV_ADMINISTER_SAS_SERVER";

}
