/*
 * Stores and retrieves internal messages through a DAO, adding validation, privilege checks and
 * immutability rules. Create methods check the create-message privilege, stamp a send time rounded
 * to the second, force the status to unread and take the sender from the current user unless the
 * message is flagged as from the system. Multi-recipient creation expands group principals to
 * member user ids through the group service and stores one copy per distinct user. Updates accept
 * only a status change; every other field must match the stored copy. Queries for the current user
 * take its id from the server security context.
 */
package com.ralnoro.svcs.messaging.system.impl;

import com.ralnoro.svcs.common.client.ObjectExistsException;
import com.ralnoro.svcs.common.client.ObjectNotFoundException;
import com.ralnoro.svcs.messaging.system.client.InternalMessage;
import com.ralnoro.svcs.messaging.system.client.InternalMessagePrivileges;
import com.ralnoro.svcs.messaging.system.client.InternalMessageService;
import com.ralnoro.svcs.messaging.system.impl.dao.InternalMessageDao;
import com.ralnoro.svcs.security.authentication.client.ClientSecurityContext;
import com.ralnoro.svcs.security.authentication.impl.ServerSecurityContext;
import com.ralnoro.svcs.security.authorization.client.exception.AccessDeniedException;
import com.ralnoro.svcs.security.authorization.server.AccessDecisionManager;
import com.ralnoro.svcs.security.group.client.Group;
import com.ralnoro.svcs.security.group.client.GroupService;
import com.ralnoro.svcs.security.group.client.exception.GroupNotFoundException;
import com.ralnoro.svcs.security.principal.client.Principal;
import com.ralnoro.svcs.security.user.client.UserDescriptor;
import com.ralnoro.svcs.utils.EqualsUtils;

import java.util.ArrayList;
import java.util.Calendar;
import java.util.Collections;
import java.util.Comparator;
import java.util.Date;
import java.util.HashSet;
import java.util.List;
import java.util.Set;

import org.apache.commons.lang.time.DateUtils;
import org.apache.commons.logging.Log;
import org.apache.commons.logging.LogFactory;
import org.springframework.beans.factory.InitializingBean;
import org.springframework.beans.factory.annotation.Required;
import org.springframework.context.MessageSource;
import org.springframework.transaction.annotation.Transactional;
import org.springframework.util.Assert;

