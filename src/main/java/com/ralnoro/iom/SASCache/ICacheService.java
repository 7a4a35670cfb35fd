package com.ralnoro.iom.SASCache;

/**
 * Remote view of the server cache service.
 */
public interface ICacheService
	extends ICacheServiceOperations, org.omg.CORBA.Object, org.omg.CORBA.portable.IDLEntity
{
} // interface ICacheService
