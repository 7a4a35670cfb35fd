/*
 * Checks Permission.equals: false for null, false between a null action and "Read", and true for
 * two grants that both have a null action.
 */
package com.ralnoro.services.security;

import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import org.junit.Test;

public class PermissionTest {

    @Test
    public void equalsAnswersFalseForNullAndHandlesANullAction() {
        Permission read = new Permission(Permission.TYPE_GRANT, "Read", null);
        Permission none = new Permission(Permission.TYPE_GRANT, null, null);
        assertFalse(read.equals(null));
        // The receiver has the null action, so equals must handle a null on its own side.
        assertFalse(none.equals(read));
        assertTrue(none.equals(new Permission(Permission.TYPE_GRANT, null, null)));
    }
}
