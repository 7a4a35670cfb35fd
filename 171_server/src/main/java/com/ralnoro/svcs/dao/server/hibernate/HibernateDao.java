/*
 * Read-only Hibernate data access for one persistent class, reached through the session that
 * getSession returns. Lookups run by identifier with Session.get, by Criteria built from Criterion
 * restrictions, or by named queries bound with positional or named parameters. Entity results pass
 * through onLoad before they are returned, and onLoad can swap each stored instance for its clone.
 * Single-object finders fetch a list and narrow it with ensureSingleResult, which yields null for
 * no rows and throws for more than one. Scalar finders bind parameters the same way but skip
 * onLoad.
 */
package com.ralnoro.svcs.dao.server.hibernate;

import com.ralnoro.svcs.common.client.ConfigurationException;
import com.ralnoro.svcs.common.client.Identifiable;
import com.ralnoro.svcs.common.client.MultipleResultsException;
import com.ralnoro.svcs.dao.server.GenericDao;

import java.lang.reflect.Method;
import java.util.ArrayList;
import java.util.Collection;
import java.util.List;

import org.apache.commons.logging.Log;
import org.apache.commons.logging.LogFactory;
import org.hibernate.Criteria;
import org.hibernate.HibernateException;
import org.hibernate.Query;
import org.hibernate.SessionFactory;
import org.hibernate.criterion.Criterion;
import org.hibernate.criterion.Restrictions;
import org.springframework.stereotype.Repository;
import org.springframework.util.Assert;
import org.springframework.util.ReflectionUtils;
import org.springframework.util.StringUtils;

@Repository
public class HibernateDao<I extends Identifiable> extends AbstractHibernateDao implements GenericDao<I> {
	/**
	 * Each class in the hierarchy keeps its own logger, so debug output is tagged with the class
	 * that defines the running method.
	 */
	private static final Log log = LogFactory.getLog(HibernateDao.class.getName());
	/**
	 * On by default, so callers get the result of the entity's clone method rather than the
	 * instance the session handed back, unless a subclass or configuration turns it off.
	 */
	private boolean cloneOnLoad = true;
	/**
	 * Resolved once per DAO from the persistent class and then reused for every loaded object.
	 */
	private final Method cloneMethod;
	
	/**
	 * The superclass constructor must run first because it works out the persistent class that the
	 * clone lookup below needs.
	 */
	public HibernateDao(SessionFactory sessionFactory) {
		super(sessionFactory);
		cloneMethod = ReflectionUtils.findMethod(getPersistentClass(), "clone");
	}
	
	public HibernateDao(SessionFactory sessionFactory, Class<?> persistentClass) {
		super(sessionFactory, persistentClass);
		cloneMethod = ReflectionUtils.findMethod(getPersistentClass(), "clone");
	}
	
	public void setCloneOnLoad(boolean cloneOnLoad) {
		this.cloneOnLoad = cloneOnLoad;
	}
	
	/**
	 * This method is called on object after a load.
	 * This is the mechanism to allow an Object to decorate, filter, or manipulate a Stored Object.
	 * The default behaviour for HibernateDao is to create a Clone from the Stored Object, to be
	 * interacted with.
	 *
	 * @param identifiable the loaded object
	 * @return the object
	 */
	public I onLoad(I identifiable) {
		// Cloning happens only when both the flag is set and the runtime object implements
		// Cloneable; otherwise the same instance is returned.
		if (log.isDebugEnabled()) log.debug("Running onLoad: " + identifiable);
		if(cloneOnLoad && identifiable instanceof Cloneable) {
			@SuppressWarnings("unchecked")
			I clone = (I) ReflectionUtils.invokeMethod(cloneMethod, identifiable);
			return clone;
		}
		return identifiable;
    }
    
	/**
	 * This method is called on object(s) after a non-mutating load.
	 * This is the mechanism to allow an Object to decorate, filter, or manipulate a Stored Object.
	 * The default behaviour for HibernateDao is to create a Clone from each Stored Object, to be
	 * interacted with for each Object, in List format.
	 *
	 * @param identifiables the loaded objects
	 * @return the object
	 */
    public List<I> onLoad(List<I> identifiables) {
    	if (log.isDebugEnabled()) log.debug("Running onLoad(s): " + StringUtils.collectionToCommaDelimitedString(identifiables));
    	// A new list sized to the input is built, so the list the query returned is never changed.
    	List<I> list = new ArrayList<I>(identifiables.size());
    	for(I identifiable :  identifiables ) {
    		list.add(onLoad(identifiable));
    	}    	
		return list;
	}
    
	@SuppressWarnings("unchecked")
	public List<I> findAll() {
		if (log.isDebugEnabled()) log.debug("Running findAll[" + getPersistentClass() + "]");
		// No criteria are passed, so the Criteria has no restrictions and every row of the
		// persistent class is returned, each through onLoad.
		return findAllByCriteria();
	}
	
