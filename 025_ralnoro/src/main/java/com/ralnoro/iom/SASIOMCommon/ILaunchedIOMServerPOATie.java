/*
 * Lets any ILaunchedIOMServerOperations implementation be served without subclassing the skeleton.
 * Every operation forwards to a held delegate, and an optional POA overrides the default one.
 */
package com.ralnoro.iom.SASIOMCommon;

import com.ralnoro.iom.SASIOMDefs.UUID;

import org.omg.PortableServer.POA;

public class ILaunchedIOMServerPOATie extends ILaunchedIOMServerPOA {
	// Constructor
		public ILaunchedIOMServerPOATie(ILaunchedIOMServerOperations _delegate) {
			// The delegate must be set before requests arrive; a null delegate makes each
			// forwarded call throw NullPointerException.
			this._delegate = _delegate;
		}
	public ILaunchedIOMServerPOATie(ILaunchedIOMServerOperations _delegate, POA _poa) {
		this._delegate = _delegate;
		this._poa = _poa;
		}
	// to implement _delegate method
	public ILaunchedIOMServerOperations _delegate() {
		return _delegate;
	}
	public void _delegate(ILaunchedIOMServerOperations _delegate){
		this._delegate = _delegate;
	}
	// to implement _default_POA method
	public POA _default_POA() {
		// A POA from the constructor wins; otherwise the skeleton's inherited default POA is
		// returned.
		if (_poa != null) return _poa;
		else return super._default_POA();
	}
	// methods implementation
		public void Close() throws com.ralnoro.iom.SASIOMDefs.GenericError {
		_delegate.Close();
		}

		public void Abandon() throws com.ralnoro.iom.SASIOMDefs.GenericError {
		_delegate.Abandon();
		}

		public void SetActivity(UUID uniqueId, String spawnerName, ILaunchedServerActivity activityIf) throws com.ralnoro.iom.SASIOMDefs.GenericError {
		// Arguments reach the delegate exactly as the skeleton decoded them.
		_delegate.SetActivity(uniqueId, spawnerName, activityIf);
		}

		public void BeginReconnectListen(int port) throws com.ralnoro.iom.SASIOMCommon.ILaunchedIOMServerPackage.iomFailedReconnectListen, com.ralnoro.iom.SASIOMDefs.GenericError {
		// Both declared exceptions pass through unchanged so the skeleton can encode them as reply
		// exceptions.
		_delegate.BeginReconnectListen(port);
		}

		// The delegation hook
		private com.ralnoro.iom.SASIOMCommon.ILaunchedIOMServerOperations _delegate = null;
		// The POA hook
		private POA _poa = null;
}
