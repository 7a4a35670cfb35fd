package com.ralnoro.iom.SASEvents;

/**
 * Tie servant that forwards data service library events to a delegate.
 */

public class IDataServiceEventsPOATie
  extends IDataServiceEventsPOA
{
  // Constructor
  public IDataServiceEventsPOATie(IDataServiceEventsOperations _delegate)
  {
    this._delegate = _delegate;
  }

  // Constructor
  public IDataServiceEventsPOATie(IDataServiceEventsOperations _delegate, org.omg.PortableServer.POA _poa)
  {
    this._delegate = _delegate;
    this._poa = _poa;
  }

  // Return _delegate
  public IDataServiceEventsOperations _delegate()
  {
    return _delegate;
  }

  // Set _delegate
  public void _delegate(IDataServiceEventsOperations _delegate)
  {
    this._delegate = _delegate;
  }

  // Return _default_POA
  public org.omg.PortableServer.POA _default_POA()
  {
    // A POA given to the constructor overrides the inherited default.
    if (_poa != null)
    {
      return _poa;
    }
    else
    {
      return super._default_POA();
    }
  }

  // Method "LibraryAssign"
  public void LibraryAssign(String libraryName)
  {
    // Every event goes straight to the delegate; a null delegate makes the call throw
    // NullPointerException.
    _delegate.LibraryAssign(libraryName);
  }

  // Method "LibraryDeassign"
  public void LibraryDeassign(String libraryName)
  {
    _delegate.LibraryDeassign(libraryName);
  }

  //
  // Private.
  //
  private IDataServiceEventsOperations _delegate = null;
  private org.omg.PortableServer.POA _poa = null;
}
