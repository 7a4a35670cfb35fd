/*
 * Client view of a CORBA object whose ImportMetadata and ExportMetadata take XML, namespace, flags
 * and options and return an int.
 */
package com.ralnoro.meta.SASOMI;

import com.ralnoro.iom.SASIOMDefs.GenericError;

public interface IMetadataMovementService
	extends org.omg.CORBA.Object
{
	public int ImportMetadata(
	    String inXML,
	    String toReposid,
	    org.omg.CORBA.StringHolder outXML,
	    String ns,
	    int flags,
	    String options)
	    throws GenericError;

	public int ExportMetadata(
	    String fromReposid,
	    org.omg.CORBA.StringHolder outXML,
	    String ns,
	    int flags,
	    String options)
	    throws GenericError;

}
