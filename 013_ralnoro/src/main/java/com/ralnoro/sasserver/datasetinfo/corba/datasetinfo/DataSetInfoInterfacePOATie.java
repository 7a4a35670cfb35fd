/*
 * Lets any DataSetInfoInterfaceOperations object serve remote calls without extending the POA
 * base. It inherits the request decoding in invoke and forwards each operation unchanged to
 * _delegate. A POA given at construction overrides the one returned by _default_POA.
 */
package com.ralnoro.sasserver.datasetinfo.corba.datasetinfo;

/**
* Generated from IDL interface "DataSetInfoInterface".
*/

public class DataSetInfoInterfacePOATie
	extends DataSetInfoInterfacePOA
{
	// Constructor
	public DataSetInfoInterfacePOATie(com.ralnoro.sasserver.datasetinfo.corba.datasetinfo.DataSetInfoInterfaceOperations delegate)
	{
		// Without a POA argument, _poa stays null and _default_POA falls back to the superclass
		// choice.
		_delegate = delegate;
	}
	public DataSetInfoInterfacePOATie(com.ralnoro.sasserver.datasetinfo.corba.datasetinfo.DataSetInfoInterfaceOperations delegate, org.omg.PortableServer.POA poa)
	{
		_delegate = delegate;
		_poa = poa;
	}
	public com.ralnoro.sasserver.datasetinfo.corba.datasetinfo.DataSetInfoInterfaceOperations _delegate()
	{
		return _delegate;
	}
	/**
	 * The delegate can be swapped at any time, and later calls go to the new object; a null
	 * delegate makes each forwarded call throw NullPointerException.
	 */
	public void _delegate(com.ralnoro.sasserver.datasetinfo.corba.datasetinfo.DataSetInfoInterfaceOperations delegate)
	{
		_delegate = delegate;
	}
	public org.omg.PortableServer.POA _default_POA()
	{
		// The POA given at construction takes precedence; it has no setter, so it is fixed for the
		// tie's life.
		if (_poa != null)
			return _poa;
		else
			return super._default_POA();
	}
	public java.lang.String description()
	{
		// Each operation is a straight pass-through, with no argument checking, copying or
		// exception translation here.
		return _delegate.description();
	}
	public double cacheCount()
	{
		return _delegate.cacheCount();
	}
	public void cacheCount(double newValue)
	{
		_delegate.cacheCount(newValue);
	}
	public byte[] cacheList()
	{
		return _delegate.cacheList();
	}
	public void cacheList(byte[] newValue)
	{
		_delegate.cacheList(newValue);
	}
	public double dsId()
	{
		return _delegate.dsId();
	}
	public void dsId(double newValue)
	{
		_delegate.dsId(newValue);
	}
	public java.lang.String SAS_GETCOLUMNCLASS(double INDEX)
	{
		return _delegate.SAS_GETCOLUMNCLASS(INDEX);
	}
	public java.lang.String SAS_GETCOLUMNFORMAT(double INDEX)
	{
		return _delegate.SAS_GETCOLUMNFORMAT(INDEX);
	}
	public double SAS_GETCOLUMNINDEX(java.lang.String NAME)
	{
		return _delegate.SAS_GETCOLUMNINDEX(NAME);
	}
	public byte[] SAS_GETCOLUMNINFO(double INDEX)
	{
		return _delegate.SAS_GETCOLUMNINFO(INDEX);
	}
	public java.lang.String SAS_GETCOLUMNINFORMAT(double INDEX)
	{
		return _delegate.SAS_GETCOLUMNINFORMAT(INDEX);
	}
	public java.lang.String SAS_GETCOLUMNLABEL(double INDEX)
	{
		return _delegate.SAS_GETCOLUMNLABEL(INDEX);
	}
	public double SAS_GETCOLUMNLENGTH(double INDEX)
	{
		return _delegate.SAS_GETCOLUMNLENGTH(INDEX);
	}
	public java.lang.String SAS_GETCOLUMNNAME(double INDEX)
	{
		return _delegate.SAS_GETCOLUMNNAME(INDEX);
	}
	public byte[] SAS_GETCOLUMNUNIQUEVALUES(double INDEX)
	{
		return _delegate.SAS_GETCOLUMNUNIQUEVALUES(INDEX);
	}
	public java.lang.String SAS_GETDATASET()
	{
		return _delegate.SAS_GETDATASET();
	}
	public byte[] SAS_GETMEMBERS()
	{
		return _delegate.SAS_GETMEMBERS();
	}
	public void SAS_SETDATASET(java.lang.String DATASET)
	{
		_delegate.SAS_SETDATASET(DATASET);
	}
	public void SAS_term()
	{
		_delegate.SAS_term();
	}
	/**
	 * Stays null if the constructor was passed null; nothing here checks it.
	 */
	private com.ralnoro.sasserver.datasetinfo.corba.datasetinfo.DataSetInfoInterfaceOperations _delegate = null;
	private org.omg.PortableServer.POA _poa = null;
}
