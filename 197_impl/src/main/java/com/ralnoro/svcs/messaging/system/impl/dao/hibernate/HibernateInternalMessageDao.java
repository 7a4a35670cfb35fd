/*
 * Looks up internal messages by recipient or sender through Hibernate by passing property names
 * and values to query helpers inherited from HibernateMutableDao. Lookups on a single property go
 * through findAllByProperty. The recipient-plus-date lookup builds two Criterion objects and
 * passes them together to findAllByCriteria.
 */
package com.ralnoro.svcs.messaging.system.impl.dao.hibernate;

import com.ralnoro.svcs.dao.server.hibernate.HibernateMutableDao;
import com.ralnoro.svcs.messaging.system.client.InternalMessage;
import com.ralnoro.svcs.messaging.system.impl.dao.InternalMessageDao;

import java.util.Date;
import java.util.List;

import org.hibernate.SessionFactory;
import org.hibernate.criterion.Criterion;
import org.hibernate.criterion.Restrictions;
import org.springframework.stereotype.Repository;

/**
 * Hibernate implementation of {@link com.ralnoro.svcs.messaging.system.impl.dao.InternalMessageDao}.
 * 
 */
@Repository
public class HibernateInternalMessageDao extends HibernateMutableDao<InternalMessage> implements InternalMessageDao
{
	/**
	 * These strings are Hibernate entity property names of InternalMessage, not column names, so
	 * they must follow any rename of the mapped properties.
	 */
	private static final String PROPERTY_RECIPIENT = "recipient";

	private static final String PROPERTY_SENDER = "sender";

	private static final String PROPERTY_SENDDATE = "sendDate";

	/**
	 * 
	 * @param aSessionFactory
	 *            the session factory
	 */
	public HibernateInternalMessageDao(final SessionFactory aSessionFactory)
	{
		super(aSessionFactory);
	}

	/**
	 * {@inheritDoc}
	 */
	@Override
	public boolean keyExists(InternalMessage anInstance)
	{
		return false;
	}

	/**
	 * {@inheritDoc}
	 */
	@Override
	public List<InternalMessage> findByRecipient(final String aRecipient)
	{
		return findAllByProperty(PROPERTY_RECIPIENT, aRecipient);
	}

	/**
	 * {@inheritDoc}
	 */
	@Override
	public List<InternalMessage> findByRecipientAndSentAfter(final String aRecipient, final java.util.Date aSendAfter)
	{
		// Restrictions.gt is a strict comparison, so a message whose sendDate equals aSendAfter
		// exactly is not returned.
		final Criterion sendAfter = Restrictions.gt(PROPERTY_SENDDATE, aSendAfter);
		final Criterion recipient = Restrictions.eq(PROPERTY_RECIPIENT, aRecipient);
		return findAllByCriteria(recipient, sendAfter);
	}

	/**
	 * {@inheritDoc}
	 */
	@Override
	public List<InternalMessage> findBySender(final String aSender)
	{
		return findAllByProperty(PROPERTY_SENDER, aSender);
	}

}
