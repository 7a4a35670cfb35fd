package com.ralnoro.iom.SASMDX;

/**
 * Administration interface of the OLAP server.
 */
public interface IMDXAdmin
	extends IMDXAdminOperations, org.omg.CORBA.Object, org.omg.CORBA.portable.IDLEntity
{
} // interface IMDXAdmin
