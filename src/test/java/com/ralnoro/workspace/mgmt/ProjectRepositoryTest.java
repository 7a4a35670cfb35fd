/*
 * Checks that ProjectRepository.cleanupCheckouts lets a RemoteException from the metadata factory
 * reach its caller instead of swallowing it. setUp uses reflection to swap Workspace's private
 * static s_metadataFactory for a failing proxy, and tearDown restores it so the replacement does
 * not reach other tests.
 */
package com.ralnoro.workspace.mgmt;

import static org.junit.Assert.fail;

import java.lang.reflect.Field;
import java.lang.reflect.InvocationHandler;
import java.lang.reflect.Method;
import java.lang.reflect.Proxy;
import java.rmi.RemoteException;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;

import com.ralnoro.meta.SASOMI.IOMI;
import com.ralnoro.metadata.remote.MdFactory;
import com.ralnoro.workspace.Repository;
import com.ralnoro.workspace.Workspace;

public class ProjectRepositoryTest {

	private Field factoryField;
	private Object savedFactory;

	/** A metadata factory whose remote calls all fail. */
	private static Object failing(final Class type) {
		// Interfaces returned from the application's own packages are wrapped in further failing
		// proxies, so the first call outside those packages throws RemoteException.
		return Proxy.newProxyInstance(type.getClassLoader(), new Class[] {type}, new InvocationHandler() {
			public Object invoke(Object proxy, Method method, Object[] args) throws Throwable {
				if (method.getReturnType().getName().startsWith("com.ralnoro."))
					return failing(method.getReturnType());
				throw new RemoteException("server down");
			}
		});
	}

	@Before
	public void setUp() throws Exception {
		factoryField = Workspace.class.getDeclaredField("s_metadataFactory");
		factoryField.setAccessible(true);
		savedFactory = factoryField.get(null);
		factoryField.set(null, failing(MdFactory.class));
	}

	@After
	public void tearDown() throws Exception {
		factoryField.set(null, savedFactory);
	}

	@Test
	public void remoteFailureOfUndoCheckoutsReachesTheCaller() throws Exception {
		// The repository has no connection; only its id and type are set before the call.
		Repository rep = new Repository((IOMI) null);
		rep.setFQID("A0000001.A5PROJEC");
		rep.setType("Project");
		try {
			new ProjectRepository(rep).cleanupCheckouts();
			fail("the remote failure was swallowed");
		} catch (RemoteException expected) {
		}
	}
}
