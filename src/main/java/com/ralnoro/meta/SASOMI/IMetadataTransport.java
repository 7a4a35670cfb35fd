package com.ralnoro.meta.SASOMI;

/**
 * Remote view of the metadata transport of a metadata server, narrowed from the server's root
 * object. The callers only obtain, close and disconnect it, so it declares no operation of its own.
 */
public interface IMetadataTransport
	extends org.omg.CORBA.Object
{
} // interface IMetadataTransport
