package com.ralnoro.iom.SASIOMDefs;

/**
 * Operations implemented by a servant of IIOMFactory and called through its stub.
 */
public interface IIOMFactoryOperations
{
	/**
	 * Returns an untyped CORBA object; narrowing it to a specific interface is left to the caller.
	 */
	org.omg.CORBA.Object CreateObject() throws com.ralnoro.iom.SASIOMDefs.IIOMFactoryPackage.CreateObjectFailed;
	/**
	 * Only this operation can raise CreateObjectFailedLogon; both operations can raise
	 * CreateObjectFailed.
	 */
	org.omg.CORBA.Object CreateObjectWithUserID(String id, String password) throws com.ralnoro.iom.SASIOMDefs.IIOMFactoryPackage.CreateObjectFailed, com.ralnoro.iom.SASIOMDefs.IIOMFactoryPackage.CreateObjectFailedLogon;
} // interface IIOMFactoryOperations
