/*
 * Configuration for the discovery service that adds only a fixed serialization version to
 * ServiceConfiguration.
 */
package com.ralnoro.services.discovery;

import com.ralnoro.services.ServiceConfiguration;

import java.rmi.RemoteException;

public class DiscoveryServiceConfiguration
        extends ServiceConfiguration {

    /**
     * Kept fixed so serialized instances of this class stay readable when the class is rebuilt.
     */
    public static final long serialVersionUID = 7621303793659020932L;

    public DiscoveryServiceConfiguration()
            throws RemoteException {
        super();
    }
}
