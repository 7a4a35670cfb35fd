/*
 * Checks that XmlUsersAction.lookup returns the exact mapping for a path that is itself mapped,
 * not the mapping of its parent folder /Root1.
 */
package com.ralnoro.services.information.metadata.lookup.actions;

import static org.junit.Assert.assertEquals;

import org.junit.Test;

public class XmlUsersActionTest {

    @Test
    public void pathEqualToMappedFolder() {
        XmlUsersAction action = new XmlUsersAction();
        action.add("/Root1", "/Root2");
        action.add("/Root1/user1", "/Root2/user1");
        assertEquals("/Root2/user1", action.lookup("/Root1/user1").getNewValue());
    }
}
