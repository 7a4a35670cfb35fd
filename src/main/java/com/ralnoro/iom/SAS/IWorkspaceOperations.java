package com.ralnoro.iom.SAS;

/**
 * Operations of a workspace on a server: its Name and UniqueIdentifier attributes, a new workspace
 * in the same server, and closing the workspace.
 */
public interface IWorkspaceOperations {
	/**
	 * Attribute read; the skeleton dispatches it as _get_Name and returns a string.
	 */
	java.lang.String Name();
	/**
	 * Attribute read, dispatched as _get_UniqueIdentifier and returned as a string.
	 */
	java.lang.String UniqueIdentifier();
	/**
	 * The workspace's utility services (host system, options).
	 */
	IUtilities Utilities();
	/**
	 * The workspace's output delivery service.
	 */
	IODS ODS();
	/**
	 * The workspace's language service, which runs submitted code.
	 */
	ILanguageService LanguageService();
	/**
	 * The workspace's file service: filerefs, directories and file streams on the server host.
	 */
	IFileService FileService();
	/**
	 * The workspace's data service: librefs and the data sets in them.
	 */
	IDataService DataService();
	/**
	 * Returns a further workspace in the same server process, with a session of its own.
	 */
	IWorkspace GetNewWorkspace() throws com.ralnoro.iom.SASIOMDefs.GenericError;
	/**
	 * Ends the workspace and releases what it holds on the server.
	 */
	void Close() throws com.ralnoro.iom.SASIOMDefs.GenericError;
} // interface IWorkspaceOperations
