/*
 * Declares the operations of an IOMI metadata server: reading types, subtypes, type properties,
 * repositories, namespaces and metadata objects, and adding, updating, deleting and copying
 * metadata. Most calls take XML or identifiers in, hand XML back through a StringHolder out
 * parameter, return an int and take flags and an options string; every operation except
 * MetadataMovementService declares GenericError.
 */
package com.ralnoro.meta.SASOMI;

import com.ralnoro.iom.SASIOMDefs.GenericError;

public interface IOMIOperations
{
	public abstract int GetTypes(
	    org.omg.CORBA.StringHolder outXML, 
	    String inXML,
	    int flags, 
	    String options)
	    throws GenericError;

	public abstract int GetMetadataObjects(
	    String objPtr, 
	    String filter,
	    org.omg.CORBA.StringHolder outXML, 
	    String returnProps,
	    int flags, 
	    String options)
	    throws GenericError;

	public abstract int GetMetadata(
	    String inXML,
	    org.omg.CORBA.StringHolder outXML,
	    String returnProps,
	    int flags,
	    String options)
	    throws GenericError;

	public abstract int GetRepositories(
	    org.omg.CORBA.StringHolder outXML,
	    int flags,
	    String options)
	    throws GenericError;

	public abstract int GetNamespaces(
	    org.omg.CORBA.StringHolder outXML,
	    int flags,
	    String options)
	    throws GenericError;

	public abstract int GetSubtypes(
	    String type, 
	    org.omg.CORBA.StringHolder outXML,
	    String ns, 
	    int flags, 
	    String options)
	    throws GenericError;

	public abstract int GetTypeProperties(
	    String type, 
	    org.omg.CORBA.StringHolder outXML,
	    String ns, 
	    int flags, 
	    String options)
	    throws GenericError;

	/**
	 * The answer comes back in the outResult BooleanHolder, separate from the int return value.
	 */
	public abstract int IsSubtypeOf(
	    String type, 
	    String supertype,
	    org.omg.CORBA.BooleanHolder outResult, 
	    String ns,
	    int flags, 
	    String options)
	    throws GenericError;

	public abstract int AddMetadata(
	    String inXML, 
	    String toReposid,
	    org.omg.CORBA.StringHolder outXML, 
	    String ns,
	    int flags, 
	    String options)
	    throws GenericError;

	public abstract int DeleteMetadata(
	    String objectUri, 
	    org.omg.CORBA.StringHolder outXML,
	    String ns, 
	    int flags, 
	    String options)
	    throws GenericError;

	public abstract int UpdateMetadata(
	    String objectUri, 
	    org.omg.CORBA.StringHolder outXML,
	    String ns, 
	    int flags, 
	    String options)
	    throws GenericError;

	/**
	 * DoRequest takes only an XML request and hands back XML, with no namespace, flags or options.
	 */
	public abstract int DoRequest(
	    String inXML, 
	    org.omg.CORBA.StringHolder outXML)
	    throws GenericError;

	public abstract int CopyMetadata(
	    String inXML, 
	    String toReposid,
	    org.omg.CORBA.StringHolder outXML, 
	    String ns,
	    int flags, 
	    String options)
	    throws GenericError;

	/**
	 * Returns an IMetadataMovementService reference; unlike the other operations it declares no
	 * checked exception.
	 */
	public abstract com.ralnoro.meta.SASOMI.IMetadataMovementService
	    MetadataMovementService();
}
