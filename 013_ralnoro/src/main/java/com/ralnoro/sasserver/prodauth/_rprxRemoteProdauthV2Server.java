/*
 * Forwards the remote reset, logon and logoff calls to a delegate cached in mObject. Each call is
 * wrapped in _RemoteObject_enter and _RemoteObject_exit from the base server, with exit placed in
 * a finally block. The delegate and tracing flag are read from the base class whenever
 * _RemoteObject_newInstance or _RemoteObject_getInstance runs, and stop clears them. The
 * forwarding methods therefore depend on one of those two having run first.
 */
package com.ralnoro.sasserver.prodauth;

import com.ralnoro.collection.hlist.HListInterface;
import com.ralnoro.rmi.RMIBaseServer;
import com.ralnoro.rmi.ServerBusyTimeoutException;

import java.rmi.RemoteException;

public class _rprxRemoteProdauthV2Server extends RMIBaseServer implements _rprxRemoteProdauthV2 {

	private ProdauthV2Interface mObject;
	private boolean mTracing;

	@Override
	public void stop() {
		// Clears the cached delegate and tracing flag before the base class stops, so a stopped
		// server no longer holds the delegate.
		mObject = null;
		mTracing = false;
		super.stop();
	}

	public _rprxRemoteProdauthV2Server() throws RemoteException, Exception {
		_RMIBaseServer_setReuseSingleDelegate(false);
	}

	public static void main(String[] serverArgs) {
		_RMIBaseServer_main("ProdauthV2", "com.ralnoro.sasserver.prodauth", serverArgs);
	}

	@Override
	public void _RemoteObject_newInstance() throws RemoteException, Exception {
		super._RemoteObject_newInstance();
		mObject = (ProdauthV2Interface) _RMIBaseServer_getDelegate();
		mTracing = _RemoteObject_getDebug();
	}

	@Override
	public void _RemoteObject_getInstance() throws RemoteException, Exception {
		super._RemoteObject_getInstance();
		mObject = (ProdauthV2Interface) _RMIBaseServer_getDelegate();
		mTracing = _RemoteObject_getDebug();
	}

	@Override
	public void _RemoteConstructor() throws RemoteException {

	}

	public void reset(HListInterface clientCredentials) throws ServerBusyTimeoutException {
		Object streamMonitor = null;

		try {
			// If enter throws, streamMonitor stays null and the finally block still calls exit
			// with null; exit also runs when the delegate throws.
			streamMonitor = _RemoteObject_enter("reset");
			mObject.reset(clientCredentials);
		} finally {
			_RemoteObject_exit("reset", streamMonitor);
		}
	}

	public int logon(HListInterface clientCredentials) throws ServerBusyTimeoutException {
		Object streamMonitor = null;
		int clientHandle = 0;

		try {
			streamMonitor = _RemoteObject_enter("logon");
			clientHandle = mObject.logon(clientCredentials);
		} finally {
			_RemoteObject_exit("logon", streamMonitor);
		}

		return clientHandle;
	}

	public void logoff(int clientHandle) throws ServerBusyTimeoutException {
		Object streamMonitor = null;

		try {
			streamMonitor = _RemoteObject_enter("logoff");
			mObject.logoff(clientHandle);
		} finally {
			_RemoteObject_exit("logoff", streamMonitor);
		}
	}

}
