/*
 * Checks that changing an attribute's type from TIMESTAMP to BIGINT turns its Date default into a
 * Long of the same milliseconds, 90000000.
 */
package com.ralnoro.entities;

import static org.junit.Assert.assertEquals;

import java.sql.Types;
import java.util.Date;

import org.junit.Test;

public class AttributeDescriptorTest {

    @Test
    public void changingTheTypeConvertsTheDefaultFromItsOldType() {
        AttributeDescriptor ad = new AttributeDescriptor("when");
        ad.setType(new AttributeType("Timestamp", Types.TIMESTAMP));
        ad.setDefault(new Date(90000000L));
        ad.setType(new AttributeType("Millis", Types.BIGINT));
        assertEquals(Long.valueOf(90000000L), ad.getDefault());
    }
}
