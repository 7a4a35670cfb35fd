/*
 * Checks that LdapFactory.getObjectType passes over base object classes whatever their case and
 * returns the remaining class in lower case.
 */
package com.ralnoro.services.information.metadata.ldap;

import static org.junit.Assert.assertEquals;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.HashMap;
import java.util.Map;

import org.junit.Test;

/** Object type of an LDAP entry from its object classes. */
public class LdapFactoryTest {

    @Test
    public void baseClassesInMixedCaseAreSkipped() {
        Map entity = new HashMap();
        // The key is lower-case "objectclass", and its value is a mutable list.
        entity.put("objectclass", new ArrayList(Arrays.asList("TOP", "sasCommonTop", "sasMap")));
        assertEquals("sasmap", LdapFactory.getObjectType(entity));
    }
}
