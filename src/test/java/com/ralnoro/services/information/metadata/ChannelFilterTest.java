/*
 * Checks the select and LDAP strings that ChannelFilter builds.
 */
package com.ralnoro.services.information.metadata;

import static org.junit.Assert.assertEquals;

import com.ralnoro.services.information.FilterComponent;

import org.junit.Test;

/** Select and LDAP strings built by a channel filter. */
public class ChannelFilterTest {

    @Test
    public void subscriberAloneRestrictsTheSelect() {
        ChannelFilter filter = new ChannelFilter();
        filter.setSubscriber("Ann");
        // With only the subscriber set, the select searches ChannelSubscriptions by Name; the
        // trailing newline is part of the expected output.
        assertEquals("<XMLSelect Search=\"*[ChannelSubscriptions/*[@Name='Ann']]\" />\n", filter.getXMLSelectString());
    }

    @Test
    public void nameComponentSurvivesTheLdapString() {
        ChannelFilter filter = new ChannelFilter("name", 0, "News");
        FilterComponent component = filter.getFilterComponent();
        // Building the LDAP string must not change the filter component, and a second build must
        // give the same string.
        String first = filter.getLdapString();
        assertEquals(component, filter.getFilterComponent());
        assertEquals(first, filter.getLdapString());
    }
}
