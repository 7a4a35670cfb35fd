/*
 * Declares the contract for managing internal messages: creating them singly, in batches or for a
 * list of principals, updating and deleting them, and reading them by identifier, recipient,
 * sender or sent date. The methods that update, delete or fetch by identifier, and the
 * multi-recipient creates, declare ObjectNotFoundException; the others do not.
 */
package com.ralnoro.svcs.messaging.system.client;

import com.ralnoro.svcs.common.client.ObjectNotFoundException;
import com.ralnoro.svcs.security.principal.client.Principal;

import java.util.Date;
import java.util.List;

public interface InternalMessageService {
	public InternalMessage createInternalMessage(final InternalMessage internalMessage);

	public List<InternalMessage> createInternalMessages(final List<InternalMessage> internalMessages);

	public List<InternalMessage> createInternalMessageForMultipleRecipients(final InternalMessage internalMessage,
			final List<Principal> principals) throws ObjectNotFoundException;

	public List<InternalMessage> createInternalMessagesForMultipleRecipients(
			final List<InternalMessage> internalMessages, final List<Principal> principals)
			throws ObjectNotFoundException;

	public InternalMessage updateInternalMessage(final InternalMessage internalMessage) throws ObjectNotFoundException;

	public List<InternalMessage> updateInternalMessages(final List<InternalMessage> internalMessages)
			throws ObjectNotFoundException;

	public void deleteInternalMessage(final InternalMessage internalMessage) throws ObjectNotFoundException;

	public void deleteInternalMessages(final List<InternalMessage> internalMessages) throws ObjectNotFoundException;

	/**
	 * Returns a boolean rather than throwing, so a caller can test an identifier before calling
	 * the identifier lookups, which declare ObjectNotFoundException.
	 */
	public boolean internalMessageExists(final String internalMessageIdentifier);

	public InternalMessage getInternalMessageByIdentifier(final String internalMessageIdentifier)
			throws ObjectNotFoundException;

	public List<InternalMessage> getInternalMessagesByIdentifiers(final List<String> internalMessageIdentifiers)
			throws ObjectNotFoundException;

	public List<InternalMessage> getInternalMessages();

	public List<InternalMessage> getInternalMessagesSentAfter(final Date after);

	/**
	 * Recipient and sender are plain strings here, unlike the Principal list taken by the
	 * multi-recipient creates.
	 */
	public List<InternalMessage> getInternalMessagesByRecipientAndSentAfter(final String recipient, final Date after);

	public List<InternalMessage> getInternalMessagesByRecipient(final String recipient);

	public List<InternalMessage> getInternalMessagesBySender(final String sender);
}
