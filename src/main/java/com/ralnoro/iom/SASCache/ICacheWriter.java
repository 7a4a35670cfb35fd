package com.ralnoro.iom.SASCache;

/**
 * Remote view of a writer of one server cache entry.
 */
public interface ICacheWriter
	extends ICacheWriterOperations, org.omg.CORBA.Object, org.omg.CORBA.portable.IDLEntity
{
} // interface ICacheWriter
