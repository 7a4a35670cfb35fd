package com.ralnoro.meta.SASOMI;

/** 
* This interface provides functionality for replicating metadata. 
*/
public interface IReplicationOperations 
{

  /** 
  * Returns a replication interface object. 
  * 
  * @param inMetadata Input metadata for the request.
  */
  org.omg.CORBA.Object GetReplicationInterface (java.lang.String inMetadata)
    throws com.ralnoro.iom.SASIOMDefs.GenericError;

  /** 
  * This method initiates the replication of metadata. 
  * 
  * @param inMetadata Input arguments for the replication.
  * @param outMetadata Receives the output of the replication.
  * @param ns The namespace.
  * @param flags Metadata flags 
  * @param options Request options.
  */
  int ReplicateMetadata (java.lang.String inMetadata, org.omg.CORBA.StringHolder outMetadata, java.lang.String ns, int flags, java.lang.String options)
    throws com.ralnoro.iom.SASIOMDefs.GenericError;
} // interface IReplicationOperations
