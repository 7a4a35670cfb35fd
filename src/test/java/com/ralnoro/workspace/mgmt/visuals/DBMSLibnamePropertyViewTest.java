/*
 * Runs two DBMSLibnamePropertyView actions on input with nothing usable in it; each test passes as
 * long as nothing throws. Before each test, Workspace's private static field receives a metadata
 * factory whose calls do nothing, and the saved factory is restored afterwards.
 */
package com.ralnoro.workspace.mgmt.visuals;

import java.lang.reflect.Field;
import java.lang.reflect.InvocationHandler;
import java.lang.reflect.Method;
import java.lang.reflect.Proxy;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;

import com.ralnoro.metadata.remote.MdFactory;
import com.ralnoro.metadata.remote.SASClientConnection;
import com.ralnoro.workspace.Workspace;

public class DBMSLibnamePropertyViewTest {

	private Field factoryField;
	private Object savedFactory;

	/** A metadata factory whose calls do nothing. */
	private static Object idle(final Class type) {
		// Methods typed in the application's own packages return another idle proxy, so chained
		// calls always get an object; all other methods get null, which raises
		// NullPointerException if the method's result is a primitive.
		return Proxy.newProxyInstance(type.getClassLoader(), new Class[] {type}, new InvocationHandler() {
			public Object invoke(Object proxy, Method method, Object[] args) throws Throwable {
				return method.getReturnType().getName().startsWith("com.ralnoro.") ? idle(method.getReturnType()) : null;
			}
		});
	}

	@Before
	public void setUp() throws Exception {
		factoryField = Workspace.class.getDeclaredField("s_metadataFactory");
		factoryField.setAccessible(true);
		savedFactory = factoryField.get(null);
		factoryField.set(null, idle(MdFactory.class));
	}

	@After
	public void tearDown() throws Exception {
		factoryField.set(null, savedFactory);
	}

	@Test
	public void newRemoteLibraryWithOnlyThePlaceholderServerDoesNothing() {
		// no server is selected: only the placeholder entry
		new DBMSLibnamePropertyView(null, 0).onNewUsingPackage();
	}

	@Test
	public void connectionWithoutAuthenticationDomainIsSkipped() {
		// every getter of this connection answers null, so it has no domain
		SASClientConnection conn = (SASClientConnection) Proxy.newProxyInstance(
				SASClientConnection.class.getClassLoader(), new Class[] {SASClientConnection.class},
				new InvocationHandler() {
					public Object invoke(Object proxy, Method method, Object[] args) {
						return null;
					}
				});
		// The view is built with null and 0, as in the first test, and only the dependent combo
		// box update runs.
		new DBMSLibnamePropertyView(null, 0)._updateDependentComboBoxes(conn);
	}
}
