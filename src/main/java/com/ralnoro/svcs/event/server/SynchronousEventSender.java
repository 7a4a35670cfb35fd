package com.ralnoro.svcs.event.server;

/**
 * An {@link EventSender} that calls the listeners on the caller's thread before returning.
 */
public interface SynchronousEventSender extends EventSender {
}
