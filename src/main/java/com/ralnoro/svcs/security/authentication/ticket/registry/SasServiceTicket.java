/*
 * Decorates a service ticket kept in the registry so that its expiry also follows the chain of
 * granting tickets it hangs from, while every other call, toString included, goes straight to the
 * wrapped ticket. A ticket issued under an intermediate granting ticket is therefore dead as soon
 * as the root ticket-granting ticket expires.
 */
package com.ralnoro.svcs.security.authentication.ticket.registry;

import org.jasig.cas.authentication.Authentication;
import org.jasig.cas.authentication.principal.Service;
import org.jasig.cas.ticket.ExpirationPolicy;
import org.jasig.cas.ticket.ServiceTicket;
import org.jasig.cas.ticket.TicketGrantingTicket;

/**
 * Wraps a service ticket kept in the registry. Like {@link ProxyGrantingTicket}, it counts as
 * expired when the root of its granting tickets has expired, whatever the tickets between.
 */
public class SasServiceTicket implements ServiceTicket {
	private static final long serialVersionUID = 1L;

	private final ServiceTicket ticket;

	public SasServiceTicket(ServiceTicket ticket) {
		this.ticket = ticket;
	}

	public String getId() {
		return ticket.getId();
	}

	public boolean isExpired() {
		if (ticket.isExpired()) {
			return true;
		}
		// A ticket with no granting ticket is judged on its own expiry alone.
		TicketGrantingTicket t = ticket.getGrantingTicket();
		if (t == null) {
			return false;
		}
		// Climbs until isRoot, so for a chain ST, then PGT, then TGT only the TGT's expiry is
		// checked and the PGT's own state is skipped; each non-root ticket must have a granting
		// ticket above it.
		while (!t.isRoot()) {
			t = t.getGrantingTicket();
		}
		return t.isExpired();
	}

	public TicketGrantingTicket getGrantingTicket() {
		return ticket.getGrantingTicket();
	}

	public long getCreationTime() {
		return ticket.getCreationTime();
	}

	public int getCountOfUses() {
		return ticket.getCountOfUses();
	}

	public Service getService() {
		return ticket.getService();
	}

	public boolean isFromNewLogin() {
		return ticket.isFromNewLogin();
	}

	public boolean isValidFor(Service service) {
		return ticket.isValidFor(service);
	}

	public TicketGrantingTicket grantTicketGrantingTicket(String id, Authentication authentication,
			ExpirationPolicy expirationPolicy) {
		return ticket.grantTicketGrantingTicket(id, authentication, expirationPolicy);
	}

	@Override
	public String toString() {
		return ticket.toString();
	}
}
