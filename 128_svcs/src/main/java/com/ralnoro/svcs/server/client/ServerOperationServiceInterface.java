package com.ralnoro.svcs.server.client;

/**
 * Operations that pertain to all server types
 * 
 * 
 */
public interface ServerOperationServiceInterface
{
	/**
	 * Stops a server
	 * 
	 * @param name
	 *            The logical name of the Server
	 * @param instance
	 *            The instance identifier of the server
	 */
	void stop(String name, String instance);

	/**
	 * Pauses the server
	 * 
	 * @param name
	 *            The logical name of the Server
	 * @param instance
	 *            The instance identifier of the server
	 */
	void pause(String name, String instance);

	/**
	 * Resumes the server
	 * 
	 * @param name
	 *            The logical name of the Server
	 * @param instance
	 *            The instance identifier of the server
	 */
	void resume(String name, String instance);

	/**
	 * Quiesces the server
	 * 
	 * @param name
	 *            The logical name of the Server
	 * @param instance
	 *            The instance identifier of the server
	 */
	void quiesce(String name, String instance);

	/**
	 * Stops a user session.
	 * 
	 * @param name
	 *            The logical name of the Server
	 * @param instance
	 *            The instance identifier of the server
	 */
	void stopSession(String name, String instance);

	/**
	 * Stops a launched server instance.
	 * 
	 * @param name
	 *            The logical name of the server
	 * @param instance
	 *            The instance identifier of the server
	 */
	void stopLaunchedServer(String name, String instance);

	/**
	 * Kills a launched server instance.
	 * 
	 * @param name
	 *            The logical name of the server
	 * @param instance
	 *            The instance identifier of the server
	 */
	void killLaunchedServer(String name, String instance);

	/**
	 * Flushes the server
	 * 
	 * @param name
	 *            The logical name of the Server
	 * @param instance
	 *            The instance identifier of the server
	 */
	void flush(String name, String instance);

	/**
	 * Flush a launched server instance.
	 * 
	 * @param name
	 *            The logical name of the server
	 * @param instance
	 *            The instance identifier of the server
	 */
	public void flushLaunchedServer(String name, String instance);

	/**
	 * Stops a server cluster
	 * 
	 * @param name
	 *            The logical name of the Server
	 */
	public void stopCluster(String name);

	/**
	 * Pauses a server cluster
	 * 
	 * @param name
	 *            The logical name of the Server
	 */
	void pauseCluster(String name);

	/**
	 * Resumes a server cluster
	 * 
	 * @param name
	 *            The logical name of the Server
	 */
	void resumeCluster(String name);

	/**
	 * Quiesces a server cluster
	 * 
	 * @param name
	 *            The logical name of the Server
	 */
	void quiesceCluster(String name);
}
