/*
 * Checks three behaviours of IOMProperty built from stub metadata. They are the display of a
 * cleared Minutes value, the persistence event raised by a toggled checkbox, and what is left in a
 * panel after a Command field is removed. Each property is an AttributeProperty proxy whose owning
 * PropertyType proxy carries the SQL type and type name.
 */
package com.ralnoro.workspace.mgmt.visuals.customizers.iom;

import static org.junit.Assert.assertEquals;

import java.awt.GridBagLayout;
import java.lang.reflect.InvocationHandler;
import java.lang.reflect.Method;
import java.lang.reflect.Proxy;
import java.sql.Types;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

import javax.swing.JCheckBox;
import javax.swing.JPanel;
import javax.swing.text.JTextComponent;

import org.junit.Test;

import com.ralnoro.metadata.remote.AssociationList;
import com.ralnoro.metadata.remote.AttributeProperty;
import com.ralnoro.metadata.remote.PropertyType;
import com.ralnoro.metadata.remote.Root;

public class IOMPropertyTest {

	/** A metadata object answering the given getters; other calls give 0, "" or an empty list. */
	static Object meta(Class type, final Map values) {
		// Keys are bare method names, so a listed value answers that method whatever its
		// arguments; unlisted boolean results get false and unlisted other types get null.
		return Proxy.newProxyInstance(type.getClassLoader(), new Class[] {type}, new InvocationHandler() {
			public Object invoke(Object proxy, Method m, Object[] args) {
				if (values.containsKey(m.getName()))
					return values.get(m.getName());
				Class r = m.getReturnType();
				if (r == int.class) return Integer.valueOf(0);
				if (r == boolean.class) return Boolean.FALSE;
				if (r == String.class) return "";
				if (r == AssociationList.class) return new AssociationList("test", false) {
					public int size() { return 0; }
				};
				return null;
			}
		});
	}

	/** An attribute property of the given SQL type, type name and default value. */
	static IOMProperty attribute(int sqlType, String typeName, String defValue) {
		// The property name defaults to Timeout.
		return attribute(sqlType, typeName, defValue, "Timeout");
	}

	static IOMProperty attribute(int sqlType, String typeName, String defValue, String name) {
		Map typeValues = new HashMap();
		typeValues.put("getSQLType", Integer.valueOf(sqlType));
		typeValues.put("getName", typeName);
		Map propValues = new HashMap();
		propValues.put("getName", name);
		propValues.put("getPropertyName", name);
		propValues.put("getDefaultValue", defValue);
		// The SQL type and the type name sit on the owning type proxy, not on the property itself.
		propValues.put("getOwningType", meta(PropertyType.class, typeValues));
		// The owning Root has no listed values, and the last constructor argument is 0.
		return new IOMProperty((Root) meta(Root.class, new HashMap()),
				(AttributeProperty) meta(AttributeProperty.class, propValues), 0);
	}

	@Test
	public void emptyMinutesValueShowsTheInitialDisplayValue() {
		IOMProperty prop = attribute(Types.INTEGER, "Minutes", "120000");
		prop.setPropertyValue("");
		// Once the value is cleared, the stored default 120000 must appear as 2.
		assertEquals("2", ((JTextComponent) prop.getData()).getText());
	}

	@Test
	public void toggledNewCheckboxIsWrittenNotDeleted() {
		IOMProperty prop = attribute(Types.BIT, "Boolean", "False");
		final List events = new ArrayList();
		prop.addPersistedPropertyEventListener(new IOMProperty.PersistedPropertyEventListener() {
			public void deleteProperty(IOMProperty.PersistedPropertyEvent evt) { events.add("delete"); }
			public void readProperty(IOMProperty.PersistedPropertyEvent evt) { events.add("read"); }
			public void writeProperty(IOMProperty.PersistedPropertyEvent evt) { events.add("write"); }
		});
		((JCheckBox) prop.getData()).setSelected(true);
		// Selecting the box of a property with no stored value must raise a single write event,
		// with no delete or read event.
		prop.writeProperty();
		assertEquals("[write]", events.toString());
	}

	@Test
	public void removedCommandFieldLeavesNoScrollPaneBehind() {
		IOMProperty prop = attribute(Types.VARCHAR, "String", "run.sh", "Command");
		prop.setVisible(true);
		JPanel panel = new JPanel(new GridBagLayout());
		prop.addPropertyToPanel(panel);
		// After the field is added and then removed, the panel must hold no components, including
		// any scroll pane that wrapped the Command field.
		prop.removePropertyFromPanel(panel);
		assertEquals(0, panel.getComponentCount());
	}
}
