/*
 * Turns any ILanguageLogEventOperations object into a servant. The inherited invoke decodes each
 * request and calls one of the four methods here, each of which passes its three arrays unchanged
 * to _delegate. The delegate can be swapped at any time, and a POA given at construction overrides
 * the default one.
 */
package com.ralnoro.iom.SASEvents;

public class ILanguageLogEventPOATie extends ILanguageLogEventPOA
{
	public ILanguageLogEventPOATie(com.ralnoro.iom.SASEvents.ILanguageLogEventOperations _delegate)
	{
	    this._delegate = _delegate;
	}

	/**
	 * Keeps a POA that _default_POA returns, so implicit activation through _this uses it.
	 */
	public ILanguageLogEventPOATie(com.ralnoro.iom.SASEvents.ILanguageLogEventOperations _delegate, org.omg.PortableServer.POA _poa)
	{
	    this._delegate = _delegate;
	    this._poa = _poa;
	}

	public com.ralnoro.iom.SASEvents.ILanguageLogEventOperations _delegate()
	{
	    return this._delegate;
	}

	/**
	 * Replaces the target for later calls. With a null delegate, each operation throws
	 * NullPointerException.
	 */
	public void _delegate(com.ralnoro.iom.SASEvents.ILanguageLogEventOperations delegate)
	{
	    this._delegate = delegate;
	}

	/**
	 * Falls back to the superclass choice, the ORB's root POA, only when no POA was given.
	 */
	public org.omg.PortableServer.POA _default_POA()
	{
	    if (_poa != null)
		return _poa;
	    else
		return super._default_POA();
	}

	/**
	 * Forwards with no copying or checking of the arrays.
	 */
	public void AbortLogLines(com.ralnoro.iom.SAS.ILanguageServicePackage.CarriageControl[] carriageControls, com.ralnoro.iom.SAS.ILanguageServicePackage.LineType[] lineTypes, String[] logLines)
	{
		_delegate.AbortLogLines(carriageControls, lineTypes, logLines);
	}

	public void AbortListLines(com.ralnoro.iom.SAS.ILanguageServicePackage.CarriageControl[] carriageControls, com.ralnoro.iom.SAS.ILanguageServicePackage.LineType[] lineTypes, String[] listLines)
	{
		_delegate.AbortListLines(carriageControls, lineTypes, listLines);
	}

	public void StepLogLines(com.ralnoro.iom.SAS.ILanguageServicePackage.CarriageControl[] carriageControls, com.ralnoro.iom.SAS.ILanguageServicePackage.LineType[] lineTypes, String[] logLines)
	{
		_delegate.StepLogLines(carriageControls, lineTypes, logLines);
	}

	public void StepListLines(com.ralnoro.iom.SAS.ILanguageServicePackage.CarriageControl[] carriageControls, com.ralnoro.iom.SAS.ILanguageServicePackage.LineType[] lineTypes, String[] listLines)
	{
		_delegate.StepListLines(carriageControls, lineTypes, listLines);
	}

	private com.ralnoro.iom.SASEvents.ILanguageLogEventOperations _delegate = null;
	private org.omg.PortableServer.POA _poa = null;
}
