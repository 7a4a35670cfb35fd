package com.ralnoro.svcs.messaging.notification.client;

import java.io.Serializable;

/**
 * Names a way of notifying users (e-mail, internal message, ...); each notifier has one. Two types
 * are equal when their identifiers are.
 */
public class NotifierType implements Serializable {
	private static final long serialVersionUID = 1L;

	private final String identifier;

	/**
	 * A null identifier is allowed; equals and hashCode treat null alike.
	 */
	public NotifierType(String identifier) {
		this.identifier = identifier;
	}

	public String getIdentifier() {
		return identifier;
	}

	@Override
	public int hashCode() {
		return identifier == null ? 0 : identifier.hashCode();
	}

	@Override
	public boolean equals(Object obj) {
		if (!(obj instanceof NotifierType)) {
			return false;
		}
		String other = ((NotifierType) obj).identifier;
		return identifier == null ? other == null : identifier.equals(other);
	}

	@Override
	public String toString() {
		// Null when the identifier is null.
		return identifier;
	}
}
