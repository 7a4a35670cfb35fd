/*
 * Checks that the content and the event subscriber wrappers both answer getPerson with null when
 * their LDAP entry is built from nothing but a distinguished name.
 */
package com.ralnoro.services.information.metadata;

import static org.junit.Assert.assertNull;

import com.ralnoro.services.information.metadata.ldap.Saseventsubscriber;
import com.ralnoro.services.information.metadata.ldap.Sassubscriber;

import org.junit.Test;

/** Person of an LDAP subscriber entry. */
public class LdapContentSubscriberTest {

    @Test
    public void emptyPersonListGivesNoPerson() throws Exception {
        // Each entry gets null as its first argument and only a DN, so neither wrapper has a
        // person to return.
        assertNull(new LdapContentSubscriber(new Sassubscriber(null, "cn=s,o=x")).getPerson());
        assertNull(new LdapEventSubscriber(new Saseventsubscriber(null, "cn=e,o=x")).getPerson());
    }
}
