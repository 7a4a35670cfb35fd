/*
 * Tie servant that lets any IDataServiceMemEventsOperations object receive member events: the
 * inherited invoke decodes a request and calls one of the four methods here, each forwarding to
 * whatever delegate is set at that moment. An optional POA given at construction overrides the
 * default one.
 */
package com.ralnoro.iom.SASEvents;

/**
 * Tie servant that forwards data service member events to a delegate.
 */

public class IDataServiceMemEventsPOATie
  extends IDataServiceMemEventsPOA
{
  // Constructor
  public IDataServiceMemEventsPOATie(IDataServiceMemEventsOperations _delegate)
  {
    this._delegate = _delegate;
  }

  // Constructor
  public IDataServiceMemEventsPOATie(IDataServiceMemEventsOperations _delegate, org.omg.PortableServer.POA _poa)
  {
    this._delegate = _delegate;
    this._poa = _poa;
  }

  // Return _delegate
  public IDataServiceMemEventsOperations _delegate()
  {
    return _delegate;
  }

  // Set _delegate
  public void _delegate(IDataServiceMemEventsOperations _delegate)
  {
    this._delegate = _delegate;
  }

  // Return _default_POA
  public org.omg.PortableServer.POA _default_POA()
  {
    // With the one-argument constructor _poa stays null and the POA comes from the superclass.
    if (_poa != null)
    {
      return _poa;
    }
    else
    {
      return super._default_POA();
    }
  }

  // Method "MemberCreate"
  public void MemberCreate(String libraryName, String memberName)
  {
    // A null delegate, from passing null or calling _delegate(null), makes every forwarded call
    // throw NullPointerException.
    _delegate.MemberCreate(libraryName, memberName);
  }

  // Method "MemberDelete"
  public void MemberDelete(String libraryName, String memberName)
  {
    _delegate.MemberDelete(libraryName, memberName);
  }

  // Method "MemberReplace"
  public void MemberReplace(String libraryName, String memberName)
  {
    _delegate.MemberReplace(libraryName, memberName);
  }

  // Method "MemberRename"
  public void MemberRename(String libraryName, String memberName)
  {
    _delegate.MemberRename(libraryName, memberName);
  }

  //
  // Private.
  //
  private IDataServiceMemEventsOperations _delegate = null;
  private org.omg.PortableServer.POA _poa = null;
}
