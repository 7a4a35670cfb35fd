/*
 * Server-side signatures for ImportMetadata and ExportMetadata, implemented by skeleton subclasses
 * or tie delegates; outXML is returned through its StringHolder.
 */
package com.ralnoro.meta.SASOMI;

import com.ralnoro.iom.SASIOMDefs.GenericError;

public interface IMetadataMovementServiceOperations
{
	public abstract int ImportMetadata(
	    String inXML,
	    String toReposid,
	    org.omg.CORBA.StringHolder outXML,
	    String ns,
	    int flags,
	    String options)
	    throws GenericError;

	public abstract int ExportMetadata(
	    String fromReposid,
	    org.omg.CORBA.StringHolder outXML,
	    String ns,
	    int flags,
	    String options)
	    throws GenericError;
}
