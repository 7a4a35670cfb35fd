package com.ralnoro.svcs.context.server;

import com.ralnoro.svcs.context.client.InstanceInfo;

/**
 * Strategy that supplies the instance part of the context properties.
 */
public interface InstanceInfoStrategy {

	//---
	// Get the instance-specific context properties.
	//---
	InstanceInfo getInstanceInfo();

}
