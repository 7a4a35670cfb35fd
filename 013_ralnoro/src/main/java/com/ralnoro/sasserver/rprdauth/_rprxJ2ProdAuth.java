/*
 * Client proxy that performs each ProdAuthInterface call as a named request through an
 * AfRequestInterface utility obtained from the base class. Every call takes the same steps on the
 * one remoteObject: it clears the argument list, adds its arguments, and invokes the method by
 * name. A value-returning method then reads back a double. The steps rely on the argument list
 * holding only the current call's arguments. A busy timeout is broadcast as it is and a
 * RemoteSasException as an IOException; after either, a value-returning method returns 0.0.
 */
package com.ralnoro.sasserver.rprdauth;

import com.ralnoro.collection.hlist.HListInterface;

public class _rprxJ2ProdAuth extends com.ralnoro.rmi.J2BaseClient
	implements
		ProdAuthInterface,
		com.ralnoro.rmi.DelegationModelInterface
{
	protected com.ralnoro.net.server.AfRequestInterface remoteObject;
	protected java.lang.String name;
	protected java.lang.String methodName;
	/**
	 * Mode sent with every list and string argument. getInstance and newInstance set it to 11 or
	 * 10, and stop sets it to 0.
	 */
	protected int pmode;

	public void _setRemoteHandle(Object o) {
	}

	public _rprxJ2ProdAuth() {
		super();
		_RemoteObject_setCatalog("SASHELP.RPRDATH.PRODAUTH.CLASS");
		_RemoteObject_setName("ProdAuth");
_RemoteObject_setReuseSingleDelegate(false);
_RemoteObject_setLocalName("com.ralnoro.sasserver.rprdauth.ProdAuth");
	}

	public void _RemoteObject_getInstance() throws Exception {
		super._RemoteObject_getInstance();
		// Recomputed each time an instance is obtained: true from _RemoteObject_updateParms gives
		// 11, false gives 10.
		pmode = _RemoteObject_updateParms()
			? 11
			: 10;
		// The base utility object must implement AfRequestInterface, or this cast throws
		// ClassCastException.
		remoteObject = (com.ralnoro.net.server.AfRequestInterface) _RemoteObject_getUtility();
	}

	public void _RemoteObject_newInstance() throws Exception {
		super._RemoteObject_newInstance();
		pmode = _RemoteObject_updateParms()
			? 11
			: 10;
		remoteObject = (com.ralnoro.net.server.AfRequestInterface) _RemoteObject_getUtility();
	}

	public int _RemoteObject_version() { return 12; }

	public Class _getDelegateClass() {
		return null;
	}

	public  double reset(HListInterface param1) {
		double _rprxReturnValue = 0.0D;
		Object token=null;
		try {
			token=_RemoteObject_enter("reset");
			// Clearing first keeps arguments from an earlier request out of this one.
			remoteObject.clearArguments();
			// A double argument seeded with the current 0.0 and the value 12 goes ahead of the
			// list. logon and validateProduct use the same order, and getDoubleArgument supplies
			// the result after the invocation.
			remoteObject.addDoubleArgument(_rprxReturnValue, 12);
			remoteObject.addListArgument(param1, pmode);
			remoteObject.invokeRemoteMethod("reset");
			_rprxReturnValue = (double) remoteObject.getDoubleArgument();
		}
		catch (com.ralnoro.rmi.ServerBusyTimeoutException _rprxE) {
			// A busy timeout is broadcast unchanged, while a RemoteSasException is rewrapped as an
			// IOException holding only its text.
			_RemoteObject_broadcast(_rprxE);
		}
		catch (com.ralnoro.net.server.RemoteSasException _rprxE) {
			_RemoteObject_broadcast(new java.io.IOException(_rprxE.toString()));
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
			remoteObject.clearArguments();
			remoteObject.invokeRemoteMethod("logoff");
		}
		catch (com.ralnoro.rmi.ServerBusyTimeoutException _rprxE) {
			_RemoteObject_broadcast(_rprxE);
		}
		catch (com.ralnoro.net.server.RemoteSasException _rprxE) {
			_RemoteObject_broadcast(new java.io.IOException(_rprxE.toString()));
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
			remoteObject.clearArguments();
			remoteObject.addDoubleArgument(_rprxReturnValue, 12);
			remoteObject.addListArgument(param1, pmode);
			remoteObject.invokeRemoteMethod("logon");
			_rprxReturnValue = (double) remoteObject.getDoubleArgument();
		}
		catch (com.ralnoro.rmi.ServerBusyTimeoutException _rprxE) {
			_RemoteObject_broadcast(_rprxE);
		}
		catch (com.ralnoro.net.server.RemoteSasException _rprxE) {
			_RemoteObject_broadcast(new java.io.IOException(_rprxE.toString()));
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
			remoteObject.clearArguments();
			remoteObject.addDoubleArgument(_rprxReturnValue, 12);
			remoteObject.addStringArgument(param1, pmode);
			remoteObject.invokeRemoteMethod("validateProduct");
			_rprxReturnValue = (double) remoteObject.getDoubleArgument();
		}
		catch (com.ralnoro.rmi.ServerBusyTimeoutException _rprxE) {
			_RemoteObject_broadcast(_rprxE);
		}
		catch (com.ralnoro.net.server.RemoteSasException _rprxE) {
			_RemoteObject_broadcast(new java.io.IOException(_rprxE.toString()));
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
			remoteObject.clearArguments();
			// The remote method is named _term, as listed in
			// ProdAuthInterfaceSCLClassInfo.methods; enter and exit still use SAS_term.
			remoteObject.invokeRemoteMethod("_term");
		}
		catch (com.ralnoro.rmi.ServerBusyTimeoutException _rprxE) {
			_RemoteObject_broadcast(_rprxE);
		}
		catch (com.ralnoro.net.server.RemoteSasException _rprxE) {
			_RemoteObject_broadcast(new java.io.IOException(_rprxE.toString()));
		}
		finally {
			_RemoteObject_exit("SAS_term", token);
		}
	}

	
	public void stop() {
		// Clears every field, including pmode, so a stopped proxy holds no request utility until
		// getInstance or newInstance runs again.
		remoteObject = null;
		name = null;
		methodName = null;
		pmode = 0;
		super.stop();
	}

}
