package com.ralnoro.iom.ObjectSpawner;

/**
 * Operations implemented by a servant of IPersistentServerAdministration and called through its stub.
 */
public interface IPersistentServerAdministrationOperations
{
	/**
	 * LogicalServerName and ServerComponentName are attributes; the stub reads them through _get_
	 * requests.
	 */
	String LogicalServerName();
	String ServerComponentName();
	void Close() throws com.ralnoro.iom.SASIOMDefs.GenericError;
	void Start() throws com.ralnoro.iom.SASIOMDefs.GenericError;
} // interface IPersistentServerAdministrationOperations
