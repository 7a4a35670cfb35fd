package com.ralnoro.apps.citation.util.thread;

/**
 * Something of the application (usually a background thread) that must stop when the web
 * application stops. Shutdown comes in two rounds over every registered client: first
 * {@link #initShutdown()}, then {@link #completeShutdown()}.
 */
public interface ShutdownClientInterface
{
    /** Asks the client to stop; it should return at once. */
    void initShutdown();

    /** The application is going away: finish stopping, waiting briefly if need be. */
    void completeShutdown();
}
