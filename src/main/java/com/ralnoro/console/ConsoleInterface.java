package com.ralnoro.console;

import com.ralnoro.metadata.remote.CMetadata;
import com.ralnoro.services.session.SessionContextInterface;

/** What the management console offers its plug-ins. */
public interface ConsoleInterface
{
    /** @return the repository the console works with, or null when none is chosen */
    CMetadata getDefaultRepository();

    /** @return the repositories the console knows */
    CMetadata[] getRepositories();

    boolean isConnected();

    void setStatusLineText(String text);

    /**
     * The listener receives the ConsoleChangeEvents described there.
     */
    void addConsoleListener(ConsoleChangeListener listener);

    void removeConsoleListener(ConsoleChangeListener listener);

    /** @return the session context of the current connection, or null when not connected */
    SessionContextInterface getSessionContext();

    /**
     * Locks the session context for a user of it.
     * @return the token to hand back to releaseSessionContext
     * @throws IllegalStateException when the context can not be locked
     */
    Object lockSessionContext(SessionContextInterface sessionContext, String owner) throws IllegalStateException;

    /**
     * Takes the token that lockSessionContext returned for the same session context.
     */
    void releaseSessionContext(SessionContextInterface sessionContext, Object lock);
}
