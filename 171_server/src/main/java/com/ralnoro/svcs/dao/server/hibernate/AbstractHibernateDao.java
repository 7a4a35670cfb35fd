package com.ralnoro.svcs.dao.server.hibernate;

import java.lang.reflect.ParameterizedType;

import org.apache.commons.logging.Log;
import org.apache.commons.logging.LogFactory;
import org.hibernate.Session;
import org.hibernate.SessionFactory;

/**
 * This is the base class for Hibernate Daos. It holds the session factory and the
 * persistent class of the DAO. This superclass can be used for all hibernate DAOs
 * regardless of whether or not the specialization will be read only, mutable, etc.
 * 
 * Thus, subclasses should implement their semantics within the confines of Hibernate.
 * 
 * 
 */
public abstract class AbstractHibernateDao {
	private static final Log log = LogFactory.getLog(AbstractHibernateDao.class);
	private final SessionFactory sessionFactory;
	private final Class<?> persistentClass;
	
	/**
	 * Takes the persistent class from the first type argument of the direct generic superclass, so
	 * it only works for a subclass that names a concrete type there; a raw subclass or a deeper
	 * generic chain fails the cast.
	 */
	public AbstractHibernateDao(SessionFactory sessionFactory) {
		this.sessionFactory = sessionFactory;
		// the persistent class is taken from the first type argument of the generic superclass
		persistentClass = (Class<?>) ((ParameterizedType) getClass().getGenericSuperclass()).getActualTypeArguments()[0];
	}
	
	public AbstractHibernateDao(SessionFactory sessionFactory, Class<?> persistentClass) {
		this.sessionFactory = sessionFactory;
		this.persistentClass = persistentClass;
	}
	
	public SessionFactory getSessionFactory() {
		return sessionFactory;
	}
	
	/**
	 * Uses the session bound to the current context, so a call outside a bound session or
	 * transaction fails in getCurrentSession.
	 */
	public Session getSession() {		
		org.hibernate.classic.Session currentSession = sessionFactory.getCurrentSession();
		if (log.isDebugEnabled())  log.debug("Using hibernate session " + currentSession);
		return (Session) currentSession;
	}
	
	public Class<?> getPersistentClass() {
		return persistentClass;
	}
	
}
