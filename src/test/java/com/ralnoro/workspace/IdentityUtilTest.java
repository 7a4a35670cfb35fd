/*
 * Checks that IdentityUtil's four permission checks return false, rather than throw, when every
 * call on the metadata factory fails.
 */
package com.ralnoro.workspace;

import static org.junit.Assert.assertFalse;

import java.lang.reflect.InvocationHandler;
import java.lang.reflect.Method;
import java.lang.reflect.Proxy;
import java.rmi.RemoteException;

import org.junit.Test;

import com.ralnoro.metadata.remote.MdFactory;

public class IdentityUtilTest {

	/** A metadata factory whose connection cannot be reached. */
	private static MdFactory unreachable() {
		// A dynamic proxy implements MdFactory with no server behind it: every method, whatever
		// its arguments, throws RemoteException.
		return (MdFactory) Proxy.newProxyInstance(MdFactory.class.getClassLoader(), new Class[] {MdFactory.class},
			new InvocationHandler() {
				public Object invoke(Object proxy, Method method, Object[] args) throws Throwable {
					throw new RemoteException("server down");
				}
			});
	}

	/** When the identity query fails, every check answers "no" instead of throwing. */
	@Test
	public void failedIdentityQueryGrantsNothing() {
		// The same failing factory is passed to all four checks, so each one is shown to refuse on
		// its own.
		MdFactory factory = unreachable();
		assertFalse(IdentityUtil.isUnrestricted(factory));
		assertFalse(IdentityUtil.isInternalUser(factory));
		assertFalse(IdentityUtil.isOperator(factory));
		assertFalse(IdentityUtil.isAdministrator(factory));
	}
}
