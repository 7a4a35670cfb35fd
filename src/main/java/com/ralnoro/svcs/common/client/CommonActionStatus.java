package com.ralnoro.svcs.common.client;

/**
 * Holds the codes of the actions several services share; a service's own action codes are kept in
 * a subclass. Never instantiated.
 */
public abstract class CommonActionStatus {

	/**
	 * Protected: only subclasses that add a service's own codes can call it.
	 */
	protected CommonActionStatus() {
	}
}
