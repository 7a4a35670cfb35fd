/*
 * Maps each NotifierType to the list of principals it should reach, and forwards map operations
 * straight to that map. The class is serializable, and its equality and hash come only from the
 * map. The default constructor creates an empty HashMap. The other constructor and the setter
 * store the caller's map, so changes show on both sides.
 */
package com.ralnoro.svcs.messaging.notification.client;

import com.ralnoro.svcs.security.principal.client.Principal;

import java.io.Serializable;
import java.util.Collection;
import java.util.HashMap;
import java.util.List;
import java.util.Map;
import java.util.Set;

public class NotificationRecipients implements Serializable {
	private static final long serialVersionUID = 1L;
	/**
	 * Null is possible via the constructor or setter. Every delegating method then throws
	 * NullPointerException.
	 */
	private Map<NotifierType, List<Principal>> notificationRecipients;

	public NotificationRecipients() {
		this.notificationRecipients = new HashMap<NotifierType, List<Principal>>();
	}

	public NotificationRecipients(
			Map<NotifierType, List<Principal>> messageContext) {
		// The parameter holds the recipients map, despite its name. It is kept by reference.
		this.notificationRecipients = messageContext;
	}

	public Map<NotifierType, List<Principal>> getNotificationRecipients() {
		return notificationRecipients;
	}

	public void setNotificationRecipients(
			Map<NotifierType, List<Principal>> notificationRecipients) {
		this.notificationRecipients = notificationRecipients;
	}

	public void clear() {
		this.notificationRecipients.clear();
	}

	public boolean containsKey(NotifierType key) {
		return this.notificationRecipients.containsKey(key);
	}

	public boolean containsValue(List<Principal> value) {
		return this.notificationRecipients.containsValue(value);
	}

	/**
	 * Returns null when the type has no entry. It also returns null when the type was stored with
	 * a null list.
	 */
	public List<Principal> get(NotifierType key) {
		return this.notificationRecipients.get(key);
	}

	public boolean isEmpty() {
		return this.notificationRecipients.isEmpty();
	}

	public Set<NotifierType> keySet() {
		return this.notificationRecipients.keySet();
	}

	/**
	 * Replaces the whole list for the type rather than merging with it. It returns the previous
	 * list, or null if there was none.
	 */
	public Object put(NotifierType key, List<Principal> value) {
		return this.notificationRecipients.put(key, value);
	}

	/**
	 * Entries in m overwrite existing lists for the same NotifierType.
	 */
	public void putAll(Map<NotifierType, List<Principal>> m) {
		this.notificationRecipients.putAll(m);
	}

	public List<Principal> remove(NotifierType key) {
		return this.notificationRecipients.remove(key);
	}

	public int size() {
		return this.notificationRecipients.size();
	}

	/**
	 * keySet and values return views backed by the map, so removing through them removes
	 * recipients here.
	 */
	public Collection<List<Principal>> values() {
		return this.notificationRecipients.values();
	}

	/**
	 * With one field the result is 31 + map hash. For a null map it is 31 * 1 + 0 = 31.
	 */
	@Override
	public int hashCode() {
		final int prime = 31;
		int result = 1;
		result = prime
				* result
				+ ((notificationRecipients == null) ? 0
						: notificationRecipients.hashCode());
		return result;
	}

	@Override
	public boolean equals(Object obj) {
		if (this == obj)
			return true;
		if (obj == null)
			return false;
		if (getClass() != obj.getClass())
			return false;
		NotificationRecipients other = (NotificationRecipients) obj;
		if (notificationRecipients == null) {
			if (other.notificationRecipients != null)
				return false;
		} else if (!notificationRecipients.equals(other.notificationRecipients))
			return false;
		return true;
	}

}
