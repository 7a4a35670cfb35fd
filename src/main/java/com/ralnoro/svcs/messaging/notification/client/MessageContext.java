package com.ralnoro.svcs.messaging.notification.client;

import java.io.Serializable;
import java.util.HashMap;
import java.util.Map;
import java.util.Set;

/**
 * The named values a notification's message is made from (the user, the object acted on, the
 * subject, ...); the message templates refer to them by name.
 */
public class MessageContext implements Serializable {
	private static final long serialVersionUID = 1L;

	/**
	 * A HashMap, so null keys and values are allowed and key order is not kept.
	 */
	private final Map<String, Object> context = new HashMap<String, Object>();

	/**
	 * Returns the value the key held before, or null.
	 */
	public Object put(String key, Object value) {
		return context.put(key, value);
	}

	public Object get(String key) {
		return context.get(key);
	}

	/**
	 * @return the value as text (its toString), or null when there is none
	 */
	public String getString(String key) {
		Object value = context.get(key);
		return value == null ? null : value.toString();
	}

	public boolean containsKey(String key) {
		return context.containsKey(key);
	}

	/**
	 * A live view: removing a key here removes it from the context.
	 */
	public Set<String> keySet() {
		return context.keySet();
	}

	/**
	 * @return the values by name, live
	 */
	public Map<String, Object> getContext() {
		return context;
	}

	/**
	 * Equality follows the contents, so changing a context changes its hash while it sits in a
	 * hash set.
	 */
	@Override
	public int hashCode() {
		return context.hashCode();
	}

	@Override
	public boolean equals(Object obj) {
		return obj instanceof MessageContext && context.equals(((MessageContext) obj).context);
	}

	@Override
	public String toString() {
		return context.toString();
	}
}
