package com.ralnoro.services.discovery;

/**
 * The methods that are unique to a remote discovery service.
 * <p>
 * The interface is used by the proxied discovery service. It is not meant to be used by a user-defined discovery service.
 * </p>
 */
public interface RemoteDiscoveryServiceInterface extends DiscoveryServiceInterface {

}
