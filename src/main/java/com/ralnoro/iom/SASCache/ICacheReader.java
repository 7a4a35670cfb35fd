package com.ralnoro.iom.SASCache;

/**
 * Remote view of a reader of one server cache entry.
 */
public interface ICacheReader
	extends ICacheReaderOperations, org.omg.CORBA.Object, org.omg.CORBA.portable.IDLEntity
{
} // interface ICacheReader
