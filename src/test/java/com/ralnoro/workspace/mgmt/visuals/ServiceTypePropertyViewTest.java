/*
 * Checks that ServiceTypePropertyView can load its data twice without adding a second set of rows.
 * meta builds a metadata proxy that answers one getter with a given value and gives a default for
 * everything else. The chain goes from a deployed component, to its single service type, to that
 * type's prototype, to a property group made only of defaults.
 */
package com.ralnoro.workspace.mgmt.visuals;

import static org.junit.Assert.assertEquals;

import java.lang.reflect.InvocationHandler;
import java.lang.reflect.Method;
import java.lang.reflect.Proxy;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;

import org.junit.Test;

import com.ralnoro.metadata.remote.AssociationList;
import com.ralnoro.metadata.remote.DeployedComponent;
import com.ralnoro.metadata.remote.PropertyGroup;
import com.ralnoro.metadata.remote.Prototype;
import com.ralnoro.metadata.remote.ServiceType;

public class ServiceTypePropertyViewTest {

	/** A metadata object answering the named getter; other calls give 0, "", false or an empty list. */
	static Object meta(Class type, final String getter, final Object value) {
		return Proxy.newProxyInstance(type.getClassLoader(), new Class[] {type}, new InvocationHandler() {
			public Object invoke(Object proxy, Method m, Object[] args) {
				// A null getter never equals a method name, so meta(type, null, null) answers only
				// with defaults.
				if (m.getName().equals(getter)) return value;
				Class r = m.getReturnType();
				if (r == int.class) return Integer.valueOf(0);
				if (r == boolean.class) return Boolean.FALSE;
				if (r == String.class) return "";
				// Each AssociationList request gets a new empty list, so loops over associations
				// run zero times.
				if (r == AssociationList.class) return list();
				return null;
			}
		});
	}

	/**
	 * Copies the items into a new list and overrides size and get, so the AssociationList shows
	 * exactly these items.
	 */
	static AssociationList list(Object... items) {
		final List content = new ArrayList(Arrays.asList(items));
		return new AssociationList("test", false) {
			public int size() { return content.size(); }
			public Object get(int i) { return content.get(i); }
		};
	}

	/** Loading the tab a second time replaces its rows instead of adding more. */
	@Test
	public void loadingTwiceKeepsOneSetOfRows() {
		Prototype proto = (Prototype) meta(Prototype.class, "getPrimaryPropertyGroup", meta(PropertyGroup.class, null, null));
		ServiceType type = (ServiceType) meta(ServiceType.class, "getUsingPrototype", proto);
		DeployedComponent component = (DeployedComponent) meta(DeployedComponent.class, "getServiceTypes", list(type));
		ServiceTypePropertyView view = new ServiceTypePropertyView(new Server(null, "A0000001.A5SAMPLE", component), 1);
		view.doDataExchange(false);
		// The component count after the first load is the baseline that the second load must keep.
		int count = view.getComponentCount();
		view.doDataExchange(false);
		assertEquals(count, view.getComponentCount());
	}
}
