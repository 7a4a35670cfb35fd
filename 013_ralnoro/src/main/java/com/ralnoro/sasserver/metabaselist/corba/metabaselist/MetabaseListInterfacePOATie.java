package com.ralnoro.sasserver.metabaselist.corba.metabaselist;

import org.omg.PortableServer.POA;

/**
 * Interface definition: MetabaseListInterface.
 */
public class MetabaseListInterfacePOATie
        extends MetabaseListInterfacePOA
{

	/**
	 * Every operation forwards here; a null delegate causes a NullPointerException on the first
	 * request.
	 */
	private MetabaseListInterfaceOperations _delegate;

	private POA _poa;

	/**
	 * Without a POA, _default_POA falls back to the superclass default.
	 */
	public MetabaseListInterfacePOATie(MetabaseListInterfaceOperations delegate)
	{
		_delegate = delegate;
	}

	public MetabaseListInterfacePOATie(MetabaseListInterfaceOperations delegate, POA poa)
	{
		_delegate = delegate;
		_poa = poa;
	}

	public MetabaseListInterfaceOperations _delegate()
	{
		return _delegate;
	}

	/**
	 * Replacing the delegate takes effect for all later requests on this servant.
	 */
	public void _delegate(MetabaseListInterfaceOperations delegate)
	{
		_delegate = delegate;
	}

	/**
	 * The POA given at construction takes precedence over the inherited default.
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

	//
	// IDL operations
	//
	// Implementation of IDL attribute
	public String description()
	{
		return _delegate.description();
	}

	// Implementation of IDL attribute
	public byte[] cacheList()
	{
		return _delegate.cacheList();
	}

	public void cacheList(byte[] newCacheList)
	{
		_delegate.cacheList(newCacheList);
	}

	// Implementation of IDL attribute
	public byte[] detList()
	{
		return _delegate.detList();
	}

	public void detList(byte[] newDetList)
	{
		_delegate.detList(newDetList);
	}

	// Implementation of IDL attribute
	public double metabase()
	{
		return _delegate.metabase();
	}

	public void metabase(double newMetabase)
	{
		_delegate.metabase(newMetabase);
	}

	// Implementation of IDL attribute
	public String trace_methods()
	{
		return _delegate.trace_methods();
	}

	public void trace_methods(String newTrace_methods)
	{
		_delegate.trace_methods(newTrace_methods);
	}

	// Implementation of IDL attribute
	public double SAS_env_id()
	{
		return _delegate.SAS_env_id();
	}

	public void SAS_env_id(double newSAS_env_id)
	{
		_delegate.SAS_env_id(newSAS_env_id);
	}

	// Implementation of IDL operation
	public byte[] SAS_GETAPPLICATIONCATALOGS(byte[] LIBNAMES)
	{
		return _delegate.SAS_GETAPPLICATIONCATALOGS(LIBNAMES);
	}

	// Implementation of IDL operation
	public byte[] SAS_GETAPPLICATIONS(String DATASET, byte[] FILTER)
	{
		return _delegate.SAS_GETAPPLICATIONS(DATASET, FILTER);
	}

	// Implementation of IDL operation
	public byte[] SAS_GETDETAILS(String DESC)
	{
		return _delegate.SAS_GETDETAILS(DESC);
	}

	// Implementation of IDL operation
	public byte[] SAS_GETMEMBERS()
	{
		return _delegate.SAS_GETMEMBERS();
	}

	// Implementation of IDL operation
	public void SAS_term()
	{
		_delegate.SAS_term();
	}

}
