/*
 * Turns any IODSFileEventsOperations implementation into a servant. The inherited invoke
 * unmarshals each request and calls the operation methods here, which pass the arguments unchanged
 * to the held delegate. A POA given at construction overrides the default POA.
 */
package com.ralnoro.iom.SASEvents;

import org.omg.PortableServer.POA;

public class IODSFileEventsPOATie extends IODSFileEventsPOA
{
	private IODSFileEventsOperations _delegate;

	private POA _poa;

	/**
	 * Leaves _poa null, so _default_POA falls back to the inherited default.
	 */
	public IODSFileEventsPOATie(IODSFileEventsOperations delegate)
	{
		_delegate = delegate;
	}

	public IODSFileEventsPOATie(IODSFileEventsOperations delegate, POA poa)
	{
		_delegate = delegate;
		_poa = poa;
	}

	public IODSFileEventsOperations _delegate()
	{
		return _delegate;
	}

	/**
	 * Replaces the target, so later requests go to the new delegate; with a null delegate every
	 * forwarded call throws NullPointerException.
	 */
	public void _delegate(IODSFileEventsOperations delegate)
	{
		_delegate = delegate;
	}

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

	public void FileOpen(String dest, String destSubType, short streamType, String pathName)
	{
		_delegate.FileOpen(dest, destSubType, streamType, pathName);
	}

	public void FileClose(String dest, String destSubType, short streamType, String pathName)
	{
		_delegate.FileClose(dest, destSubType, streamType, pathName);
	}

	public void DirectoryBegin(int dirID, int parentID, String name, String label)
	{
		_delegate.DirectoryBegin(dirID, parentID, name, label);
	}

	public void DirectoryEnd(int dirID)
	{
		_delegate.DirectoryEnd(dirID);
	}

	public void OutputElement(int dirID, String name, String label, short elementType, String outputTemplate)
	{
		_delegate.OutputElement(dirID, name, label, elementType, outputTemplate);
	}

	public void AnchorElement(String dest, String destSubType, int dirID, String ref, String label)
	{
		_delegate.AnchorElement(dest, destSubType, dirID, ref, label);
	}

}
