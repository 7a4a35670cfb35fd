package com.ralnoro.svcs.dao.server.hibernate;

import com.ralnoro.svcs.common.client.Referenceable;
import com.ralnoro.svcs.dao.server.GenericNameableDao;

import java.util.List;

import org.apache.commons.logging.Log;
import org.apache.commons.logging.LogFactory;
import org.hibernate.SessionFactory;
import org.hibernate.criterion.Restrictions;
import org.springframework.util.Assert;
import org.springframework.util.StringUtils;

/**
 * Implements the {@link GenericNameableDao} interface for a Hibernate backed SAS SVCS DAO.
 * 
 * @see GenericNameableDao
 * 
 */
public class HibernateNameableDao<N extends Referenceable> extends HibernateDao<N> implements GenericNameableDao<N> {

    /** Logger instance. */
    private static final Log log = LogFactory.getLog(HibernateNameableDao.class.getName());

    /**
     * Constructor.
     * 
     * @param sessionFactory 
     *            the session factory instance.
     */
    public HibernateNameableDao(final SessionFactory sessionFactory) {
        super(sessionFactory);
    }

    /**
     * Constructor with class name.
     * 
     * @param sessionFactory
     *            The session factory instance.
     * @param persistentClass
     *            The persistence class instance.
     */
    public HibernateNameableDao(final SessionFactory sessionFactory, final Class<?> persistentClass) {
        super(sessionFactory, persistentClass);
    }

    /**
     * {@inheritDoc}
     * 
     * <p>
     * Find an entity by name value.
     * </p>
     */
    @SuppressWarnings("unchecked")
    @Override
    public N findByName(final String name) {
        // Rejects null, empty and whitespace-only names before any query is built or logged.
        Assert.hasText(name, "Name is required");

        if (log.isDebugEnabled()) {
            log.debug("Running findByName: [" + this.getPersistentClass() + "] " + name);
        }

        // Matches on the "name" property, so this assumes names are unique per persistent class.
        // ensureSingleResult is handed every match so it can judge how many came back.
        return (N) ensureSingleResult("findByName", findAllByCriteria(Restrictions.eq("name", name)));
    }

    /**
     * {@inheritDoc}
     * 
     * <p>
     * Find the entities by the list of name values.
     * </p>
     */
    @Override
    public List<N> findByNames(final List<String> names) {
        // A null or empty list fails here, before an IN restriction with no values can be built.
        Assert.notEmpty(names, "Names are required");

        if (log.isDebugEnabled()) {
            log.debug("Running findByNames: [" + this.getPersistentClass() + "] " + StringUtils.collectionToCommaDelimitedString(names));
        }

        // Every name goes into one Hibernate IN restriction, with no batching like the JDBC base
        // class does. A very long list therefore becomes one large IN clause.
        return this.findAllByCriteria(Restrictions.in("name", names));
    }

    /**
     * {@inheritDoc}
     */
    @Override
    public boolean existsByName(final String name) {
        Assert.hasText(name, "Name is required");

        if (log.isDebugEnabled()) {
            log.debug("Running existsByName: [" + this.getPersistentClass() + "] " + name);
        }

        // Runs a full entity lookup rather than a count. Any rule ensureSingleResult applies to
        // several rows with the same name also applies here.
        return this.findByName(name) != null;
    }
}
