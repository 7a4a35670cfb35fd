package com.ralnoro.svcs.context.server;

import com.ralnoro.svcs.context.client.HostInfo;

/**
 * Strategy that supplies the host part of the context properties.
 */
public interface HostInfoStrategy {

	//---
	// Get the detailed host-related context properties.
	//---
	HostInfo getHostInfo();

}