	@SuppressWarnings("unchecked")
	public I findByIdentifier(String identifier) {
		// A null or blank identifier fails here with an IllegalArgumentException instead of
		// returning null.
		Assert.hasText(identifier, "Identifier is required");		
		if (log.isDebugEnabled()) log.debug("Running findByIdentifier: [" + getPersistentClass() + "] " + identifier);
		I ret = (I) getSession().get(getPersistentClass(), identifier);
		// onLoad is skipped for a miss, so a null result stays null.
		if(null != ret) ret = onLoad(ret);
		return ret;
	}
	
	@SuppressWarnings("unchecked")
	public List<I> findByIdentifiers(List<String> ids) {
		Assert.notEmpty(ids, "Identifiers are required");
		if (log.isDebugEnabled()) log.debug("Running findByIdentifiers: [" + getPersistentClass() + "] " + StringUtils.collectionToCommaDelimitedString(ids));
		// Identifiers with no matching row are simply absent from the result, and its order comes
		// from the query, not from the input list.
		return findAllByCriteria(Restrictions.in("identifier", ids));
	}
	
	public boolean existsByIdentifier(String id) {
		// This goes through findByIdentifier, so a blank identifier throws rather than returning
		// false, and a hit still runs onLoad.
		return null != findByIdentifier(id);
	}
	
	protected Query getNamedQuery(final String queryName) {
		if (log.isDebugEnabled()) log.debug("Running getNamedQuery: " + queryName);
		Query query = null;
		try {
			query =  getSession().getNamedQuery(queryName);
		} catch (HibernateException he) {
			// A Hibernate failure to resolve the name is rethrown as the project's
			// ConfigurationException, so callers see a missing or broken mapping as a setup
			// problem.
			throw new ConfigurationException(he.getMessage(), he);
		}
		if (query == null) {
			throw new ConfigurationException("Named query was not found: " + queryName);
		}		
		return query;
	}
	
	protected I ensureSingleResult(final String queryName,final List<I> list) {
		// For example, a list of 0 returns null, a list of 1 returns its element, and a list of 2
		// throws with a message ending in ": 2".
		if (list.size() > 1) {
			throw new MultipleResultsException(
					"The query [" + queryName + "] did not return a unique result: " + list.size());
		}else if(list.isEmpty()) {
			return null;
		}
		return list.get(0);
	}
	
	/**
	 * Same narrowing as ensureSingleResult, but for untyped rows such as counts or projected
	 * columns.
	 */
	protected Object ensureSingleScalarResult(final String queryName, final List<?> list) {
		if (list.size() > 1) {
			throw new MultipleResultsException(
					"The query [" + queryName + "] did not return a unique result: " + list.size());
		}else if(list.isEmpty()) {
			return null;
		}
		return list.get(0);		
	}
	
	@SuppressWarnings("unchecked")
	protected I findByNamedQuery(final String queryName, Object... values) {
		// onLoad has already run on every row inside findAllByNamedQuery before the list is
		// narrowed to one.
		final List<I> list = findAllByNamedQuery(queryName, values); 			
		return ensureSingleResult(queryName, list);
	}
		
	@SuppressWarnings("unchecked")
	protected List<I> findAllByNamedQuery(final String queryName, Object... values) {
		if (log.isDebugEnabled()) log.debug("Running findAllByNamedQuery: " + queryName + ", " + StringUtils.arrayToCommaDelimitedString(values));
		final Query query = getNamedQuery(queryName);
		// Values bind by position starting at index 0, so the array order must match the
		// placeholder order in the named query.
		for (int i = 0; i < values.length; i++) {
			Assert.notNull(values[i], "Query parameters cannot be null");		
			if(Collection.class.isAssignableFrom(values[i].getClass())) {
				// Positional binding cannot expand a collection into a list of values, so
				// collections must use the named-parameter variants.
				throw new RuntimeException("Parameter was detected to be a Collection - consider using findByNamedParametersAndQuery() since Hibernate requires parameter naming when using Collection parameters");
			}
			query.setParameter(i, values[i]);
		}
		return onLoad(query.list());
	}
		
	@SuppressWarnings("unchecked")
	protected I findByNamedParameterAndQuery(String queryName, String parameterName, Object value) {
		return findByNamedParametersAndQuery(queryName, new String[] {parameterName}, new Object[] {value});
		
	}
	
	@SuppressWarnings("unchecked")
	protected I findByNamedParametersAndQuery(String queryName, String[] parameterNames, Object[] values) {
		List<I> list = findAllByNamedParametersAndQuery(queryName, parameterNames,  values );
		return ensureSingleResult(queryName, list);
		
	}

	@SuppressWarnings("unchecked")
	protected List<I> findAllByNamedParametersAndQuery(String queryName, String parameterName, Object value) {
		return findAllByNamedParametersAndQuery(queryName, new String[] {parameterName} , new Object[] {value});
		
	}
	
