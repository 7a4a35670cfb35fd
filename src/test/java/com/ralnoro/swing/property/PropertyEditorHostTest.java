/*
 * Checks that PropertyEditorHost recomputes its read-only state on each setProperty, so moving
 * from a property with no setter to one with a setter makes it editable.
 */
package com.ralnoro.swing.property;

import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import java.beans.PropertyDescriptor;

import org.junit.Test;

public class PropertyEditorHostTest {

    public static class Bean {
        public String getId() { return "id"; }
        public String getName() { return "name"; }
        public void setName(String name) { }
    }

    /** A host moved from a read-only property to a writable one can edit it. */
    @Test
    public void writablePropertyAfterReadOnlyOne() throws Exception {
        Bean bean = new Bean();
        PropertyEditorHost host = new PropertyEditorHost();
        // A null write method name makes "id" read-only.
        host.setProperty(bean, new PropertyDescriptor("id", Bean.class, "getId", null));
        assertTrue(host.isReadOnly());
        // This descriptor finds getName and setName, so the property is writable.
        host.setProperty(bean, new PropertyDescriptor("name", Bean.class));
        assertFalse(host.isReadOnly());
    }
}
