package com.ralnoro.iom.SASGMS;

/**
 * Remote view of a GMS application server; its operations are those of IGMSApplOperations.
 */
public interface IGMSAppl
	extends IGMSApplOperations, org.omg.CORBA.Object, org.omg.CORBA.portable.IDLEntity
{
} // interface IGMSAppl
