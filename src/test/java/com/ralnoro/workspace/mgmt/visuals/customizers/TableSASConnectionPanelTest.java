/*
 * Checks that TableSASConnectionPanel can move a connection's data into its view twice in a row
 * without throwing.
 */
package com.ralnoro.workspace.mgmt.visuals.customizers;

import java.lang.reflect.InvocationHandler;
import java.lang.reflect.Method;
import java.lang.reflect.Proxy;

import org.junit.Test;

import com.ralnoro.metadata.remote.SASClientConnection;

public class TableSASConnectionPanelTest {

	/** Loading the panel a second time, with a protocol already selected, must not throw. */
	@Test
	public void loadingTwiceKeepsWorking() throws Exception {
		SASClientConnection conn = (SASClientConnection) Proxy.newProxyInstance(
			SASClientConnection.class.getClassLoader(), new Class[] {SASClientConnection.class},
			new InvocationHandler() {
				public Object invoke(Object proxy, Method m, Object[] args) {
					// String getters return an empty string, except getCommunicationProtocol,
					// which returns TCP, so a protocol is already selected on the second load; int
					// getters return 0 and the rest return null.
					if (m.getReturnType() == String.class) return m.getName().equals("getCommunicationProtocol") ? "TCP" : "";
					return m.getReturnType() == int.class ? Integer.valueOf(0) : null;
				}
			});
		TableSASConnectionPanel panel = new TableSASConnectionPanel(conn);
		panel.moveDataToView();
		panel.moveDataToView();
	}
}
