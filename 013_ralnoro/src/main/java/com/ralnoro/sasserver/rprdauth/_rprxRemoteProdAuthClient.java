/*
 * Client proxy that forwards ProdAuthInterface calls to an _rprxRemoteProdAuth stub fetched from
 * the base class, passing HList and String arguments unconverted. Calls are bracketed by enter and
 * exit. An IOException, which includes java.rmi.RemoteException, is broadcast unchanged, after
 * which a value-returning method returns 0.0. Like every call, newRemoteObject needs mObject,
 * which only getInstance and newInstance set.
 */
package com.ralnoro.sasserver.rprdauth;

import com.ralnoro.ComponentInterface;
import com.ralnoro.collection.hlist.HListInterface;

public class _rprxRemoteProdAuthClient extends com.ralnoro.rmi.RMIBaseClient
	implements
		ProdAuthInterface,
		ComponentInterface,
		com.ralnoro.rmi.DelegationModelInterface
{
	private _rprxRemoteProdAuth mObject;

	public void _setRemoteHandle(Object o) {
	}

	public _rprxRemoteProdAuthClient() {
		super();
		_RemoteObject_setName("ProdAuth");
_RemoteObject_setReuseSingleDelegate(false);
_RemoteObject_setLocalName("com.ralnoro.sasserver.rprdauth.ProdAuth");
	}

	public synchronized void _RemoteObject_getInstance() throws Exception {
		super._RemoteObject_getInstance();
		mObject = (_rprxRemoteProdAuth) _RemoteObject_getObject();
	}

	public synchronized void _RemoteObject_newInstance() throws Exception {
		super._RemoteObject_newInstance();
		mObject = (_rprxRemoteProdAuth) _RemoteObject_getObject();
	}

	public int _RemoteObject_version() { return 12; }

	public Class _getDelegateClass() {
		return null;
	}

	/**
	 * The local constructor hook does nothing; the remote one is reached through newRemoteObject.
	 */
	public void _RemoteConstructor() throws Exception,java.rmi.RemoteException{
	}

	public void newRemoteObject() throws Exception {
			// Runs _RemoteConstructor on the remote object; it throws NullPointerException if no
			// instance has been obtained yet.
			mObject._RemoteConstructor();
	}

	public  double reset(HListInterface param1) {
		double _rprxReturnValue = 0.0D;
		Object token=null;
		try {
			token=_RemoteObject_enter("reset");
			_rprxReturnValue = mObject.reset(param1);
		}
		catch (java.io.IOException e) {
			// The exception keeps its type, cause and stack trace, unlike the IOM proxy, which
			// rewraps it.
			_RemoteObject_broadcast(e);
		}
		finally {
			_RemoteObject_exit("reset", token);
		}
		return _rprxReturnValue;
	}

	public  void logoff() {
		Object token=null;
		try {
			token=_RemoteObject_enter("logoff");
			mObject.logoff();
		}
		catch (java.io.IOException e) {
			_RemoteObject_broadcast(e);
		}
		finally {
			_RemoteObject_exit("logoff", token);
		}
	}

	public  double logon(HListInterface param1) {
		double _rprxReturnValue = 0.0D;
		Object token=null;
		try {
			token=_RemoteObject_enter("logon");
			_rprxReturnValue = mObject.logon(param1);
		}
		catch (java.io.IOException e) {
			_RemoteObject_broadcast(e);
		}
		finally {
			_RemoteObject_exit("logon", token);
		}
		return _rprxReturnValue;
	}

	public  double validateProduct(String param1) {
		double _rprxReturnValue = 0.0D;
		Object token=null;
		try {
			token=_RemoteObject_enter("validateProduct");
			_rprxReturnValue = mObject.validateProduct(param1);
		}
		catch (java.io.IOException e) {
			_RemoteObject_broadcast(e);
		}
		finally {
			_RemoteObject_exit("validateProduct", token);
		}
		return _rprxReturnValue;
	}

	public  void SAS_term() {
		Object token=null;
		try {
			token=_RemoteObject_enter("SAS_term");
			mObject.SAS_term();
		}
		catch (java.io.IOException e) {
			_RemoteObject_broadcast(e);
		}
		finally {
			_RemoteObject_exit("SAS_term", token);
		}
	}

	
	public void stop() {
		// After stop, calls fail on the null stub until getInstance or newInstance runs again.
		mObject = null;
		super.stop();
	}

}
