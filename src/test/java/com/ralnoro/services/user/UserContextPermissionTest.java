/*
 * Checks that a permission with null actions hashes the same as one with empty actions, and that
 * two permissions differing only in name are not equal.
 */
package com.ralnoro.services.user;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;

import org.junit.Test;

public class UserContextPermissionTest {

    @Test
    public void nullActionsCanBeHashed() {
        UserContextPermission p = new UserContextPermission("someone", null);
        assertEquals(new UserContextPermission("someone", "").hashCode(), p.hashCode());
    }

    @Test
    public void differentNamesAreNotEqual() {
        assertFalse(new UserContextPermission("one", "read").equals(new UserContextPermission("two", "read")));
    }
}
