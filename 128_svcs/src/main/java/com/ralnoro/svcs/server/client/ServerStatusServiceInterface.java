package com.ralnoro.svcs.server.client;

import java.util.List;

/**
 * Interface associated with retrieving server status
 * 
 * 
 */
public interface ServerStatusServiceInterface
{
	/**
	 * Returns a collection of status instance for a logical server.
	 * 
	 * @param name The logical name of a server (ie SASApp)
	 * @return A list containing all server instances in the cluster
	 */
	List getStatus(String name);

	/**
	 * Returns the status of a specific instance of a logical server. An error
	 * will result if the instance is unknown (ie does not exist in the cluster)
	 * 
	 * @param name
	 *            The logical name of a server (ie SASApp)
	 * @param instance
	 *            The identifier of the instance of the desired server (ie
	 *            Workspace)
	 * @return The status of the requested server instance.
	 */
	ServerInfo getStatusByInstance(String name, String instance);

	/**
	 * Returns a collection of status instances for a logical launched server.
	 * 
	 * @param name
	 *            The logical name of the launching server (ie SASApp)
	 * @return A list containing the status of launched servers
	 */
	List getLaunchedStatus(String name);

	/**
	 * Returns the defined logical server names.
	 * 
	 * @return A list containing logical server names.
	 */
	List getDefinedServers();
}
