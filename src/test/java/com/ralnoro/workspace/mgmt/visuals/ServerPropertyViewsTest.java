/*
 * Checks two server wizard tabs on empty input. ConnectionsPropertyView must return false when
 * saving a server whose component answers only getName, and OptionsPropertyView must not throw
 * when deleting with no row selected.
 */
package com.ralnoro.workspace.mgmt.visuals;

import static org.junit.Assert.assertFalse;

import java.lang.reflect.InvocationHandler;
import java.lang.reflect.Method;
import java.lang.reflect.Proxy;

import org.junit.Test;

import com.ralnoro.metadata.remote.DeployedComponent;

/** Server wizard tabs used before anything is chosen in them. */
public class ServerPropertyViewsTest {

	/** Saving the edit tab of a server that has no connection shown must not throw. */
	@Test
	public void savingConnectionsTabWithoutConnectionDoesNothing() {
		// Every call except getName returns null, so the component has no connections to show.
		DeployedComponent component = (DeployedComponent) Proxy.newProxyInstance(
				DeployedComponent.class.getClassLoader(), new Class[] {DeployedComponent.class},
				new InvocationHandler() {
					public Object invoke(Object proxy, Method method, Object[] args) {
						return method.getName().equals("getName") ? "Sample Server" : null;
					}
				});
		Server server = new Server(null, "A0000001.A5SAMPLE", component);
		assertFalse(new ConnectionsPropertyView(server, 1).doDataExchange(true));
	}

	/** Delete with no row selected leaves the options table alone. */
	@Test
	public void deletingWithNoOptionSelectedDoesNothing() {
		// The view is built with null and type 1; the test passes as long as onDelete returns
		// normally.
		new OptionsPropertyView(null, 1).onDelete();
	}
}
