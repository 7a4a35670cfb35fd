package com.ralnoro.iom.SASMDX;

/**
 * Session on the OLAP server: MDX queries and the schema rowsets of its cubes.
 */
public interface ISession
	extends ISessionOperations, org.omg.CORBA.Object, org.omg.CORBA.portable.IDLEntity
{
} // interface ISession
