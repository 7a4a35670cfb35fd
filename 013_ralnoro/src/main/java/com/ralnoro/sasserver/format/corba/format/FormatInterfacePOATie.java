/*
 * Lets any FormatInterfaceOperations implementation be served without subclassing the POA
 * skeleton: the dispatch inherited from FormatInterfacePOA calls the tie's methods, and each one
 * forwards to the stored delegate. A POA may also be stored and is then reported as the default
 * POA.
 */
package com.ralnoro.sasserver.format.corba.format;

import org.omg.PortableServer.POA;

public class FormatInterfacePOATie extends FormatInterfacePOA {
	public FormatInterfacePOATie(FormatInterfaceOperations delegate) {
		// Without a POA argument, _default_POA falls back to the inherited default.
		_delegate = delegate;
	}

	public FormatInterfacePOATie(FormatInterfaceOperations delegate, POA poa) {
		_delegate = delegate;
		_poa = poa;
	}

	public FormatInterfaceOperations _delegate() {
		return _delegate;
	}

	/**
	 * Replacing the delegate redirects every later call on this servant; calls made before a
	 * delegate is set reach a null field.
	 */
	public void _delegate(FormatInterfaceOperations delegate) {
		_delegate = delegate;
	}

	/**
	 * A POA given to the constructor takes precedence; otherwise the inherited skeleton supplies
	 * the default.
	 */
	public POA _default_POA() {
		if (_poa != null)
			return _poa;
		else
			return super._default_POA();
	}

	public String description() {
		return _delegate.description();
	}

	public byte[] cacheList() {
		return _delegate.cacheList();
	}

	public void cacheList(byte[] val) {
		_delegate.cacheList(val);
	}

	public String form() {
		return _delegate.form();
	}

	public void form(String val) {
		_delegate.form(val);
	}

	public String fType() {
		return _delegate.fType();
	}

	public void fType(String val) {
		_delegate.fType(val);
	}

	public String inform() {
		return _delegate.inform();
	}

	public void inform(String val) {
		_delegate.inform(val);
	}

	public String iType() {
		return _delegate.iType();
	}

	public void iType(String val) {
		_delegate.iType(val);
	}

	public byte[] APPLYFORMATLIST(byte[] INPUTV, byte[] FMTV) {
		return _delegate.APPLYFORMATLIST(INPUTV, FMTV);
	}

	public byte[] APPLYINFORMATLIST(byte[] INPUTV, byte[] FMTV) {
		return _delegate.APPLYINFORMATLIST(INPUTV, FMTV);
	}

	public byte[] FORMATVALUES(byte[] INPUTV) {
		return _delegate.FORMATVALUES(INPUTV);
	}

	public String GETFORMAT() {
		return _delegate.GETFORMAT();
	}

	public String GETINFORMAT() {
		return _delegate.GETINFORMAT();
	}

	public byte[] INFORMATVALUES(byte[] INPUTV) {
		return _delegate.INFORMATVALUES(INPUTV);
	}

	public double SETFORMAT(String PFORMAT) {
		return _delegate.SETFORMAT(PFORMAT);
	}

	public double SETINFORMAT(String PINFORM) {
		return _delegate.SETINFORMAT(PINFORM);
	}

	public void SAS_term() {
		_delegate.SAS_term();
	}

	/**
	 * Receives every forwarded operation; set by either constructor or by the setter.
	 */
	private FormatInterfaceOperations _delegate = null;
	/**
	 * Null unless the two-argument constructor was used.
	 */
	private POA _poa = null;
}
