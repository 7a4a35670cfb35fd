package com.ralnoro.svcs.event.server;

import java.io.Serializable;
import java.util.Date;

/**
 * A server-side event: what happened to a source object. Subclasses name the happening (create,
 * update, delete, ...) and may carry more, such as the previous state or the audit information.
 * Events are sent through an {@link EventSender} and received by {@link EventListener}s.
 *
 * @param <T> type of the object the event is about
 */
public abstract class Event<T> implements Serializable {
	private static final long serialVersionUID = 1L;

	private final T source;

	private final long timestamp;

	/**
	 * @param source the object the event is about
	 */
	public Event(T source) {
		this.source = source;
		this.timestamp = System.currentTimeMillis();
	}

	/**
	 * @return the object the event is about
	 */
	public T getSource() {
		return source;
	}

	/**
	 * @return when the event was built
	 */
	public Date getTimestamp() {
		return new Date(timestamp);
	}

	@Override
	public String toString() {
		return getClass().getName() + "[source=" + source + "]";
	}
}
