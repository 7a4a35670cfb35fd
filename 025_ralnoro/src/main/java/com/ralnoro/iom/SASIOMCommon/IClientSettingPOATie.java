/*
 * Servant that forwards the UseXMLErrorInfo getter and setter, reached through the inherited
 * invoke, to a replaceable delegate.
 */
package com.ralnoro.iom.SASIOMCommon;

import org.omg.PortableServer.POA;

public class IClientSettingPOATie extends IClientSettingPOA
{
	private IClientSettingOperations _delegate;

	private POA _poa;

	public IClientSettingPOATie(IClientSettingOperations delegate)
	{
		_delegate = delegate;
	}

	public IClientSettingPOATie(IClientSettingOperations delegate, POA poa)
	{
		_delegate = delegate;
		_poa = poa;
	}

	public IClientSettingOperations _delegate()
	{
		return _delegate;
	}

	public void _delegate(IClientSettingOperations delegate)
	{
		_delegate = delegate;
	}

	/**
	 * Uses the POA passed to the two-argument constructor, otherwise the inherited default.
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

	public boolean UseXMLErrorInfo()
	{
		return _delegate.UseXMLErrorInfo();
	}

	public void UseXMLErrorInfo(boolean UseXMLErrorInfo)
	{
		_delegate.UseXMLErrorInfo(UseXMLErrorInfo);
	}

}
