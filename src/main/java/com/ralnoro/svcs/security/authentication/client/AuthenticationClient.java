package com.ralnoro.svcs.security.authentication.client;

/**
 * A client that has logged on to the central authentication service and holds a
 * ticket-granting ticket, from which it takes one-time service tickets for the services it
 * calls. Callers find the current client through {@link AuthenticationClientHolder} and add the
 * ticket to the service URL as the "ticket" query parameter.
 */
public interface AuthenticationClient {

    /**
     * @return the ticket-granting ticket of the logged-on user, or null once logged off
     */
    String getTicketGrantingTicket();

    /**
     * Takes a new service ticket for one service.
     *
     * @param service the URL of the service the ticket is for, without any ticket parameter
     * @return the service ticket
     * @throws TicketCreationException if no ticket could be taken
     */
    String acquireTicket(String service) throws TicketCreationException;
}
