/*
 * Turns any IODSEventsOperations object into a servant. The inherited invoke decodes each request
 * and calls one of the ten methods here, each of which passes its ints and strings unchanged to
 * _delegate. The delegate can be replaced between calls, and a POA given at construction overrides
 * the default one.
 */
package com.ralnoro.iom.SASEvents;

public class IODSEventsPOATie extends IODSEventsPOA
{
	public IODSEventsPOATie(com.ralnoro.iom.SASEvents.IODSEventsOperations _delegate)
	{
	    this._delegate = _delegate;
	}

	/**
	 * Keeps a POA that _default_POA returns, so implicit activation through _this uses it.
	 */
	public IODSEventsPOATie(com.ralnoro.iom.SASEvents.IODSEventsOperations _delegate, org.omg.PortableServer.POA _poa)
	{
	    this._delegate = _delegate;
	    this._poa = _poa;
	}

	public com.ralnoro.iom.SASEvents.IODSEventsOperations _delegate()
	{
	    return this._delegate;
	}

	/**
	 * Replaces the target for later calls. With a null delegate, each forwarded operation throws
	 * NullPointerException.
	 */
	public void _delegate(com.ralnoro.iom.SASEvents.IODSEventsOperations delegate)
	{
	    this._delegate = delegate;
	}

	/**
	 * The superclass default, the ORB's root POA, applies only when no POA was passed in.
	 */
	public org.omg.PortableServer.POA _default_POA()
	{
	    if (_poa != null)
		return _poa;
	    else
		return super._default_POA();
	}

	/**
	 * Forwards the ids and strings exactly as decoded, with no validation.
	 */
	public void Hierarchy(int hierID, String name)
	{
		_delegate.Hierarchy(hierID, name);
	}

	public void HierarchyClose(int hierID)
	{
		_delegate.HierarchyClose(hierID);
	}

	public void Directory(int hierID, int dirID, int parentID, String name, String type)
	{
		_delegate.Directory(hierID, dirID, parentID, name, type);
	}

	public void DirectoryClose(int hierID, int dirID)
	{
		_delegate.DirectoryClose(hierID, dirID);
	}

	public void HTMLFileOpen(int fileID, String fileName, String url)
	{
		_delegate.HTMLFileOpen(fileID, fileName, url);
	}

	public void HTMLAnchor(int fileID, int hierID, int dirID, String href, String label)
	{
		_delegate.HTMLAnchor(fileID, hierID, dirID, href, label);
	}

	public void HTMLFileClose(int fileID, String fileName, String url)
	{
		_delegate.HTMLFileClose(fileID, fileName, url);
	}

	public void Output(int hierID, int dirID, String name, String label, String type)
	{
		_delegate.Output(hierID, dirID, name, label, type);
	}

	public void HTMLText(String text)
	{
		_delegate.HTMLText(text);
	}

	public void HTMLMark(String text)
	{
		_delegate.HTMLMark(text);
	}

	/**
	 * Both fields start null, and only the constructors and the setter assign them.
	 */
	private com.ralnoro.iom.SASEvents.IODSEventsOperations _delegate = null;
	private org.omg.PortableServer.POA _poa = null;
}
