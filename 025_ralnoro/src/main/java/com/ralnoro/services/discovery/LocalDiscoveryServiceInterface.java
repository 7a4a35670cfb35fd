package com.ralnoro.services.discovery;

/**
 * This interface supplies the method signatures required to interact with service in the context of a Local {@link DiscoveryService}.
 * Generally, clients will call any service method the service offers, but there are extra methods that a single-VM Discovery service offers.
 * That is, clients can have the service use a different service lookup policy then originally set at startup time by using this interface.
 *
 */
public interface LocalDiscoveryServiceInterface extends DiscoveryServiceInterface {

	/**
	 * Returns the service lookup policy used by this service.
	 * 
	 * @return The {@link LookupPolicyInterface} for this service.
	 */
	public LookupPolicyInterface getLookupPolicy();

	/**
	 * Sets the service lookup policy for this service.
	 * 
	 * @param lookupPolicy
	 *            The {@link LookupPolicyInterface} to set for this service.
	 */
	public void setLookupPolicy(LookupPolicyInterface lookupPolicy);
}
