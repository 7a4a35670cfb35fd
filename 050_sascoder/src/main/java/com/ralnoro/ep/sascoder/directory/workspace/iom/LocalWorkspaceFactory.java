/*
 * Workspace factory for a locally started server. Only the user-and-password create is supported,
 * and it connects through the parent factory after starting the local server.
 */
package com.ralnoro.ep.sascoder.directory.workspace.iom;

import com.ralnoro.ep.sascoder.directory.providers.IDirectoryProvider;
import com.ralnoro.ep.sascoder.directory.workspace.ISASWorkspace;
import com.ralnoro.ep.sascoder.utilities.Event;
import com.ralnoro.ep.sascoder.webdms.service.sas.LocalSessionManager;

import javax.naming.AuthenticationException;

import org.apache.commons.lang.NotImplementedException;

public class LocalWorkspaceFactory extends IOMWorkspaceFactory
{

	public LocalWorkspaceFactory(IDirectoryProvider iDS, Event credentialsRequired, Event sasLanguageEvent,
			Event sasLogEvent) {
		super(iDS, credentialsRequired, sasLanguageEvent, sasLogEvent);

	}

	@Override
	public ISASWorkspace create(String name, String logicalName, String hostname, String port, String authDomain)
			throws AuthenticationException, Exception {
		// Always throws, so callers of this factory must use the four-argument create.
		throw new NotImplementedException("Method is not valid for local workspace connections");
	}

	@Override
	public ISASWorkspace create(String hostname, String port, String user, String password)
			throws AuthenticationException, Exception {
		// Start a local server and connect to the port it reports
		final int newPort = LocalSessionManager.getLocalSessionManager().startLocalServer(true);

		// The caller's port argument is ignored, while the hostname, user and password pass
		// through unchanged.
		return super.create(hostname, String.valueOf(newPort), user, password);
	}
}
