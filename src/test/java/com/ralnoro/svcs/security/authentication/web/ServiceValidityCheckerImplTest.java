/*
 * Checks that a service ticket id missing from an empty in-memory ticket registry is reported as
 * not valid instead of causing an exception.
 */
package com.ralnoro.svcs.security.authentication.web;

import static org.junit.Assert.assertFalse;

import org.jasig.cas.authentication.principal.SimpleWebApplicationServiceImpl;
import org.jasig.cas.ticket.registry.DefaultTicketRegistry;
import org.junit.Test;

public class ServiceValidityCheckerImplTest {

    /** A ticket the registry does not hold, e.g. an expired one, is reported as not valid. */
    @Test
    public void unknownTicketIsNotValid() {
        ServiceValidityCheckerImpl checker = new ServiceValidityCheckerImpl();
        // A freshly built registry holds no tickets, so any id is unknown to it.
        checker.setTicketRegistry(new DefaultTicketRegistry());

        assertFalse(checker.check("ST-1-expired", new SimpleWebApplicationServiceImpl("https://app.example/")).isValid());
    }
}
