/*
 * Checks that LdapGroup edits the member list of the Groupofnames it wraps, adding and removing
 * each member by the repository id its metadata entry answers. The entry helper builds a
 * MetadataInterface whose getReposId answers the given DN.
 */
package com.ralnoro.services.information.metadata;

import static org.junit.Assert.assertEquals;

import com.ralnoro.services.information.metadata.ldap.Groupofnames;

import java.util.Arrays;
import java.util.HashMap;
import java.util.Map;

import org.junit.Test;

/** Members of an LDAP group of names. */
public class LdapGroupTest {

    static MetadataInterface entry(String dn) {
        Map<String, Object> values = new HashMap<String, Object>();
        values.put("getReposId", dn);
        return OMRGridServerTest.object(MetadataInterface.class, values);
    }

    @Test
    public void membersAreAddedAndRemovedByTheirOwnDn() throws Exception {
        Groupofnames names = new Groupofnames(null, "cn=Team,o=x");
        names.addMember("cn=Ann,o=x");
        LdapGroup group = new LdapGroup(names);
        group.addMember(entry("cn=Bob,o=x"));
        // Ann was put straight onto the names object before wrapping, so removing her through
        // LdapGroup proves the wrapper edits that same list.
        group.removeMember(entry("cn=Ann,o=x"));
        assertEquals(Arrays.asList("cn=Bob,o=x"), names.getMemberList());
    }
}
