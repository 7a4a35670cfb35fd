/*
 * Routes every operation of the interface to a separate delegate object, so an implementation can
 * serve remote calls without subclassing the skeleton. The inherited invoke unmarshals each
 * request and calls the matching method here, which forwards the arguments to the delegate
 * unchanged and returns its result.
 */
package com.ralnoro.sasserver.datasetinfo.corba.datasetinfo;

import org.omg.PortableServer.POA;

public class DataSetInfoV2InterfacePOATie
	extends DataSetInfoV2InterfacePOA
{

  /**
   * Leaves the POA unset, so _default_POA falls back to the inherited default.
   */
  public DataSetInfoV2InterfacePOATie(DataSetInfoV2InterfaceOperations _delegate)
  {
    this._delegate = _delegate;
  }

  public DataSetInfoV2InterfacePOATie(DataSetInfoV2InterfaceOperations _delegate, POA _poa)
  {
    this._delegate = _delegate;
    this._poa = _poa;
  }

  public DataSetInfoV2InterfaceOperations _delegate()
  {
    return _delegate;
  }

  /**
   * Replaces the delegate; requests handled after this call go to the new one.
   */
  public void _delegate(DataSetInfoV2InterfaceOperations _delegate)
  {
    this._delegate = _delegate;
  }

  public POA _default_POA()
  {
    // A POA given to the two-argument constructor takes precedence over the inherited default.
    if (_poa != null)
      {
        return _poa;
      }
    else
      {
        return super._default_POA();
      }
  }

  public byte[] SAS_getAllInfo()
  {
  // Each forwarding method needs a non-null delegate. With the initial null, any call throws
  // NullPointerException.
  return _delegate.SAS_getAllInfo();
  }
  
  public String description()
  {
    return _delegate.description();
  }

  public double cacheCount()
  {
    return _delegate.cacheCount();
  }
    
  public void cacheCount(double cacheCount)
  {
    _delegate.cacheCount(cacheCount);
  }

  public byte[] cacheList()
  {
    return _delegate.cacheList();
  }
    
  public void cacheList(byte[] cacheList)
  {
    _delegate.cacheList(cacheList);
  }

  public double dsId()
  {
    return _delegate.dsId();
  }
    
  public void dsId(double dsId)
  {
    _delegate.dsId(dsId);
  }

  public String SAS_GETCOLUMNCLASS(double INDEX)
  {
    return _delegate.SAS_GETCOLUMNCLASS(INDEX);
  }

  public String SAS_GETCOLUMNFORMAT(double INDEX)
  {
    return _delegate.SAS_GETCOLUMNFORMAT(INDEX);
  }

  public double SAS_GETCOLUMNINDEX(String NAME)
  {
    return _delegate.SAS_GETCOLUMNINDEX(NAME);
  }

  public byte[] SAS_GETCOLUMNINFO(double INDEX)
  {
    return _delegate.SAS_GETCOLUMNINFO(INDEX);
  }

  public String SAS_GETCOLUMNINFORMAT(double INDEX)
  {
    return _delegate.SAS_GETCOLUMNINFORMAT(INDEX);
  }

  public String SAS_GETCOLUMNLABEL(double INDEX)
  {
    return _delegate.SAS_GETCOLUMNLABEL(INDEX);
  }

  public double SAS_GETCOLUMNLENGTH(double INDEX)
  {
    return _delegate.SAS_GETCOLUMNLENGTH(INDEX);
  }

  public String SAS_GETCOLUMNNAME(double INDEX)
  {
    return _delegate.SAS_GETCOLUMNNAME(INDEX);
  }

  public byte[] SAS_GETCOLUMNUNIQUEVALUES(double INDEX)
  {
    return _delegate.SAS_GETCOLUMNUNIQUEVALUES(INDEX);
  }

  public String SAS_GETDATASET()
  {
    return _delegate.SAS_GETDATASET();
  }

  public byte[] SAS_GETMEMBERS()
  {
    return _delegate.SAS_GETMEMBERS();
  }

  public void SAS_SETDATASET(String DATASET)
  {
    _delegate.SAS_SETDATASET(DATASET);
  }

  public void SAS_term()
  {
    _delegate.SAS_term();
  }

  // instance variables - DELEGATE AND POA
  private DataSetInfoV2InterfaceOperations _delegate = null;
  /**
   * Stays null unless the two-argument constructor sets it, since no setter exists.
   */
  private POA _poa = null;
    
}
