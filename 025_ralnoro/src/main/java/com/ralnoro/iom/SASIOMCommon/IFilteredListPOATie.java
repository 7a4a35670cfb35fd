/*
 * Lets any IFilteredListOperations implementation be served without inheriting the skeleton. Each
 * operation forwards unchanged to a held delegate, and an optional POA replaces the default one.
 */
package com.ralnoro.iom.SASIOMCommon;

import com.ralnoro.iom.SASIOMDefs.AnySeqHolder;

import org.omg.CORBA.Any;
import org.omg.PortableServer.POA;

public class IFilteredListPOATie extends IFilteredListPOA {
	// Constructor
		public IFilteredListPOATie(IFilteredListOperations _delegate) {
			// A delegate must be set before any request arrives; while it is null every forwarded
			// call throws NullPointerException.
			this._delegate = _delegate;
		}
	public IFilteredListPOATie(IFilteredListOperations _delegate, POA _poa) {
		this._delegate = _delegate;
		this._poa = _poa;
		}
	// to implement _delegate method
	public IFilteredListOperations _delegate() {
		return _delegate;
	}
	public void _delegate(IFilteredListOperations _delegate){
		this._delegate = _delegate;
	}
	// to implement _default_POA method
	public POA _default_POA() {
		// A POA given at construction wins; otherwise the inherited default POA is used.
		if (_poa != null) return _poa;
		else return super._default_POA();
	}
	// methods implementation
		public java.lang.String Filter() {
			// Forwards to the delegate; values and exceptions pass through untouched.
			return _delegate.Filter();
		}

		public void Filter(String Filter) {
		_delegate.Filter(Filter);
		}

		public void Close() throws com.ralnoro.iom.SASIOMDefs.GenericError {
		_delegate.Close();
		}

		/**
		 * The delegate fills the holder, which the skeleton then encodes as the out value.
		 */
		public void GetAttribute(String name, String columns, AnySeqHolder attr) throws com.ralnoro.iom.SASIOMDefs.GenericError {
		_delegate.GetAttribute(name, columns, attr);
		}

		public void GetAttributes(String columns, AnySeqHolder attrs) throws com.ralnoro.iom.SASIOMDefs.GenericError {
		_delegate.GetAttributes(columns, attrs);
		}

		public void SetValue(String name, Any newValue) throws com.ralnoro.iom.SASIOMDefs.GenericError {
		_delegate.SetValue(name, newValue);
		}
		// The delegation hook
		private com.ralnoro.iom.SASIOMCommon.IFilteredListOperations _delegate = null;
		// The POA hook
		private POA _poa = null;
}
