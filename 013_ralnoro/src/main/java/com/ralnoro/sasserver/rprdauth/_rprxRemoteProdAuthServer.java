/*
 * RMI server object that receives _rprxRemoteProdAuth calls and runs them on a local
 * ProdAuthInterface delegate taken from the base class. main passes the component name and package
 * to the base server's startup. Each method brackets the delegate call with enter and exit, so
 * exit runs even when the delegate throws. The methods have no catch, so exceptions from the
 * delegate leave the method after exit.
 */
package com.ralnoro.sasserver.rprdauth;

import com.ralnoro.collection.hlist.HListInterface;
import com.ralnoro.rmi.ServerBusyTimeoutException;

public class _rprxRemoteProdAuthServer extends com.ralnoro.rmi.RMIBaseServer
	implements _rprxRemoteProdAuth
{
	private ProdAuthInterface mObject;
	/**
	 * Debug flag copied from _RemoteObject_getDebug whenever an instance is obtained; stop resets
	 * it to false.
	 */
	private boolean mTracing;

	public _rprxRemoteProdAuthServer() throws java.rmi.RemoteException,Exception{
		super();
// Matches the false passed to _RemoteObject_setReuseSingleDelegate by the client proxies.
_RMIBaseServer_setReuseSingleDelegate(false);
	}

	public static void main(String[] args) {
		com.ralnoro.rmi.RMIBaseServer._RMIBaseServer_main("ProdAuth", "com.ralnoro.sasserver.rprdauth", args);
	}

	public void _RemoteObject_newInstance() throws java.rmi.RemoteException,Exception {
		super._RemoteObject_newInstance();
		// The base delegate must implement ProdAuthInterface, or this cast throws
		// ClassCastException.
		mObject = (ProdAuthInterface) _RMIBaseServer_getDelegate();
		mTracing=_RemoteObject_getDebug();
	}

	public void _RemoteObject_getInstance() throws java.rmi.RemoteException,Exception {
		super._RemoteObject_getInstance();
		mObject = (ProdAuthInterface) _RMIBaseServer_getDelegate();
		mTracing=_RemoteObject_getDebug();
	}

	/**
	 * Empty; the delegate reference is set in newInstance and getInstance instead.
	 */
	public void _RemoteConstructor() throws java.rmi.RemoteException {
	}

	public  double reset(HListInterface param1) throws ServerBusyTimeoutException {
		double _rprxReturnValue = 0.0D;
		Object token=null;
		try {
			token=_RemoteObject_enter("reset");
			// A null mObject, before an instance is obtained or after stop, throws
			// NullPointerException here, and exit still runs.
			_rprxReturnValue = mObject.reset(param1);
		}
		finally {
			_RemoteObject_exit("reset", token);
		}
		return _rprxReturnValue;
	}

	public  void logoff() throws ServerBusyTimeoutException {
		Object token=null;
		try {
			token=_RemoteObject_enter("logoff");
			mObject.logoff();
		}
		finally {
			_RemoteObject_exit("logoff", token);
		}
	}

	public  double logon(HListInterface param1) throws ServerBusyTimeoutException {
		double _rprxReturnValue = 0.0D;
		Object token=null;
		try {
			token=_RemoteObject_enter("logon");
			_rprxReturnValue = mObject.logon(param1);
		}
		finally {
			_RemoteObject_exit("logon", token);
		}
		return _rprxReturnValue;
	}

	public  double validateProduct(String param1) throws ServerBusyTimeoutException {
		double _rprxReturnValue = 0.0D;
		Object token=null;
		try {
			token=_RemoteObject_enter("validateProduct");
			_rprxReturnValue = mObject.validateProduct(param1);
		}
		finally {
			_RemoteObject_exit("validateProduct", token);
		}
		return _rprxReturnValue;
	}

	public  void SAS_term() throws ServerBusyTimeoutException {
		Object token=null;
		try {
			token=_RemoteObject_enter("SAS_term");
			mObject.SAS_term();
		}
		finally {
			_RemoteObject_exit("SAS_term", token);
		}
	}

	
	public void stop() {
		// Clears the delegate and the debug flag before base shutdown, so the next use must obtain
		// an instance again.
		mObject = null;
		mTracing = false;
		super.stop();
	}

}
