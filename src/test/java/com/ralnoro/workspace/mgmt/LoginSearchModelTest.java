/*
 * Checks that LoginSearchModel.search, when both its connection and the metadata factory fail
 * remotely, sends exactly two events to its listeners, the second of type FAILURE. Before each
 * test, reflection replaces the static factory in Workspace, and the saved factory is restored
 * afterwards.
 */
package com.ralnoro.workspace.mgmt;

import static org.junit.Assert.assertEquals;

import java.lang.reflect.Field;
import java.lang.reflect.InvocationHandler;
import java.lang.reflect.Method;
import java.lang.reflect.Proxy;
import java.rmi.RemoteException;
import java.util.ArrayList;
import java.util.List;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;

import com.ralnoro.meta.SASOMI.IOMI;
import com.ralnoro.metadata.remote.MdFactory;
import com.ralnoro.workspace.Workspace;

public class LoginSearchModelTest {

	private Field factoryField;
	private Object savedFactory;

	/** A metadata factory (or OMI connection) whose remote calls all fail. */
	private static Object failing(final Class type) {
		// Builds a proxy for the given interface that returns a further failing proxy for methods
		// typed in the application's own packages and throws RemoteException for all other
		// methods, so chained calls of any depth end in a remote failure.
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
	public void remoteFailureEndsTheSearchWithAFailureEvent() {
		// Records event types in delivery order; the first type is not checked, only the count and
		// the last one.
		final List types = new ArrayList();
		LoginSearchModel model = new LoginSearchModel((IOMI) failing(IOMI.class), null, "A0000001.A5ABCDEF");
		model.addMetadataSearchListener(new MetadataSearchListener() {
			public void processResults(MetadataSearchEvent event) {
				types.add(Integer.valueOf(event.getType()));
			}
		});
		model.search();
		assertEquals(2, types.size());
		assertEquals(Integer.valueOf(MetadataSearchEvent.FAILURE), types.get(1));
	}
}
