package com.ralnoro.svcs.event.server;

/**
 * An event that happened within a context object (the group context of a group, the assignable a
 * role or privilege belongs to, the object an attachment is attached to, ...).
 *
 * @param <C> type of the context
 */
public interface ContextEvent<C> {

	/**
	 * @return the context the event's source belongs to
	 */
	C getContext();
}
