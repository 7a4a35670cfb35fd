package com.ralnoro.iom.SASIOMCommon;

/**
 * Remote view of IServerSessions; its operations are those of IServerSessionsOperations.
 */
public interface IServerSessions
	extends IServerSessionsOperations, org.omg.CORBA.Object, org.omg.CORBA.portable.IDLEntity
{
} // interface IServerSessions
