/*
 * Servant that forwards each ILibrefEvents operation, with memberName unchanged, to a replaceable
 * ILibrefEventsOperations delegate. The inherited invoke first decodes the request.
 */
package com.ralnoro.iom.SASEvents;

public class ILibrefEventsPOATie extends ILibrefEventsPOA
{
	public ILibrefEventsPOATie(com.ralnoro.iom.SASEvents.ILibrefEventsOperations _delegate)
	{
	    this._delegate = _delegate;
	}

	/**
	 * The POA given here is what _default_POA returns instead of the superclass default.
	 */
	public ILibrefEventsPOATie(com.ralnoro.iom.SASEvents.ILibrefEventsOperations _delegate, org.omg.PortableServer.POA _poa)
	{
	    this._delegate = _delegate;
	    this._poa = _poa;
	}

	public com.ralnoro.iom.SASEvents.ILibrefEventsOperations _delegate()
	{
	    return this._delegate;
	}

	/**
	 * Swaps the target for later calls. With a null delegate, each operation throws
	 * NullPointerException.
	 */
	public void _delegate(com.ralnoro.iom.SASEvents.ILibrefEventsOperations delegate)
	{
	    this._delegate = delegate;
	}

	/**
	 * Uses the ORB's root POA through the superclass only when no POA was supplied.
	 */
	public org.omg.PortableServer.POA _default_POA()
	{
	    if (_poa != null)
		return _poa;
	    else
		return super._default_POA();
	}

	public void MemberCreate(String memberName)
	{
		_delegate.MemberCreate(memberName);
	}

	public void MemberDelete(String memberName)
	{
		_delegate.MemberDelete(memberName);
	}

	public void MemberRename(String memberName)
	{
		_delegate.MemberRename(memberName);
	}

	public void MemberReplace(String memberName)
	{
		_delegate.MemberReplace(memberName);
	}

	private com.ralnoro.iom.SASEvents.ILibrefEventsOperations _delegate = null;
	private org.omg.PortableServer.POA _poa = null;
}
