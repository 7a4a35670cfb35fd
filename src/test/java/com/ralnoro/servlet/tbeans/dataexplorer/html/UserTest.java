/*
 * Checks that a User created without a profile answers the empty string, not null, for a profile
 * setting.
 */
package com.ralnoro.servlet.tbeans.dataexplorer.html;

import static org.junit.Assert.assertEquals;

import org.junit.Test;

public class UserTest {

    /** Without a profile a setting reads as empty. */
    @Test
    public void profileValueWithoutProfileIsEmpty() {
        assertEquals("", new User().getProfileValue("layout"));
    }
}
