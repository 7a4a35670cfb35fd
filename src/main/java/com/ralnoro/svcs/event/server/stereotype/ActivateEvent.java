package com.ralnoro.svcs.event.server.stereotype;

/**
 * Marks an event raised when its source is activated.
 */
public interface ActivateEvent {
}
