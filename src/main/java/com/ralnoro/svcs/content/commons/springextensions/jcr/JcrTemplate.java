package com.ralnoro.svcs.content.commons.springextensions.jcr;

import java.io.IOException;

import javax.jcr.AccessDeniedException;
import javax.jcr.InvalidItemStateException;
import javax.jcr.ItemExistsException;
import javax.jcr.ItemNotFoundException;
import javax.jcr.PathNotFoundException;
import javax.jcr.RepositoryException;
import javax.jcr.ValueFactory;

import org.springframework.dao.ConcurrencyFailureException;
import org.springframework.dao.DataAccessException;
import org.springframework.dao.DataAccessResourceFailureException;
import org.springframework.dao.DataIntegrityViolationException;
import org.springframework.dao.DataRetrievalFailureException;
import org.springframework.dao.InvalidDataAccessResourceUsageException;
import org.springframework.dao.PermissionDeniedDataAccessException;

/**
 * Runs {@link JcrCallback}s with a session of its {@link SessionFactory}, turning the repository's
 * checked exceptions into Spring's unchecked data access exceptions, so data access objects need
 * not handle them at each call.
 */
public class JcrTemplate {

    private SessionFactory sessionFactory;

    public JcrTemplate() {
    }

    public JcrTemplate(SessionFactory sessionFactory) {
        this.sessionFactory = sessionFactory;
    }

    public SessionFactory getSessionFactory() {
        return sessionFactory;
    }

    public void setSessionFactory(SessionFactory sessionFactory) {
        this.sessionFactory = sessionFactory;
    }

    /**
     * Runs the callback with a session of the factory and gives back its result.
     *
     * @throws DataAccessException the translated repository or I/O failure
     */
    public <T> T execute(JcrCallback<T> callback) throws DataAccessException {
        // Fails early with a clear message when the template is used before a factory is set.
        if (sessionFactory == null) {
            throw new IllegalStateException("No session factory is set on the JCR template");
        }
        try {
            // The session is not logged out here; its life is left to the factory. The callback
            // must not log it out either.
            return callback.doInJcr(sessionFactory.getSession());
        } catch (RepositoryException e) {
            throw translate(e);
        } catch (IOException e) {
            // I/O failures while reading or writing content count as the resource failing.
            throw new DataAccessResourceFailureException("I/O failure in the content repository: " + e.getMessage(), e);
        }
    }

    /**
     * The value factory of the current session, for building property values.
     */
    public ValueFactory getValueFactory() throws DataAccessException {
        // Goes through execute, so repository failures are translated like those of any callback.
        return execute(new JcrCallback<ValueFactory>() {
            public ValueFactory doInJcr(javax.jcr.Session session) throws RepositoryException {
                return session.getValueFactory();
            }
        });
    }

    /**
     * The Spring exception that says what kind of failure the repository reported.
     */
    public static DataAccessException translate(RepositoryException e) {
        String message = e.getMessage();
        // A missing path or item is a retrieval failure.
        if (e instanceof PathNotFoundException || e instanceof ItemNotFoundException) {
            return new DataRetrievalFailureException(message, e);
        }
        if (e instanceof AccessDeniedException) {
            return new PermissionDeniedDataAccessException(message, e);
        }
        // Adding an item that already exists violates the repository's integrity.
        if (e instanceof ItemExistsException) {
            return new DataIntegrityViolationException(message, e);
        }
        // An item changed or removed by another session. Spring counts ConcurrencyFailureException
        // as transient, so a retry may succeed.
        if (e instanceof InvalidItemStateException) {
            return new ConcurrencyFailureException(message, e);
        }
        // Any other repository failure is reported as a misuse of the resource.
        return new InvalidDataAccessResourceUsageException(message, e);
    }
}
