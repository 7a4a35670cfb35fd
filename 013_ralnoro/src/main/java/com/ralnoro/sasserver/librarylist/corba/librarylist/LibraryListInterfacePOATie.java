/*
 * Lets any LibraryListInterfaceOperations object be served without extending the skeleton. The tie
 * inherits invoke from LibraryListInterfacePOA, and each operation or attribute method it
 * implements forwards unchanged to the held delegate.
 */
package com.ralnoro.sasserver.librarylist.corba.librarylist;

import org.omg.PortableServer.POA;

public class LibraryListInterfacePOATie extends LibraryListInterfacePOA 
{
  public LibraryListInterfacePOATie(LibraryListInterfaceOperations delegate)
  {
    _delegate = delegate;
  }
  
  public LibraryListInterfacePOATie(LibraryListInterfaceOperations delegate, POA poa)
  {
    _delegate = delegate;
    _poa = poa;
  }
  
  public LibraryListInterfaceOperations _delegate()
  {
    return _delegate;
  }
  
  /**
   * Replacing the delegate redirects all later calls to the new object.
   */
  public void _delegate(LibraryListInterfaceOperations delegate)
  {
    _delegate = delegate;
  }
  
  /**
   * Returns the POA given to the two-argument constructor, or the inherited default when none was
   * given.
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
  
  /**
   * Attribute getters and setters forward the same way as operations, with no caching in the tie.
   */
  public String description()
  {
    return _delegate.description();
  }
  
  public byte[] items()
  {
    return _delegate.items();
  }
  public void items(byte[] value)
  {
    _delegate.items(value);
  }
  
  public byte[] memList()
  {
    return _delegate.memList();
  }
  public void memList(byte[] value)
  {
    _delegate.memList(value);
  }
  
  public String newFilter()
  {
    return _delegate.newFilter();
  }
  public void newFilter(String value)
  {
    _delegate.newFilter(value);
  }
  
  public double libID()
  {
    return _delegate.libID();
  }
  public void libID(double value)
  {
    _delegate.libID(value);
  }
  
  public void SAS_assignLibrary(String SAS_LIBRARY, String PATH)
  {
    _delegate.SAS_assignLibrary(SAS_LIBRARY,PATH);
  }
  
  public void SAS_deassignLibrary(String SAS_LIBRARY)
  {
    _delegate.SAS_deassignLibrary(SAS_LIBRARY);
  }
  
  public byte[] SAS_getMembers()
  {
    return _delegate.SAS_getMembers();
  }
  
  public void SAS_setFilter(String XFILTER)
  {
    _delegate.SAS_setFilter(XFILTER);
  }
  
  public void SAS_term()
  {
    _delegate.SAS_term();
  }
  
  /**
   * Each forwarding method dereferences this field, so a null delegate makes the call throw
   * NullPointerException.
   */
  private LibraryListInterfaceOperations _delegate = null;
  private POA _poa = null;
}
