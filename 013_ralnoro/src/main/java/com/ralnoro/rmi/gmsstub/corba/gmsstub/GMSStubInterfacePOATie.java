package com.ralnoro.rmi.gmsstub.corba.gmsstub;

/**
 * Class GMSStubInterfacePOATie for the interface "GMSStubInterface".
 */

public class GMSStubInterfacePOATie extends GMSStubInterfacePOA
{
	/**
	 * Lets a class that implements only GMSStubInterfaceOperations be served through the POA
	 * skeleton. The skeleton's getGMS forwards to the held delegate, and a POA passed to the
	 * constructor replaces the default one.
	 */
	public GMSStubInterfacePOATie( GMSStubInterfaceOperations _delegate )
	{
		this._delegate = _delegate;
	}

	public GMSStubInterfacePOATie( GMSStubInterfaceOperations _delegate,
			org.omg.PortableServer.POA _poa )
	{
		this._delegate = _delegate;
		this._poa = _poa;
	}

	public GMSStubInterfaceOperations _delegate()
	{
		return _delegate;
	}

	public void _delegate( GMSStubInterfaceOperations _delegate )
	{
		this._delegate = _delegate;
	}

	public org.omg.PortableServer.POA _default_POA()
	{
		// With no POA given, this falls back to the servant base's default POA.
		if ( _poa != null )
		{
			return _poa;
		} else
		{
			return super._default_POA();
		}
	}

	public org.omg.CORBA.Object getGMS()
	{
		return _delegate.getGMS();
	}

	private GMSStubInterfaceOperations _delegate = null;
	private org.omg.PortableServer.POA _poa = null;
}
