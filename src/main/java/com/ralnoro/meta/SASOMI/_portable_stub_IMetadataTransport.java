package com.ralnoro.meta.SASOMI;

import org.omg.CORBA.portable.ObjectImpl;

/**
 * Client stub for IMetadataTransport. It carries only the repository id, since the interface
 * declares no operation.
 */
public class _portable_stub_IMetadataTransport
	extends ObjectImpl
	implements IMetadataTransport
{
	//
	// repository ids. This stub supports the following classes:
	//
	//   IMetadataTransport
	//
	public String[] _ids() {
		return __ids ;
	}
	/**
	 * Shared by every stub instance; _ids returns this array itself, so callers must not modify
	 * it.
	 */
	private static String[] __ids = {
		IMetadataTransportHelper.id()
	} ;
}
