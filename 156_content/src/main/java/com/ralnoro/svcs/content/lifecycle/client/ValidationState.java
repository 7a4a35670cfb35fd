package com.ralnoro.svcs.content.lifecycle.client;

/**
 * Indicates the state of validation of objects.
 * 
 *
 */
public enum ValidationState {
	/**
	 * Object does not have any conflict with the target container.
	 */
	SUCCESS,
	
	/**
	 * Object has information regarding its target container.
	 */
	INFORMATION,
	
	/**
	 * Object has a warning regarding its target container.
	 */
	WARNING,
	
	/**
	 * Object has an error regarding its target container.
	 */
	ERROR;
}
