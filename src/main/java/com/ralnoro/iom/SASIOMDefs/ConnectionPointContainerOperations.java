package com.ralnoro.iom.SASIOMDefs;

/**
 * Operations of an object that raises events: FindConnectionPoint returns, in the holder, the
 * connection point for the event interface with the given id.
 */
public interface ConnectionPointContainerOperations {
	/**
	 * The result comes back in obj.value, not as a return value; iid picks the event interface.
	 */
	void FindConnectionPoint(com.ralnoro.iom.SASIOMDefs.CP_ID iid,ConnectionPointHolder obj);
} // interface ConnectionPointContainerOperations
