/*
 * Adapts a GMSStubInterfaceOperations implementation to the ImplBase skeleton by forwarding getGMS
 * to the wrapped delegate.
 */
package com.ralnoro.rmi.gmsstub.corba.gmsstub;

public class _tie_GMSStubInterface extends _GMSStubInterfaceImplBase
{
	public _tie_GMSStubInterface( GMSStubInterfaceOperations _delegate )
	{
		this._delegate = _delegate;
	}

	public org.omg.CORBA.Object getGMS()
	{
		return _delegate.getGMS();
	}

	private GMSStubInterfaceOperations _delegate = null;
}
