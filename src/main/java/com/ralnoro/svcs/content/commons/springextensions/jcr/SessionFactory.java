package com.ralnoro.svcs.content.commons.springextensions.jcr;

import javax.jcr.RepositoryException;
import javax.jcr.Session;

/**
 * Gives the content repository session a {@link JcrTemplate} and the data access objects work
 * with. The factory owns the sessions it gives: callers do not log them out.
 */
public interface SessionFactory {

    /**
     * The session returned stays owned by the factory, so callers must not log it out.
     */
    Session getSession() throws RepositoryException;
}
