package com.ralnoro.services.discovery;

import com.ralnoro.services.RemoteServiceInterface;

/**
 * The public interface that is implemented by a service that finds other services.
 */
public interface DiscoveryServiceInterface extends  FindServiceInterface
		, DiscoveryAdminInterface, RemoteServiceInterface
{

	/**
	 * Same value as in LocalDiscoveryServiceInterface.
	 */
	static final long serialVersionUID = 1376179724730624898L;
}
