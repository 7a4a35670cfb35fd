/*
 * Checks that saving CommandsPropertyView twice, with a different user name the second time,
 * updates the Login it wrote instead of adding a second one. Metadata objects are dynamic proxies
 * that store setter values in a map and return them from the matching getters. The factory placed
 * in Workspace's private static field creates such proxies from the type name it is given, and
 * tearDown restores the saved factory.
 */
package com.ralnoro.workspace.mgmt.visuals;

import static org.junit.Assert.assertEquals;

import java.lang.reflect.Field;
import java.lang.reflect.InvocationHandler;
import java.lang.reflect.Method;
import java.lang.reflect.Proxy;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;

import com.ralnoro.metadata.remote.AssociationList;
import com.ralnoro.metadata.remote.DeployedComponent;
import com.ralnoro.metadata.remote.Login;
import com.ralnoro.metadata.remote.MdFactory;
import com.ralnoro.metadata.remote.Transformation;
import com.ralnoro.workspace.Workspace;

public class CommandsPropertyViewTest {

	private Field factoryField;
	private Object savedFactory;

	/** An association list held in memory. */
	static class Assoc extends AssociationList {
		/**
		 * Backs size, get and add with a plain list, so entries the view adds can be counted and
		 * read back.
		 */
		private final List items = new ArrayList();
		Assoc() { super("test", false); }
		public int size() { return items.size(); }
		public Object get(int i) { return items.get(i); }
		public boolean add(Object o) { return items.add(o); }
	}

	/** A metadata object of the given type keeping its attributes and associations in memory. */
	static Object meta(Class type) {
		// Values are keyed by the method name minus its set or get prefix, so setName and getName
		// share the key Name.
		final Map values = new HashMap();
		return Proxy.newProxyInstance(type.getClassLoader(), new Class[] {type}, new InvocationHandler() {
			public Object invoke(Object proxy, Method m, Object[] args) throws Throwable {
				String name = m.getName();
				// equals and hashCode use identity, so each proxy counts as a distinct object in
				// lists and maps.
				if (name.equals("equals"))
					return Boolean.valueOf(proxy == args[0]);
				if (name.equals("hashCode"))
					return Integer.valueOf(System.identityHashCode(proxy));
				if (name.startsWith("set") && args != null)
					values.put(name.substring(3), args[0]);
				if (name.startsWith("get") && args == null) {
					// An association getter called before any setter creates an empty Assoc and
					// stores it under its key, so later calls return the same list and additions
					// to it persist.
					if (m.getReturnType() == AssociationList.class && !values.containsKey(name.substring(3)))
						values.put(name.substring(3), new Assoc());
					return values.get(name.substring(3));
				}
				// Setters also fall through to here after storing their value; int results get 0
				// and everything else gets null.
				return m.getReturnType() == int.class ? Integer.valueOf(0) : null;
			}
		});
	}

	@Before
	public void setUp() throws Exception {
		factoryField = Workspace.class.getDeclaredField("s_metadataFactory");
		factoryField.setAccessible(true);
		savedFactory = factoryField.get(null);
		factoryField.set(null, Proxy.newProxyInstance(MdFactory.class.getClassLoader(), new Class[] {MdFactory.class},
			new InvocationHandler() {
				// The fourth argument is the type name, and the proxy is built for the interface
				// of that name in the metadata remote package.
				public Object invoke(Object proxy, Method m, Object[] args) throws Throwable {
					// createComplexMetadataObject(store, parentStore, name, type, id)
					return meta(Class.forName("com.ralnoro.metadata.remote." + args[3]));
				}
			}));
	}

	@After
	public void tearDown() throws Exception {
		factoryField.set(null, savedFactory);
	}

	@Test
	public void savingAgainUpdatesTheLoginInsteadOfAddingAnother() throws Exception {
		DeployedComponent dc = (DeployedComponent) meta(DeployedComponent.class);
		CommandsPropertyView view = new CommandsPropertyView(new Server(null, "A0000001.A5ABCDEF", dc), 1);
		view.m_multipleCheckBox.setSelected(true);
		view.m_usernameText.setText("alice");
		view.doDataExchange(true);
		view.m_usernameText.setText("bob");
		view.doDataExchange(true);

		// One init process with one source after two saves shows that the second save reused the
		// first Login.
		assertEquals(1, dc.getInitProcesses().size());
		Transformation transform = (Transformation) dc.getInitProcesses().get(0);
		assertEquals(1, transform.getTransformationSources().size());
		assertEquals("bob", ((Login) transform.getTransformationSources().get(0)).getName());
	}
}
