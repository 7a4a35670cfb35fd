/*
 * Tie servant that forwards both operations unchanged to an IMetadataMovementServiceOperations
 * delegate, so an implementation need not extend the skeleton. The delegate can be swapped through
 * _delegate(...); with a null delegate either call throws NullPointerException.
 */
package com.ralnoro.meta.SASOMI;

import com.ralnoro.iom.SASIOMDefs.GenericError;

import org.omg.CORBA.StringHolder;

public class IMetadataMovementServicePOATie
	extends IMetadataMovementServicePOA
{
	// Constructors

	public IMetadataMovementServicePOATie(
	    IMetadataMovementServiceOperations _delegate)
	{
		this._delegate = _delegate;
	}

	public IMetadataMovementServicePOATie(
	    IMetadataMovementServiceOperations _delegate,
	    org.omg.PortableServer.POA _poa)
	{
		this._delegate = _delegate;
		this._poa = _poa;
	}

	public IMetadataMovementServiceOperations _delegate()
	{
		return _delegate;
	}

	public void _delegate(
	    IMetadataMovementServiceOperations _delegate)
	{
		this._delegate = _delegate;
	}

	/**
	 * Returns the POA given to the two-argument constructor, or the inherited default when none
	 * was given.
	 */
	public org.omg.PortableServer.POA _default_POA()
	{
		if (_poa == null)
			return super._default_POA();
		else
			return _poa;
	}

	public int ImportMetadata(
	    String inXML,
	    String toReposid,
	    StringHolder outXML,
	    String ns,
	    int flags,
	    String options)
	    throws GenericError
	{
		return _delegate.ImportMetadata(
			inXML,
			toReposid,
			outXML, 
			ns,
			flags,
			options);
	}

	public int ExportMetadata(
	    String fromReposid,
	    StringHolder outXML,
	    String ns,
	    int flags,
	    String options)
	    throws GenericError
	{
		return _delegate.ExportMetadata(
			fromReposid,
			outXML, 
			ns,
			flags,
			options);
	}

	/**
	 * Set by either constructor or the setter and read by both forwarding methods.
	 */
	private IMetadataMovementServiceOperations _delegate = null;
	private org.omg.PortableServer.POA _poa = null;
}
