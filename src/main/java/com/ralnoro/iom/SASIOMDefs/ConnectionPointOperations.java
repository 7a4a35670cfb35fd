package com.ralnoro.iom.SASIOMDefs;

import org.omg.CORBA.IntHolder;

/**
 * Operations of a connection point: Advise registers an event sink and returns a handle in the
 * holder; Unadvise removes the sink registered under that handle.
 */
public interface ConnectionPointOperations {
	/**
	 * The handle comes back in handle.value; that same int is the one to pass to Unadvise.
	 */
	void Advise(org.omg.CORBA.Object obj,IntHolder handle);
	void Unadvise(int handle);
} // interface ConnectionPointOperations
