package com.ralnoro.svcs.context.client;

import com.ralnoro.svcs.common.client.Identifiable;

/**
 * Server info is identified through Identifiable; its host info is supplied separately through
 * setHostInfo.
 */
public interface ServerInfo extends Identifiable {

    /**
     * Sets the host info for the machine the server is running on.
     * @param hostInfo the info about the server's machine.
     */
    public void setHostInfo (HostInfo hostInfo);

}
