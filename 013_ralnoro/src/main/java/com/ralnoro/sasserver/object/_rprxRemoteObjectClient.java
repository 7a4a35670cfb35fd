package com.ralnoro.sasserver.object;

import com.ralnoro.ComponentInterface;
import com.ralnoro.rmi.DelegationModelInterface;
import com.ralnoro.rmi.RMIBaseClient;

import java.io.IOException;
import java.rmi.RemoteException;

/**
 * RMI facade whose calls go to the remote _rprxRemoteObject kept in mObject.
 */
public class _rprxRemoteObjectClient extends RMIBaseClient
	implements ObjectInterface, ComponentInterface, DelegationModelInterface {
	private _rprxRemoteObject mObject = null;
	
	public void stop() {
		mObject = null;
		super.stop();
	}
	
	/**
	 * This operation is for internal use only.
	 *
	 */
	public void _setRemoteHandle(java.lang.Object obj){
	}
	
	public _rprxRemoteObjectClient() {
		_RemoteObject_setName("Object");
		
		_RemoteObject_setReuseSingleDelegate(false);
		_RemoteObject_setLocalName("com.ralnoro.sasserver.object.Object");
	}
	
	public synchronized void _RemoteObject_getInstance() throws java.lang.Exception {
		super._RemoteObject_getInstance();
		// mObject stays null until one of these methods has run, so calling newRemoteObject or
		// _type_of_ first throws NullPointerException.
		mObject = (_rprxRemoteObject) _RemoteObject_getObject();
	}
	
	public synchronized void _RemoteObject_newInstance() throws java.lang.Exception {
		super._RemoteObject_newInstance();
		mObject = (_rprxRemoteObject) _RemoteObject_getObject();
	}
	
	/**
	 * Returns the version number.
	 *
	 * @return int - The version number.
	 */
	public int _RemoteObject_version() {
		return 12;
	}
	
	public java.lang.Class _getDelegateClass() {
		return null;
	}
	
/** For internal use only -- NEVER use programmatically.
 * Does nothing on the client; use newRemoteObject to
 * construct the server side object.
 *
 **/
public void _RemoteConstructor() throws java.lang.Exception, RemoteException {
}

	/** This method appears on the client as newRemoteObject. Since this class is
	    a facade to the server side object; this method will actually call the
	    _RemoteConstructor method on the server side object.
	 *
	 * @see #_RemoteConstructor
	 */
	public void newRemoteObject() throws java.lang.Exception {
		// Sends the call to the server object's _RemoteConstructor; the local _RemoteConstructor
		// above does nothing.
		mObject._RemoteConstructor();
	}
	/**
	 *
	 * @return java.lang.String
	 * 
	 */
	public java.lang.String _type_of_() {
		java.lang.String value = null;
		java.lang.Object _o = null;
		try {
			_o = _RemoteObject_enter("_type_of_");
		value = mObject._type_of_();
		} catch(IOException e1) {
			// RemoteException is a subclass of IOException, so remote failures are broadcast and
			// the method returns null instead of throwing.
			_RemoteObject_broadcast(e1);
		} finally {
			// Runs on every path, so enter and exit calls always come in pairs.
			_RemoteObject_exit("_type_of_", _o);
		}
		return value;
	}
}
