package com.ralnoro.svcs.server.client;

/**
 * Operations that control Metadata servers
 */
public interface MetadataServerOperationServiceInterface extends
        ServerOperationServiceInterface
{

    /**
     * Pauses the metadata server with the indicated option.
     *
     * @param name
     *            The logical name of the Server
     * @param instance
     *            The instance identifier of the server
     * @param type
     *            The type of pause to perform on the metadata server
     */
    void pause(String name, String instance,
            MetadataServerConstants.PauseOption type);

}
