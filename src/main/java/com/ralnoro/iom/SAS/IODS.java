package com.ralnoro.iom.SAS;

/**
 * Remote view of a workspace's output delivery service; callers only hold and release it.
 */
public interface IODS
	extends IODSOperations, org.omg.CORBA.Object, org.omg.CORBA.portable.IDLEntity
{
} // interface IODS
