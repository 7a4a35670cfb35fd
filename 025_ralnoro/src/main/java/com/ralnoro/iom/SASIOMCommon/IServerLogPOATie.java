package com.ralnoro.iom.SASIOMCommon;

import com.ralnoro.iom.SASIOMDefs.GenericError;

import org.omg.PortableServer.POA;

/**
 * Tie POA servant class for IServerLogPOA that forwards every operation to a
 * delegate.
 */
public class IServerLogPOATie extends IServerLogPOA {
	/**
	 * Constructor with a delegate
	 * 
	 * @param _delegate
	 *            Servant object that implements method invocations.
	 */
	public IServerLogPOATie(IServerLogOperations _delegate) {
		this._delegate = _delegate;
	}

	/**
	 * Constructor with a delegate and parent POA
	 * 
	 * @param _delegate
	 *            Servant object that implements method invocations.
	 * @param _poa
	 *            Default parent POA.
	 */
	public IServerLogPOATie(IServerLogOperations _delegate, POA _poa) {
		this._delegate = _delegate;
		this._poa = _poa;
	}

	/**
	 * Get the delegating servant object.
	 */
	public IServerLogOperations _delegate() {
		return _delegate;
	}

	/**
	 * Set the delegating servant object.
	 * 
	 * @param _delegate
	 *            Servant object that implements method invocations.
	 */
	public void _delegate(IServerLogOperations _delegate) {
		// Only calls made after this point use the new delegate.
		this._delegate = _delegate;
	}

	/**
	 * Returns the POA given at construction, or the inherited default POA.
	 */
	public POA _default_POA() {
		// A null POA falls back to the inherited default POA.
		if (_poa != null)
			return _poa;
		else
			return super._default_POA();
	}

	/**
	 * Clear the server appender log entries.
	 */
	public void ClearIOMServerAppender() throws GenericError {
		// Each operation forwards to the delegate unchanged, including GenericError.
		_delegate.ClearIOMServerAppender();
	}

	/**
	 * Obtain a view on the server appender log entries matching the filter.
	 */
	public IIOMServerAppenderView GetIOMServerAppenderView(String filter) throws GenericError {
		return _delegate.GetIOMServerAppenderView(filter);
	}

	/**
	 * Return the stream log configuration.
	 */
	public byte[] GetStreamLogCfg() throws GenericError {
		return _delegate.GetStreamLogCfg();
	}

	/**
	 * Set the stream log configuration.
	 */
	public void SetStreamLogCfg(byte[] logCfg) throws GenericError {
		_delegate.SetStreamLogCfg(logCfg);
	}

	/**
	 * Stays null until set; operations then throw NullPointerException.
	 */
	private IServerLogOperations _delegate = null;

	/**
	 * Null means use the inherited default POA.
	 */
	private POA _poa = null;
}
