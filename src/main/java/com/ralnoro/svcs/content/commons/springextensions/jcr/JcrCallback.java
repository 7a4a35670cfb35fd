package com.ralnoro.svcs.content.commons.springextensions.jcr;

import java.io.IOException;

import javax.jcr.RepositoryException;
import javax.jcr.Session;

/**
 * Work to do against a content repository session, run by {@link JcrTemplate#execute}.
 *
 * @param <T> what the work gives back
 */
public interface JcrCallback<T> {

    /**
     * Does the work with the template's session. The session is not to be logged out here.
     */
    T doInJcr(Session session) throws IOException, RepositoryException;
}
