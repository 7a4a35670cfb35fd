/*
 * Checks that MQPollingServerCustomizer keeps as editable only the properties that follow the
 * Transformation association in a prototype's primary property group. The metadata graph is built
 * from maps of getter names to answers, handed to IOMPropertyTest.meta, with meta1 used for
 * objects that answer one getter. Workspace's static metadata factory is swapped by reflection for
 * one whose createComplexMetadataObject returns a LogicalServer. It is put back in finally, so
 * other tests see the original.
 */
package com.ralnoro.workspace.mgmt.visuals.customizers.iom;

import static com.ralnoro.workspace.mgmt.visuals.customizers.iom.IOMPropertyTest.meta;
import static com.ralnoro.workspace.mgmt.visuals.customizers.iom.LoadBalancingClusterCustomizerTest.list;
import static org.junit.Assert.assertEquals;

import java.lang.reflect.Field;
import java.sql.Types;
import java.util.HashMap;
import java.util.Map;

import org.junit.Test;

import com.ralnoro.metadata.remote.AssociationProperty;
import com.ralnoro.metadata.remote.AttributeProperty;
import com.ralnoro.metadata.remote.LogicalServer;
import com.ralnoro.metadata.remote.MdFactory;
import com.ralnoro.metadata.remote.PropertyGroup;
import com.ralnoro.metadata.remote.PropertyType;
import com.ralnoro.metadata.remote.Prototype;
import com.ralnoro.metadata.remote.Root;
import com.ralnoro.metadata.remote.ServerComponent;
import com.ralnoro.workspace.Workspace;

public class MQPollingServerCustomizerTest {

	/**
	 * Shorthand for a metadata object that answers the single getter with value.
	 */
	static Object meta1(Class type, String getter, Object value) {
		Map values = new HashMap();
		values.put(getter, value);
		return meta(type, values);
	}

	@Test
	public void propertiesAfterTheTransformationAssociationAreEditable() throws Exception {
		Map type = new HashMap();
		type.put("getSQLType", Integer.valueOf(Types.VARCHAR));
		Map attr = new HashMap();
		attr.put("getPropertyName", "QueueName");
		attr.put("getOwningType", meta(PropertyType.class, type));
		Map trans = new HashMap();
		trans.put("getMetadataType", "Transformation");
		Map proto = new HashMap();
		proto.put("getMetadataType", "LogicalServer");
		// The grouped properties are an association to a Transformation first, then the QueueName
		// attribute, so only the attribute comes after the association.
		proto.put("getPrimaryPropertyGroup", meta1(PropertyGroup.class, "getGroupedProperties",
				list(meta(AssociationProperty.class, trans), meta(AttributeProperty.class, attr))));
		Map assoc = new HashMap();
		assoc.put("getMetadataType", "LogicalServer");
		assoc.put("getAssociatedPrototypes", list(meta(Prototype.class, proto)));

		Field factory = Workspace.class.getDeclaredField("s_metadataFactory");
		factory.setAccessible(true);
		// The original factory is saved so finally can restore it; leaving the fake in this static
		// field would carry over into later tests in the same JVM.
		Object old = factory.get(null);
		factory.set(null, meta1(MdFactory.class, "createComplexMetadataObject", meta(LogicalServer.class, new HashMap())));
		try {
			MQPollingServerCustomizer c = new MQPollingServerCustomizer((Root) meta(ServerComponent.class, new HashMap()),
					list(meta(AssociationProperty.class, assoc)), 0);
			// The one expected property is QueueName, the only one after the Transformation
			// association.
			assertEquals(1, c.m_iomProps.size());
		} finally {
			factory.set(null, old);
		}
	}
}
