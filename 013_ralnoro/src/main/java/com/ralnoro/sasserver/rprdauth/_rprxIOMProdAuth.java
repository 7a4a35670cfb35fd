/*
 * Client proxy that forwards each ProdAuthInterface call to a remote delegate held in mObject.
 * Before any call, _RemoteObject_getInstance or _RemoteObject_newInstance must run, because only
 * those two methods set mObject. Each call is bracketed by _RemoteObject_enter and
 * _RemoteObject_exit, and HList arguments are converted to byte arrays on the way out. An
 * IOException is reported through _RemoteObject_broadcast rather than thrown; once the broadcast
 * returns, a value-returning method gives back its initial 0.0.
 */
package com.ralnoro.sasserver.rprdauth;

import com.ralnoro.collection.hlist.HListInterface;

public class _rprxIOMProdAuth extends com.ralnoro.rmi.IOMBaseClient
	implements
		ProdAuthInterface,
		com.ralnoro.rmi.DelegationModelInterface
{
	protected com.ralnoro.sasserver.rprdauth.corba.rprdauth.ProdAuthInterface mObject;
	public Class _getDelegateInterfaceClass() {
		// Resolves the delegate interface class on first use and caches it in the static field, so
		// later calls skip the Class.forName lookup.
		return (proxyInterfaceClass!=null) ? proxyInterfaceClass : (proxyInterfaceClass = classForName("com.ralnoro.sasserver.rprdauth.corba.rprdauth.ProdAuthInterface"));
}
	static Class proxyInterfaceClass = null;

	public void _setRemoteHandle(Object o) {
	}

	public _rprxIOMProdAuth() {
		super();
		// This literal equals ProdAuthInterface.contextClasspath; keep the two in step.
		_RemoteObject_setCatalog("SASHELP.RPRDATH.PRODAUTH.CLASS");
		_RemoteObject_setName("ProdAuth");
_RemoteObject_setReuseSingleDelegate(false);
_RemoteObject_setLocalName("com.ralnoro.sasserver.rprdauth.ProdAuth");
	}

	/**
	 * Synchronized like newInstance, so mObject is replaced under the proxy's lock. The cast
	 * throws ClassCastException if the base object is not the expected delegate type.
	 */
	public synchronized void _RemoteObject_getInstance() throws Exception {
		super._RemoteObject_getInstance();
		mObject = (com.ralnoro.sasserver.rprdauth.corba.rprdauth.ProdAuthInterface) _RemoteObject_getObject();
	}

	public synchronized void _RemoteObject_newInstance() throws Exception {
		super._RemoteObject_newInstance();
		mObject = (com.ralnoro.sasserver.rprdauth.corba.rprdauth.ProdAuthInterface) _RemoteObject_getObject();
	}

	/**
	 * Every client proxy in this package reports the same value, 12.
	 */
	public int _RemoteObject_version() { return 12; }

	public Class _getDelegateClass() {
		return null;
	}

	public  double reset(HListInterface param1) {
		double _rprxReturnValue = 0.0;
		Object token=null;
		try {
			token=_RemoteObject_enter("reset");
			// The HList crosses the remote boundary as the byte array that the base class's
			// HListToByteArray produces.
			byte[] b_param1 = HListToByteArray(param1);
			_rprxReturnValue = mObject.reset(b_param1);
		}
		catch (java.io.IOException e) {
			// The new IOException carries only the original's toString text, so the original cause
			// and stack trace are not passed on.
			_RemoteObject_broadcast(new java.io.IOException(e.toString()));
		}
		finally {
			// Exit runs on success and on failure, receiving the token from enter; the token is
			// still null if enter itself threw.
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
			_RemoteObject_broadcast(new java.io.IOException(e.toString()));
		}
		finally {
			_RemoteObject_exit("logoff", token);
		}
	}

	public  double logon(HListInterface param1) {
		double _rprxReturnValue = 0.0;
		Object token=null;
		try {
			token=_RemoteObject_enter("logon");
			byte[] b_param1 = HListToByteArray(param1);
			_rprxReturnValue = mObject.logon(b_param1);
		}
		catch (java.io.IOException e) {
			_RemoteObject_broadcast(new java.io.IOException(e.toString()));
		}
		finally {
			_RemoteObject_exit("logon", token);
		}
		return _rprxReturnValue;
	}

	public  double validateProduct(String param1) {
		double _rprxReturnValue = 0.0;
		Object token=null;
		try {
			token=_RemoteObject_enter("validateProduct");
			_rprxReturnValue = mObject.validateProduct(param1);
		}
		catch (java.io.IOException e) {
			_RemoteObject_broadcast(new java.io.IOException(e.toString()));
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
			_RemoteObject_broadcast(new java.io.IOException(e.toString()));
		}
		finally {
			_RemoteObject_exit("SAS_term", token);
		}
	}

	
	public void stop() {
		// Drops the delegate before base shutdown, so any later call meets a null mObject until an
		// instance is obtained again.
		mObject = null;
		super.stop();
	}

	static Class classForName(String className)
	{
		try
		{
			return Class.forName(className);
		}
		catch (ClassNotFoundException e)
		{
			// A missing class surfaces as NoClassDefFoundError with the ClassNotFoundException as
			// its cause, so callers handle no checked exception.
			throw((NoClassDefFoundError) new NoClassDefFoundError().initCause(e));
		}
	}

}
