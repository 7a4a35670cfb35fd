/*
 * Forwards both replication calls to an IReplicationOperations delegate set in the constructor,
 * returning its results unchanged and letting GenericError propagate.
 */
package com.ralnoro.meta.SASOMI;

import com.ralnoro.iom.SASIOMDefs.GenericError;

import org.omg.CORBA.StringHolder;

public class _tie_IReplication extends _IReplicationImplBase
{

  public _tie_IReplication (IReplicationOperations _delegate)
   {
       this._delegate = _delegate;
   }

  /**
   * Returns a plain org.omg.CORBA.Object from the delegate; callers must narrow it before calling
   * typed methods on it.
   */
  public org.omg.CORBA.Object GetReplicationInterface(String inMetadata)
            throws GenericError
   {
         return _delegate.GetReplicationInterface(inMetadata);
  } // GetReplicationInterface

  public int ReplicateMetadata(String inMetadata, StringHolder outMetadata, String ns, int flags, String options)
            throws GenericError
   {
         return _delegate.ReplicateMetadata(inMetadata, outMetadata, ns, flags, options);
  } // ReplicateMetadata

  private IReplicationOperations _delegate = null;
} // class _tie_IReplication
