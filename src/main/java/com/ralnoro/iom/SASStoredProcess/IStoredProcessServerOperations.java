package com.ralnoro.iom.SASStoredProcess;

import com.ralnoro.iom.SASCache.ICacheService;
import com.ralnoro.iom.SASIOMDefs.GenericError;
import com.ralnoro.iom.SASStoredProcess.IStoredProcessServerPackage.BadSessionID;

/**
 * Operations of the stored process server: creating and finding the contexts that run stored
 * processes, their pipes, sessions, and the server's workspace and cache service.
 */
public interface IStoredProcessServerOperations {
	/**
	 * Only CreateContext and CreateContextFromURL can raise BadSessionID; every other operation
	 * that throws raises GenericError alone.
	 */
	IStoredProcessContext CreateContext(String repos, String storedProcess, String[] names, String[] values, String sessionID) throws BadSessionID, GenericError;
	IStoredProcessContext GetContext(int contextID) throws GenericError;
	IStoredProcessPipeServer GetPipeServerInterface(String name, int contextID) throws GenericError;
	void DeleteSession(String sessionID) throws GenericError;
	/**
	 * ServerWorkSpace, STPMVA and CacheService are read-only attributes; the skeleton dispatches
	 * them as _get_ServerWorkSpace, _get_STPMVA and _get_CacheService.
	 */
	org.omg.CORBA.Object ServerWorkSpace();
	org.omg.CORBA.Object STPMVA();
	IStoredProcessContext CreateContextFromURL(String url, String proxy, String user, String pass, String[] names, String[] values, String sessionID) throws BadSessionID, GenericError;
	ICacheService CacheService();
} // interface IStoredProcessServerOperations
