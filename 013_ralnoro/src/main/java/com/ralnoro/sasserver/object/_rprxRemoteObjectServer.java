package com.ralnoro.sasserver.object;

import com.ralnoro.rmi.RMIBaseServer;
import com.ralnoro.rmi.ServerBusyTimeoutException;

import java.rmi.RemoteException;

/**
 * RMI server side that passes each remote call to the local delegate object.
 */
public class _rprxRemoteObjectServer extends RMIBaseServer implements _rprxRemoteObject {
	private ObjectInterface mObject = null;
	private boolean mTracing = false;
	
	public void stop() {
		mObject = null;
		mTracing = false;
		super.stop();
	}
	
	public _rprxRemoteObjectServer() throws RemoteException, java.lang.Exception {
		super();
		// Each server gets its own delegate instead of sharing a single one, matching the false
		// setting on the client proxies.
		_RMIBaseServer_setReuseSingleDelegate(false);
	}
	
/** For internal use only -- NEVER use programmatically
 */
	public static void main(java.lang.String[] args) {
		// Entry point that starts the server under the name "Object" in this package.
		_RMIBaseServer_main("Object", "com.ralnoro.sasserver.object", args);
	}
	
	public void _RemoteObject_newInstance() throws RemoteException, java.lang.Exception {
		super._RemoteObject_newInstance();
		// The delegate is fetched again on every newInstance or getInstance, replacing any earlier
		// reference.
		mObject = (ObjectInterface) _RMIBaseServer_getDelegate();
		mTracing = _RemoteObject_getDebug();
	}
	
	public void _RemoteObject_getInstance() throws RemoteException, java.lang.Exception {
		super._RemoteObject_getInstance();
		mObject = (ObjectInterface) _RMIBaseServer_getDelegate();
		mTracing = _RemoteObject_getDebug();
	}
	
	/** For internal use only -- NEVER use programmatically.
	 * This is the Server constructor that MUST be called
	 * before you use a RMIBase derived object with an
	 * inheritable ID.
	 *
	 */
	public void _RemoteConstructor() throws RemoteException {}
	
	public java.lang.String _type_of_() throws ServerBusyTimeoutException {
		
		java.lang.String value = null;
		java.lang.Object _o = null;
		try {
			_o = _RemoteObject_enter("_type_of_");
			// Throws NullPointerException if no instance has been obtained or created yet.
			value = mObject._type_of_();
		} finally {
			// Exit runs on every path, but exceptions still reach the client.
			_RemoteObject_exit("_type_of_", _o);
		}

		return value;
	}
	
}
