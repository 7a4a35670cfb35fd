/*
 * Servant that decodes requests through IODSFileEvents_1_1POA's invoke and passes each operation,
 * with its arguments unchanged, to a held IODSFileEvents_1_1Operations object, optionally serving
 * from a chosen POA.
 */
package com.ralnoro.iom.SASEvents;

/**
 * Tie servant: it forwards every operation to a separate IODSFileEvents_1_1Operations object, so
 * the implementation need not extend the POA class.
 */
public class IODSFileEvents_1_1POATie extends IODSFileEvents_1_1POA
{
	public IODSFileEvents_1_1POATie(com.ralnoro.iom.SASEvents.IODSFileEvents_1_1Operations _delegate)
	{
	    this._delegate = _delegate;
	}

	public IODSFileEvents_1_1POATie(com.ralnoro.iom.SASEvents.IODSFileEvents_1_1Operations _delegate, org.omg.PortableServer.POA _poa)
	{
	    this._delegate = _delegate;
	    this._poa = _poa;
	}

	public com.ralnoro.iom.SASEvents.IODSFileEvents_1_1Operations _delegate()
	{
	    return this._delegate;
	}

	/**
	 * Replaces the target for later operation calls; a null delegate makes every forwarded call
	 * throw NullPointerException.
	 */
	public void _delegate(com.ralnoro.iom.SASEvents.IODSFileEvents_1_1Operations delegate)
	{
	    this._delegate = delegate;
	}

	/**
	 * Uses the POA passed to the two-argument constructor, and defers to the inherited default
	 * when none was given.
	 */
	public org.omg.PortableServer.POA _default_POA()
	{
	    if (_poa != null)
		return _poa;
	    else
		return super._default_POA();
	}

	public void ODSComplete()
	{
		// Each forwarded call dereferences _delegate directly and returns nothing, since every
		// operation is void.
		_delegate.ODSComplete();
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

	/**
	 * Null until a constructor or the setter assigns it; the operations here do not check it.
	 */
	private com.ralnoro.iom.SASEvents.IODSFileEvents_1_1Operations _delegate = null;
	private org.omg.PortableServer.POA _poa = null;
}
