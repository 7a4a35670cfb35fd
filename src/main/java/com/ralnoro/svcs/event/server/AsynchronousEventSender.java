package com.ralnoro.svcs.event.server;

/**
 * An {@link EventSender} that returns at once and calls the listeners on another thread.
 */
public interface AsynchronousEventSender extends EventSender {
}
