/*
 * Forwards each IOMutilsInterface call to a delegate held in mObject, typed as the corba
 * IOMutilsInterface. mObject is set by _RemoteObject_getInstance or _RemoteObject_newInstance and
 * cleared by stop. Every forwarding method wraps the delegate call between _RemoteObject_enter and
 * _RemoteObject_exit under its own name. It turns an IOException into a broadcast and returns 0.0
 * or null. Lists cross as double list ids: incoming ids become an HListInterface through
 * marshalListInStart and marshalListInStop, and outgoing lists become ids through
 * marshalListOutStart and marshalListOutStop.
 */
package com.ralnoro.sasserver.remoteutilities;

import com.ralnoro.rmi.DelegationModelInterface;
import com.ralnoro.rmi.IOMBaseClient;

/**
 * This proxy class represents a mirror of a catalog circumvented SCL utility
 * context class called IOMutils.
 * <p>
 * No attempt should be made to edit this generated proxy class.
 */
public class _rprxIOMIOMutils extends IOMBaseClient implements IOMutilsInterface, DelegationModelInterface {

	/**
	 * mObject is dropped before the base class stops. Any later forwarding call then fails with a
	 * NullPointerException until a new instance is obtained.
	 */
	public void stop() {
		this.mObject = null;

		super.stop();
	}

	/**
	 * Loads the delegate interface by name on first use and caches it in the static field. If the
	 * class cannot be found, loadClass throws NoClassDefFoundError.
	 */
	public Class _getDelegateInterfaceClass() {
		return iomUtilsInterfaceClass == null ? (iomUtilsInterfaceClass = loadClass("com.ralnoro.sasserver.remoteutilities.corba.remoteutilities.IOMutilsInterface")) : iomUtilsInterfaceClass;
	}

	public void _setRemoteHandle(java.lang.Object handle) {
	}

	/**
	 * Sets the catalog entry from IOMutilsInterface.contextClasspath, the remote name and the
	 * local name before any instance is requested. It also turns off reuse of a single delegate.
	 */
	public _rprxIOMIOMutils() {
		_RemoteObject_setCatalog(IOMutilsInterface.contextClasspath);
		_RemoteObject_setName("IOMutils");
		_RemoteObject_setReuseSingleDelegate(false);
		_RemoteObject_setLocalName("com.ralnoro.sasserver.remoteutilities." + "IOMutils");
	}

	/**
	 * Null until _RemoteObject_getInstance or _RemoteObject_newInstance runs. Every forwarding
	 * method dereferences it without a check.
	 */
	protected com.ralnoro.sasserver.remoteutilities.corba.remoteutilities.IOMutilsInterface mObject;

	/**
	 * Synchronized so the base call and the cast of _RemoteObject_getObject() into mObject happen
	 * together. The cast throws ClassCastException if the object is not the corba
	 * IOMutilsInterface.
	 */
	public synchronized void _RemoteObject_getInstance() throws Exception {
		super._RemoteObject_getInstance();
		this.mObject = (com.ralnoro.sasserver.remoteutilities.corba.remoteutilities.IOMutilsInterface) this._RemoteObject_getObject();
	}

	public synchronized void _RemoteObject_newInstance() throws Exception {
		super._RemoteObject_newInstance();
		this.mObject = (com.ralnoro.sasserver.remoteutilities.corba.remoteutilities.IOMutilsInterface) this._RemoteObject_getObject();
	}

	public int _RemoteObject_version() {
		return 12;
	}

	public java.lang.Class _getDelegateClass() {
		return null;
	}

	/**
	 * Pattern shared by every forwarder below: retValue keeps 0.0 unless the delegate call
	 * returns. A call that fails with IOException therefore gives the caller 0.0, not an
	 * exception.
	 */
	public double setClassName(java.lang.String p1) {
		double retValue = 0.0;
		java.lang.Object _tokenVar = null;

		try {

			// If _RemoteObject_enter does not return, _tokenVar stays null, and the finally block
			// passes that null to _RemoteObject_exit.
			_tokenVar = _RemoteObject_enter("setClassName");
			retValue = this.mObject.setClassName(p1);
		} catch (java.io.IOException e) {
			// The caught exception is not rethrown. Only its toString() text is carried, in a new
			// IOException.
			_RemoteObject_broadcast(new java.io.IOException(e.toString()));
		} finally {
			// Runs on success and on failure, so each enter is paired with an exit under the same
			// method name.
			_RemoteObject_exit("setClassName", _tokenVar);
		}

		return retValue;
	}

	public double setClassPkgName(java.lang.String p1) {
		double retValue = 0.0;
		java.lang.Object _tokenVar = null;

		try {

			_tokenVar = _RemoteObject_enter("setClassPkgName");
			retValue = this.mObject.setClassPkgName(p1);
		} catch (java.io.IOException e) {
			_RemoteObject_broadcast(new java.io.IOException(e.toString()));
		} finally {
			_RemoteObject_exit("setClassPkgName", _tokenVar);
		}

		return retValue;
	}

	public double setJavaPackageName(java.lang.String p1) {
		double retValue = 0.0;
		java.lang.Object _tokenVar = null;

		try {

			_tokenVar = _RemoteObject_enter("setJavaPackageName");
			retValue = this.mObject.setJavaPackageName(p1);
		} catch (java.io.IOException e) {
			_RemoteObject_broadcast(new java.io.IOException(e.toString()));
		} finally {
			_RemoteObject_exit("setJavaPackageName", _tokenVar);
		}

		return retValue;
	}

