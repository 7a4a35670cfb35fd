package com.ralnoro.svcs.server.client;

/**
 * Operations that control Launched servers
 */
public interface LaunchedServerOperationServiceInterface extends
        ServerOperationServiceInterface
{
    /*
     * (non-Javadoc)
     *
     * @see
     * com.ralnoro.svcs.server.client.ServerOperationServiceInterface
     * #stop(java.lang.String, java.lang.String)
     */
    void stop(String logicalServerName, String instanceId);

    /*
     * (non-Javadoc)
     *
     * @see
     * com.ralnoro.svcs.server.client.ServerOperationServiceInterface
     * #pause(java.lang.String, java.lang.String)
     */
    void pause(String logicalServerName, String instanceId);

    /*
     * (non-Javadoc)
     *
     * @see
     * com.ralnoro.svcs.server.client.ServerOperationServiceInterface
     * #resume(java.lang.String, java.lang.String)
     */
    void resume(String logicalServerName, String instanceId);

    /*
     * (non-Javadoc)
     *
     * @see
     * com.ralnoro.svcs.server.client.ServerOperationServiceInterface
     * #quiesce(java.lang.String, java.lang.String)
     */
    void quiesce(String logicalServerName, String instanceId);

    /**
     * Kills the spawned process
     *
     * @param name
     *            The logical name of the Server
     * @param instance
     *            The instance identifier of the server
     */
    void kill(String name, String instance);

    /*
     * (non-Javadoc)
     *
     * @see
     * com.ralnoro.svcs.server.client.ServerOperationServiceInterface
     * #flush(java.lang.String, java.lang.String)
     */
    void flush(String logicalServerName, String instanceId);

}
