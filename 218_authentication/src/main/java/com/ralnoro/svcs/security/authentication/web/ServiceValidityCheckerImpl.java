/*
 * Looks up a service ticket in the registry and reports whether the given service matches the
 * service the ticket was issued for, together with that ticket service's id.
 */
package com.ralnoro.svcs.security.authentication.web;

import org.jasig.cas.authentication.principal.Service;
import org.jasig.cas.ticket.ServiceTicket;
import org.jasig.cas.ticket.registry.TicketRegistry;
import org.springframework.transaction.annotation.Transactional;

public class ServiceValidityCheckerImpl implements ServiceValidityChecker {

    TicketRegistry ticketRegistry;

    /**
     * Must be called before check, because check uses the registry without a null test.
     */
    public void setTicketRegistry(TicketRegistry ticketRegistry) {
        this.ticketRegistry = ticketRegistry;
    }

    @Transactional
    public ServiceCheckResult check(String ticketId, Service service) {
        // A missing or expired ticket, or one of another type, leaves serviceTicket null; a
        // negative result is then returned.
        ServiceTicket serviceTicket = (ServiceTicket) ticketRegistry.getTicket(ticketId, ServiceTicket.class);
        if (serviceTicket == null) {
            return new ServiceCheckResult(false, null);
        }
        // The passed service's own matches method decides the result. The returned id is the
        // ticket's service id even when the match fails.
        return new ServiceCheckResult(service.matches(serviceTicket.getService()), serviceTicket.getService().getId());
    }
}
