/*
 * Pairs a list of recipient principals with one MessageContext as a serializable unit. Equality
 * and hash are computed from both fields. The no-argument constructor starts with an empty list
 * and a new MessageContext. The two-argument constructor and the setters keep the caller's
 * references, so addRecipient and removeRecipient change a list the caller may still hold.
 */
package com.ralnoro.svcs.messaging.notification.client;

import com.ralnoro.svcs.security.principal.client.Principal;

import java.io.Serializable;
import java.util.ArrayList;
import java.util.List;

import org.apache.commons.lang.builder.ToStringBuilder;
import org.apache.commons.lang.builder.ToStringStyle;
import org.springframework.util.Assert;
import org.springframework.util.StringUtils;

public class NotificationContext implements Serializable {
	private static final long serialVersionUID = 1L;

	private List<Principal> recipients;
	private MessageContext messageContext;

	public NotificationContext() {
		this.recipients = new ArrayList<Principal>();
		this.messageContext = new MessageContext();
	}

	/**
	 * Construct a {@link NotificationContext} object using the provided parms.
	 * 
	 * @param recipients
	 * @param context
	 */
	public NotificationContext(List<Principal> recipients, MessageContext context) {
		// Neither argument is copied or null-checked. A null list makes addRecipient,
		// removeRecipient and toString throw NullPointerException.
		this.recipients = recipients;
		this.messageContext = context;
	}

	public MessageContext getMessageContext() {
		return messageContext;
	}

	public void setMessageContext(MessageContext messageContext) {
		this.messageContext = messageContext;
	}

	public List<Principal> getRecipients() {
		return recipients;
	}

	public void setRecipients(List<Principal> recipients) {
		this.recipients = recipients;
	}

	/**
	 * Rejects null through Spring's Assert, which throws IllegalArgumentException. Duplicates are
	 * decided by Principal.equals in a linear scan, so adding the same principal twice leaves one
	 * entry.
	 */
	public void addRecipient(Principal principal) {
		Assert.notNull(principal, "Principal is required");
		if (!this.recipients.contains(principal)) {
			this.recipients.add(principal);
		}
	}

	/**
	 * Removing a principal that is not in the list changes nothing. A present one is removed once.
	 */
	public void removeRecipient(Principal principal) {
		Assert.notNull(principal, "Principal is required");
		if (this.recipients.contains(principal)) {
			this.recipients.remove(principal);
		}
	}

	/**
	 * Mixes the two fields with the usual 31 multiplier, counting null as 0, so it matches equals.
	 */
	@Override
	public int hashCode() {
		final int prime = 31;
		int result = 1;
		result = prime * result
				+ ((messageContext == null) ? 0 : messageContext.hashCode());
		result = prime * result
				+ ((recipients == null) ? 0 : recipients.hashCode());
		return result;
	}

	@Override
	public boolean equals(Object obj) {
		if (this == obj)
			return true;
		if (obj == null)
			return false;
		// Compares exact classes, so an instance of a subclass never equals a plain
		// NotificationContext.
		if (getClass() != obj.getClass())
			return false;
		NotificationContext other = (NotificationContext) obj;
		if (messageContext == null) {
			if (other.messageContext != null)
				return false;
		} else if (!messageContext.equals(other.messageContext))
			return false;
		if (recipients == null) {
			if (other.recipients != null)
				return false;
		} else if (!recipients.equals(other.recipients))
			return false;
		return true;
	}

	@Override
	public String toString() {
		ToStringBuilder sb = new ToStringBuilder(this,
				ToStringStyle.SHORT_PREFIX_STYLE);
		// Adds Object's default string, the class name and identity hash, before the field
		// details.
		sb.appendSuper(super.toString());

		sb.append("recipients [");
		if (recipients.isEmpty()) {
			sb.append("<no recipients>");
		} else {
			// Each principal is rendered by its own toString and joined with commas.
			sb.append("principals", StringUtils
					.collectionToCommaDelimitedString(recipients));
		}
		sb.append("]");

		sb.append("message context [");
		if (recipients.isEmpty()) {
			sb.append("<no context>");
		} else {
			// Appends one key entry and one value entry per message context key, in the order of
			// the key set.
			for (String key : messageContext.keySet()) {
				sb.append("key", key);
				sb.append("value", messageContext.get(key));
			}
		}
		sb.append("]");

		return sb.toString();
	}
}
