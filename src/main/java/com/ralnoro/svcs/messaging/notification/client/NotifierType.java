package com.ralnoro.svcs.messaging.notification.client;

import java.io.Serializable;

/**
 * Names a way of notifying users (e-mail, internal message, ...); each notifier has one. Two types
 * are equal when their names are.
 */
public class NotifierType implements Serializable {
	private static final long serialVersionUID = 1L;

	private final String name;

	public NotifierType(String name) {
		this.name = name;
	}

	public String getName() {
		return name;
	}

	@Override
	public int hashCode() {
		return name == null ? 0 : name.hashCode();
	}

	@Override
	public boolean equals(Object obj) {
		if (!(obj instanceof NotifierType)) {
			return false;
		}
		String other = ((NotifierType) obj).name;
		return name == null ? other == null : name.equals(other);
	}

	@Override
	public String toString() {
		return name;
	}
}
