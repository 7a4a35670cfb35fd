/*
 * Servant that forwards ChangePassword to a separate IPasswordControlOperations object, so an
 * implementation need not extend IPasswordControlPOA itself. A POA given at construction overrides
 * the inherited default POA.
 */
package com.ralnoro.meta.SASOMI;

import org.omg.PortableServer.POA;

public class IPasswordControlPOATie extends IPasswordControlPOA
{

  private IPasswordControlOperations _delegate;

  private POA _poa;
  public IPasswordControlPOATie(IPasswordControlOperations delegate)
  {
    this._delegate = delegate;
  }
  public IPasswordControlPOATie(IPasswordControlOperations delegate, POA poa)
  {
    this._delegate = delegate;
    this._poa = poa;
  }
  public com.ralnoro.meta.SASOMI.IPasswordControlOperations _delegate()
  {
    return this._delegate;
  }
  /**
   * Replaces the target; requests handled after this call go to the new delegate.
   */
  public void _delegate(IPasswordControlOperations delegate)
  {
    this._delegate = delegate;
  }
  public POA _default_POA()
  {
    // Without a POA from the constructor, the inherited default is used.
    if (_poa != null)
    {
      return _poa;
    }
    else
    {
      return super._default_POA();
    }
  }
  public void ChangePassword(java.lang.String username, java.lang.String oldPassword, java.lang.String newPassword) throws com.ralnoro.iom.SASIOMDefs.GenericError
  {
    _delegate.ChangePassword(username, oldPassword, newPassword);
  } // ChangePassword

} // class IPasswordControlPOATie
