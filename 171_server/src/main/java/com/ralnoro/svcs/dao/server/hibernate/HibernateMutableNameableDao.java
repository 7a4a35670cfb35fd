/*
 * Adds lookups by the entity's name property to the mutable Hibernate DAO, building each on
 * findAllByCriteria so results pass through onLoad. Overriding keyExists to look up by name means
 * the inherited create rejects a new object whose name is already stored, whatever its identifier.
 * Logical deletion is not supported and both methods for it always throw.
 */
package com.ralnoro.svcs.dao.server.hibernate;

import com.ralnoro.svcs.common.client.ObjectNotFoundException;
import com.ralnoro.svcs.common.client.Referenceable;
import com.ralnoro.svcs.dao.server.MutableNameableDao;

import java.util.List;

import org.apache.commons.logging.Log;
import org.apache.commons.logging.LogFactory;
import org.hibernate.SessionFactory;
import org.hibernate.criterion.Restrictions;
import org.springframework.util.Assert;
import org.springframework.util.StringUtils;

public class HibernateMutableNameableDao<N extends Referenceable> extends HibernateMutableDao<N> implements MutableNameableDao<N> {
	private static final Log log = LogFactory.getLog(HibernateMutableNameableDao.class.getName());
	/**
	 * Property path used in every Criteria restriction here, so the persistent class must map a
	 * property with this name.
	 */
	private static final String PROPERTY_NAME = "name";
	private static final String UNSUPPORTED_MESSAGE = "Implementation does not currently support this method";
	
	public HibernateMutableNameableDao(SessionFactory sessionFactory) {
		super(sessionFactory);		
	}
	
	public HibernateMutableNameableDao(SessionFactory sessionFactory, Class<?> persistentClass) {
		super(sessionFactory, persistentClass);
	}	
	
	/**
	 * Returns whether or not the key value pair exists in the data store.
	 *
	 * <p>Default implementation is based on name lookup.
	 * 
	 * @param nameable the represented data object
	 * @return true, if if it exists
	 */
	public boolean keyExists(N nameable) {
		if (log.isDebugEnabled()) log.debug("Running keyExists: " + nameable);
    	// A blank name fails the assertion in findByName, and two stored rows sharing this name
    	// make it throw instead of answering.
    	return null != findByName(nameable.getName());
    }

	public N findByName(String name) {
		Assert.hasText(name, "Name is required");
		if (log.isDebugEnabled()) log.debug("Running findByName: [" + getPersistentClass() + "] " + name);
		// An equality match narrowed to one row, so a duplicate name in the store surfaces as
		// MultipleResultsException.
		return (N) ensureSingleResult("findByName", findAllByCriteria(Restrictions.eq(PROPERTY_NAME, name)));
	}

	public List<N> findByNames(List<String> names) {
		Assert.notEmpty(names, "Names are required");
		if (log.isDebugEnabled()) log.debug("Running findByNames: [" + getPersistentClass() + "] " + StringUtils.collectionToCommaDelimitedString(names));
		// Names with no row are skipped, and several rows per name are all returned, since this
		// path does not narrow to one.
		return findAllByCriteria(Restrictions.in(PROPERTY_NAME, names));
	}
	
	public boolean existsByName(String name) {
		Assert.hasText(name, "Name is required");
		if (log.isDebugEnabled()) log.debug("Running existsByName: [" + getPersistentClass() + "] " + name);
		// The name is checked here and again in findByName; a duplicate name throws rather than
		// returning true.
		return findByName(name)!= null;
	}
	
	/**
	 * Unsupported, so it always throws the project's own UnsupportedOperationException.
	 */
	public void deleteLogical(N objectToDelete) throws ObjectNotFoundException {
		throw new com.ralnoro.svcs.common.client.UnsupportedOperationException(UNSUPPORTED_MESSAGE);
		
	}

	/**
	 * Same behaviour as deleteLogical: it throws for any argument, so nothing is ever marked
	 * deleted.
	 */
	public void logicalDelete(N objectToDelete) throws ObjectNotFoundException {
		throw new com.ralnoro.svcs.common.client.UnsupportedOperationException(UNSUPPORTED_MESSAGE);
		
	}
}
