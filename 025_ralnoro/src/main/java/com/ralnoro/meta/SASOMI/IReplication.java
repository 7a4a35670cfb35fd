/*
 * Remote interface for replicating metadata that adds two operations, each reporting failure as
 * GenericError, to the CORBA object contract.
 */
package com.ralnoro.meta.SASOMI;

import com.ralnoro.iom.SASIOMDefs.GenericError;

import org.omg.CORBA.StringHolder;

/** 
* This interface provides functionality for replicating metadata. 
*/
public interface IReplication extends org.omg.CORBA.Object
{
  org.omg.CORBA.Object GetReplicationInterface (java.lang.String inMetadata)
    throws GenericError;

  /**
   * The callee fills outMetadata, and the int result is returned next to it.
   */
  int ReplicateMetadata (java.lang.String inMetadata, StringHolder outMetadata, java.lang.String ns, int flags, java.lang.String options)
    throws GenericError;
} // interface IReplication
