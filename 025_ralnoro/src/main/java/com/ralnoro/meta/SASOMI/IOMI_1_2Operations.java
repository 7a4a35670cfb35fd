package com.ralnoro.meta.SASOMI;

/**
 * Adds FindMetadataObjects to the operations inherited from IOMI_1_1Operations.
 */
public interface IOMI_1_2Operations  extends com.ralnoro.meta.SASOMI.IOMI_1_1Operations
{

  /** 
  * Finds metadata objects; the results are returned in outMetadata.
  * 
  * @param inMetadata Input metadata for the request.
  * @param name A filter on the objects to be selected.
  * @param outMetadata Receives the results of the request.
  * @param ns The namespace to search.
  * @param flags Metadata flags.
  * @param options Request options.
  * @return A status code.
  */
  int FindMetadataObjects (java.lang.String inMetadata, java.lang.String name, org.omg.CORBA.StringHolder outMetadata, java.lang.String ns, int flags, java.lang.String options)
    throws com.ralnoro.iom.SASIOMDefs.GenericError;
} // interface IOMI_1_2Operations
