/*
 * Client-side proxy for a remote password callback: each of the five interface methods forwards to
 * the RemoteRef held by RemoteStub, passing a cached reflective Method, its arguments and a fixed
 * operation hash, then casts the returned Object to the declared type. The Method objects are
 * resolved once in the static initializer, so a missing or renamed interface method makes class
 * initialization fail instead of a later call. All five methods share one exception mapping.
 */
package com.ralnoro.services.security;

import java.lang.reflect.Method;
import java.rmi.Remote;
import java.rmi.RemoteException;
import java.rmi.UnexpectedException;
import java.rmi.server.RemoteRef;
import java.rmi.server.RemoteStub;

/**
 * This class is the client-side stub of a RemotePasswordCallback. Its methods
 * essentially proxy through to the class's ref to operate on a remote copy of
 * the callback which resides on the server-locus
 */
public final class RemotePasswordCallback_Stub extends RemoteStub implements
		RemotePasswordCallbackInterface, Remote {
	/**
	 * Fixed serialization id, so stub instances keep the same serialized form across builds.
	 */
	private static final long serialVersionUID = 2L;

	private static Method clearPasswordMethod;

	private static Method getPasswordMethod;

	private static Method getPromptMethod;

	private static Method isEchoOnMethod;

	private static Method setPasswordMethod;

	/**
	 * Cached on first use by the static initializer; both Class fields stay package-visible.
	 */
	static Class remotePasswordCallbackInterfaceClass;

	static Class charArrayClass;
	static {
		try {
			// The ternary loads the interface only when the field is still null, so the first
			// lookup loads it and the other four reuse it.
			clearPasswordMethod = (remotePasswordCallbackInterfaceClass != null ? remotePasswordCallbackInterfaceClass
					: (remotePasswordCallbackInterfaceClass = loadClass("com.ralnoro.services.security.RemotePasswordCallbackInterface")))
					.getMethod("ClearPassword");
			getPasswordMethod = (remotePasswordCallbackInterfaceClass != null ? remotePasswordCallbackInterfaceClass
					: (remotePasswordCallbackInterfaceClass = loadClass("com.ralnoro.services.security.RemotePasswordCallbackInterface")))
					.getMethod("getPassword");
			getPromptMethod = (remotePasswordCallbackInterfaceClass != null ? remotePasswordCallbackInterfaceClass
					: (remotePasswordCallbackInterfaceClass = loadClass("com.ralnoro.services.security.RemotePasswordCallbackInterface")))
					.getMethod("getPrompt");
			isEchoOnMethod = (remotePasswordCallbackInterfaceClass != null ? remotePasswordCallbackInterfaceClass
					: (remotePasswordCallbackInterfaceClass = loadClass("com.ralnoro.services.security.RemotePasswordCallbackInterface")))
					.getMethod("isEchoOn");
			// setPassword is overloaded by signature, so its lookup needs the parameter type; "[C"
			// is the JVM binary name of char[].
			setPasswordMethod = (remotePasswordCallbackInterfaceClass != null ? remotePasswordCallbackInterfaceClass
					: (remotePasswordCallbackInterfaceClass = loadClass("com.ralnoro.services.security.RemotePasswordCallbackInterface")))
					.getMethod(
							"setPassword",
							new Class[] { charArrayClass != null ? charArrayClass
									: (charArrayClass = loadClass("[C")) });
		} catch (NoSuchMethodException e) {
			// Turns a lookup failure into an Error, which aborts class initialization, because a
			// static initializer cannot throw checked exceptions.
			throw new NoSuchMethodError("stub class initialization failed");
		}
	}

	/** Creates a new instance of RemotePasswordCallback_Stub */
	public RemotePasswordCallback_Stub(RemoteRef ref) {
		super(ref);
	}

	public void ClearPassword() throws RemoteException {
		try {
			// No arguments, so the parameter array is null; the long value is the operation hash
			// the server side uses to select the method.
			ref.invoke(this, clearPasswordMethod, null,
					-4764001496353129969L);
		} catch (RuntimeException e) {
			throw e;
		} catch (RemoteException e) {
			throw e;
		} catch (Exception e) {
			// Interface methods declare only RemoteException, so any other checked exception from
			// invoke is wrapped rather than rethrown.
			throw new UnexpectedException("undeclared checked exception", e);
		}
	}

	/**
	 * Converts a missing class into NoClassDefFoundError so static initialization cannot continue
	 * with a null Class.
	 */
	static Class loadClass(String s) {
		try {
			return Class.forName(s);
		} catch (ClassNotFoundException e) {
			throw new NoClassDefFoundError(e.getMessage());
		}
	}

	public char[] getPassword() throws RemoteException {
		try {
			return (char[]) ref.invoke(this, getPasswordMethod, null,
					-5414057847371566957L);
		} catch (RuntimeException e) {
			throw e;
		} catch (RemoteException e) {
			throw e;
		} catch (Exception e) {
			throw new UnexpectedException("undeclared checked exception", e);
		}
	}

	public String getPrompt() throws RemoteException {
		try {
			return (String) ref.invoke(this, getPromptMethod, null,
					-4606133073006054790L);
		} catch (RuntimeException e) {
			throw e;
		} catch (RemoteException e) {
			throw e;
		} catch (Exception e) {
			throw new UnexpectedException("undeclared checked exception", e);
		}
	}

	public boolean isEchoOn() throws RemoteException {
		try {
			// invoke returns the primitive result boxed as a Boolean, which is unboxed here.
			return ((Boolean) ref.invoke(this, isEchoOnMethod, null,
					-4666980420569942618L)).booleanValue();
		} catch (RuntimeException e) {
			throw e;
		} catch (RemoteException e) {
			throw e;
		} catch (Exception e) {
			throw new UnexpectedException("undeclared checked exception", e);
		}
	}

	public void setPassword(char[] password) throws RemoteException {
		try {
			// The char array travels as the single element of the argument array.
			ref.invoke(this, setPasswordMethod, new Object[] { password },
					5589833474534314142L);
		} catch (RuntimeException e) {
			throw e;
		} catch (RemoteException e) {
			throw e;
		} catch (Exception e) {
			throw new UnexpectedException("undeclared checked exception", e);
		}
	}

}
