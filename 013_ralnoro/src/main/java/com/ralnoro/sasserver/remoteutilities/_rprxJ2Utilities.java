/*
 * Forwards the UtilitiesInterface calls through an AfRequestInterface taken from
 * _RemoteObject_getUtility, building each argument list explicitly and invoking the remote method
 * by name. Both instance methods set pmode from _RemoteObject_updateParms and then fetch
 * remoteObject, and one of them must run before any forwarding call. Failures go to
 * _RemoteObject_broadcast: a busy timeout is passed as it is, and a RemoteSasException is wrapped
 * in an IOException. The method then returns its default.
 */
package com.ralnoro.sasserver.remoteutilities;

import com.ralnoro.net.server.AfRequestInterface;
import com.ralnoro.net.server.RemoteSasException;
import com.ralnoro.rmi.DelegationModelInterface;
import com.ralnoro.rmi.J2BaseClient;
import com.ralnoro.rmi.ServerBusyTimeoutException;

/**
 * This proxy class represents a mirror of a catalog circumvented SCL utility
 * context class called Utilities.
 * <p>
 */
public class _rprxJ2Utilities extends J2BaseClient implements UtilitiesInterface, DelegationModelInterface {

	/**
	 * Clears all four fields, resetting pmode to 0, before the base class stops.
	 */
	public void stop() {
		this.remoteObject = null;
		this.name = null;
		this.methodName = null;
		this.pmode = 0;

		super.stop();
	}

	public void _setRemoteHandle(java.lang.Object handle) {
	}

	public _rprxJ2Utilities() {
		_RemoteObject_setCatalog(UtilitiesInterface.contextClasspath);
		_RemoteObject_setName("Utilities");
		_RemoteObject_setReuseSingleDelegate(false);
		_RemoteObject_setLocalName("com.ralnoro.sasserver.remoteutilities." + "Utilities");
	}

	protected AfRequestInterface remoteObject;

	protected String name, methodName;

	protected int pmode;

	public void _RemoteObject_getInstance() throws Exception {
		super._RemoteObject_getInstance();
		// pmode becomes 11 when _RemoteObject_updateParms() returns true and 10 otherwise. That
		// value is the mode given to every argument added in getIDLToList.
		this.pmode = this._RemoteObject_updateParms() ? 11 : 10;
		this.remoteObject = (AfRequestInterface) this._RemoteObject_getUtility();
	}

	public void _RemoteObject_newInstance() throws Exception {
		super._RemoteObject_newInstance();
		this.pmode = this._RemoteObject_updateParms() ? 11 : 10;
		this.remoteObject = (AfRequestInterface) this._RemoteObject_getUtility();
	}

	public int _RemoteObject_version() {
		return 12;
	}

	public java.lang.Class _getDelegateClass() {
		return null;
	}

	public com.ralnoro.collection.hlist.HListInterface getIDLToList(java.lang.String p1, java.lang.String p2, java.lang.String p3, double p4, java.lang.String p5, java.lang.String p6, java.lang.String p7, java.lang.String p8, double p9) {
		com.ralnoro.collection.hlist.HListInterface retValue = null;
		java.lang.Object _tokenVar = null;

		try {

			_tokenVar = _RemoteObject_enter("getIDLToList");
			// The argument list lives on remoteObject, which every call on this proxy shares, so
			// it is emptied before this call's arguments are added.
			remoteObject.clearArguments();
			// placeholder for the list returned by the remote method
			remoteObject.addListArgument(null, 12);
			// After the leading list slot, p1 to p9 are added in declaration order, each with the
			// add method that matches its type.
			remoteObject.addStringArgument(p1, pmode);
			remoteObject.addStringArgument(p2, pmode);
			remoteObject.addStringArgument(p3, pmode);
			remoteObject.addDoubleArgument(p4, pmode);
			remoteObject.addStringArgument(p5, pmode);
			remoteObject.addStringArgument(p6, pmode);
			remoteObject.addStringArgument(p7, pmode);
			remoteObject.addStringArgument(p8, pmode);
			remoteObject.addDoubleArgument(p9, pmode);
			remoteObject.invokeRemoteMethod("getIDLToList");
			// Reads the returned list from the placeholder slot. If invokeRemoteMethod throws,
			// this step is skipped and retValue stays null.
			final com.ralnoro.collection.hlist.HListInterface hlistRetVal = remoteObject.getListArgument();
			retValue = hlistRetVal;
		} catch (ServerBusyTimeoutException busyEx) {
			_RemoteObject_broadcast(busyEx);
		} catch (RemoteSasException remoteEx) {
			// Handle exceptions from remote method here
			_RemoteObject_broadcast(new java.io.IOException(remoteEx.toString()));
		} finally {
			_RemoteObject_exit("getIDLToList", _tokenVar);
		}

		return retValue;
	}

	public void SAS_term() {
		java.lang.Object _tokenVar = null;

		try {

			_tokenVar = _RemoteObject_enter("SAS_term");
			remoteObject.clearArguments();
			// SAS_term calls the remote method _term, the same mapping as in
			// UtilitiesInterfaceSCLClassInfo, and sends no arguments.
			remoteObject.invokeRemoteMethod("_term");
		} catch (ServerBusyTimeoutException busyEx) {
			_RemoteObject_broadcast(busyEx);
		} catch (RemoteSasException remoteEx) {
			// Handle exceptions from remote method here
			_RemoteObject_broadcast(new java.io.IOException(remoteEx.toString()));
		} finally {
			_RemoteObject_exit("SAS_term", _tokenVar);
		}
	}
}
