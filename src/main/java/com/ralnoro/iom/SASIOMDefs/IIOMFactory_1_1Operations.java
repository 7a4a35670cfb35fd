package com.ralnoro.iom.SASIOMDefs;

/**
 * Operations implemented by a servant of IIOMFactory_1_1 and called through its stub.
 */
public interface IIOMFactory_1_1Operations
	extends com.ralnoro.iom.SASIOMDefs.IIOMFactoryOperations
{
	/**
	 * Both operations return untyped object references, which callers must narrow.
	 * InstantiateWithUserID can also fail with CreateObjectFailedLogon.
	 */
	org.omg.CORBA.Object Instantiate(String classID) throws com.ralnoro.iom.SASIOMDefs.IIOMFactoryPackage.CreateObjectFailed;
	org.omg.CORBA.Object InstantiateWithUserID(String classID, String id, String password) throws com.ralnoro.iom.SASIOMDefs.IIOMFactoryPackage.CreateObjectFailed, com.ralnoro.iom.SASIOMDefs.IIOMFactoryPackage.CreateObjectFailedLogon;
} // interface IIOMFactory_1_1Operations
