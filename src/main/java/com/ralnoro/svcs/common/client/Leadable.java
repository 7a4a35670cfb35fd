package com.ralnoro.svcs.common.client;

/**
 * An object that has a lead: the user responsible for it.
 */
public interface Leadable extends Referenceable {

	/**
	 * @return the user id of the lead, or null when none is assigned
	 */
	String getLead();
}
