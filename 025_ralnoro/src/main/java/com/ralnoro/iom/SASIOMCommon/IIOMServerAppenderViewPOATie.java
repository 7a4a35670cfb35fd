/*
 * Adapts any IIOMServerAppenderViewOperations object to the dynamic skeleton by forwarding each
 * operation to a held delegate. An optional POA overrides the default one.
 */
package com.ralnoro.iom.SASIOMCommon;

import com.ralnoro.iom.SASIOMDefs.AnySeqHolder;

import org.omg.CORBA.IntHolder;
import org.omg.PortableServer.POA;

public class IIOMServerAppenderViewPOATie extends IIOMServerAppenderViewPOA {
	// Constructor
		public IIOMServerAppenderViewPOATie(IIOMServerAppenderViewOperations _delegate) {
			// The delegate may be null until set later; a request handled before then throws
			// NullPointerException.
			this._delegate = _delegate;
		}
	public IIOMServerAppenderViewPOATie(IIOMServerAppenderViewOperations _delegate, POA _poa) {
		this._delegate = _delegate;
		this._poa = _poa;
		}
	// to implement _delegate method
	public IIOMServerAppenderViewOperations _delegate() {
		return _delegate;
	}
	public void _delegate(IIOMServerAppenderViewOperations _delegate){
		this._delegate = _delegate;
	}
	// to implement _default_POA method
	public POA _default_POA() {
		// The POA passed to the two-argument constructor wins; otherwise the inherited default is
		// used.
		if (_poa != null) return _poa;
		else return super._default_POA();
	}
	// methods implementation
		public java.lang.String Filter() {
			return _delegate.Filter();
		}

		public void Filter(String Filter) {
		_delegate.Filter(Filter);
		}

		public void Close() throws com.ralnoro.iom.SASIOMDefs.GenericError {
		_delegate.Close();
		}

		public void ReadEntries(int numToRead, AnySeqHolder entries, IntHolder numRead) throws com.ralnoro.iom.SASIOMCommon.IIOMServerAppenderViewPackage.MapEOF, com.ralnoro.iom.SASIOMDefs.GenericError {
		// Both holders and both declared exceptions pass straight through to the skeleton, which
		// encodes them.
		_delegate.ReadEntries(numToRead, entries, numRead);
		}

		// The delegation hook
		private com.ralnoro.iom.SASIOMCommon.IIOMServerAppenderViewOperations _delegate = null;
		// The POA hook
		private POA _poa = null;
}
