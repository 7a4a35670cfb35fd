/*
 * Server-side tie for the IOMI interface. The skeleton base dispatches each incoming call here,
 * and every method forwards its arguments to the IOMIOperations delegate and returns its result
 * unchanged. Out values travel through the StringHolder or BooleanHolder the caller passes in, and
 * the delegate fills them. The tie keeps no state of its own beyond the delegate reference.
 */
package com.ralnoro.meta.SASOMI;

import com.ralnoro.iom.SASIOMDefs.GenericError;

public class _tie_IOMI
	extends _IOMIImplBase
{
	/**
	 * Assigned once by the constructor and never replaced, and every forwarded call dereferences
	 * it, so it must not be null.
	 */
	private IOMIOperations _delegate = null ;


	public _tie_IOMI(IOMIOperations _delegate) {
		this._delegate = _delegate ;
	}


	//
	// delegated operation "GetTypes"
	//
	public int GetTypes(org.omg.CORBA.StringHolder types, java.lang.String ns, int flags, java.lang.String options)
		throws GenericError
	{
		// The types holder is handed to the delegate as it is, so the delegate sets its value.
		return _delegate.GetTypes(types, ns, flags, options) ;
	}


	//
	// delegated operation "GetMetadataObjects"
	//
	public int GetMetadataObjects(java.lang.String reposid, java.lang.String type, org.omg.CORBA.StringHolder objects, java.lang.String ns, int flags, java.lang.String options)
		throws GenericError
	{
		return _delegate.GetMetadataObjects(reposid, type, objects, ns, flags, options) ;
	}


	//
	// delegated operation "GetMetadata"
	//
	public int GetMetadata(java.lang.String inMetadata, org.omg.CORBA.StringHolder outMetadata, java.lang.String ns, int flags, java.lang.String options)
		throws GenericError
	{
		return _delegate.GetMetadata(inMetadata, outMetadata, ns, flags, options) ;
	}


	//
	// delegated operation "GetRepositories"
	//
	public int GetRepositories(org.omg.CORBA.StringHolder repositories, int flags, java.lang.String options)
		throws GenericError
	{
		// Unlike most operations here, GetRepositories and GetNamespaces take no namespace
		// argument, only flags and options.
		return _delegate.GetRepositories(repositories, flags, options) ;
	}


	//
	// delegated operation "GetNamespaces"
	//
	public int GetNamespaces(org.omg.CORBA.StringHolder ns, int flags, java.lang.String options)
		throws GenericError
	{
		return _delegate.GetNamespaces(ns, flags, options) ;
	}


	//
	// delegated operation "GetSubtypes"
	//
	public int GetSubtypes(java.lang.String type, org.omg.CORBA.StringHolder subtypes, java.lang.String ns, int flags, java.lang.String options)
		throws GenericError
	{
		return _delegate.GetSubtypes(type, subtypes, ns, flags, options) ;
	}


	//
	// delegated operation "GetTypeProperties"
	//
	public int GetTypeProperties(java.lang.String type, org.omg.CORBA.StringHolder properties, java.lang.String ns, int flags, java.lang.String options)
		throws GenericError
	{
		return _delegate.GetTypeProperties(type, properties, ns, flags, options) ;
	}


	//
	// delegated operation "IsSubtypeOf"
	//
	public int IsSubtypeOf(java.lang.String type, java.lang.String supertype, org.omg.CORBA.BooleanHolder result, java.lang.String ns, int flags, java.lang.String options)
		throws GenericError
	{
		// The boolean answer comes back through the result holder, while the int return value also
		// comes straight from the delegate.
		return _delegate.IsSubtypeOf(type, supertype, result, ns, flags, options) ;
	}


	//
	// delegated operation "AddMetadata"
	//
	public int AddMetadata(java.lang.String inMetadata, java.lang.String reposid, org.omg.CORBA.StringHolder outMetadata, java.lang.String ns, int flags, java.lang.String options)
		throws GenericError
	{
		return _delegate.AddMetadata(inMetadata, reposid, outMetadata, ns, flags, options) ;
	}


	//
	// delegated operation "DeleteMetadata"
	//
	public int DeleteMetadata(java.lang.String inMetadata, org.omg.CORBA.StringHolder outMetadata, java.lang.String ns, int flags, java.lang.String options)
		throws GenericError
	{
		return _delegate.DeleteMetadata(inMetadata, outMetadata, ns, flags, options) ;
	}


	//
	// delegated operation "UpdateMetadata"
	//
	public int UpdateMetadata(java.lang.String inMetadata, org.omg.CORBA.StringHolder outMetadata, java.lang.String ns, int flags, java.lang.String options)
		throws GenericError
	{
		return _delegate.UpdateMetadata(inMetadata, outMetadata, ns, flags, options) ;
	}


	//
	// delegated operation "DoRequest"
	//
	public int DoRequest(java.lang.String inString, org.omg.CORBA.StringHolder outString)
		throws GenericError
	{
		// DoRequest takes only an input string and an output holder, with no ns, flags or options,
		// and all interpretation of the strings is left to the delegate.
		return _delegate.DoRequest(inString, outString) ;
	}


	//
	// delegated operation "CopyMetadata"
	//
	public int CopyMetadata(java.lang.String inMetadata, java.lang.String toReposid, org.omg.CORBA.StringHolder outMetadata, java.lang.String ns, int flags, java.lang.String options)
		throws GenericError
	{
		return _delegate.CopyMetadata(inMetadata, toReposid, outMetadata, ns, flags, options) ;
	}


	//
	// delegated operation "MetadataMovementService"
	//
	public IMetadataMovementService MetadataMovementService()
	{
		// This is the only operation that declares no exceptions, and the object the delegate
		// returns is passed back as given.
		return _delegate.MetadataMovementService() ;
	}
}
