/*
 * Remote proxy that reaches the server object through a request utility obtained from the base
 * client. Either getInstance or newInstance must run before _type_of_, because only they set
 * remoteObject. stop clears all state before handing shutdown to the base class.
 */
package com.ralnoro.sasserver.object;

import com.ralnoro.net.server.AfRequestInterface;
import com.ralnoro.net.server.RemoteSasException;
import com.ralnoro.rmi.DelegationModelInterface;
import com.ralnoro.rmi.J2BaseClient;
import com.ralnoro.rmi.ServerBusyTimeoutException;

import java.io.IOException;

public class _rprxJ2Object extends J2BaseClient
	implements ObjectInterface, DelegationModelInterface {
	
	protected AfRequestInterface remoteObject = null;
	protected java.lang.String name = null;
	protected java.lang.String methodName = null;
	/**
	 * Set to 11 or 10 depending on whether _RemoteObject_updateParms reports true, and reset to 0
	 * by stop.
	 */
	protected int pmode = 0;
	
	public void stop() {
		remoteObject = null;
		name = null;
		methodName = null;
		pmode = 0;
		super.stop();
	}
	
	/**
	 * For internal use only. To be set by framework.
	 *
	 * @param obj java.lang.Object
	 */
	public void _setRemoteHandle(java.lang.Object obj){
	}
	
	public _rprxJ2Object() {
		super();
 
// Catalog path and object name identify the server-side class that the base client looks up.
_RemoteObject_setCatalog(ObjectInterface.contextClasspath);
_RemoteObject_setName("Object");
		
_RemoteObject_setReuseSingleDelegate(false);
_RemoteObject_setLocalName("com.ralnoro.sasserver.object.Object");
	}
	
public void _RemoteObject_getInstance() throws java.lang.Exception {
	super._RemoteObject_getInstance();
	pmode = (_RemoteObject_updateParms())? 11 : 10;
	// The base class's utility is cast to the request interface that _type_of_ uses for every
	// call.
	remoteObject = (AfRequestInterface) _RemoteObject_getUtility();
}
	
	
public void _RemoteObject_newInstance() throws java.lang.Exception {
	super._RemoteObject_newInstance();
	pmode = (_RemoteObject_updateParms())? 11 : 10;
	remoteObject = (AfRequestInterface) _RemoteObject_getUtility();
}
	
	
	public int _RemoteObject_version() {
		return 12;
	}
	
	public java.lang.Class _getDelegateClass() {
		return null;
	}
	
	public java.lang.String _type_of_() {
		java.lang.String value = null;
		java.lang.Object _o = null;
		try {
			_o = _RemoteObject_enter("_type_of_");
			remoteObject.clearArguments();
			// Registers a null string argument slot so that, after the call, getStringArgument can
			// read the server's returned string.
			remoteObject.addStringArgument(null, 12);
			remoteObject.invokeRemoteMethod("_type_of_");
			value = remoteObject.getStringArgument();
		} catch(ServerBusyTimeoutException e1) {
			_RemoteObject_broadcast(e1);
		} catch(RemoteSasException se) {
			_RemoteObject_broadcast(new IOException(se.toString()));
		} finally {
			// Runs on success and on failure so that each _RemoteObject_enter is paired with an
			// exit.
			_RemoteObject_exit("_type_of_", _o);
		}
		
		return value;
	}
	
}
