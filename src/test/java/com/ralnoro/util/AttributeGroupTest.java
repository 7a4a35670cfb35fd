/*
 * Checks that a group with a label does not equal one built with none.
 */
package com.ralnoro.util;

import static org.junit.Assert.assertFalse;

import org.junit.Test;

public class AttributeGroupTest {

    @Test
    public void groupWithoutLabelIsNotEqualToALabelledOne() {
        assertFalse(new AttributeGroup("General").equals(new AttributeGroup()));
    }
}
