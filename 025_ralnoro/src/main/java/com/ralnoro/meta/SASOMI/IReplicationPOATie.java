/*
 * Servant that forwards both IReplication operations to a separate IReplicationOperations object,
 * so the implementation can live outside the IReplicationPOA hierarchy. An optional POA given at
 * construction replaces the inherited default POA.
 */
package com.ralnoro.meta.SASOMI;

import org.omg.PortableServer.POA;

public class IReplicationPOATie extends IReplicationPOA
{

  private IReplicationOperations _delegate;

  private POA _poa;
  /**
   * No POA is stored here, so _default_POA falls back to the inherited one.
   */
  public IReplicationPOATie(IReplicationOperations delegate)
  {
    this._delegate = delegate;
  }
  public IReplicationPOATie(IReplicationOperations delegate, POA poa)
  {
    this._delegate = delegate;
    this._poa = poa;
  }
  public com.ralnoro.meta.SASOMI.IReplicationOperations _delegate()
  {
    return this._delegate;
  }
  /**
   * Replaces the target; requests handled after this call go to the new delegate.
   */
  public void _delegate(IReplicationOperations delegate)
  {
    this._delegate = delegate;
  }
  /**
   * A POA given to the two-argument constructor takes precedence over the inherited default.
   */
  public POA _default_POA()
  {
    if (_poa != null)
    {
      return _poa;
    }
    else
    {
      return super._default_POA();
    }
  }
  public org.omg.CORBA.Object GetReplicationInterface(java.lang.String inMetadata) throws com.ralnoro.iom.SASIOMDefs.GenericError
  {
    return _delegate.GetReplicationInterface(inMetadata);
  } // GetReplicationInterface

  public int ReplicateMetadata(java.lang.String inMetadata, org.omg.CORBA.StringHolder outMetadata, java.lang.String ns, int flags, java.lang.String options) throws com.ralnoro.iom.SASIOMDefs.GenericError
  {
    // The outMetadata holder passes straight through, so the delegate's value reaches
    // IReplicationPOA unchanged.
    return _delegate.ReplicateMetadata(inMetadata, outMetadata, ns, flags, options);
  } // ReplicateMetadata

} // class IReplicationPOATie
