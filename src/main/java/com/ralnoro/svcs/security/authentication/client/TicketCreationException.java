package com.ralnoro.svcs.security.authentication.client;

/**
 * Thrown by {@link AuthenticationClient#acquireTicket(String)} when no service ticket could be
 * taken, for example because the ticket-granting ticket has expired. Unchecked, so callers that
 * can go on without a ticket catch it and the others let it pass.
 */
public class TicketCreationException extends RuntimeException {

    private static final long serialVersionUID = 1L;

    public TicketCreationException(String message) {
        super(message);
    }

    /**
     * Keeps the cause, so the reason no ticket could be taken stays in the stack trace.
     */
    public TicketCreationException(String message, Throwable cause) {
        super(message, cause);
    }
}
