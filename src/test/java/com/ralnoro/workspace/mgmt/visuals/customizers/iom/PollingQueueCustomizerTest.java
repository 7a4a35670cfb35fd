/*
 * Checks how the queue combo box of PollingQueueCustomizer draws message queues. queue makes a
 * Transformation proxy that uses identity for equals and hashCode, reports the public type
 * "MessageQueue", and returns its name from every other call. When deployed is true, the proxy
 * reports one server tied to a machine. combo builds a QueueListProperty whose initialize puts a
 * combo box over exactly the given items into m_data, and that combo is what getData returns. The
 * helpers meta, meta1 and list come from other tests in the package.
 */
package com.ralnoro.workspace.mgmt.visuals.customizers.iom;

import static com.ralnoro.workspace.mgmt.visuals.customizers.iom.IOMPropertyTest.meta;
import static com.ralnoro.workspace.mgmt.visuals.customizers.iom.LoadBalancingClusterCustomizerTest.list;
import static com.ralnoro.workspace.mgmt.visuals.customizers.iom.MQPollingServerCustomizerTest.meta1;
import static org.junit.Assert.assertEquals;

import java.awt.Component;
import java.awt.image.BufferedImage;
import java.lang.reflect.InvocationHandler;
import java.lang.reflect.Method;
import java.lang.reflect.Proxy;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;

import javax.swing.JComboBox;
import javax.swing.JList;
import javax.swing.ListCellRenderer;
import javax.swing.SwingUtilities;

import org.junit.Test;

import com.ralnoro.metadata.remote.AbstractProperty;
import com.ralnoro.metadata.remote.AssociationList;
import com.ralnoro.metadata.remote.AssociationProperty;
import com.ralnoro.metadata.remote.Machine;
import com.ralnoro.metadata.remote.Root;
import com.ralnoro.metadata.remote.ServerComponent;
import com.ralnoro.metadata.remote.Transformation;

public class PollingQueueCustomizerTest {

	/** A message queue managed by a server on the given machine; with no server when deployed is false. */
	static Object queue(final String name, Machine machine, boolean deployed) {
		// A deployed queue has one managing server whose getAssociatedMachine returns the given
		// machine, which may be null; an undeployed queue gets an empty list.
		final AssociationList managers = deployed
				? list(meta1(ServerComponent.class, "getAssociatedMachine", machine)) : list();
		return Proxy.newProxyInstance(Transformation.class.getClassLoader(), new Class[] {Transformation.class},
			new InvocationHandler() {
				public Object invoke(Object proxy, Method m, Object[] args) {
					// Identity equality and hash keep the three queues distinct, even when their
					// names would otherwise match.
					if (m.getName().equals("equals")) return Boolean.valueOf(proxy == args[0]);
					if (m.getName().equals("hashCode")) return Integer.valueOf(System.identityHashCode(proxy));
					if (m.getName().equals("getDeployedComponents")) return managers;
					return m.getName().equals("getPublicType") ? "MessageQueue" : name;
				}
			});
	}

	/** The queue combo box of a queue property over the given items. */
	static JComboBox combo(final Object... items) {
		PollingQueueCustomizer c = new PollingQueueCustomizer((Root) meta(Root.class, new HashMap()), new ArrayList(), 0);
		// QueueListProperty is an inner class, so it is created through the customizer instance c.
		IOMProperty prop = c.new QueueListProperty((Root) meta(Root.class, new HashMap()),
				(AbstractProperty) meta(AssociationProperty.class, new HashMap()), 0) {
			protected void initialize() {
				m_data = new JComboBox(items);
			}
		};
		return (JComboBox) prop.getData();
	}

	/** Drawing the queue list draws no empty row, and a queue that cannot be labelled goes afterwards. */
	@Test
	public void drawingTheListDrawsNoEmptyRow() throws Exception {
		Machine machine = (Machine) meta1(Machine.class, "getName", "host");
		// Q2's server has no machine, so this queue is the one that cannot be labelled; Q1 and Q3
		// share the machine "host".
		JComboBox combo = combo(queue("Q1", machine, true), queue("Q2", null, true), queue("Q3", machine, true));
		final ListCellRenderer renderer = combo.getRenderer();
		final List empty = new ArrayList();
		final JList list = new JList(combo.getModel());
		// Wraps the combo's own renderer and records the index of every null value it is asked to
		// draw.
		list.setCellRenderer(new ListCellRenderer() {
			public Component getListCellRendererComponent(JList l, Object v, int i, boolean s, boolean f) {
				if (v == null)
					empty.add(Integer.valueOf(i));
				return renderer.getListCellRendererComponent(l, v, i, s, f);
			}
		});
		// Paints on the event thread into an offscreen image, so the renderer runs for each
		// visible row without a screen.
		SwingUtilities.invokeAndWait(new Runnable() {
			public void run() {
				list.setSize(200, 200);
				list.paint(new BufferedImage(200, 200, BufferedImage.TYPE_INT_RGB).getGraphics());
			}
		});
		// An empty task queued after the paint runs only once the event thread has worked through
		// the events posted before it.
		SwingUtilities.invokeAndWait(new Runnable() { public void run() {} });
		assertEquals("[]", empty.toString());
		// The combo was built over three queues, and after drawing two items remain.
		assertEquals(2, combo.getItemCount());
	}

	/** A queue with nothing deployed is drawn without failing. */
	@Test
	public void queueWithNothingDeployedIsDrawn() {
		JComboBox combo = combo(queue("Q1", null, false));
		// The renderer is called directly on the single queue, whose server list is empty; the
		// test passes if no exception is thrown.
		combo.getRenderer().getListCellRendererComponent(new JList(), combo.getItemAt(0), 0, false, false);
	}
}
