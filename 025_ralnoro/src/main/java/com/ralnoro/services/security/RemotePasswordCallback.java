/*
 * Keeps a login prompt, an echo flag and a password slot in an object exported over RMI, so a
 * remote party can read the prompt and hand back a password with setPassword. The local holder
 * reads the answer with getPassword. The port and the client and server socket factories used for
 * the export all come from SSLRMISocketFactories for this class.
 */
package com.ralnoro.services.security;

import com.ralnoro.net.ssl.SSLRMISocketFactories;

import java.rmi.RemoteException;
import java.rmi.server.UnicastRemoteObject;

public class RemotePasswordCallback extends UnicastRemoteObject implements
		RemotePasswordCallbackInterface {
	private static final long serialVersionUID = 1L;
	private char[] _password;
	private boolean _isEchoOn;

	private String _prompt;

	/**
	 * Each of the three lookups loads this class on first use and caches it in
	 * remotePasswordCallbackClass, so later lookups reuse that Class object.
	 */
	private RemotePasswordCallback() throws RemoteException {
		super(
				SSLRMISocketFactories
						.getInstance()
						.getPortForClass(
								0,
								(remotePasswordCallbackClass == null) ? (remotePasswordCallbackClass = loadClass("com.ralnoro.services.security.RemotePasswordCallback"))
										: remotePasswordCallbackClass),
				SSLRMISocketFactories
						.getInstance()
						.getRMIClientSocketFactoryForClass(
								(remotePasswordCallbackClass == null) ? (remotePasswordCallbackClass = loadClass("com.ralnoro.services.security.RemotePasswordCallback"))
										: remotePasswordCallbackClass),
				SSLRMISocketFactories
						.getInstance()
						.getRMIServerSocketFactoryForClass(
								(remotePasswordCallbackClass == null) ? (remotePasswordCallbackClass = loadClass("com.ralnoro.services.security.RemotePasswordCallback"))
										: remotePasswordCallbackClass));
	}

	public RemotePasswordCallback(String prompt, boolean isEchoOn)
			throws RemoteException {
		this();
		this._prompt = prompt;
		this._isEchoOn = isEchoOn;
		// No password exists until setPassword is called.
		this._password = null;
	}

	/**
	 * Only drops the stored reference, so getPassword returns null again.
	 */
	public void ClearPassword() {
		this._password = null;
	}

	public char[] getPassword() {
		return this._password;
	}

	/**
	 * The caller's array is kept by reference and is not copied.
	 */
	public void setPassword(char[] password) {
		this._password = password;
	}

	public String getPrompt() {
		return this._prompt;
	}

	public boolean isEchoOn() {
		return this._isEchoOn;
	}
	static Class remotePasswordCallbackClass;

	/**
	 * Wraps ClassNotFoundException in NoClassDefFoundError with the cause attached, so a failed
	 * lookup surfaces as an Error during construction.
	 */
	static Class loadClass(String className) {
		try {
			return Class.forName(className);
		} catch (ClassNotFoundException e) {
			throw (NoClassDefFoundError) new NoClassDefFoundError().initCause(e);
		}
	}
}
