package com.ralnoro.svcs.messaging.system.impl.dao;

import com.ralnoro.svcs.dao.server.MutableDao;
import com.ralnoro.svcs.messaging.system.client.InternalMessage;

import java.util.Date;
import java.util.List;

/**
 * Dao for InternalMessages
 *
 */
public interface InternalMessageDao extends MutableDao<InternalMessage>
{
	/**
	 * find all internal messages for a recipient.
	 * @param aRecipient the recipient
	 * @return List of InternalMessage
	 */
	List<InternalMessage> findByRecipient(String aRecipient);

	/**
	 * find all internal messages sent after specified date for a recipient.
	 * @param aRecipient the recipient
	 * @param aSendAfter the date
	 * @return List of InternalMessage
	 */
	List<InternalMessage> findByRecipientAndSentAfter(String aRecipient, final java.util.Date aSendAfter);

	/**
	 * find all internal messages sent by a sender.
	 * @param aSender the sender
	 * @return List of InternalMessage
	 */
	List<InternalMessage> findBySender(String aSender);

}
