package com.ralnoro.sasserver.remoteutilities;

import com.ralnoro.rmi.DelegationModelInterface;
import com.ralnoro.rmi.IOMBaseClient;

/**
 * This proxy class represents a mirror of a catalog circumvented SCL utility
 * context class called Utilities.
 * <p>
 * No attempt should be made to edit this generated proxy class.
 */
public class _rprxIOMUtilities extends IOMBaseClient implements UtilitiesInterface, DelegationModelInterface {

	public void stop() {
		this.mObject = null;

		super.stop();
	}

	public Class _getDelegateInterfaceClass() {
		// The class is loaded lazily and cached statically; a loading failure surfaces here as
		// NoClassDefFoundError.
		return utilitiesInterfaceClass == null ? (utilitiesInterfaceClass = loadClass("com.ralnoro.sasserver.remoteutilities.corba.remoteutilities.UtilitiesInterface")) : utilitiesInterfaceClass;
	}

	public void _setRemoteHandle(java.lang.Object handle) {
	}

	public _rprxIOMUtilities() {
		_RemoteObject_setCatalog(UtilitiesInterface.contextClasspath);
		_RemoteObject_setName("Utilities");
		_RemoteObject_setReuseSingleDelegate(false);
		_RemoteObject_setLocalName("com.ralnoro.sasserver.remoteutilities." + "Utilities");
	}

	protected com.ralnoro.sasserver.remoteutilities.corba.remoteutilities.UtilitiesInterface mObject;

	public synchronized void _RemoteObject_getInstance() throws Exception {
		super._RemoteObject_getInstance();
		// Without this assignment, every proxied method would fail with a NullPointerException.
		this.mObject = (com.ralnoro.sasserver.remoteutilities.corba.remoteutilities.UtilitiesInterface) this._RemoteObject_getObject();
	}

	public synchronized void _RemoteObject_newInstance() throws Exception {
		super._RemoteObject_newInstance();
		this.mObject = (com.ralnoro.sasserver.remoteutilities.corba.remoteutilities.UtilitiesInterface) this._RemoteObject_getObject();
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
			// The remote side returns the list serialized as bytes, and ByteArrayToHList rebuilds
			// it locally.
			byte[] _tmpBt11 = this.mObject.getIDLToList(p1, p2, p3, p4, p5, p6, p7, p8, p9);
			com.ralnoro.collection.hlist.HListInterface _tmpHl = ByteArrayToHList(_tmpBt11);
			retValue = _tmpHl;
		} catch (java.io.IOException e) {
			_RemoteObject_broadcast(new java.io.IOException(e.toString()));
		} finally {
			_RemoteObject_exit("getIDLToList", _tokenVar);
		}

		return retValue;
	}

	public void SAS_term() {
		java.lang.Object _tokenVar = null;

		try {

			_tokenVar = _RemoteObject_enter("SAS_term");
			this.mObject.SAS_term();
		} catch (java.io.IOException e) {
			// A failed termination is only broadcast; the caller cannot tell that it failed.
			_RemoteObject_broadcast(new java.io.IOException(e.toString()));
		} finally {
			_RemoteObject_exit("SAS_term", _tokenVar);
		}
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
			throw (NoClassDefFoundError) new NoClassDefFoundError().initCause(ex);
		}
	}

	static java.lang.Class utilitiesInterfaceClass;
}
