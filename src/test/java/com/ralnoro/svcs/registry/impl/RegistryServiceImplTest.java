/*
 * Exports the registry from a stub DAO to a byte stream, then imports those bytes through the same
 * service. A property value containing an ampersand must survive the round trip. The proxy answers
 * by method name: one branch under the root and one property per branch. Every created property is
 * captured for the assertion.
 */
package com.ralnoro.svcs.registry.impl;

import static org.junit.Assert.assertEquals;

import java.io.ByteArrayInputStream;
import java.io.ByteArrayOutputStream;
import java.lang.reflect.InvocationHandler;
import java.lang.reflect.Method;
import java.lang.reflect.Proxy;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.Collections;
import java.util.List;

import org.junit.Test;

import com.ralnoro.svcs.registry.impl.dao.RegistryDao;
import com.ralnoro.svcs.registry.server.Property;

public class RegistryServiceImplTest {

	@Test
	public void exportThenImportKeepsAmpersandInValue() throws Exception {
		final List<Property> imported = new ArrayList<Property>();
		RegistryDao dao = (RegistryDao) Proxy.newProxyInstance(getClass().getClassLoader(),
				new Class<?>[] { RegistryDao.class }, new InvocationHandler() {
					public Object invoke(Object proxy, Method m, Object[] args) {
						String name = m.getName();
						if (name.equals("findBranchesByParent")) {
							// Only the root has a child, so the export walks exactly one branch
							// and stops.
							return args[0].equals("/") ? Arrays.asList("/app") : Collections.emptyList();
						} else if (name.equals("findProperties")) {
							return Arrays.asList(new Property("title", "Sales & Marketing"));
						} else if (name.equals("createProperty")) {
							// The property is the second argument; properties are collected in the
							// order they are created.
							imported.add((Property) args[1]);
						}
						// Methods ending in Exists answer by prefix: branch checks return true and
						// every other existence check returns false. All remaining methods return
						// null.
						return name.endsWith("Exists") ? Boolean.valueOf(name.startsWith("branch")) : null;
					}
				});
		RegistryServiceImpl service = new RegistryServiceImpl();
		service.setRegistryDao(dao);
		ByteArrayOutputStream out = new ByteArrayOutputStream();

		service.exportRegistry(out);
		service.importRegistry(new ByteArrayInputStream(out.toByteArray()));

		assertEquals("Sales & Marketing", imported.get(0).getValue());
	}
}
