package com.ralnoro.sasserver.remoteutilities;

import com.ralnoro.rmi.DelegationModelInterface;
import com.ralnoro.rmi.IOMBaseClient;

/**
 * This proxy class represents a mirror of a catalog circumvented SCL utility
 * context class called SCLlistUtils.
 * <p>
 * No attempt should be made to edit this generated proxy class.
 */
public class _rprxIOMSCLlistUtils extends IOMBaseClient implements SCLlistUtilsInterface, DelegationModelInterface {

	/**
	 * The delegate is cleared before the base stop, so no call reaches a stopped remote object.
	 */
	public void stop() {
		this.mObject = null;

		super.stop();
	}

	public Class _getDelegateInterfaceClass() {
		// The delegate interface is resolved once and cached in a static field shared by all
		// instances.
		return sclListUtilsInterfaceClass == null ? (sclListUtilsInterfaceClass = loadClass("com.ralnoro.sasserver.remoteutilities.corba.remoteutilities.SCLlistUtilsInterface")) : sclListUtilsInterfaceClass;
	}

	public void _setRemoteHandle(java.lang.Object handle) {
	}

	public _rprxIOMSCLlistUtils() {
		_RemoteObject_setCatalog(SCLlistUtilsInterface.contextClasspath);
		_RemoteObject_setName("SCLlistUtils");
		_RemoteObject_setReuseSingleDelegate(false);
		_RemoteObject_setLocalName("com.ralnoro.sasserver.remoteutilities." + "SCLlistUtils");
	}

	protected com.ralnoro.sasserver.remoteutilities.corba.remoteutilities.SCLlistUtilsInterface mObject;

	public synchronized void _RemoteObject_getInstance() throws Exception {
		super._RemoteObject_getInstance();
		// mObject must be refreshed whenever the base client creates or fetches the remote
		// instance.
		this.mObject = (com.ralnoro.sasserver.remoteutilities.corba.remoteutilities.SCLlistUtilsInterface) this._RemoteObject_getObject();
	}

	public synchronized void _RemoteObject_newInstance() throws Exception {
		super._RemoteObject_newInstance();
		this.mObject = (com.ralnoro.sasserver.remoteutilities.corba.remoteutilities.SCLlistUtilsInterface) this._RemoteObject_getObject();
	}

	public int _RemoteObject_version() {
		return 12;
	}

	public java.lang.Class _getDelegateClass() {
		return null;
	}

	public byte[] ListId2Buffer(double p1) {
		byte[] retValue = null;
		java.lang.Object _tokenVar = null;

		try {

			_tokenVar = _RemoteObject_enter("ListId2Buffer");
			// If the call fails, null is returned rather than an empty array.
			retValue = this.mObject.ListId2Buffer(p1);
		} catch (java.io.IOException e) {
			_RemoteObject_broadcast(new java.io.IOException(e.toString()));
		} finally {
			_RemoteObject_exit("ListId2Buffer", _tokenVar);
		}

		return retValue;
	}

	public double Buffer2ListId(byte[] p1) {
		double retValue = 0.0;
		java.lang.Object _tokenVar = null;

		try {

			_tokenVar = _RemoteObject_enter("Buffer2ListId");
			retValue = this.mObject.Buffer2ListId(p1);
		} catch (java.io.IOException e) {
			// Errors go to listeners, and callers get 0.0, which they cannot tell apart from a
			// real list id of zero.
			_RemoteObject_broadcast(new java.io.IOException(e.toString()));
		} finally {
			_RemoteObject_exit("Buffer2ListId", _tokenVar);
		}

		return retValue;
	}

	public double DelList(double p1, java.lang.String p2) {
		double retValue = 0.0;
		java.lang.Object _tokenVar = null;

		try {

			_tokenVar = _RemoteObject_enter("DelList");
			retValue = this.mObject.DelList(p1, p2);
		} catch (java.io.IOException e) {
			_RemoteObject_broadcast(new java.io.IOException(e.toString()));
		} finally {
			_RemoteObject_exit("DelList", _tokenVar);
		}

		return retValue;
	}

	/**
	 * Test can the Class Loader locate and initialize the class definition of a
	 * named class
	 * 
	 * @param arg1
	 *            The fully qualified name of the desired class
	 * @return The Class object for the class with the specified name.
	 * @throws NoClassDefFoundError
	 *             If the class is not on the local classpath
	 */
	static Class loadClass(String arg1) {
		try {
			return Class.forName(arg1);
		} catch (ClassNotFoundException ex) {
			// Rethrown as NoClassDefFoundError with the cause attached, so the caller need not
			// handle a checked exception.
			throw (NoClassDefFoundError) new NoClassDefFoundError().initCause(ex);
		}
	}

	static java.lang.Class sclListUtilsInterfaceClass;
}
