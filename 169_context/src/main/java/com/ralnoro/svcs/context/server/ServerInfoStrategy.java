package com.ralnoro.svcs.context.server;

import com.ralnoro.svcs.context.client.ServerInfo;

/**
 * Strategy that supplies the server part of the context properties.
 */
public interface ServerInfoStrategy {

	//---
	// Get the detailed server-related context properties.
	//---
	ServerInfo getServerInfo();

}
