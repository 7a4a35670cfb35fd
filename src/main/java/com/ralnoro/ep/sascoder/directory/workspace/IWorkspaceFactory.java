package com.ralnoro.ep.sascoder.directory.workspace;

/**
 * Makes workspaces (connections to a workspace server) for a server of the directory.
 */
public interface IWorkspaceFactory {

	/**
	 * A workspace of the server defined in the directory, logging on with the user's login for
	 * the authentication domain.
	 */
	public ISASWorkspace create(String name, String logicalName, String hostname, String port, String authDomain) throws Exception;

	/** A workspace of the server at the host and port, logging on with the user and password. */
	public ISASWorkspace create(String hostname, String port, String user, String password) throws Exception;
}
