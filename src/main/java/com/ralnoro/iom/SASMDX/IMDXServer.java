package com.ralnoro.iom.SASMDX;

/**
 * The OLAP server object a client connects to; it opens sessions.
 */
public interface IMDXServer
	extends IMDXServerOperations, org.omg.CORBA.Object, org.omg.CORBA.portable.IDLEntity
{
} // interface IMDXServer
