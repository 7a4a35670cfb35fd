/*
 * Checks NameGenerator, which hands out names made of a prefix and a number and keeps track of the
 * names in use.
 */
package com.ralnoro.graphics.sg.util;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import org.junit.Test;

public class NameGeneratorTest {

    @Test
    public void reservedNameStaysReservedAfterGet() {
        NameGenerator names = new NameGenerator();
        names.add("Group1");
        // Group1 is already reserved, so the next name for the prefix Group is Group2. Getting
        // that name must not drop Group1 from the names in use.
        assertEquals("Group2", names.get("Group"));
        assertTrue(names.isInUse("Group1"));
    }

    @Test
    public void emptyOrDigitNameIsNotInUse() {
        NameGenerator names = new NameGenerator();
        // Neither an empty name nor a digits-only name has a prefix, and the test expects both to
        // count as not in use.
        assertFalse(names.isInUse(""));
        assertFalse(names.isInUse("42"));
    }
}
