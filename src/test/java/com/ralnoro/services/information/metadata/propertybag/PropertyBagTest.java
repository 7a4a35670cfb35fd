/*
 * Checks two lookups: PropertyBag.containsValue finds a string stored with put, and
 * PropertyBagListValue.contains finds a bag added to the list.
 */
package com.ralnoro.services.information.metadata.propertybag;

import static org.junit.Assert.assertTrue;

import com.ralnoro.services.information.metadata.AllUsersIdentity;
import org.junit.Test;

public class PropertyBagTest {

    @Test
    public void containsValueFindsStoredString() {
        // The bag is built with a null identity and only stores one value.
        PropertyBag bag = new PropertyBag(null);
        bag.put("key1", "value1");
        assertTrue(bag.containsValue("value1"));
    }

    @Test
    public void listContainsAddedBag() {
        PropertyBagListValue list = new PropertyBagListValue(null, true);
        PropertyBag bag = new PropertyBag(new AllUsersIdentity());
        list.add(bag);
        assertTrue(list.contains(bag));
    }
}
