/*
 * Standalone entry point: main builds an instance and calls its private init, which creates a
 * StandAloneContainerInitializer and runs its init.
 */
package com.ralnoro.webapp.components.services.impl;

import com.ralnoro.midtier.components.lifecycle.impl.StandAloneContainerInitializer;

public class RemoteServicesStartup
{
	private void init()
	{
		StandAloneContainerInitializer containerInitializer = new StandAloneContainerInitializer();
		containerInitializer.init();
	}

	public static void main(String[] args)
	{
		RemoteServicesStartup remoteServicesStartup = new RemoteServicesStartup();
		remoteServicesStartup.init();
	}
}