	@SuppressWarnings("unchecked")
	protected List<I> findAllByNamedParametersAndQuery(String queryName, String[] parameterNames, Object[] values) {
		Assert.hasText(queryName, "Query name required");
		Assert.notEmpty(parameterNames, "Parameter names required");
		Assert.notEmpty(values, "Parameter values required");		
		if (log.isDebugEnabled()) log.debug("Running findAllByNamedParametersAndQuery: " + queryName + ", " + StringUtils.arrayToCommaDelimitedString(parameterNames) + ", " + StringUtils.arrayToCommaDelimitedString(values));		
		// Names and values are parallel arrays, so entry i of each forms one binding.
		Assert.isTrue(parameterNames.length == values.length, "Parameter names and values are required to be the same length");	
		final Query query = getNamedQuery(queryName);
		for (int i = 0; i < values.length; i++) {
			Assert.notNull(values[i], "Query parameters cannot be null");
			if(Collection.class.isAssignableFrom(values[i].getClass())) {
				// A Collection value is bound as a parameter list, so a query using in (:ids)
				// receives one placeholder per element.
				query.setParameterList(parameterNames[i], (Collection<?>) values[i]);
			}else{
				query.setParameter(parameterNames[i], values[i]);
			}
		}
		return onLoad(query.list());
	}
	
	@SuppressWarnings("unchecked")
	protected I findByProperty(final String name, final Object value) {
		Assert.hasText(name, "Name is required");
		Assert.notNull(value, "Value is required");
		if (log.isDebugEnabled()) log.debug("Running findByProperty: [" + getPersistentClass() + "] " + name + "=" + value);
		// All matching rows are loaded and passed through onLoad before ensureSingleResult rejects
		// more than one.
		return ensureSingleResult("findByProperty", findAllByCriteria(Restrictions.eq(name, value)));
	}
	
	@SuppressWarnings("unchecked")
	protected List<I> findAllByProperty(final String name, final Object... values) {
		Assert.hasText(name, "Name is required");
		Assert.notEmpty(values, "Values are required");
		if (log.isDebugEnabled()) log.debug("Running findByProperty: [" + getPersistentClass() + "] " + name + " in " + StringUtils.arrayToCommaDelimitedString(values));
		// The varargs array goes into an in restriction, so passing one value behaves like an
		// equality match that may return many rows.
		return findAllByCriteria(Restrictions.in(name, values));
	}
	
	protected Object findScalarByNamedQuery(String queryName, Object... values) {
		List<?> list = findScalarsByNamedQuery(queryName, values);
		return ensureSingleScalarResult(queryName, list);
	}
	
	
	protected List<?> findScalarsByNamedQuery(String queryName, Object... values) {
		if (log.isDebugEnabled()) log.debug("Running findScalarsByNamedQuery: " + queryName + ", " + StringUtils.arrayToCommaDelimitedString(values));
		final Query query = getNamedQuery(queryName);
		for (int i = 0; i < values.length; i++) {
			Assert.notNull(values[i], "Query parameters cannot be null");		
			if(Collection.class.isAssignableFrom(values[i].getClass())) {
				throw new RuntimeException("Parameter was detected to be a Collection - consider using findScalarsByNamedParametersAndQuery() since Hibernate requires parameter naming when using Collection parameters");
			}
			query.setParameter(i, values[i]);
		}
		// The raw query list is returned, because scalar rows need not be entities and onLoad
		// would not apply.
		return query.list();
	}
	
	
	protected List<?> findScalarsByNamedParametersAndQuery(String queryName, String[] parameterNames, Object[] values) {
		Assert.hasText(queryName, "Query name required");
		Assert.notEmpty(parameterNames, "Parameter names required");
		Assert.notEmpty(values, "Parameter values required");		
		if (log.isDebugEnabled()) log.debug("Running findAllByNamedParametersAndQuery: " + queryName + ", " + StringUtils.arrayToCommaDelimitedString(parameterNames) + ", " + StringUtils.arrayToCommaDelimitedString(values));		
		Assert.isTrue(parameterNames.length == values.length, "Parameter names and values are required to be the same length");	
		final Query query = getNamedQuery(queryName);
		for (int i = 0; i < values.length; i++) {
			Assert.notNull(values[i], "Query parameters cannot be null");
			if(Collection.class.isAssignableFrom(values[i].getClass())) {
				query.setParameterList(parameterNames[i], (Collection<?>) values[i]);
			}else{
				query.setParameter(parameterNames[i], values[i]);
			}
		}
		return  query.list();
	}
	
	@SuppressWarnings("unchecked")
	protected List<I> findAllByCriteria(Criterion... criterion) {
		if (log.isDebugEnabled()) log.debug("Running findAllByCriteria: " + StringUtils.arrayToCommaDelimitedString(criterion));
		Criteria crit = getSession().createCriteria(getPersistentClass());
		for (Criterion c:criterion) {
			crit.add(c);
		}
		return onLoad(crit.list());
	}
	
	@SuppressWarnings("unchecked")
	protected I findByCriteria(Criterion... criterion) {
		if (log.isDebugEnabled()) log.debug("Running findByCriteria: " + StringUtils.arrayToCommaDelimitedString(criterion));
		Criteria crit = getSession().createCriteria(getPersistentClass());
		for (Criterion c:criterion) {
			crit.add(c);
		}
		// Unlike findByProperty, the raw list is narrowed first and onLoad then runs on just the
		// one survivor.
		I ret = ensureSingleResult("findByCriteria", (List<I>) crit.list());
		if(null != ret) ret = onLoad(ret);
		return ret;
	}
	
}
