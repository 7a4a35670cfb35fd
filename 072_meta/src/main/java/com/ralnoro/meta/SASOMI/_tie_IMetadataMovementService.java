/*
 * Server-side tie that forwards the import and export operations from the skeleton base class to
 * an IMetadataMovementServiceOperations delegate, without changing arguments or results. The
 * outXML holder passes straight through, so the delegate fills its value, and the delegate's int
 * result is returned as given.
 */
package com.ralnoro.meta.SASOMI;

import com.ralnoro.iom.SASIOMDefs.GenericError;

public class _tie_IMetadataMovementService
	extends _IMetadataMovementServiceImplBase
{
	private IMetadataMovementServiceOperations _delegate = null ;


	public _tie_IMetadataMovementService(IMetadataMovementServiceOperations _delegate) {
		this._delegate = _delegate ;
	}


	//
	// delegated operation "ImportMetadata"
	//
	public int ImportMetadata(java.lang.String inXML, java.lang.String toReposid, org.omg.CORBA.StringHolder outXML, java.lang.String ns, int flags, java.lang.String options)
		throws GenericError
	{
		return _delegate.ImportMetadata(inXML, toReposid, outXML, ns, flags, options) ;
	}


	//
	// delegated operation "ExportMetadata"
	//
	public int ExportMetadata(java.lang.String fromReposid, org.omg.CORBA.StringHolder outXML, java.lang.String ns, int flags, java.lang.String options)
		throws GenericError
	{
		return _delegate.ExportMetadata(fromReposid, outXML, ns, flags, options) ;
	}
}
