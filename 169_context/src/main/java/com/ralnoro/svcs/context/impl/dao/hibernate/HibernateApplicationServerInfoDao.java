/*
 * Hibernate-backed ApplicationServerInfoDao. It declares no methods of its own, so the lookups,
 * creates and deletes that ContextServiceImpl calls are inherited from HibernateMutableDao, which
 * this class binds to the ApplicationServerInfo type.
 */
package com.ralnoro.svcs.context.impl.dao.hibernate;

import com.ralnoro.svcs.context.client.ApplicationServerInfo;
import com.ralnoro.svcs.context.impl.dao.ApplicationServerInfoDao;
import com.ralnoro.svcs.dao.server.hibernate.HibernateMutableDao;

import org.hibernate.SessionFactory;
import org.springframework.stereotype.Repository;

/**
 * Hibernate-based implementation of the {@link ApplicationServerInfoDao}
 * 
 */
@Repository
public class HibernateApplicationServerInfoDao extends HibernateMutableDao<ApplicationServerInfo> implements
		ApplicationServerInfoDao {

	/**
	 * The class passed to the parent constructor fixes the mapped type that the inherited
	 * operations work on.
	 */
	public HibernateApplicationServerInfoDao(SessionFactory sessionFactory) {
		super(sessionFactory, ApplicationServerInfo.class);
	}

}
