/*
 * Checks that LoadBalancingClusterCustomizer, built over a Transformation root, takes the lowest
 * major.minor version among the server components it reaches. Dynamic proxies stand in for the
 * metadata interfaces: meta answers getMajor, getMinor and one association getter, and list wraps
 * fixed items in an AssociationList. The chain runs from the root to a deployed LogicalServer,
 * then to a using ServerComponent, then to two using components at 9.4 and 8.5. The private
 * version fields are read back by reflection.
 */
package com.ralnoro.workspace.mgmt.visuals.customizers.iom;

import static org.junit.Assert.assertEquals;

import java.lang.reflect.Field;
import java.lang.reflect.InvocationHandler;
import java.lang.reflect.Method;
import java.lang.reflect.Proxy;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;

import org.junit.Test;

import com.ralnoro.metadata.remote.AssociationList;
import com.ralnoro.metadata.remote.LogicalServer;
import com.ralnoro.metadata.remote.Root;
import com.ralnoro.metadata.remote.ServerComponent;
import com.ralnoro.metadata.remote.Transformation;

public class LoadBalancingClusterCustomizerTest {

	/**
	 * Backs size and get with a copy of the given items; other AssociationList methods are not
	 * overridden.
	 */
	static AssociationList list(Object... items) {
		final List content = new ArrayList(Arrays.asList(items));
		return new AssociationList("test", false) {
			public int size() { return content.size(); }
			public Object get(int i) { return content.get(i); }
		};
	}

	/** A metadata object answering getMajor, getMinor and the given association getter. */
	static Object meta(Class type, final int major, final int minor, final String assoc, final AssociationList items) {
		return Proxy.newProxyInstance(type.getClassLoader(), new Class[] {type}, new InvocationHandler() {
			public Object invoke(Object proxy, Method m, Object[] args) {
				// Any other method gets null, so a getter declared with a primitive return type
				// would make the proxy throw NullPointerException.
				if (m.getName().equals("getMajor")) return Integer.valueOf(major);
				if (m.getName().equals("getMinor")) return Integer.valueOf(minor);
				// With assoc null, equals(null) is false, so leaf components answer only their
				// version.
				if (m.getName().equals(assoc)) return items;
				return null;
			}
		});
	}

	static int field(Object o, String name) throws Exception {
		// getDeclaredField finds only fields declared on LoadBalancingClusterCustomizer itself,
		// not inherited ones, and setAccessible opens them even when private.
		Field f = LoadBalancingClusterCustomizer.class.getDeclaredField(name);
		f.setAccessible(true);
		return f.getInt(o);
	}

	@Test
	public void minimumVersionIsTheLowestComponentVersion() throws Exception {
		Object server = meta(ServerComponent.class, 0, 0, "getUsingComponents",
				list(meta(ServerComponent.class, 9, 4, null, null), meta(ServerComponent.class, 8, 5, null, null)));
		Object logical = meta(LogicalServer.class, 0, 0, "getUsingComponents", list(server));
		Root root = (Root) meta(Transformation.class, 0, 0, "getDeployedComponents", list(logical));
		// The version fields are read right after construction, so the constructor itself must
		// work them out.
		LoadBalancingClusterCustomizer c = new LoadBalancingClusterCustomizer(root, new ArrayList(), 0);
		assertEquals("8.5", field(c, "m_lbVerMajor") + "." + field(c, "m_lbVerMinor"));
	}
}
