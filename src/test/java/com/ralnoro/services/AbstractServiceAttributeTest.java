/*
 * Checks that an AbstractServiceAttribute is never equal to null.
 */
package com.ralnoro.services;

import static org.junit.Assert.assertFalse;

import org.junit.Test;

public class AbstractServiceAttributeTest
{
    /** Comparing an attribute with null answers false. */
    @Test
    public void equalsNullIsFalse()
    {
        assertFalse(new AbstractServiceAttribute().equals(null));
    }
}