public class InternalMessageServiceImpl
    implements InitializingBean, InternalMessageService
{

    /**
     * Used only to record a group that cannot be resolved during multi-recipient creation.
     */
    private static final Log log = LogFactory
            .getLog(InternalMessageServiceImpl.class);

    private InternalMessageDao internalMessageDao;
    private GroupService groupService;

    /**
     * @param internalMessageDao the internalMessageDao to set
     */
    @Required
    public void setInternalMessageDao(InternalMessageDao internalMessageDao)
    {
        this.internalMessageDao = internalMessageDao;
    }

    /**
     * @param groupService the groupService to set
     */
    @Required
    public void setGroupService(GroupService groupService)
    {
        this.groupService = groupService;
    }

    /**
     * @param accessDecisionManager the accessDecisionManager to set
     */
    @Required
    public void setAccessDecisionManager(AccessDecisionManager accessDecisionManager)
    {
        this.accessDecisionManager = accessDecisionManager;
    }

    /**
     * Set through its required setter and consulted at the start of each create method.
     */
    private AccessDecisionManager accessDecisionManager;

    /**
     * A private instance of this module's message bundle, passed along with each privilege check.
     */
    private final MessageSource messages = new InternalMessageMessages();

    /**
     * @see org.springframework.beans.factory.InitializingBean#afterPropertiesSet()
     */
    @Override
    public void afterPropertiesSet()
    {
        // Nothing to do
    }

    /**
     * @see com.ralnoro.svcs.messaging.system.client.InternalMessageService#createInternalMessage(com.ralnoro.svcs
     * .messaging.system.client.InternalMessage)
     */
    @Transactional
    @Override
	public InternalMessage createInternalMessage(InternalMessage m)
    {
        Assert.notNull(m, "Message is required");
        // A subject alone or a body alone is enough; only when both are null does this throw
        // IllegalArgumentException.
        Assert.isTrue((m.getSubject() != null || m.getMessage() != null),
                "Subject or message is required");

        // Checked before any field of m is changed.
        accessDecisionManager.checkPrivilege(
                InternalMessagePrivileges.PRIVILEGE_CREATE_MESSAGE, messages);

        // Rounded to the whole second: 12:00:00.600 becomes 12:00:01, while 12:00:00.400 becomes
        // 12:00:00.
        m.setSendDate(DateUtils.round(new Date(), Calendar.SECOND));

        // Any status the caller supplied is overwritten.
        m.setStatus(InternalMessage.Status.UNREAD);

        // Messages flagged as from the system keep the sender given by the caller; all others get
        // the id of the current user, so a caller-supplied sender is ignored.
        m.setSender(m.isFromSystem() ? m.getSender() : ClientSecurityContext
                .getCurrentUserId());

        InternalMessage created = null;
        try {
            // The DAO's returned instance is handed back; m itself has also been changed in place
            // by the steps above.
            created = internalMessageDao.create(m);
        }
        catch (ObjectExistsException e)
        {
            // The checked duplicate error becomes an unchecked IllegalStateException, which under
            // Spring's default rules rolls back the transaction.
            throw new IllegalStateException(
                    "Well, this is embarrassing - the message already exists.  Congratulations, "
                            + "this should NEVER happen!", e);
        }

        return created;
    }

    @Transactional
    @Override
    public List<InternalMessage> createInternalMessageForMultipleRecipients(
            InternalMessage m, List<Principal> recipients)
            throws ObjectNotFoundException {
        Assert.notNull(m, "Message is required");
        Assert.notNull(recipients, "Recipients are required");
        Assert.isTrue((!recipients.isEmpty()), "Recipients are required");
        // The limit counts principals, not users, so one group principal can still expand to more
        // than 30 messages.
        Assert.isTrue((recipients.size() <= 30),
                "Cannot have more than 30 recipients.");

        accessDecisionManager.checkPrivilege(
                InternalMessagePrivileges.PRIVILEGE_CREATE_MESSAGE,
                this.messages);

        List<InternalMessage> messages = new ArrayList<InternalMessage>();

        InternalMessage msg = null;
        try {

            // All ids are resolved before any message is stored and are collected in a set, so a
            // user named directly and again through a group receives one copy, and the result
            // follows the set's unspecified order.
            Set<String> userIds = getUserIdsFromPrincipals(recipients);

            for (String userId : userIds) {
                // Each copy takes uri, priority, subject and body from the template and its sender
                // by the same rule as createInternalMessage; the template's status is replaced
                // just below.
                msg = new InternalMessage(
                        m.isFromSystem() ? m.getSender() : ClientSecurityContext
                                .getCurrentUserId(), userId, m.getUri(),
                        m.getPriority(), m.getStatus(), m.getSubject(),
                        m.getMessage());

                // Each copy is stamped separately, so copies made in one call can differ by a
                // second.
                msg.setSendDate(DateUtils.round(new Date(),
                        Calendar.SECOND));
                msg.setStatus(InternalMessage.Status.UNREAD);
                // The DAO's stored copy is collected rather than msg.
                messages.add(internalMessageDao.create(msg));
            }
        } catch (ObjectExistsException e) {
            throw new IllegalStateException(
                    "Well, this is embarrassing - the message already exists.  Congratulations, "
                            + "this should NEVER happen!", e);
        } catch (GroupNotFoundException e) {
            // Since ids are resolved before the loop, an unknown group means nothing is stored:
            // the error is logged and an empty list is returned instead of an exception.
            log.error("Group does not exist", e);
        }

        return messages;
    }

    /**
     * Groups are expanded through resolveMembership and users contribute their own id; principals
     * of any other type are skipped. A GroupNotFoundException from any group ends the whole call.
     */
    private Set<String> getUserIdsFromPrincipals(List<Principal> principals)
            throws GroupNotFoundException {
        Set<String> userIds = new HashSet<String>(0);
        Set<UserDescriptor> users = new HashSet<UserDescriptor>(0);

        for (Principal principal : principals) {
            if (principal instanceof Group) {
                users = groupService.resolveMembership((Group) principal);
                for (UserDescriptor user : users) {
                    userIds.add(user.getUserId());
                }
            }
            else if (principal instanceof UserDescriptor) {
                userIds.add(((UserDescriptor) principal).getUserId());
            }
        }

        return userIds;
    }

    /**
     * Sends every message in the list to the same recipients through the single-message method, so
     * 2 messages to 3 distinct users yield 6 stored copies. Recipient rules and the privilege
     * check are applied here and again for each message.
     */
    @Override
    public List<InternalMessage> createInternalMessagesForMultipleRecipients(
            List<InternalMessage> messages, List<Principal> recipients)
            throws ObjectNotFoundException {
        Assert.notNull(recipients, "Recipients are required.");
        Assert.isTrue((!recipients.isEmpty()), "Recipients are required.");
        Assert.isTrue((recipients.size() <= 30),
                "Cannot have more than 30 recipients.");

        accessDecisionManager.checkPrivilege(
                InternalMessagePrivileges.PRIVILEGE_CREATE_MESSAGE,
                this.messages);

        List<InternalMessage> created = new ArrayList<InternalMessage>(0);
        // An empty messages list passes the checks and returns an empty result.
        for (InternalMessage m : messages) {
            created.addAll(createInternalMessageForMultipleRecipients(m,
                    recipients));
        }
        return created;
    }

    /**
     * @see com.ralnoro.svcs.messaging.system.client.InternalMessageService#createInternalMessages(java.util
     * .List)
     */
    @Override
    @Transactional
	public List<InternalMessage> createInternalMessages(List<InternalMessage> ms)
    {
        Assert.notEmpty(ms, "Messages are required");

        // Checked once here and again inside each createInternalMessage call.
        accessDecisionManager.checkPrivilege(
                InternalMessagePrivileges.PRIVILEGE_CREATE_MESSAGE, messages);

        List<InternalMessage> created = new ArrayList<InternalMessage>(ms
                .size());
        for (InternalMessage m : ms)
        {
            // Each element takes the full single-create path, so sender, status and send date are
            // reset on every one.
            created.add(createInternalMessage(m));
        }
        return created;
    }

    /**
     * @see com.ralnoro.svcs.messaging.system.client.InternalMessageService#updateInternalMessage(com.ralnoro.svcs
     * .messaging.system.client.InternalMessage)
     */
    @Transactional
    @Override
	public InternalMessage updateInternalMessage(InternalMessage m)
            throws ObjectNotFoundException
    {
        Assert.notNull(m, "Message is required");

        // The stored copy is fetched, changed and returned; an unknown id raises
        // ObjectNotFoundException.
        InternalMessage existing = getInternalMessageByIdentifier(m.getIdentifier());

        // The caller's revision is carried over to the stored copy, so the update below writes
        // with the revision the caller holds.
        existing.setRevision(m.getRevision());

        // The checks run in this order and the first mismatch throws, so a request that changes
        // the subject along with the status changes nothing.
        if (!EqualsUtils.equals(existing.getMessage(), m.getMessage()))
        {
            throw new IllegalStateException("Message is immutable");
        }

        if (!EqualsUtils.equals(existing.getPriority(), m.getPriority()))
        {
            throw new IllegalStateException("Priority is immutable");
        }

        if (!EqualsUtils.equals(existing.getRecipient(), m.getRecipient()))
        {
            throw new IllegalStateException("Recipient is immutable");
        }

        if (!EqualsUtils.equals(existing.getSendDate(), m.getSendDate()))
        {
            throw new IllegalStateException("Send date is immutable");
        }

        if (!EqualsUtils.equals(existing.getSender(), m.getSender()))
        {
            throw new IllegalStateException("Sender is immutable");
        }

        if (!EqualsUtils.equals(existing.getSubject(), m.getSubject()))
        {
            throw new IllegalStateException("Subject is immutable");
        }

        if (!EqualsUtils.equals(existing.getUri(), m.getUri()))
        {
            throw new IllegalStateException("Path is immutable");
        }

        // Status is the only field that may change, and only a real change reaches the DAO; a
        // request identical to the stored copy returns it without a write.
        if (!EqualsUtils.equals(existing.getStatus(), m.getStatus()))
        {
            existing.setStatus(m.getStatus());

            try {
                existing = internalMessageDao.update(existing);
            }
            catch (ObjectExistsException e) {
                throw new IllegalStateException(
                        "Well, this is embarrassing - the message already exists.  Congratulations, "
                                + "this should NEVER happen!", e);
            }
        }

        return existing;
    }

    /**
     * @see com.ralnoro.svcs.messaging.system.client.InternalMessageService#updateInternalMessages(java.util
     * .List)
     */
    @Transactional
    @Override
	public List<InternalMessage> updateInternalMessages(List<InternalMessage> ms)
            throws ObjectNotFoundException
    {
        // Elements are processed in order and the first failure ends the loop, leaving the later
        // elements unprocessed.
        Assert.notEmpty(ms, "Messages are required");

        List<InternalMessage> updated = new ArrayList<InternalMessage>(ms
                .size());
        for (InternalMessage m : ms)
        {
            updated.add(updateInternalMessage(m));
        }
        return updated;
    }

    /**
     * @see com.ralnoro.svcs.messaging.system.client.InternalMessageService#deleteInternalMessage(com.ralnoro.svcs
     * .messaging.system.client.InternalMessage)
     */
    @Transactional
    @Override
    public void deleteInternalMessage(InternalMessage m)
        throws ObjectNotFoundException
    {
        Assert.notNull(m, "Message is required");

        // Looking up first makes an unknown id raise ObjectNotFoundException, and the DAO deletes
        // the stored copy rather than the argument.
        InternalMessage existing = getInternalMessageByIdentifier(m.getIdentifier());

        internalMessageDao.delete(existing);
    }

    /**
     * @see com.ralnoro.svcs.messaging.system.client.InternalMessageService#deleteInternalMessages(java.util
     * .List)
     */
    @Transactional
    @Override
    public void deleteInternalMessages(List<InternalMessage> ms)
        throws ObjectNotFoundException
    {
        Assert.notEmpty(ms, "Messages are required");

        // Stops at the first element whose id is unknown.
        for (InternalMessage m : ms)
        {
            deleteInternalMessage(m);
        }
    }
    
    /**
     * @see com.ralnoro.svcs.messaging.system.client.InternalMessageService#internalMessageExists(String)
     */
    @Override
	@Transactional(readOnly = true)
    public boolean internalMessageExists(String id)
    {
    	Assert.hasText(id, "Identifier required");

        InternalMessage m = null;

        try
        {
            // Not-found and access-denied both leave m null, so the result is false whether the
            // message is missing or access to it is refused.
            m = getInternalMessageByIdentifier(id);
        }
        catch (ObjectNotFoundException e)
        {
            // It's ok - we're testing for existence!
        }
        catch (AccessDeniedException e)
        {
            // It's ok - we're testing for existence!
        }

        return m != null;
    }
    
    /**
     * @see com.ralnoro.svcs.messaging.system.client.InternalMessageService#getInternalMessageByIdentifier(java.lang.String)
     */
    @Transactional(readOnly = true)
    @Override
    public InternalMessage getInternalMessageByIdentifier(String id)
        throws ObjectNotFoundException
    {
        Assert.hasText(id, "Identifier required");
        
        InternalMessage m = internalMessageDao.findByIdentifier(id);

        // The DAO signals an unknown id with null, which is turned here into a checked exception
        // naming the id.
        if (null == m) 
        {
            throw new ObjectNotFoundException("Message does not exist with identifier "+id);
        }

        return m;
    }

    /**
     * @see com.ralnoro.svcs.messaging.system.client.InternalMessageService#getInternalMessages()
     */
    @Transactional(readOnly = true)
    @Override
    public List<InternalMessage> getInternalMessages()
    {
        // The current user's id comes from the server security context, and the result is sorted
        // newest first by the method below.
        return getInternalMessagesByRecipient(ServerSecurityContext
                .getCurrentUserId());
    }
    
    /**
     * @see com.ralnoro.svcs.messaging.system.client.InternalMessageService#getInternalMessagesSentAfter(java.util.Date)
     */
    @Override
	@Transactional(readOnly = true)
    public List<InternalMessage> getInternalMessagesSentAfter(Date date)
    {
        // Uses the same server-side user id but returns the DAO's order unsorted.
        return getInternalMessagesByRecipientAndSentAfter(ServerSecurityContext
        		.getCurrentUserId(), date);
    }

    /**
     * @see com.ralnoro.svcs.messaging.system.client.InternalMessageService#getInternalMessagesByRecipient
     * (java.lang.String)
     */
    @Override
    @Transactional(readOnly = true)
    public List<InternalMessage> getInternalMessagesByRecipient(String recipient)
    {
        Assert.hasText(recipient, "Recipient is required");

        List<InternalMessage> ms = internalMessageDao.findByRecipient(recipient);

        // Sorts the DAO's list in place with the newest send date first: a message sent at 10:05
        // comes before one sent at 09:30.
        Collections.sort(ms, new Comparator<InternalMessage>()
        {
            @Override
            public int compare(InternalMessage first, InternalMessage second)
            {
                return second.getSendDate().compareTo(first.getSendDate());
            }
        });

        return ms;
    }

    /**
     * @see com.ralnoro.svcs.messaging.system.client.InternalMessageService#getInternalMessagesByRecipientAndSentAfter
     * (java.lang.String, java.util.Date) 
     */
    @Override
    @Transactional(readOnly = true)
    public List<InternalMessage> getInternalMessagesByRecipientAndSentAfter(String recipient, Date date)
    {
        Assert.hasText(recipient, "Recipient is required");
        Assert.notNull(recipient, "Date is required");

        // Returned in the DAO's order, without the newest-first sort of the recipient query.
        List<InternalMessage> ms = internalMessageDao.findByRecipientAndSentAfter(recipient, date);

        return ms;
    }

    /**
     * @see com.ralnoro.svcs.messaging.system.client.InternalMessageService#getInternalMessagesBySender
     * (java.lang.String)
     */
    @Override
    @Transactional(readOnly = true)
    public List<InternalMessage> getInternalMessagesBySender(String sender)
    {
        Assert.hasText(sender, "Sender is required");

        // Returned in the DAO's order, unsorted.
        List<InternalMessage> ms = internalMessageDao.findBySender(sender);

        return ms;
    }

    /**
     * @see com.ralnoro.svcs.messaging.system.client.InternalMessageService#getInternalMessagesByIdentifiers
     * (java.util.List)
     */
    @Override
    @Transactional(readOnly = true)
    public List<InternalMessage> getInternalMessagesByIdentifiers(List<String> ids)
    {
        Assert.notEmpty(ids, "Identifiers are required");

        // The DAO result is returned as is, with no check that every id was found.
        List<InternalMessage> internalMessages = internalMessageDao.findByIdentifiers(ids);

        return internalMessages;
    }
}
