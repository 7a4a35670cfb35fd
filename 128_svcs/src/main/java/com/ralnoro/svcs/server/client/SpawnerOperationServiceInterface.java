package com.ralnoro.svcs.server.client;

/**
 * Operations that control Object Spawner servers
 *
 *
 */
public interface SpawnerOperationServiceInterface extends
        ServerOperationServiceInterface
{
    /**
     * Updates the status file used by the Object Spawner
     *
     * @param logicalServerName
     * @param instanceId
     */
    public void refresh(String logicalServerName, String instanceId);

}
