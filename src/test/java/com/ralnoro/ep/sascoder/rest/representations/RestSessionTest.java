/*
 * Checks the query text that getTableMetadataImmediate sends, using a dynamic proxy as the
 * workspace. The handler answers calls that return interfaces with further proxies that share the
 * same handler, so every query sent anywhere through the workspace ends up in the one list.
 */
package com.ralnoro.ep.sascoder.rest.representations;

import static org.junit.Assert.assertEquals;

import java.lang.reflect.Array;
import java.lang.reflect.InvocationHandler;
import java.lang.reflect.Method;
import java.lang.reflect.Proxy;
import java.util.ArrayList;
import java.util.List;

import org.junit.Test;

import com.ralnoro.iom.SAS.IWorkspace;

public class RestSessionTest {

	/** Answers every server call with an empty value and records the queries sent to it. */
	static class Server implements InvocationHandler {
		final List<String> queries = new ArrayList<String>();

		public Object invoke(Object proxy, Method m, Object[] args) {
			Class<?> t = m.getReturnType();
			if (m.getName().equals("ExecuteQuery")) {
				queries.add((String) args[0]);
				// Throwing right after recording the query ends the call there, so the test needs
				// no result set to be built.
				throw new IllegalStateException("no rows");
			}
			if (m.getName().equals("hashCode")) return System.identityHashCode(proxy);
			if (m.getName().equals("equals")) return proxy == args[0];
			if (t.isInterface()) return Proxy.newProxyInstance(t.getClassLoader(), new Class<?>[] { t }, this);
			if (t == String.class) return "";
			if (t.isArray()) return Array.newInstance(t.getComponentType(), 0);
			if (t == boolean.class) return Boolean.FALSE;
			if (t == int.class) return 0;
			if (t == long.class) return 0L;
			if (t == short.class) return (short) 0;
			if (t == double.class) return 0.0;
			return null;
		}
	}

	@Test
	public void extendedAttributesQueryNamesTableAndPasswordAsLiterals() throws Exception {
		Server server = new Server();
		IWorkspace ws = (IWorkspace) Proxy.newProxyInstance(IWorkspace.class.getClassLoader(),
				new Class<?>[] { IWorkspace.class }, server);
		try {
			new RestSession().getTableMetadataImmediate("work", "my table", ws, "pw1", "true", "true", false);
		} catch (Exception expected) {
			// the stand-in server returns no result set
		}
		// The library and table names are upper-cased, the table becomes a quoted name literal
		// ending in n, and the password goes into a pw= option. So "work", "my table" and "pw1"
		// give the string asserted.
		assertEquals("select * from WORK.'MY TABLE'n (pw= 'pw1');", server.queries.get(server.queries.size() - 1));
	}
}