	public double detachOutIF() {
		double retValue = 0.0;
		java.lang.Object _tokenVar = null;

		try {

			_tokenVar = _RemoteObject_enter("detachOutIF");
			retValue = this.mObject.detachOutIF();
		} catch (java.io.IOException e) {
			_RemoteObject_broadcast(new java.io.IOException(e.toString()));
		} finally {
			_RemoteObject_exit("detachOutIF", _tokenVar);
		}

		return retValue;
	}

	public java.lang.Object createIDLoutIF(java.lang.String p1) {
		java.lang.Object retValue = null;
		java.lang.Object _tokenVar = null;

		try {

			_tokenVar = _RemoteObject_enter("createIDLoutIF");
			retValue = this.mObject.createIDLoutIF(p1);
		} catch (java.io.IOException e) {
			_RemoteObject_broadcast(new java.io.IOException(e.toString()));
		} finally {
			_RemoteObject_exit("createIDLoutIF", _tokenVar);
		}

		return retValue;
	}

	public double generateIDL(double p1, java.lang.String p2, java.lang.String p3, java.lang.String p4, java.lang.String p5, java.lang.String p6, java.lang.String p7) {
		double retValue = 0.0;
		java.lang.Object _tokenVar = null;

		try {

			_tokenVar = _RemoteObject_enter("generateIDL");
			retValue = this.mObject.generateIDL(p1, p2, p3, p4, p5, p6, p7);
		} catch (java.io.IOException e) {
			_RemoteObject_broadcast(new java.io.IOException(e.toString()));
		} finally {
			_RemoteObject_exit("generateIDL", _tokenVar);
		}

		return retValue;
	}

	public com.ralnoro.collection.hlist.HListInterface getIOMdata() {
		com.ralnoro.collection.hlist.HListInterface retValue = null;
		java.lang.Object _tokenVar = null;

		try {

			_tokenVar = _RemoteObject_enter("getIOMdata");
			// The delegate returns a list id, not a list. marshalListInStart builds the
			// HListInterface from that id, and marshalListInStop is then called with the same id.
			double listid1 = this.mObject.getIOMdata();
			retValue = marshalListInStart(listid1);
			marshalListInStop(listid1);
		} catch (java.io.IOException e) {
			_RemoteObject_broadcast(new java.io.IOException(e.toString()));
		} finally {
			_RemoteObject_exit("getIOMdata", _tokenVar);
		}

		return retValue;
	}

	public double setIOMdata(com.ralnoro.collection.hlist.HListInterface p1, double p2) {
		double retValue = 0.0;
		java.lang.Object _tokenVar = null;

		try {

			_tokenVar = _RemoteObject_enter("setIOMdata");
			// The caller's HListInterface is turned into a list id before the call, and the
			// delegate receives that id together with p2.
			double listid1 = marshalListOutStart(p1);
			org.omg.CORBA.DoubleHolder _tmpDh1 = new org.omg.CORBA.DoubleHolder(listid1);
			retValue = this.mObject.setIOMdata(listid1, p2);
			// Receives the holder's value, which is still listid1. It runs only when the delegate
			// call returns normally.
			marshalListOutStop(_tmpDh1.value);
		} catch (java.io.IOException e) {
			_RemoteObject_broadcast(new java.io.IOException(e.toString()));
		} finally {
			_RemoteObject_exit("setIOMdata", _tokenVar);
		}

		return retValue;
	}

	public com.ralnoro.collection.hlist.HListInterface getClassPkgData() {
		com.ralnoro.collection.hlist.HListInterface retValue = null;
		java.lang.Object _tokenVar = null;

		try {

			_tokenVar = _RemoteObject_enter("getClassPkgData");
			double listid1 = this.mObject.getClassPkgData();
			retValue = marshalListInStart(listid1);
			marshalListInStop(listid1);
		} catch (java.io.IOException e) {
			_RemoteObject_broadcast(new java.io.IOException(e.toString()));
		} finally {
			_RemoteObject_exit("getClassPkgData", _tokenVar);
		}

		return retValue;
	}

	public double setClassPkgData(com.ralnoro.collection.hlist.HListInterface p1, double p2) {
		double retValue = 0.0;
		java.lang.Object _tokenVar = null;

		try {

			_tokenVar = _RemoteObject_enter("setClassPkgData");
			double listid1 = marshalListOutStart(p1);
			org.omg.CORBA.DoubleHolder _tmpDh1 = new org.omg.CORBA.DoubleHolder(listid1);
			retValue = this.mObject.setClassPkgData(listid1, p2);
			marshalListOutStop(_tmpDh1.value);
		} catch (java.io.IOException e) {
			_RemoteObject_broadcast(new java.io.IOException(e.toString()));
		} finally {
			_RemoteObject_exit("setClassPkgData", _tokenVar);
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
		// Wraps ClassNotFoundException in NoClassDefFoundError, with the original exception as the
		// cause, so callers need no checked-exception handling.
		try {
			return Class.forName(arg1);
		} catch (ClassNotFoundException ex) {
			throw (NoClassDefFoundError) new NoClassDefFoundError().initCause(ex);
		}
	}

	static java.lang.Class iomUtilsInterfaceClass;
}
