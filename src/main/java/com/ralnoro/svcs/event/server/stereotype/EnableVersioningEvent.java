package com.ralnoro.svcs.event.server.stereotype;

/**
 * Marks an event raised when versioning is turned on for its source.
 */
public interface EnableVersioningEvent {
}
