package com.ralnoro.iom.SASIOMCommon;

/**
 * Remote view of the information a server reports about itself; its operations are those of
 * IServerInformationOperations.
 */
public interface IServerInformation
	extends IServerInformationOperations, org.omg.CORBA.Object, org.omg.CORBA.portable.IDLEntity
{
} // interface IServerInformation
